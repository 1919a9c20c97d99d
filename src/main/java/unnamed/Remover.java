/*
 * Single-method contract that removes an entry and returns a result object.
 */
package unnamed;

public interface Remover {
    Object removeEntry(Message message);
}
