/*
 * Source backed by a Bucket of entries shared by reference.
 */
package unnamed;

public final class Store implements Source {
    public final Bucket entries;

    public Store(Bucket entries) {
        this.entries = entries;
    }
}
