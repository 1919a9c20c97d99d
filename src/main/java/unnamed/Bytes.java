/*
 * Holds a raw byte array by reference; the array is not copied, so every holder shares it.
 */
package unnamed;

public final class Bytes {
    public final byte[] data;

    public Bytes(byte[] data) {
        this.data = data;
    }
}
