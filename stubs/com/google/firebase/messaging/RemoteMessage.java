// Stand-in for Firebase Messaging (com.google.firebase.messaging), which needs Google's push
// servers and a Firebase project's credentials.
package com.google.firebase.messaging;

import java.util.Map;

/** A pushed message: a data part (possibly empty) and a notification part (possibly null). */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return this.data;
    }

    public Notification getNotification() {
        return this.notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String clickAction;

        public Notification(String title, String body, String clickAction) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
        }

        public String getTitle() {
            return this.title;
        }

        public String getBody() {
            return this.body;
        }

        public String getClickAction() {
            return this.clickAction;
        }
    }
}
