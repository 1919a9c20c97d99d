/*
 * Keeps the manager and adapter used at registration, so the very same adapter object can be
 * unregistered; after unregister the callback gets no further device changes.
 */
package unnamed;

import android.media.AudioManager;

public final class Unregisterer {
    public final int kind;
    public final AudioManager manager;
    public final AudioCallbackAdapter adapter;

    public Unregisterer(int kind, AudioManager manager, AudioCallbackAdapter adapter) {
        this.kind = kind;
        this.manager = manager;
        this.adapter = adapter;
    }

    public void unregister() {
        manager.unregisterAudioDeviceCallback(adapter);
    }
}
