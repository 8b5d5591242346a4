/*
 * Starts the camera for a photo or a video, or the gallery for a picture, from an activity, and
 * keeps the camera's output file and its content Uri in process-wide fields so the result handler
 * can find what was written. launchCamera and launchVideo store file and uri before starting the
 * activity, and the gallery path stores nothing because the picked Uri comes back in the result.
 * The extra properties and functions are aliases over the same two fields and the same launchers.
 * requestType, index, adapterIndex and imageIndex are only held here for the caller to read back
 * after the result.
 */
package app.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * The camera or gallery request in progress. The camera writes into a file chosen before it
 * starts, and its result Intent does not name that file, so the file, its content Uri and the slot
 * being filled are kept here until onActivityResult reads them back.
 */
object CaptureState {

    /** File and content Uri that the last camera or video capture writes to. */
    @JvmStatic
    var file: File? = null

    /**
     * Set together with file by launchCamera and launchVideo, and kept after a result until the
     * next launch overwrites both.
     */
    @JvmStatic
    var uri: Uri? = null

    // The same capture, under the names the screens read it by.
    var captureFile: File?
        get() = file
        set(value) { file = value }
    /**
     * Every alias pair reads and writes the same two backing fields, so setting photoFile also
     * changes what captureFile, capturedFile and file return.
     */
    var captureUri: Uri?
        get() = uri
        set(value) { uri = value }
    var capturedFile: File?
        get() = file
        set(value) { file = value }
    var capturedUri: Uri?
        get() = uri
        set(value) { uri = value }
    var photoFile: File?
        get() = file
        set(value) { file = value }
    var photoUri: Uri?
        get() = uri
        set(value) { uri = value }

    /** Which slot the picture goes to: the request type and index, or the list and its item. */
    @JvmStatic
    var requestType: Int = 0

    /**
     * Nothing in this object reads or writes these slot fields; they hold whatever a caller last
     * set.
     */
    @JvmStatic
    var index: Int = 0

    @JvmStatic
    var adapterIndex: Int = 0

    @JvmStatic
    var imageIndex: Int = 0

    /** Request code of a video capture started by startVideoCapture/launchVideo. */
    const val REQUEST_VIDEO = 43

    /** A content Uri for the app's file (FileProvider "<package>.provider"), so the camera can write to it. */
    @JvmStatic
    fun uriForFile(activity: Activity, file: File): Uri =
        try {
            // The authority is the package name plus ".provider", so package a.b looks for
            // provider a.b.provider; getUriForFile throws IllegalArgumentException when the file
            // lies outside that provider's configured paths.
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        } catch (e: IllegalArgumentException) {
            // No provider declared for this folder: the plain file Uri.
            Uri.fromFile(file)
        }

    /** Opens the camera to take a picture into the file; the result comes with requestCode. */
    @JvmStatic
    fun launchCamera(activity: Activity?, file: File, requestCode: Int) {
        // A null activity returns before any state changes, so file and uri from an earlier
        // capture stay as they were.
        if (activity == null) return
        val uri = uriForFile(activity, file)
        // Stored before the camera starts, because the result Intent will not name the file.
        this.file = file
        this.uri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // The grant flags let the camera app read and write through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * openCamera, launchCameraCapture, captureImage and startCapture all behave exactly like
     * launchCamera.
     */
    @JvmStatic
    fun openCamera(activity: Activity?, file: File, requestCode: Int) = launchCamera(activity, file, requestCode)

    @JvmStatic
    fun launchCameraCapture(activity: Activity?, file: File, requestCode: Int) = launchCamera(activity, file, requestCode)

    @JvmStatic
    fun captureImage(activity: Activity?, file: File, requestCode: Int) = launchCamera(activity, file, requestCode)

    @JvmStatic
    fun startCapture(activity: Activity?, file: File, requestCode: Int) = launchCamera(activity, file, requestCode)

    /** Opens the gallery to pick a picture; its Uri comes back as the result Intent's data. */
    @JvmStatic
    fun launchGallery(activity: Activity?, requestCode: Int) {
        // Unlike the camera paths, this leaves file and uri untouched.
        if (activity == null) return
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun openGallery(activity: Activity?, requestCode: Int) = launchGallery(activity, requestCode)

    @JvmStatic
    fun pickImage(activity: Activity?, requestCode: Int) = launchGallery(activity, requestCode)

    @JvmStatic
    fun launchCapture(activity: Activity?, requestCode: Int) = launchGallery(activity, requestCode)

    @JvmStatic
    fun startPick(activity: Activity?, requestCode: Int) = launchGallery(activity, requestCode)

    /**
     * Opens the camera to record a video of at most maxSeconds into the file; the result comes
     * with REQUEST_VIDEO.
     */
    @JvmStatic
    fun launchVideo(activity: Activity?, file: File, maxSeconds: Int) {
        if (activity == null) return
        val uri = uriForFile(activity, file)
        this.file = file
        this.uri = uri
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Only a positive maxSeconds sets a limit, so 30 caps the clip at 30 seconds, while 0 or a
        // negative value leaves the length to the camera app.
        if (maxSeconds > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxSeconds)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Always uses REQUEST_VIDEO, whereas launchCamera uses the caller's request code.
        activity.startActivityForResult(intent, REQUEST_VIDEO)
    }

    @JvmStatic
    fun startVideoCapture(activity: Activity?, file: File, maxSeconds: Int) = launchVideo(activity, file, maxSeconds)
}
