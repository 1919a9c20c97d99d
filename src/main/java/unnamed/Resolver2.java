/*
 * Single-method contract that extracts a string from a Context.
 */
package unnamed;

import android.content.Context;

public interface Resolver2 {
    String extract(Context context);
}
