/*
 * Hands a PurchaseResult to the Callbacks on the caller's thread.
 */
package unnamed;

public final class ResultDispatcher {
    public static void send(PurchaseResult result, Callbacks callbacks) {
        callbacks.onPurchaseResult(result);
    }
}
