// Stand-in for Firebase Cloud Messaging's service, which is served only as an Android AAR whose own
// dependencies do not resolve with Maven. handleIntent hands the intent's extras, the message, to
// onMessageReceived, which an app's service overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public final void handleIntent(Intent intent) {
        // Every intent's extras reach onMessageReceived, whatever the intent's action, unlike
        // Firebase, which routes by action and wraps messages in a RemoteMessage.
        onMessageReceived(intent.getExtras());
    }

    public void onMessageReceived(Bundle message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
