/*
 * Maps an input object to a FutureResult, so the work may finish later.
 */
package unnamed;

public interface Mapper {
    FutureResult apply(Object input);
}
