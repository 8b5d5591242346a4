package `in`.droom.eco.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.eco.network.EcoRepository
import app.order.OrderRepository
import app.upload.HiltFcmService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import `in`.droom.eco.R
import `in`.droom.eco.activity.HomeScreen
import `in`.droom.eco.model.PushNotificationEntity

/**
 * The push-message service (Hilt injects databaseRepo and apiService through ServiceCImpl).
 * A message's data (type, info, title, msg, and data as a JSON object) is read as a
 * PushNotificationEntity and handed to PushHelper, which shows it both as a system notification,
 * which opens the home screen with the payload, and as a broadcast to an open home screen, which
 * shows it at once.
 */
class FCMMessagingService : HiltFcmService() {
    @JvmField
    var databaseRepo: OrderRepository? = null

    @JvmField
    var apiService: EcoRepository? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload = JsonObject()
        for ((key, value) in remoteMessage.data) {
            payload.add(key, if (key == "data") JsonParser.parseString(value) else JsonPrimitive(value))
        }
        val item = Gson().fromJson(payload, PushNotificationEntity::class.java)
        PushHelper.showPushNotification(this, item, databaseRepo, apiService)
    }

    companion object {
        /** A builder on the given channel; the channel is created first on API 26 and up. */
        fun createNotificationBuilder(
            context: Context,
            notificationManager: NotificationManager?,
            channelId: String,
            channelName: String,
            channelDescription: String,
        ): NotificationCompat.Builder {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                channel.description = channelDescription
                notificationManager.createNotificationChannel(channel)
            }
            return NotificationCompat.Builder(context, channelId)
        }
    }

    object PushHelper {
        const val ACTION_PUSH_RECEIVED = "in.droom.eco.ACTION_PUSH_RECEIVED"

        fun showPushNotification(
            context: Context,
            item: PushNotificationEntity,
            repo: OrderRepository?,
            api: EcoRepository?,
        ) {
            // An open home screen shows the payload at once (its receiver listens for this action).
            val broadcast = Intent(ACTION_PUSH_RECEIVED)
            broadcast.setPackage(context.packageName)
            broadcast.putExtra("push_notification_entity", item)
            context.sendBroadcast(broadcast)

            // The notification opens the home screen with the same payload (BaseActivity.onNewIntent).
            val open = Intent(context, HomeScreen::class.java)
            open.action = System.currentTimeMillis().toString()
            open.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            open.putExtra("push_notification_entity", item)
            val pending = PendingIntent.getActivity(
                context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            val builder = createNotificationBuilder(
                context, manager, "eco_notifications_1", "Channel 1", "Default channel for ECO notifications."
            )
            builder.setSmallIcon(R.drawable.eco_app_icon)
            builder.setContentTitle(item.info ?: item.title)
            builder.setContentText(item.msg)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(item.msg))
            builder.setAutoCancel(true)
            builder.setContentIntent(pending)
            manager?.notify(item.type, builder.build())
        }
    }
}
