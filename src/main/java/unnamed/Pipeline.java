/*
 * TaskQueue subtype for capture pipelines that adds no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Pipeline extends TaskQueue {
    public Pipeline(Executor executor, GlRenderer processor) {
        super(executor, processor);
    }
}
