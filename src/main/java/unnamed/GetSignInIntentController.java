/*
 * Same executor and callback pairing as BeginSignInController, typed separately for the sign-in
 * intent flow.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class GetSignInIntentController extends BeginSignInController {
    public GetSignInIntentController(Executor executor, Callback callback) {
        super(executor, callback);
    }
}
