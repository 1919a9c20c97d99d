/*
 * Groups the encoder bridge, the media spec to start it with, and the SourceState whose queue
 * collects this session's pending requests.
 */
package unnamed;

public final class EncodingSession {
    public final EncoderBridge bridge;
    public final MediaSpec spec;
    public final SourceState sourceState;

    public EncodingSession(EncoderBridge bridge, MediaSpec spec, SourceState sourceState) {
        this.bridge = bridge;
        this.spec = spec;
        this.sourceState = sourceState;
    }
}
