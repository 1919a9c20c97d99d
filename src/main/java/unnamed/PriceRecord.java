/*
 * Record form of PriceInfo, giving value equality in results.
 */
package unnamed;

public record PriceRecord(long amountMicros, String formatted, String currency) {
}
