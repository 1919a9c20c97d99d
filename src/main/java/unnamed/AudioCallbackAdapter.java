/*
 * Adapts the platform AudioDeviceCallback to an AudioCallback by folding the separate add and
 * remove events into one call with a boolean flag.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioCallbackAdapter extends AudioDeviceCallback {
    public final int kind;
    public final AudioCallback callback;

    public AudioCallbackAdapter(int kind, AudioCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        // Added devices pass true and removed devices pass false, so one AudioCallback method
        // serves both directions.
        callback.onDevicesChanged(devices, true);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        callback.onDevicesChanged(devices, false);
    }
}
