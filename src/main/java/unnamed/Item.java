/*
 * Per-item state: a session tracker, the pending format chosen for each of video, audio and text,
 * and report callbacks keyed by Wrapper. The pending slots start null, and register overwrites any
 * callback already held for the same wrapper.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Item {
    public final SessionTracker sessionTracker;
    public PendingFormat pendingVideo;
    public PendingFormat pendingAudio;
    public PendingFormat pendingText;
    public final Map<Wrapper, ReportCallback> callbacks = new HashMap<>();

    public Item(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }

    public void register(Wrapper wrapper, ReportCallback callback) {
        callbacks.put(wrapper, callback);
    }
}
