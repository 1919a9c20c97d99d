/*
 * Pairs an Executor with a Callback, so failures raised during begin sign-in can reach the
 * callback on that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public class BeginSignInController {
    public final Executor executor;
    public final Callback callback;

    public BeginSignInController(Executor executor, Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor getExecutor() {
        return executor;
    }
}
