/*
 * Tests how the messaging service turns pushed messages into notifications and stored data by
 * calling onMessageReceived directly, then reading what was posted through Robolectric's shadow of
 * the notification manager. One test sends two notification messages and checks the content, icon,
 * sound, auto-cancel flag and tap target of each. The other sends data-only messages and checks
 * the service's extra_information field.
 */
package com.ralbetor.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pushed messages, handed to the service as the push server would. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own service and
     * manager and starts with no posted notifications.
     */
    private final FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
    private final NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void notificationOpensSplashOrMainAndReplacesTheLastOne() {
        // With null as the third argument the tap intent must open Splash_Screen, while the later
        // message carrying "LULU" must open MainActivity.
        service.onMessageReceived(new RemoteMessage(Map.of(), new RemoteMessage.Notification("Sale", "Half price", null)));
        Notification first = shadowOf(manager).getNotification(0);
        assertEquals("Sale", shadowOf(first).getContentTitle());
        assertEquals("Half price", shadowOf(first).getContentText());
        assertEquals(R.drawable.ic_stat_name, first.getSmallIcon().getResId());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), first.sound);
        // A nonzero result means FLAG_AUTO_CANCEL is set, so the notification goes away once
        // tapped.
        assertNotEquals(0, first.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(Splash_Screen.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());

        service.onMessageReceived(new RemoteMessage(Map.of(), new RemoteMessage.Notification("Lulu", "New offers", "LULU")));
        // One notification after two posts, still found under id 0, shows that the second replaced
        // the first instead of adding to it.
        assertEquals(1, shadowOf(manager).size());
        Notification second = shadowOf(manager).getNotification(0);
        assertEquals("Lulu", shadowOf(second).getContentTitle());
        assertEquals(MainActivity.class.getName(), shadowOf(second.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataKeepsMainPictureWhenANewMessageLacksIt() {
        // A null notification makes this a data-only message, and its main_picture value must end
        // up in extra_information.
        service.onMessageReceived(new RemoteMessage(Map.of("main_picture", "offer.png"), null));
        assertEquals("offer.png", service.extra_information);
        // A message without main_picture must leave the stored value unchanged, and data-only
        // messages must post nothing.
        service.onMessageReceived(new RemoteMessage(Map.of("other", "value"), null));
        assertEquals("offer.png", service.extra_information);
        assertEquals(0, shadowOf(manager).size());
    }
}
