/*
 * Map of products keyed by product id, held by reference so callers see later updates.
 */
package unnamed;

import java.util.Map;

public final class Reporter {
    public final Map<String, ProductItem> productsById;

    public Reporter(Map<String, ProductItem> productsById) {
        this.productsById = productsById;
    }
}
