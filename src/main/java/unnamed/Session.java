/*
 * Holds the pending request a session was opened for.
 */
package unnamed;

public final class Session {
    public final PendingRequest pendingRequest;

    public Session(PendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }
}
