/*
 * Submits tasks to an executor and runs the error callback instead when the executor rejects a
 * task, as a shut-down ExecutorService does, and exposes the renderer the tasks work on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class TaskQueue {
    public final Executor executor;
    public final GlRenderer processor;

    public TaskQueue(Executor executor, GlRenderer processor) {
        this.executor = executor;
        this.processor = processor;
    }

    public void submit(Runnable task, Runnable onError) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // onError runs on the caller's thread, right away, not on the executor.
            onError.run();
        }
    }
}
