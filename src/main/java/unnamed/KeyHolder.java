/*
 * Builds a primitive reflectively by calling the public constructor of the given class that takes
 * Bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyHolder {
    public Object getPrimitive(Bytes key, Class primitiveClass) throws GeneralSecurityException {
        try {
            return primitiveClass.getConstructor(Bytes.class).newInstance(key);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, a constructor that throws included, surfaces as
            // GeneralSecurityException with the cause kept.
            throw new GeneralSecurityException("Cannot build " + primitiveClass.getSimpleName() + " from the key", e);
        }
    }
}
