/*
 * KeyKind0 variant with the same non-empty key check and no added state.
 */
package unnamed;

public final class KeyKind1 extends KeyKind0 {

    public KeyKind1(Bytes key) {
        super(key);
    }
}
