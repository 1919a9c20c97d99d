/*
 * Receives a batch of audio devices, with a flag telling whether they were added or removed.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public interface AudioCallback {
    void onDevicesChanged(AudioDeviceInfo[] devices, boolean added);
}
