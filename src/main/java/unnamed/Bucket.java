/*
 * String-keyed HashMap of loose values; retrieve returns the fallback only when the key is absent.
 */
package unnamed;

import java.util.HashMap;

public final class Bucket extends HashMap<String, Object> {
    public Object retrieve(String key, Object fallback) {
        return getOrDefault(key, fallback);
    }
}
