/*
 * Everything reported for one purchase: its receipt plus the converted products and skus.
 */
package unnamed;

import java.util.List;

public record PurchaseResult(Receipt receipt, List<ProductRecord> products, List<SkuRecord> skus) {
}
