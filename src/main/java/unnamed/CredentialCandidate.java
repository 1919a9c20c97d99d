/*
 * A stored credential with the package that saved it and an expiry time, checked against a
 * CredentialRequest by package match and by expiry.
 */
package unnamed;

import android.content.Context;

public final class CredentialCandidate {
    public final String name;
    public final String packageName;
    public final long expiresAt;

    public CredentialCandidate(String name, String packageName, long expiresAt) {
        this.name = name;
        this.packageName = packageName;
        this.expiresAt = expiresAt;
    }

    /**
     * A candidate matches when this app saved it, or, unless strict, when no app is named.
     */
    public boolean matches(Context context, CredentialRequest request, boolean strict) {
        // Example: strict false with a null packageName gives true; strict true with a null
        // packageName gives false, since the app's package never equals null.
        return context.getPackageName().equals(packageName) || !strict && packageName == null;
    }

    public boolean isValid(CredentialRequest request) {
        // Strictly later than the request time: expiresAt 100 against a request time of 100 is
        // already invalid.
        return expiresAt > request.time;
    }
}
