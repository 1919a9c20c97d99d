/*
 * A selected request awaiting use, with the reason it was chosen and the id of the session it
 * belongs to.
 */
package unnamed;

public final class PendingFormat {
    public final CredentialRequest request;
    public final int reason;
    public final String sessionId;

    public PendingFormat(CredentialRequest request, int reason, String sessionId) {
        this.request = request;
        this.reason = reason;
        this.sessionId = sessionId;
    }
}
