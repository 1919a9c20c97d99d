/*
 * Runnable whose run does nothing, for places that require a callback.
 */
package unnamed;

public final class NoopCallback implements Runnable {
    public final int kind;

    public NoopCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
