/*
 * Opens the system app-details settings page for the running app when a dialog reports an action.
 * The fragment supplies its hosting activity, which provides the package name and starts the
 * screen.
 */
package app.velocity.tasks;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import callbacks.DialogCallback;

import in.droom.eco.velocity.StartTestDriveFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsLauncher implements DialogCallback {
   public final StartTestDriveFragment fragment;

   @Override
   public void onDialogAction(String data, int i) {
      Intrinsics.checkNotNullParameter(data, "data");
      // requireActivity throws IllegalStateException if the fragment is no longer attached when
      // the dialog action arrives.
      FragmentActivity activity = this.fragment.requireActivity();
      // Only the null check above touches the dialog's data string and int. The URI is "package:"
      // followed by the activity's package name, which picks this app's own details page.
      Intent intent = (new Intent()).setAction("android.settings.APPLICATION_DETAILS_SETTINGS").addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + activity.getPackageName()));
      intent.addFlags(268435456);
      intent.addFlags(1073741824);
      intent.addFlags(8388608);
      activity.startActivity(intent);
   }

   public AppSettingsLauncher(StartTestDriveFragment fragment) {
      this.fragment = fragment;
   }
}
