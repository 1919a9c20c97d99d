/*
 * A queued request: its owner, the completer to resolve, the runnable that completes it, and a
 * session holder; fields are fixed at construction and any may be null.
 */
package unnamed;

public final class PendingRequest {
    public final Object owner;
    public final Completer completer;
    public final Callback1 callback;
    public final SessionHolder holder;

    public PendingRequest(Object owner, Completer completer, Callback1 callback, SessionHolder holder) {
        this.owner = owner;
        this.completer = completer;
        this.callback = callback;
        this.holder = holder;
    }
}
