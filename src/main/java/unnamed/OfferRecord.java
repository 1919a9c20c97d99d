/*
 * Record form of Offer with converted phases and commitment, for value equality.
 */
package unnamed;

import java.util.List;

public record OfferRecord(String basePlanId, String offerId, String offerToken, List<String> tags, List<PricingPhase> phases, CommitmentRecord commitment) {
}
