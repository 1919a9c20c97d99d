/*
 * Single-method contract that binds a Callback to a target object.
 */
package unnamed;

public interface Attacher {
    void attach(Object target, Callback callback);
}
