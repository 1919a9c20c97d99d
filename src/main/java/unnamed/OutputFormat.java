/*
 * Wraps an ImageFormat constant; only YUV_420_888 counts as YUV-capable, so JPEG and every other
 * format report false.
 */
package unnamed;

import android.graphics.ImageFormat;

public final class OutputFormat {
    public final int imageFormat;

    public OutputFormat(int imageFormat) {
        this.imageFormat = imageFormat;
    }

    public boolean isYuvCapable() {
        return imageFormat == ImageFormat.YUV_420_888;
    }
}
