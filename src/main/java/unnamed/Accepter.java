/*
 * Single-method contract that hands a target object to an implementation to act on.
 */
package unnamed;

public interface Accepter {
    void accept(Object target);
}
