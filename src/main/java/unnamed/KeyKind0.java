/*
 * Key wrapper that rejects an empty byte array, a check every subclass inherits through super.
 */
package unnamed;

public class KeyKind0 {
    public final Bytes key;

    public KeyKind0(Bytes key) {
        if (key.data.length == 0) {
            throw new IllegalArgumentException("empty key");
        }
        this.key = key;
    }
}
