/*
 * Keeps a session and the most recent Result; each onResult call replaces the result held before.
 */
package unnamed;

public final class ConfigHolder {
    public final Session session;
    public Result latest;

    public ConfigHolder(Session session) {
        this.session = session;
    }

    public void onResult(Result result) {
        latest = result;
    }
}
