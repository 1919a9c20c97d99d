/*
 * Record form of Commitment, giving value equality when results are compared.
 */
package unnamed;

public record CommitmentRecord(long commitmentPayments, int subsequentPayments) {
}
