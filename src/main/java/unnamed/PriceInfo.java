/*
 * One-time price: amount in micros, a display string and the currency code; 990000 micros is 0.99.
 */
package unnamed;

public final class PriceInfo {
    public final long amountMicros;
    public final String formatted;
    public final String currency;

    public PriceInfo(long amountMicros, String formatted, String currency) {
        this.amountMicros = amountMicros;
        this.formatted = formatted;
        this.currency = currency;
    }
}
