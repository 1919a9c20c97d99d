/*
 * Receives the assembled PurchaseResult once a purchase has been processed.
 */
package unnamed;

public interface Callbacks {
    void onPurchaseResult(PurchaseResult result);
}
