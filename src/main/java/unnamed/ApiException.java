/*
 * Checked exception that carries a Status next to its message, so handlers can branch on the
 * status code.
 */
package unnamed;

public final class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status, String message) {
        super(message);
        this.status = status;
    }
}
