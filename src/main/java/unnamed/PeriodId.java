/*
 * Empty identity type; instances differ only by reference, so two of them never form the same
 * session key.
 */
package unnamed;

public final class PeriodId {
}
