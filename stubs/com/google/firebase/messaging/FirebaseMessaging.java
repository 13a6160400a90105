// Stand-in for Firebase Messaging (com.google.firebase.messaging), which needs Google's push
// servers and a Firebase project's credentials.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

/** With no push server to tell, it keeps the topics it was asked to subscribe to. */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        this.topics.add(topic);
    }
}
