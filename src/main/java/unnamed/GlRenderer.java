/*
 * Renderer state that initialization sets once on the GL thread, plus a program string rebuilt
 * from the current mode and a target.
 */
package unnamed;

/**
 * Keeps the state of the GL renderer; the program is recorded, not compiled.
 */
public final class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public CallbackSpec spec;
    public ScreenMode mode = ScreenMode.DEFAULT;
    public String program;
    public final Object target;

    public GlRenderer(Object target) {
        this.target = target;
    }

    public void rebuildProgram(Object target) {
        // Example: mode YUV and target "surface" give "YUV program for surface".
        program = mode + " program for " + target;
    }
}
