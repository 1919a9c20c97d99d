/*
 * FutureResult that remembers its Completer and offers setException as a named way to fail it.
 */
package unnamed;

public final class ResolverFuture extends FutureResult {
    public final Completer completer;

    public ResolverFuture(Completer completer) {
        this.completer = completer;
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
