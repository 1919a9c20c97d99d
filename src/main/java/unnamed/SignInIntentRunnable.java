/*
 * Same delivery as BeginSignInRunnable, typed for the sign-in intent controller.
 */
package unnamed;

public final class SignInIntentRunnable extends BeginSignInRunnable {
    public SignInIntentRunnable(GetSignInIntentController controller, FailureResponse failure, int kind) {
        super(controller, failure, kind);
    }
}
