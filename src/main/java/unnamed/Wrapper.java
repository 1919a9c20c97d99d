/*
 * Identity-only key type for the callbacks an Item holds.
 */
package unnamed;

public final class Wrapper {
}
