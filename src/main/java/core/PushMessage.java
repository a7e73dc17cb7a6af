package core;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

/** A received push message: its data bundle, and its notification part once read from it. */
public final class PushMessage {
    public final Bundle bundle;
    public Notification notification;

    public PushMessage(RemoteMessage message) {
        bundle = message.toIntent().getExtras();
    }

    /** The title, body and image URL that the message's bundle gives for its notification. */
    public static final class Notification {
        public final String title;
        public final String body;
        public final String imageUrl;

        public Notification(MessageParser parser, Object unused) {
            title = parser.notification.getTitle();
            body = parser.notification.getBody();
            Uri image = parser.notification.getImageUrl();
            imageUrl = image != null ? image.toString() : null;
        }
    }
}
