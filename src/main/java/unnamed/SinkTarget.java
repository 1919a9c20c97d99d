/*
 * Receives a pair's two halves together with the ResultSink they belong to.
 */
package unnamed;

public interface SinkTarget {
    void dispatch(Object first, Object second, ResultSink sink);
}
