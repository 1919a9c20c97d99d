/*
 * Empty type passed along with pending requests by reference.
 */
package unnamed;

public final class SessionHolder {
}
