/*
 * Runnable that delivers one stored FailureResponse to the controller's callback; the callback
 * sees nothing until whoever holds this runnable calls run.
 */
package unnamed;

public class BeginSignInRunnable implements Runnable {
    public final BeginSignInController controller;
    public final FailureResponse failure;
    public final int kind;

    public BeginSignInRunnable(BeginSignInController controller, FailureResponse failure, int kind) {
        this.controller = controller;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback is read from the controller at run time, not captured at construction.
        controller.callback.onReport(failure);
    }
}
