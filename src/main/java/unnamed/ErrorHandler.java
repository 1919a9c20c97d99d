package unnamed;

import java.util.concurrent.RejectedExecutionException;

/**
 * Runnable that fails the completer's future with a RejectedExecutionException, the shape
 * TaskQueue.submit expects for its onError when the executor refuses a task.
 */
public final class ErrorHandler implements Runnable {
    public final int kind;
    public final Completer completer;

    public ErrorHandler(int kind, Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.future.setException(new RejectedExecutionException("The pipeline is shut down."));
    }
}
