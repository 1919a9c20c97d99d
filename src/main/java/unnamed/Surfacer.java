/*
 * Single-method contract that applies a requested Mode.
 */
package unnamed;

public interface Surfacer {
    void applyMode(Mode mode);
}
