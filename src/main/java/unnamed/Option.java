/*
 * Wraps a config Bucket and names the keys under which JPEG quality and rotation are read.
 */
package unnamed;

public final class Option {
    public static final String JPEG_QUALITY = "jpegQuality";
    public static final String ROTATION = "rotation";
    public final Bucket config;

    public Option(Bucket config) {
        this.config = config;
    }
}
