/*
 * Holds the executor on which callbacks are run.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Runner {
    public final Executor callbackExecutor;

    public Runner(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
