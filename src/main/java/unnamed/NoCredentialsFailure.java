/*
 * FailureResponse subtype reported when no credentials are available.
 */
package unnamed;

public final class NoCredentialsFailure extends FailureResponse {
    public NoCredentialsFailure(String message) {
        super(message);
    }
}
