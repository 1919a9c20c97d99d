/*
 * Single-method contract that handles one incoming Message.
 */
package unnamed;

public interface Processor {
    void handleIntent(Message message);
}
