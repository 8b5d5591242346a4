/*
 * Checks storage and camera runtime permissions, and requests the camera permission, for the
 * activity it was built with.
 */
package app.upload;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class PermissionHelper {

    public Activity activity;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final boolean hasStoragePermission() {
        // Granted is 0 and denied is -1, so the sum is 0 only when both storage permissions are
        // granted; a single denial gives -1.
        return ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == 0;
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0;
    }

    public final void requestCameraPermission(int requestCode) {
        // The result arrives in the activity's permission result callback, tagged with
        // requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }
}
