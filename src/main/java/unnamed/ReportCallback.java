/*
 * Forwards each report to the wrapped callback through the executor, so delivery happens in the
 * executor's task rather than inside onReport, unless the executor runs tasks inline.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ReportCallback implements Callback {
    public final Callback callback;
    public final Executor executor;

    public ReportCallback(Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onReport(Object report) {
        executor.execute(() -> callback.onReport(report));
    }
}
