/*
 * Payment counts of a subscription commitment: the payments inside the commitment and those that
 * follow it.
 */
package unnamed;

public final class Commitment {
    public final int commitmentPayments;
    public final int subsequentPayments;

    public Commitment(int commitmentPayments, int subsequentPayments) {
        this.commitmentPayments = commitmentPayments;
        this.subsequentPayments = subsequentPayments;
    }
}
