/*
 * Empty identity type that keys sessions by reference.
 */
package unnamed;

public final class TimelineSnapshot {
}
