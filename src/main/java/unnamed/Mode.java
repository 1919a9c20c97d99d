/*
 * Requested output mode; prefersYuv asks for the YUV path.
 */
package unnamed;

public final class Mode {
    public final boolean prefersYuv;

    public Mode(boolean prefersYuv) {
        this.prefersYuv = prefersYuv;
    }
}
