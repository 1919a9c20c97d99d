/*
 * Mutable pending flag, shared by reference so another object can clear it.
 */
package unnamed;

public final class Flag {
    public boolean pending;

    public Flag(boolean pending) {
        this.pending = pending;
    }
}
