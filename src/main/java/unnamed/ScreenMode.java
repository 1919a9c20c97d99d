/*
 * Renderer modes: the default path and the YUV path.
 */
package unnamed;

public enum ScreenMode {
    DEFAULT,
    YUV
}
