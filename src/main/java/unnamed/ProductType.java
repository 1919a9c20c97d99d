/*
 * Product kinds: one-time purchases and subscriptions.
 */
package unnamed;

public enum ProductType {
    INAPP,
    SUBS
}
