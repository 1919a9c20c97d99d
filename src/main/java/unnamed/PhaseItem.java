/*
 * One pricing phase of an offer in raw form: how many billing cycles it lasts, an integer
 * recurrence mode, the price in micros, the billing period text, and the formatted price with its
 * currency code. Micros are millionths, so 990000 is 0.99 of the currency.
 */
package unnamed;

public final class PhaseItem {
    public final long billingCycleCount;
    public final int recurrenceMode;
    public final long priceAmountMicros;
    public final String billingPeriod;
    public final String formattedPrice;
    public final String priceCurrencyCode;

    public PhaseItem(long billingCycleCount, int recurrenceMode, long priceAmountMicros, String billingPeriod, String formattedPrice, String priceCurrencyCode) {
        this.billingCycleCount = billingCycleCount;
        this.recurrenceMode = recurrenceMode;
        this.priceAmountMicros = priceAmountMicros;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.priceCurrencyCode = priceCurrencyCode;
    }
}
