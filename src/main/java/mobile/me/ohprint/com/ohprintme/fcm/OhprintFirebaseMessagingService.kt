/*
 * Receives push payloads and new tokens, filters the payloads and posts a system notification.
 * onMessage drops null bundles and AppsFlyer uninstall-tracking messages, then lets PushService
 * parse the rest. It posts only when parsing yields a message. onNewToken stores the token through
 * DeviceUtil and passes it to AppsFlyer for uninstall tracking.
 */
package mobile.me.ohprint.com.ohprintme.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.core.app.NotificationCompat
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import mobile.me.ohprint.com.ohprintme.PushActivity
import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil
import mobile.me.ohprint.com.ohprintme.util.Dlog
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields. Reading them before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class OhprintFirebaseMessagingService: FirebaseMessagingService() {
    @Inject
    lateinit var deviceUtil: DeviceUtil

    @Inject
    lateinit var pushService: PushService

    override fun onMessage(
        context: Context,
        data: Bundle?
    ) {
        if (data == null) return
        // AppsFlyer 삭제 추적용 메시지는 알림을 띄우지 않는다.
        if (data.containsKey("af-uinstall-tracking")) return
        Dlog.d("Bundle : $data")
        // A null result, such as an OPM message lacking a title or body, shows nothing.
        pushService.parseMessage(data)?.let {
            sendNotification(it)
        }
    }

    override fun onNewToken(token: String) {
        deviceUtil.setFCMToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    /**
     * The tap opens PushActivity with the message's target and url as extras.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance on the stack.
     */
    private fun sendNotification(
        message: PushMessage
    ) {
        val context = this
        val intent = Intent(context, PushActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("target", message.target)
            putExtra("url", message.url)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent whose extras are
        // replaced by the newest message.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val iconBitmap = BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ohprintme_icon2)
        // Converts 64dp to pixels; at density 3.0 this gives 192, so the icon is scaled to 192x192
        // without filtering.
        val largeIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, applicationContext.resources.displayMetrics)
        val scaledIconBitmap = Bitmap.createScaledBitmap(iconBitmap, largeIconSize.toInt(), largeIconSize.toInt(), false)

        // The "Notification" id passed to the constructor is overridden by
        // setChannelId(CHANNEL_ID).
        val notificationBuilder =
            NotificationCompat.Builder(context, "Notification")
                .setSmallIcon(R.mipmap.icon_push_1)
                .setLargeIcon(scaledIconBitmap)
                .setContentTitle(message.title)
                .setContentText(message.message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setChannelId(CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message.message))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating the same id again on each notification does
        // not reset importance the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: CharSequence = "OhprintMe"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(CHANNEL_ID, channelName, importance)
            notificationChannel.description = "This is OhprintMe channel"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // A fixed id of 0 means each new push replaces the previous notification.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {
        /**
         * Shared by the builder and the channel, so both must keep the same value.
         */
        private const val CHANNEL_ID = "OhprintMeNotification"
    }
}
