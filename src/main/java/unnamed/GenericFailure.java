/*
 * FailureResponse subtype for failures that match no more specific kind.
 */
package unnamed;

public final class GenericFailure extends FailureResponse {
    public GenericFailure(String message) {
        super(message);
    }
}
