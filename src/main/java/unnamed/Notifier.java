/*
 * Single-method contract that receives a failure exception.
 */
package unnamed;

public interface Notifier {
    void onFailure(Exception error);
}
