/*
 * Wraps the Provider used as a factory that builds objects from a Request.
 */
package unnamed;

public final class Holder2 {
    public final Provider factory;

    public Holder2(Provider factory) {
        this.factory = factory;
    }
}
