/*
 * Order id and purchase token kept as the receipt of a purchase.
 */
package unnamed;

public final class Receipt {
    public final String orderId;
    public final String purchaseToken;

    public Receipt(String orderId, String purchaseToken) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }
}
