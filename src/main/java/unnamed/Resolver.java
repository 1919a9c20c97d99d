/*
 * Single-method contract that starts surface setup with a Completer and returns a label.
 */
package unnamed;

public interface Resolver {
    Object initSurface(Completer completer);
}
