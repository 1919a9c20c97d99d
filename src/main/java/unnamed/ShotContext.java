/*
 * Gives a capture access to the config holder and, through it, the session.
 */
package unnamed;

public final class ShotContext {
    public final ConfigHolder holder;

    public ShotContext(ConfigHolder holder) {
        this.holder = holder;
    }
}
