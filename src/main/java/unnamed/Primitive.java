/*
 * Holds the key bytes from which a key object is built.
 */
package unnamed;

public final class Primitive {
    public final Bytes value;

    public Primitive(Bytes value) {
        this.value = value;
    }
}
