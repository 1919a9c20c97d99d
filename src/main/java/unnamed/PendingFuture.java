/*
 * FutureResult subtype used as a completer's cancellation future.
 */
package unnamed;

public final class PendingFuture extends FutureResult {
}
