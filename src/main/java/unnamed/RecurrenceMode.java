/*
 * How a pricing phase repeats: indefinitely, a fixed number of times, or once.
 */
package unnamed;

public enum RecurrenceMode {
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING
}
