/*
 * Where a selection should land: the chosen request, the reason it was selected, and a track type
 * used to route it.
 */
package unnamed;

public final class ResultSink {
    public final CredentialRequest request;
    public final int selectionReason;
    public final int trackType;

    public ResultSink(CredentialRequest request, int selectionReason, int trackType) {
        this.request = request;
        this.selectionReason = selectionReason;
        this.trackType = trackType;
    }
}
