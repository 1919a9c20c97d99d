/*
 * FailureResponse subtype for a request that was cut short before it finished.
 */
package unnamed;

public final class InterruptedFailure extends FailureResponse {
    public InterruptedFailure(String message) {
        super(message);
    }
}
