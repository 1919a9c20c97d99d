/*
 * Copies a Purchase's order id and token into a Receipt.
 */
package unnamed;

public final class Receipts {
    public static Receipt toReceipt(Purchase purchase) {
        return new Receipt(purchase.orderId, purchase.purchaseToken);
    }
}
