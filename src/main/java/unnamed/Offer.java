/*
 * A subscription offer: its base plan and offer ids, the token used to buy it, its tags, its
 * pricing phases and a payment commitment. The lists and objects are held by reference, not
 * copied.
 */
package unnamed;

import java.util.ArrayList;

public final class Offer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final ArrayList<String> tags;
    public final Phases phases;
    public final Commitment commitment;

    public Offer(String basePlanId, String offerId, String offerToken, ArrayList<String> tags, Phases phases, Commitment commitment) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.tags = tags;
        this.phases = phases;
        this.commitment = commitment;
    }
}
