/*
 * Converted pricing phase with a typed RecurrenceMode in place of the integer code.
 */
package unnamed;

public record PricingPhase(long billingCycleCount, RecurrenceMode recurrenceMode, long amountMicros, String billingPeriod, String formattedPrice, String currencyCode) {
}
