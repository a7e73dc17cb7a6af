package core;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

/** Reads the notification part of a push message's data bundle, through the messaging library. */
public final class MessageParser {
    final RemoteMessage.Notification notification;

    public MessageParser(Bundle bundle) {
        notification = new RemoteMessage(bundle).getNotification();
    }

    /** True when the bundle marks the message as a notification. */
    public static boolean isNotificationMessage(Bundle bundle) {
        return new RemoteMessage(bundle).getNotification() != null;
    }
}
