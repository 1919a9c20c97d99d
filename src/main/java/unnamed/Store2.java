/*
 * Source with no state, distinguished only by its type.
 */
package unnamed;

public final class Store2 implements Source {
}
