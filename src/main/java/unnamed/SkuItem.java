/*
 * Raw sku holding only its product id.
 */
package unnamed;

public final class SkuItem {
    public final String productId;

    public SkuItem(String productId) {
        this.productId = productId;
    }
}
