/*
 * Answers the dialog by launching a system settings screen for this app. The dialog's value and
 * position are ignored, and only kind decides which screen opens. Each answer builds and starts
 * one intent with the current package name.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callbacks.DialogCallback;

/**
 * The dialog answer that opens the app's settings for the user to allow what a step needs: kind 1
 * the app's notification settings (a trip needs notifications), any other kind the app's details
 * page.
 */
public final class NotificationSettingsListener implements DialogCallback {
    public final Fragment fragment;
    public final int kind;

    public NotificationSettingsListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDialogAction(String value, int position) {
        // requireActivity throws if the fragment is no longer attached when the dialog answers.
        FragmentActivity activity = fragment.requireActivity();
        Intent intent;
        if (kind == 1) {
            // The notification screen takes the package name as an extra.
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // The details screen takes the package as a URI of the form "package:" followed by the
            // package name.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:" + activity.getPackageName()));
        }
        // NEW_TASK makes the settings screen open as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
