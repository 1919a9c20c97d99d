/*
 * Single-method factory that builds an object from the instances a Request holds.
 */
package unnamed;

public interface Provider {
    Object provide(Request request);
}
