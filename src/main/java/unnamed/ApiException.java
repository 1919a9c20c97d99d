package unnamed;

public final class ApiException extends Exception {
    public final Status I;

    public ApiException(Status I, String message) {
        super(message);
        this.I = I;
    }
}
