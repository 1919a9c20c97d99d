/*
 * Single-method contract that flushes buffered events and returns a result object.
 */
package unnamed;

public interface Flusher {
    Object flushEvents();
}
