/*
 * Copies one future's outcome, value or error, into a new FutureResult, so the returned future is
 * a separate object from the source.
 */
package unnamed;

public final class FutureUtils {
    public static FutureResult wrap(FutureResult future) {
        FutureResult result = new FutureResult();
        future.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                result.complete(value);
            }
        });
        return result;
    }
}
