/*
 * FutureResult that is already completed exceptionally with the given failure once constructed.
 */
package unnamed;

public final class FailedResult extends FutureResult {
    public final int kind;

    public FailedResult(int kind, Exception failure) {
        this.kind = kind;
        completeExceptionally(failure);
    }
}
