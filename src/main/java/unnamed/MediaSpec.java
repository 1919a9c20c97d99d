/*
 * Empty type whose instances are passed by reference as the encoder's start spec.
 */
package unnamed;

public final class MediaSpec {
}
