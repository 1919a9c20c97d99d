// Stand-in for the Play services credential provider, which is served only as an Android AAR whose
// own dependencies do not resolve with Maven. It holds only the Companion that callers read.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
