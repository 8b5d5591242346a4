/*
 * doInBackground chooses the source, where an argument to execute() wins over the constructor's
 * uri or file. It then picks the target file, reads the EXIF, and either copies a video or
 * re-encodes a picture through writeJpeg, before building the AssetMetaInfo. Its results are the
 * returned path plus the metaInfo and errorMessage fields. onPostExecute, which AsyncTask runs
 * after doInBackground, turns a path into onImageUploaded and null into onUploadFailed. Every read
 * goes through open(), which prefers a non-empty file over the Uri, so the source is opened anew
 * for each pass (bounds, pixels, EXIF, copy).
 */
package app.upload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import `in`.droom.eco.model.AssetMetaInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Prepares a captured or picked image for upload, off the main thread: the picture (from a content
 * Uri or a capture file) is written into the given folder as a JPEG of at most MAX_SIDE pixels a
 * side, and its metadata (device, time taken, EXIF location, camera or gallery) is read. The
 * listener then gets the stored file's path, the metadata and the task's type (or slot, or index);
 * on failure it gets the error text. A video source is copied as it is.
 *
 * The source is either given to the constructor, or to execute(): a path or file (rewritten where
 * it is) or a Uri (stored into the task's folder).
 */
@Suppress("DEPRECATION")
class ImageUploadTask private constructor(
    @JvmField val uri: Uri?,
    private val file: File?,
    private val destDir: String?,
    private val fileName: String?,
    private val existingPaths: List<String?>?,
    private val listener: UploadListener?,
    /** 1 when the source was taken with the camera, 0 when picked from the gallery. */
    private val type: Int,
    /** Handed back to the listener in place of type (the slot or index being filled), when set. */
    private val resultCode: Int?,
    private val failureMessage: String?,
    context: Context?,
) : AsyncTask<Any?, Void, String?>() {

    /**
     * Falls back to AppUtils.getInstance() when no context is passed, which the first three
     * constructors do. The application context is held rather than an Activity, so a running task
     * holds no screen.
     */
    private val context: Context = (context ?: AppUtils.getInstance()).applicationContext ?: AppUtils.getInstance()
    /** The capture file, when the picture was taken with the camera (read by CameraErrorParams). */
    @JvmField val cameraFile: File? = file
    /**
     * Set only when doInBackground succeeds. It stays null on failure, and onPostExecute then does
     * not read it.
     */
    private var metaInfo: AssetMetaInfo? = null
    /**
     * Empty until a failure. Then it holds failureMessage when the constructor got one, otherwise
     * the exception's message or text.
     */
    private var errorMessage: String = ""

    /** The picture (uri, or the capture file) stored in destDir under fileName. */
    constructor(
        uri: Uri?, file: File?, destDir: String?, fileName: String?, existingPaths: List<String?>?,
        listener: UploadListener?, type: Int
    ) : this(uri, file, destDir, fileName, existingPaths, listener, type, null, null, null)

    /**
     * Without a fileName, targetName makes a time-stamped one.
     */
    constructor(uri: Uri?, file: File?, destDir: String?, existingPaths: List<String?>?, listener: UploadListener?, type: Int) :
        this(uri, file, destDir, null, existingPaths, listener, type, null, null, null)

    /** A capture file (camera, type 1) or a picked Uri (type 0) stored under fileName. */
    constructor(uri: Uri?, file: File?, destDir: String?, fileName: String?, listener: UploadListener?) :
        this(uri, file, destDir, fileName, null, listener, if (file != null) 1 else 0, null, null, null)

    /** For a picture whose path is given to execute(path): it is rewritten in place; the listener gets the slot. */
    constructor(slot: Int, type: Int, context: Context, listener: UploadListener?) :
        this(null, null, null, null, null, listener, type, slot, null, context)

    /**
     * For a camera picture whose Uri is given to execute(uri): stored in imageDir; the listener gets
     * the index, or errorMessage on failure.
     */
    constructor(activity: Activity, listener: UploadListener?, errorMessage: String?, imageDir: File, index: Int) :
        this(null, null, imageDir.absolutePath, null, null, listener, 1, index, errorMessage, activity)

    override fun doInBackground(vararg params: Any?): String? {
        return try {
            var source: File? = file
            var sourceUri: Uri? = uri
            // Only the first argument counts, and a value of any other type leaves the
            // constructor's uri or file in place. For example, with the slot constructor,
            // execute("/x/car.jpg") makes the file the source; with destDir null, it becomes the
            // target and is rewritten in place.
            val given = params.firstOrNull()
            when (given) {
                is Uri -> {
                    sourceUri = given
                    source = null
                }
                is File -> {
                    source = given
                    sourceUri = null
                }
                is String -> if (given.isNotEmpty()) {
                    source = File(given)
                    sourceUri = null
                }
            }
            if (source == null && sourceUri == null) throw IOException("No picture to process")
            // With no destDir the source file itself is overwritten, so a Uri-only source with no
            // folder fails here.
            val target: File = if (destDir == null) {
                source ?: throw IOException("No folder to store the picture in")
            } else {
                val dir = File(destDir)
                if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create $destDir")
                File(dir, targetName(dir, source, sourceUri))
            }
            val video = isVideo(source, sourceUri)
            // Read before writing, because for an in-place rewrite the JPEG from Bitmap.compress
            // carries none of the original EXIF. Rotation and metadata both use this copy.
            val exif = readExif(source, sourceUri)
            if (video) {
                // A video already at its target is left untouched; it is neither copied nor
                // re-encoded.
                if (target != source) copy(source, sourceUri, target)
            } else {
                writeJpeg(source, sourceUri, target, exif)
            }
            metaInfo = buildMetaInfo(exif)
            target.absolutePath
        } catch (e: Exception) {
            AppUtils.logErrorSimple("image_upload_task", e, null, 0)
            errorMessage = failureMessage ?: e.message ?: e.toString()
            null
        } catch (e: OutOfMemoryError) {
            AppUtils.logErrorSimple("image_upload_task", e, null, 0)
            errorMessage = failureMessage ?: e.toString()
            null
        }
    }

    /**
     * Without a listener the result and any error are dropped.
     */
    override fun onPostExecute(path: String?) {
        val l = listener ?: return
        // The slot or index from the last two constructors replaces the type. The listener
        // therefore cannot tell a camera capture from a gallery pick in that case.
        if (path != null) l.onImageUploaded(path, metaInfo, resultCode ?: type)
        else l.onUploadFailed(errorMessage)
    }

    /** fileName (or a time-stamped name) with its extension, made unique among the existing paths. */
    private fun targetName(dir: File, source: File?, sourceUri: Uri?): String {
        // For example, fileName "car.png" gives base "car" and extension ".png", kept even though
        // the content is JPEG. If "car.png" is taken, the name becomes "car_1.png", then
        // "car_2.png", and so on.
        var base = fileName
        var ext = if (isVideo(source, sourceUri)) ".mp4" else ".jpg"
        if (base.isNullOrEmpty()) {
            // Locale.US keeps the digits ASCII whatever the device language is.
            base = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        }
        // lastIndexOf splits on the last dot only: "a.b.jpg" gives base "a.b" and extension
        // ".jpg".
        if (base.contains('.')) {
            ext = base.substring(base.lastIndexOf('.'))
            base = base.substring(0, base.lastIndexOf('.'))
        }
        var name = base + ext
        var n = 1
        while (taken(dir, name)) {
            name = "${base}_$n$ext"
            n++
        }
        return name
    }

    private fun taken(dir: File, name: String): Boolean {
        val path = File(dir, name).absolutePath
        // A name counts as taken if any existing path ends in "/name", in any folder, as well as
        // if it matches the full target path.
        if (existingPaths?.any { it != null && (it == path || it.endsWith("/$name")) } == true) return true
        return File(path).exists()
    }

    /**
     * A file is judged by its extension and a Uri by the MIME type the content resolver reports.
     * When both are given, the file decides.
     */
    private fun isVideo(source: File?, sourceUri: Uri?): Boolean {
        if (source != null) {
            val name = source.name.lowercase(Locale.US)
            return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm")
        }
        if (sourceUri != null) {
            val mime = context.contentResolver.getType(sourceUri)
            return mime != null && mime.startsWith("video/")
        }
        return false
    }

    private fun open(source: File?, sourceUri: Uri?): InputStream {
        // A missing or empty capture file (for example, a cancelled camera shot) falls through to
        // the Uri.
        if (source != null && source.exists() && source.length() > 0) return FileInputStream(source)
        if (sourceUri != null) {
            // A Uri with no scheme or the file scheme is opened as a path. Any other scheme, or a
            // path that does not exist, goes to the content resolver, and a null stream from it
            // ends in the IOException.
            if (sourceUri.scheme == null || sourceUri.scheme == "file") {
                val f = File(sourceUri.path ?: "")
                if (f.exists()) return FileInputStream(f)
            }
            context.contentResolver.openInputStream(sourceUri)?.let { return it }
        }
        throw IOException("Cannot read the picture")
    }

    /**
     * Null on any failure, which later means no rotation, no location, and the current time as the
     * capture time.
     */
    private fun readExif(source: File?, sourceUri: Uri?): ExifInterface? =
        try {
            open(source, sourceUri).use { ExifInterface(it) }
        } catch (e: Exception) {
            null
        }

    private fun copy(source: File?, sourceUri: Uri?, target: File) {
        open(source, sourceUri).use { input -> FileOutputStream(target).use { input.copyTo(it) } }
    }

    /** Decodes at a size near MAX_SIDE, scales down, and writes a JPEG. */
    private fun writeJpeg(source: File?, sourceUri: Uri?, target: File, exif: ExifInterface?) {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        // This pass reads only the dimensions, which is why the stream is opened again for the
        // real decode.
        open(source, sourceUri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // The sample size doubles while halving again would still leave a side of at least
        // MAX_SIDE. For example, 4000x3000 stops at 2 and decodes about 2000x1500. Unknown bounds
        // (-1) keep the sample at 1.
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        var bitmap = open(source, sourceUri).use { BitmapFactory.decodeStream(it, null, options) }
        // The picture goes to a temp file beside the target, so an in-place source is still intact
        // while it is read (including by the copy below). The target is replaced only once the new
        // file is complete.
        val temp = File(target.absolutePath + ".tmp")
        if (bitmap == null) {
            // Not a picture the platform can decode: stored as it came.
            copy(source, sourceUri, temp)
        } else {
            val side = maxOf(bitmap.width, bitmap.height)
            if (side > MAX_SIDE) {
                // Continuing the example, 2000x1500 gives a scale of 0.8 and a 1600x1200 bitmap,
                // keeping the aspect ratio.
                val scale = MAX_SIDE / side.toFloat()
                val scaled = Bitmap.createScaledBitmap(
                    bitmap, Math.round(bitmap.width * scale), Math.round(bitmap.height * scale), true
                )
                // createScaledBitmap may return the same bitmap, and recycling it then would break
                // the one still in use.
                if (scaled != bitmap) {
                    bitmap.recycle()
                    bitmap = scaled
                }
            }
            val orientation = exif
                ?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                ?: ExifInterface.ORIENTATION_NORMAL
            // Only the three plain rotations are applied; any other orientation value is written
            // unrotated.
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (degrees != 0f) {
                val matrix = Matrix()
                matrix.postRotate(degrees)
                // Rotating after scaling keeps the matrix work on the smaller bitmap. A 90 or 270
                // degree turn swaps the width and height.
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (rotated != bitmap) {
                    bitmap.recycle()
                    bitmap = rotated
                }
            }
            try {
                FileOutputStream(temp).use { out ->
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) throw IOException("Cannot store the picture")
                }
            } finally {
                // The bitmap is recycled even when compress fails or throws, so the pixels are
                // released before the error reaches doInBackground's catch.
                bitmap.recycle()
            }
        }
        // For an in-place rewrite the target is the original source, deleted only after the temp
        // file holds the finished picture.
        if (target.exists() && !target.delete()) throw IOException("Cannot replace $target")
        if (!temp.renameTo(target)) throw IOException("Cannot store the picture")
    }

    @SuppressLint("HardwareIds")
    private fun buildMetaInfo(exif: ExifInterface?): AssetMetaInfo {
        val info = AssetMetaInfo()
        // ANDROID_ID identifies this device to the server, hence the HardwareIds suppression.
        info.device_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        info.device_make = Build.MANUFACTURER
        info.device_model = Build.MODEL
        // For the slot constructor, this uses the type the caller passed, not how the picture was
        // obtained.
        info.taken_from_camera = if (type == 1) 1 else 0
        var takenOn: String? = null
        if (exif != null) {
            val latLong = FloatArray(2)
            // getLatLong returns false when there are no GPS tags, and latitude and longitude then
            // stay unset.
            if (exif.getLatLong(latLong)) {
                info.latitude = latLong[0].toString()
                info.longitude = latLong[1].toString()
            }
            val exifDate = exif.getAttribute(ExifInterface.TAG_DATETIME)
            if (exifDate != null) {
                try {
                    // The EXIF time has no zone, so SimpleDateFormat reads it in the device's
                    // default time zone before AppUtils.getDateString formats it.
                    SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(exifDate)?.let { takenOn = AppUtils.getDateString(it) }
                } catch (ignored: Exception) {
                    // An unreadable EXIF time: the processing time is used.
                }
            }
        }
        info.photo_taken_on = takenOn ?: AppUtils.getCurrentTimestamp()
        return info
    }

    /** Told when the picture is stored (its path, metadata and the task's type, slot or index) or failed. */
    interface UploadListener {
        /**
         * path is the absolute path of the stored file. type is the resultCode when one was given,
         * otherwise 1 for camera and 0 for gallery.
         */
        fun onImageUploaded(path: String, info: AssetMetaInfo?, type: Int)

        /**
         * Receives errorMessage, which may be the constructor's failureMessage rather than the
         * cause.
         */
        fun onUploadFailed(message: String?)
    }

    companion object {
        /** Longest side, in pixels, of a stored picture. */
        const val MAX_SIDE = 1600
        /**
         * Quality on Bitmap.compress's 0 to 100 scale.
         */
        const val JPEG_QUALITY = 85
    }
}
