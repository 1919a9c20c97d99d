/*
 * Executor for encoder work plus the MediaSpec last started, which stays null until a start runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EncoderBridge {
    public final Executor executor;
    public MediaSpec started;

    public EncoderBridge(Executor executor) {
        this.executor = executor;
    }
}
