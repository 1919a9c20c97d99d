/*
 * Example: " Alice " becomes "alice"; Locale.ROOT keeps the lowering the same on every device
 * locale.
 */
package unnamed;

import java.util.Locale;

public final class RequestNames {
    public static String normalize(CredentialRequest request) {
        return request.name.trim().toLowerCase(Locale.ROOT);
    }
}
