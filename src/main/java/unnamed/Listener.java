/*
 * Single-method contract notified with the Source that changed.
 */
package unnamed;

public interface Listener {
    void notifyListener(Source source);
}
