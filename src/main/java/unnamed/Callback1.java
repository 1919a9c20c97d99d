/*
 * Runnable that completes its Completer's future with null when run; that future must be set
 * first, or run throws NullPointerException.
 */
package unnamed;

public final class Callback1 implements Runnable {
    public final int kind;
    public final EncodingSession session;
    public final Completer completer;

    public Callback1(int kind, EncodingSession session, Completer completer) {
        this.kind = kind;
        this.session = session;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.future.complete(null);
    }
}
