/*
 * Record form of SkuItem, giving value equality in results.
 */
package unnamed;

public record SkuRecord(String productId) {
}
