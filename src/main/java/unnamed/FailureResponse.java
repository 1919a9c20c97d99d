/*
 * Abstract base for failure reports delivered to a Callback; subclasses add only a type.
 */
package unnamed;

public abstract class FailureResponse extends Exception {
    public FailureResponse(String message) {
        super(message);
    }
}
