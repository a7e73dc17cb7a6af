/*
 * Shows a push notification from the messaging service for a PushMessage notification. The run
 * method first downloads an optional icon bitmap, creates the default channel on Android O and
 * later, then builds and posts the notification. The nested BitmapDownloader opens an HTTP
 * connection and decodes the body into a Bitmap. It returns null on URL or I/O errors and
 * disconnects in every case. When a bitmap is present the notification expands as a big picture;
 * otherwise it expands as big text.
 */
package app.core

import com.s.audiomixingdemo.ui.activity.HomeActivity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.s.audiomixingdemo.notification.MyFirebaseMessagingService
import com.xssmusic.audio.video.mixer.R
import core.PushMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class NotificationBuilderTask(
    private val iconUrl: URL?,
    private val notificationData: PushMessage.Notification,
    private val service: MyFirebaseMessagingService
) {

    class BitmapDownloader(private val url: URL, private val service: MyFirebaseMessagingService) {
        fun download(): Bitmap? {

            var bmp: Bitmap? = null
            var conn: HttpURLConnection? = null
            try {
                conn = url.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                val `is` = conn.inputStream
                // The use call closes the stream even if decoding throws. decodeStream returns
                // null for data it cannot decode, which also leaves bmp null.
                bmp = `is`.use { BitmapFactory.decodeStream(it) }
            } catch (e: MalformedURLException) {
                e.printStackTrace()

            } catch (e: IOException) {
                e.printStackTrace()

            } finally {
                // This runs after both success and failure, so the connection is released either
                // way.
                conn?.disconnect()
            }

            return bmp

        }
    }

    /**
     * Suspends until the icon download completes; a null iconUrl skips the download and the
     * notification is text only.
     */
    suspend fun run() {


        // build icon
        val bitmap: Bitmap? = iconUrl?.let { url ->
            GlobalScope.async {
                // The download runs in GlobalScope, not in the caller's scope. Cancelling the
                // caller ends the wait in await but does not stop the download itself.
                BitmapDownloader(url, service).download()
            }.await()
        }

        // build notification
        val manager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = service.getString(R.string.lbl_notification_channel_default)
            val channelDescription =
                service.getString(R.string.lbl_notification_channel_default_description)
            // The channel id is the package-qualified label, and the O builder below must use the
            // same id. Creating a channel that already exists only updates its name and
            // description.
            val channel = NotificationChannel(
                service.qualifyWithPackage(channelName),
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = channelDescription
            }
            manager.createNotificationChannel(channel)
        }

        val channelName = service.getString(R.string.lbl_notification_channel_default)
        // Because the id is fixed, each new notification replaces the one this task posted before.
        val notificationId = 1

        val intent = Intent(service, HomeActivity::class.java).apply {
            putExtra("isFromBadge", false)

        }

        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(
                service.applicationContext,
                service.qualifyWithPackage(channelName)
            )
        } else {
            // Before O, channels do not exist, so the builder takes no channel id.
            NotificationCompat.Builder(
                service.applicationContext
            )
        }.apply {
            val notificationTitle = notificationData.title
            val notificationBody = notificationData.body
            setContentTitle(notificationTitle)
            setContentText(notificationBody)

            setSmallIcon(R.drawable.ic_launcher_foreground)
            // A tap opens the home screen.
            setContentIntent(PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            // A null bitmap leaves the large icon unset.
            setLargeIcon(bitmap)

            setStyle(
                NotificationCompat.BigTextStyle().bigText(notificationBody)
            )

            // This second setStyle replaces the big text style, so with a picture the body shows
            // only as summary text. Passing null to bigLargeIcon hides the large icon while the
            // notification is expanded.
            if (bitmap != null) {
                setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                        .setBigContentTitle(notificationTitle).setSummaryText(notificationBody)
                )

            }
        }

        val notification = builder.build()
        // FLAG_AUTO_CANCEL dismisses the notification when it is tapped. It is ORed into the built
        // notification's flags rather than set through the builder.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        manager.notify(notificationId, notification)
    }
}
