/*
 * Another KeyKind0 variant; only its class differs, and the key check is inherited.
 */
package unnamed;

public final class KeyKind2 extends KeyKind0 {

    public KeyKind2(Bytes key) {
        super(key);
    }
}
