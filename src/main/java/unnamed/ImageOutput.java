/*
 * Result of a capture, carrying the quality and rotation the capture was asked for.
 */
package unnamed;

public final class ImageOutput {
    public final int quality;
    public final int rotation;

    public ImageOutput(int quality, int rotation) {
        this.quality = quality;
        this.rotation = rotation;
    }
}
