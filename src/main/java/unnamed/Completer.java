/*
 * Mutable holder that ties a result future, a cancellation future and a tag together; every field
 * starts null.
 */
package unnamed;

public final class Completer {
    public PendingFuture cancellationFuture;
    public ResolverFuture future;
    public Object tag;
}
