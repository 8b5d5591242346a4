/*
 * Runs a foreground service that, once started with the "startUpdates" action, asks the fused
 * location provider for high-accuracy updates and passes each fix, with the order id read from
 * preferences, to updateTechnicianLocation on an IO coroutine. onCreate builds the client, request
 * and callback once, so onStartCommand can both register and remove that same callback. Any other
 * action, including a null intent, removes the updates, leaves the foreground and stops the
 * service. START_NOT_STICKY tells the system not to recreate the service after it is killed.
 */
package `in`.droom.eco.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import `in`.droom.eco.R
import `in`.droom.eco.order.InspectionOrdersActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import orders.OrdersRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.order.OrderRepository
import app.upload.AppUtils
import app.upload.HiltService
import app.upload.updateTechnicianLocation

class LocationTrackingService : HiltService() {
    /**
     * The SupervisorJob keeps one failed location upload from cancelling the scope, so later fixes
     * still launch.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var locationTracker: OrdersRepo
    private lateinit var locationCallback: LocationCallback
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // With these values, updates arrive about every 20 000 ms, never more often than every 5
        // 000 ms, and batched delivery may wait up to 2 000 ms.
        locationRequest = LocationRequest.create().apply {
            interval = UPDATE_INTERVAL_MILLIS
            fastestInterval = FASTEST_INTERVAL_MILLIS
            maxWaitTime = MAX_WAIT_MILLIS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        // The order id is read again on every fix, so changing the preference changes which order
        // later fixes are sent for.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult) {
                val currentLocation = p0.lastLocation
                val orderId =
                    AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING
                    ) as String
                // The callback runs on the main looper given at registration, so the upload is
                // launched on the IO scope instead of running inline.
                serviceScope.launch {
                    updateTechnicianLocation(currentLocation!!, orderId)
                }
            }
        }
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "startUpdates") {
            // The same callback object must be used here and in removeLocationUpdates for the
            // removal to match this registration.
            fusedLocationProviderClient
                .requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // On API 26 and later, the channel must exist before a notification using its id is
            // posted; creating an existing channel again does not add a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel("eco_notifications_1", "Channel 1", importance)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val intent = Intent(this, InspectionOrdersActivity::class.java)
            // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
            val pendingFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(this, 0, intent, pendingFlag)
            val builder = NotificationCompat.Builder(
                this@LocationTrackingService,
                "eco_notifications_1"
            )
                .setContentTitle("Trip In Progress")
                .setSmallIcon(R.drawable.eco_app_icon)
                .setContentIntent(pendingIntent)

            val notification: Notification =
                builder.build()
            // This promotes the service to the foreground with the trip notification while updates
            // are running.
            startForeground(354654, notification)
        } else {
            fusedLocationProviderClient
                .removeLocationUpdates(locationCallback)
            // Passing true also removes the notification that startForeground posted.
            this@LocationTrackingService.stopForeground(true)
            this@LocationTrackingService.stopSelf()
        }
        return START_NOT_STICKY
    }

    companion object {
        val UPDATE_INTERVAL_MILLIS: Long = TimeUnit.SECONDS.toMillis(20)
        val FASTEST_INTERVAL_MILLIS: Long = TimeUnit.SECONDS.toMillis(5)
        val MAX_WAIT_MILLIS: Long = TimeUnit.SECONDS.toMillis(2)
    }
}
