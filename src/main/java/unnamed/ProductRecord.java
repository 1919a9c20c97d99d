/*
 * Converted product with a typed ProductType and a single one-time price alongside the full list.
 */
package unnamed;

import java.util.List;

public record ProductRecord(String description, String name, String productId, ProductType type, String title, PriceRecord oneTimePrice, List<PriceRecord> oneTimePrices, List<OfferRecord> offers) {
}
