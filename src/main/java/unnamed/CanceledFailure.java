/*
 * FailureResponse subtype for a canceled request; it carries only a message.
 */
package unnamed;

public final class CanceledFailure extends FailureResponse {
    public CanceledFailure(String message) {
        super(message);
    }
}
