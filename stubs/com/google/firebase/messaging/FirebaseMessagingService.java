// Stand-in for Firebase Messaging (com.google.firebase.messaging), which needs Google's push
// servers and a Firebase project's credentials.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the push server hands messages to; the app overrides what it handles. */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onDeletedMessages() {
    }
}
