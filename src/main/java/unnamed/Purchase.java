/*
 * A completed purchase's order id and the token that identifies it.
 */
package unnamed;

public final class Purchase {
    public final String orderId;
    public final String purchaseToken;

    public Purchase(String orderId, String purchaseToken) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }
}
