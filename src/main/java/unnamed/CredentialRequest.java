/*
 * A credential lookup: the wanted name and the time used as the expiry cutoff.
 */
package unnamed;

public final class CredentialRequest {
    public final String name;
    public final long time;

    public CredentialRequest(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
