/*
 * Receives Firebase Cloud Messaging pushes and turns their notification part into a system
 * notification. onMessageReceived first reads the optional data payload and keeps its main_picture
 * value in a field. If the message also carries a notification block, it passes that block's
 * title, body and click action to sendNotification. sendNotification picks which activity to open
 * from the click action, wraps it in a one-shot PendingIntent and posts the notification under a
 * fixed id.
 */
package com.ralbetor.shopping;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "FirebaseMessagingServic";
    Bitmap bitmap;
    String extra_information;

    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            try {
                // The data map is wrapped as a JSONObject. If there is no main_picture key,
                // getString throws JSONException, which is caught here so the notification part
                // below is still handled.
                this.extra_information = new JSONObject(remoteMessage.getData()).getString("main_picture");
                Log.d(TAG, "onMessageReceived: \nExtra Information: " + this.extra_information);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Data-only messages skip this block, so they produce no notification.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            String clickAction = remoteMessage.getNotification().getClickAction();
            Log.d(TAG, "Message Notification Title: " + title);
            Log.d(TAG, "Message Notification Body: " + body);
            Log.d(TAG, "Message Notification click_action: " + clickAction);
            sendNotification(title, body, clickAction);
        }

    }
   
    private void sendNotification(String title, String text, String click_action) {
        // Only the "LULU" click action opens the main screen; everything else starts at the splash screen
        Intent intent;
        // Comparing from the literal side means a null click action also goes to the splash
        // screen.
        if (!"LULU".equals(click_action)) {
            intent = new Intent(this, Splash_Screen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // FLAG_ONE_SHOT lets the PendingIntent be used once. The notification is posted with id 0
        // every time, so a new one replaces any earlier one still showing instead of stacking.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // Android 5.0 and later get the ic_stat_name drawable as the small icon, while older
        // versions get the launcher mipmap. Both branches otherwise set the same sound, title,
        // text, auto-cancel and tap action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_stat_name).setSound(defaultUri).setContentTitle(title).setContentText(text).setAutoCancel(true).setContentIntent(pendingIntent);
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher).setSound(defaultUri).setContentTitle(title).setContentText(text).setAutoCancel(true).setContentIntent(pendingIntent);
        }
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0, builder.build());
    }
   
}
