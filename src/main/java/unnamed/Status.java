/*
 * Wraps the integer status code carried by an ApiException.
 */
package unnamed;

public final class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
