/*
 * Parameters of one image capture, its quality and rotation, plus the Completer whose future
 * receives the resulting ImageOutput.
 */
package unnamed;

public final class CaptureRequest {
    public final int quality;
    public final int rotation;
    public final Completer completer;

    public CaptureRequest(int quality, int rotation, Completer completer) {
        this.quality = quality;
        this.rotation = rotation;
        this.completer = completer;
    }
}
