/*
 * Single-method contract that writes a result into the given target object.
 */
package unnamed;

public interface Assigner {
    void assignResult(Object target);
}
