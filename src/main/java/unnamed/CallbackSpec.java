/*
 * Empty type whose instances are handed to the GL renderer as its spec during initialization.
 */
package unnamed;

public final class CallbackSpec {
}
