/*
 * Precondition checks that throw IllegalStateException: one requires the initialized state to
 * match what is expected, the other requires the caller to be on the recorded GL thread, so a null
 * glThread always fails.
 */
package unnamed;

public final class Surfaces {
    public static void checkInitialized(boolean actual, boolean expected) {
        if (actual != expected) {
            throw new IllegalStateException("Processor initialized: " + actual + ", expected " + expected);
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not on the GL thread");
        }
    }
}
