/*
 * Drives the messaging service directly with hand-built RemoteMessages and watches the posted
 * notifications through Robolectric's notification-manager shadow. Each test creates a fresh
 * service through service(). awaitNotification polls for notification id 1, so a notification
 * posted after onMessageReceived returns is still seen. The tests check that the manifest resolves
 * the service and that a notification message posts on the app's News channel with a tap that
 * opens HomeActivity. They also cover the image field: a served image becomes a big picture, while
 * a malformed address still posts without one. Unmarked data and new tokens post nothing.
 */
package com.s.audiomixingdemo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.s.audiomixingdemo.ui.activity.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /**
     * Each call builds a new service instance and runs its onCreate.
     */
    private MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /**
     * Polls every 20 ms for up to 10 s. It returns null if nothing is posted in that time, so
     * callers must check the result.
     */
    private Notification awaitNotification() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (notifications.getNotification(1) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return notifications.getNotification(1);
    }

    @Test
    public void notificationMessagePostsNotificationOneOnTheAppChannel() throws Exception {
        // The messaging library finds the service through the manifest's intent filter.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // Only the first match is checked.
        assertEquals(MyFirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);

        Bundle bundle = new Bundle();
        // gcm.n.e set to "1" marks the bundle as a notification message, as the comment in the
        // next test says. The title and body keys supply the text asserted below.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "New pack");
        bundle.putString("gcm.n.body", "Drums are out");
        service().onMessageReceived(new RemoteMessage(bundle));

        Notification posted = awaitNotification();
        assertNotNull(posted);
        // The channel id is the package name plus ".News", and that channel must exist under the
        // display name News.
        assertEquals(app.getPackageName() + ".News", posted.getChannelId());
        assertEquals("News", manager.getNotificationChannel(posted.getChannelId()).getName().toString());
        assertEquals("New pack", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Drums are out", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A tap opens the home screen, through an immutable pending intent.
        assertTrue(shadowOf(posted.contentIntent).isImmutable());
        // send() fires the pending intent, and Robolectric records the resulting activity start on
        // the application.
        posted.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        // The default here is true, so the test passes only if the extra is present and false.
        assertFalse(opened.getBooleanExtra("isFromBadge", true));
    }

    @Test
    public void imageUrlGivesBigPictureMalformedOneNoPictureAndUnmarkedMessagesPostNothing() throws Exception {
        File png = new File(temp.getRoot(), "picture.png");
        // Writes a one-frame 8x6 red PNG with ffmpeg's lavfi colour source. ffmpeg must be on the
        // PATH. inheritIO shows its errors in the test log.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
                "color=c=red:s=8x6", "-frames:v", "1", png.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        byte[] image = Files.readAllBytes(png.toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            // The exact content length lets the client read the whole image.
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            MyFirebaseMessagingService service = service();
            // This message has no gcm.n.e marker, so it must not post anything.
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                    .addData("gcm.n.title", "Data only").build());
            // A fixed wait is used because the absence of a notification cannot be polled for.
            Thread.sleep(500);
            assertNull(notifications.getNotification(1));

            // A malformed image address: the notification is shown without a picture.
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("gcm.n.e", "1")
                    .addData("gcm.n.title", "Bad").addData("gcm.n.image", "nourl://x").build());
            Notification plain = awaitNotification();
            assertEquals("Bad", plain.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertNull(plain.extras.getParcelable(Notification.EXTRA_PICTURE));
            // Clears notification 1 so the next awaitNotification waits for the new post and does
            // not return the "Bad" one.
            manager.cancelAll();

            // A data-only message marked as a notification, with an image to download.
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("gcm.n.e", "1")
                    .addData("gcm.n.title", "Picture").addData("gcm.n.body", "See it")
                    .addData("gcm.n.image", "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png")
                    .build());
            Notification posted = awaitNotification();
            assertNotNull(posted);
            // The big-picture template shows that the downloaded image was attached.
            assertEquals("android.app.Notification$BigPictureStyle",
                    posted.extras.getString(Notification.EXTRA_TEMPLATE));
            Bitmap picture = posted.extras.getParcelable(Notification.EXTRA_PICTURE);
            // A width of 8 matches the generated PNG, which shows that the served bytes were
            // decoded.
            assertEquals(8, picture.getWidth());
            // In big-picture style the body is expected as the summary text.
            assertEquals("See it", posted.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void newTokenIsAccepted() throws Exception {
        service().onNewToken("token-1");
        // Waits briefly so that any work started by onNewToken can run, then requires that no
        // notification at all was posted.
        Thread.sleep(200);
        assertEquals(0, notifications.size());
    }
}
