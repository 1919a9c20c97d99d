/*
 * Further KeyKind0 variant, distinguished by class alone, with the inherited key check.
 */
package unnamed;

public final class KeyKind3 extends KeyKind0 {

    public KeyKind3(Bytes key) {
        super(key);
    }
}
