/*
 * Handles incoming push messages by wrapping each one and recovering a notification from the data
 * bundle when none was parsed. The notification's optional image address is turned into a URL. The
 * URL, the notification and this service are then handed to a notification-building task launched
 * on the application scope. Exceptions along the way are printed and swallowed. New tokens are
 * only null-checked.
 */
package com.s.audiomixingdemo.notification;

import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.net.MalformedURLException;
import java.net.URL;

import core.AppScope;
import app.core.Checks;
import core.CommonUtils;
import core.MessageParser;
import app.core.NotificationBuilderTask;
import kotlin.jvm.internal.Ref.ObjectRef;
import core.PushMessage;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int default_id;
    static {
        default_id = 0;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Checks.checkNotNullParameter(message, "p0");
        PushMessage pushMessage = new PushMessage(message);
        try {
            // A message without a parsed notification still gets one when the parser recognizes
            // its bundle as a notification message.
            if(pushMessage.notification==null && MessageParser.isNotificationMessage(pushMessage.bundle)) {
                pushMessage.notification = new PushMessage.Notification(new MessageParser(pushMessage.bundle), null);
            }
            PushMessage.Notification notification = pushMessage.notification;
            if(notification!=null) {
                ObjectRef<URL> urlObjectRef = new ObjectRef<>();
                urlObjectRef.element = null;

                Checks.checkNotNullExpressionValue(notification, "notification");
                String imageUrl = notification.imageUrl;
                // When there is no image address the Uri is null, so the task receives a null URL.
                Uri picUrl = imageUrl != null ? Uri.parse(imageUrl) : null;
                // A malformed URL leaves the reference null, so the notification is shown without image.
                if(picUrl != null)
                    try {
                        urlObjectRef.element = new URL(picUrl.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                CommonUtils.launch(AppScope.INSTANCE,
                        null, null, new NotificationBuilderTask(urlObjectRef.element, notification, this), 3, null);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        Checks.checkNotNullParameter(token, "p0");
    }

    /**
     * Prefixes the name with the package name and a dot; for example, package "a.b" and name "c"
     * give "a.b.c".
     */
    public final String qualifyWithPackage(String name) {
        Checks.checkNotNullParameter(name, "name");
        return this.getPackageName() + '.' + name;
    }

}
