/*
 * A product in raw form with its one-time prices and subscription offers, either list possibly
 * null. oneTimePrice picks the first one-time price for callers that need a single value.
 */
package unnamed;

import java.util.ArrayList;

public final class ProductItem {
    public final String productId;
    public final String description;
    public final String name;
    public final String productType;
    public final String title;
    public final ArrayList<PriceInfo> oneTimePrices;
    public final ArrayList<Offer> subscriptionOffers;

    public ProductItem(String productId, String description, String name, String productType, String title, ArrayList<PriceInfo> oneTimePrices, ArrayList<Offer> subscriptionOffers) {
        this.productId = productId;
        this.description = description;
        this.name = name;
        this.productType = productType;
        this.title = title;
        this.oneTimePrices = oneTimePrices;
        this.subscriptionOffers = subscriptionOffers;
    }

    public PriceInfo oneTimePrice() {
        // Null and empty lists both give null; otherwise the first element, which may itself be
        // null.
        return oneTimePrices == null || oneTimePrices.isEmpty() ? null : oneTimePrices.get(0);
    }
}
