/*
 * Foreground service that drives periodic location requests during a trip. onStartCommand posts an
 * ongoing notification, then runs pollTask on the main looper. While the stored trip status is
 * "1", pollTask starts LocationUpdateIntentService with "request_current_location" and posts
 * itself again after 20000 ms. Once the status changes, it stops rescheduling.
 */
package in.droom.eco.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.SplashActivity;

import app.upload.AppUtils;

import androidx.core.app.NotificationCompat;

public class LocationUpdateTriggerService extends Service {
    /**
     * Created once, on the first start command, and shared with pollTask for rescheduling.
     */
    public Handler handler;
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // The status is read again on every run, so ending a trip in preferences stops the
            // loop at the next tick.
            if (((String) AppUtils.getPreference("CURRENT_TRIP_STATUS", AppUtils.TYPE_STRING)).equalsIgnoreCase("1")) {
                System.out.println("TRIGGER SERVICE RUNNING >>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                Context applicationContext = LocationUpdateTriggerService.this.getApplicationContext();
                Intent intent = new Intent(applicationContext, LocationUpdateIntentService.class);
                intent.setAction("request_current_location");
                applicationContext.startService(intent);
                // Reposting itself every 20 seconds forms the polling loop.
                LocationUpdateTriggerService.this.handler.postDelayed(LocationUpdateTriggerService.this.pollTask, 20000);
                return;
            }
            System.out.println("TRIGGER SERVICE STOPPED >>>>>>>>>>>>>>>>>>>>>>>>>>>");
            // Clears any pending posts of this task; the current run does not repost, so the loop
            // ends.
            LocationUpdateTriggerService.this.handler.removeCallbacks(this);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("TRIGGER SERVICE KILLED =================");
    }


    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        String stringExtra = intent.getStringExtra("order_id");

        // Without a NotificationManager no foreground notification is shown, but polling still
        // starts below.
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            Intent intent2;
            PendingIntent activity;
            // A tap on the notification opens HomeScreen when its receiver is registered,
            // otherwise SplashActivity.
            if (HomeScreen.receiverRegistered) {
                intent2 = new Intent(this, HomeScreen.class);
                // A time-based action makes each intent distinct from earlier ones that share
                // request code 0.
                intent2.setAction(Long.toString(System.currentTimeMillis()));
                intent2.setFlags(268468224);
                // The pending-intent flag value differs from SDK 23 onward.
                if (Build.VERSION.SDK_INT >= 23) {
                    activity = PendingIntent.getActivity(this, 0, intent2, 335544320);
                } else {
                    activity = PendingIntent.getActivity(this, 0, intent2, 268435456);
                }
            } else {
                intent2 = new Intent(this, SplashActivity.class);
                intent2.setAction(Long.toString(System.currentTimeMillis()));
                intent2.setFlags(268468224);
                if (Build.VERSION.SDK_INT >= 23) {
                    activity = PendingIntent.getActivity(this, 0, intent2, 335544320);
                } else {
                    activity = PendingIntent.getActivity(this, 0, intent2, 268435456);
                }
            }
            // The builder comes from FCMMessagingService with the app's default notification
            // channel.
            NotificationCompat.Builder notificationBuilder = FCMMessagingService.Companion.createNotificationBuilder(this, notificationManager, "eco_notifications_1", "Channel 1", "Default channel for ECO notifications.");
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            // The order id from the start intent is inserted into the notification text.
            bigTextStyle.bigText(getString(R.string.trip_ongoing_notification, stringExtra));
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.drawable.eco_app_icon);
            notificationBuilder.setContentTitle(getString(R.string.trip_ongoing));
            notificationBuilder.setOngoing(true);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setContentIntent(activity);
            // The notification is marked ongoing, so it stays shown while the service runs in the
            // foreground.
            startForeground(101, notificationBuilder.build());
        }
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        // Posting instead of a direct call runs the first check on the main looper, as later ticks
        // are.
        this.handler.post(this.pollTask);
        return 2;
    }
}
