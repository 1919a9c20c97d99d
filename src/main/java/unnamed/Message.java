/*
 * Empty message type passed through handlers and removers by reference.
 */
package unnamed;

public final class Message {
}
