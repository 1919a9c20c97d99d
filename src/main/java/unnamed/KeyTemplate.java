/*
 * Carries the variant number that selects which key class is built.
 */
package unnamed;

public final class KeyTemplate {
    public final int variant;

    public KeyTemplate(int variant) {
        this.variant = variant;
    }
}
