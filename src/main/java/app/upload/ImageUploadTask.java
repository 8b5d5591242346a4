package app.upload;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import in.droom.eco.model.AssetMetaInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Prepares a captured or picked image for upload, off the main thread: the picture (from a content
 * Uri or a capture file) is written into the given folder as a JPEG of at most MAX_SIDE pixels a
 * side, and its metadata (device, time taken, EXIF location, camera or gallery) is read. The
 * listener then gets the stored file's path, the metadata and the task's type (or slot); on failure
 * it gets the error text. A video source is copied as it is.
 */
public final class ImageUploadTask extends AsyncTask<Object, Void, String> {

    /** Longest side, in pixels, of a stored picture. */
    public static final int MAX_SIDE = 1600;
    public static final int JPEG_QUALITY = 85;

    public final Uri uri;
    public final File file;
    public final String destDir;
    public final String fileName;
    public final List<String> existingPaths;
    public final UploadListener listener;
    /** 1 when the source was taken with the camera, 0 when picked from the gallery. */
    public final int type;
    /** Handed back to the listener in place of type when the task was made for a slot. */
    public final Integer slot;
    public final Context context;

    public AssetMetaInfo metaInfo;
    public String errorMessage = "";

    public ImageUploadTask(Uri uri, File file, String destDir, String fileName, List<String> existingPaths,
                           UploadListener listener, int type) {
        this.uri = uri;
        this.file = file;
        this.destDir = destDir;
        this.fileName = fileName;
        this.existingPaths = existingPaths;
        this.listener = listener;
        this.type = type;
        this.slot = null;
        this.context = AppUtils.getInstance();
    }

    public ImageUploadTask(Uri uri, File file, String destDir, List<String> existingPaths,
                           UploadListener listener, int type) {
        this(uri, file, destDir, null, existingPaths, listener, type);
    }

    /** A capture file (camera, type 1) or a picked Uri (type 0) stored under fileName. */
    public ImageUploadTask(Uri uri, File file, String destDir, String fileName, UploadListener listener) {
        this(uri, file, destDir, fileName, null, listener, file != null ? 1 : 0);
    }

    /**
     * For a picture whose path is given to execute(path): it is rewritten in place, and the listener
     * gets the slot back.
     */
    public ImageUploadTask(int slot, int type, Context context, UploadListener listener) {
        this.uri = null;
        this.file = null;
        this.destDir = null;
        this.fileName = null;
        this.existingPaths = null;
        this.listener = listener;
        this.type = type;
        this.slot = slot;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(Object... params) {
        try {
            File source = file;
            Uri sourceUri = uri;
            File target;
            if (slot != null || destDir == null) {
                // The path comes with execute(path); the picture is rewritten where it is.
                String path = params != null && params.length > 0 && params[0] != null ? params[0].toString() : null;
                if (TextUtils.isEmpty(path)) {
                    throw new IOException("No picture to process");
                }
                source = new File(path);
                sourceUri = null;
                target = source;
            } else {
                File dir = new File(destDir);
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + destDir);
                }
                target = new File(dir, targetName(dir));
            }
            boolean video = isVideo(source, sourceUri);
            ExifInterface exif = readExif(source, sourceUri);
            if (video) {
                if (!target.equals(source)) {
                    copy(source, sourceUri, target);
                }
            } else {
                writeJpeg(source, sourceUri, target);
            }
            metaInfo = buildMetaInfo(exif);
            return target.getAbsolutePath();
        } catch (Exception | OutOfMemoryError e) {
            AppUtils.logErrorSimple("image_upload_task", e, null, 0);
            errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (listener == null) {
            return;
        }
        if (path != null) {
            listener.onImageUploaded(path, metaInfo, slot != null ? slot : type);
        } else {
            listener.onUploadFailed(errorMessage);
        }
    }

    /** fileName (or a time-stamped name) with ".jpg", made unique among the existing paths. */
    private String targetName(File dir) {
        String base = fileName;
        String ext = ".jpg";
        if (isVideo(file, uri)) {
            ext = ".mp4";
        }
        if (TextUtils.isEmpty(base)) {
            base = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        }
        if (base.contains(".")) {
            ext = base.substring(base.lastIndexOf('.'));
            base = base.substring(0, base.lastIndexOf('.'));
        }
        String name = base + ext;
        int n = 1;
        while (taken(dir, name)) {
            name = base + "_" + n + ext;
            n++;
        }
        return name;
    }

    private boolean taken(File dir, String name) {
        String path = new File(dir, name).getAbsolutePath();
        if (existingPaths != null) {
            for (String p : existingPaths) {
                if (p != null && (p.equals(path) || p.endsWith("/" + name))) {
                    return true;
                }
            }
        }
        return new File(path).exists();
    }

    private boolean isVideo(File source, Uri sourceUri) {
        if (source != null) {
            String name = source.getName().toLowerCase(Locale.US);
            return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm");
        }
        if (sourceUri != null) {
            String mime = context.getContentResolver().getType(sourceUri);
            return mime != null && mime.startsWith("video/");
        }
        return false;
    }

    private InputStream open(File source, Uri sourceUri) throws IOException {
        if (source != null && source.exists() && source.length() > 0) {
            return new FileInputStream(source);
        }
        if (sourceUri != null) {
            ContentResolver resolver = context.getContentResolver();
            InputStream in = resolver.openInputStream(sourceUri);
            if (in != null) {
                return in;
            }
        }
        throw new IOException("Cannot read the picture");
    }

    private ExifInterface readExif(File source, Uri sourceUri) {
        try (InputStream in = open(source, sourceUri)) {
            return new ExifInterface(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void copy(File source, Uri sourceUri, File target) throws IOException {
        try (InputStream in = open(source, sourceUri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Decodes at a size near MAX_SIDE, scales down, and writes a JPEG. */
    private void writeJpeg(File source, Uri sourceUri, File target) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source, sourceUri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(source, sourceUri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            // Not a picture the platform can decode: stored as it came.
            File temp = new File(target.getAbsolutePath() + ".tmp");
            copy(source, sourceUri, temp);
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot store the picture");
            }
            return;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = MAX_SIDE / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File temp = new File(target.getAbsolutePath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot store the picture");
            }
        } finally {
            bitmap.recycle();
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("Cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot store the picture");
        }
    }

    @SuppressLint("HardwareIds")
    private AssetMetaInfo buildMetaInfo(ExifInterface exif) {
        AssetMetaInfo info = new AssetMetaInfo();
        info.setDevice_id(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        info.setDevice_make(Build.MANUFACTURER);
        info.setDevice_model(Build.MODEL);
        info.setTaken_from_camera(type == 1 ? 1 : 0);
        String takenOn = null;
        if (exif != null) {
            float[] latLong = new float[2];
            if (exif.getLatLong(latLong)) {
                info.setLatitude(String.valueOf(latLong[0]));
                info.setLongitude(String.valueOf(latLong[1]));
            }
            String exifDate = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (exifDate != null) {
                try {
                    Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(exifDate);
                    if (date != null) {
                        takenOn = AppUtils.getDateString(date);
                    }
                } catch (Exception ignored) {
                    // An unreadable EXIF time: the processing time is used.
                }
            }
        }
        info.setPhoto_taken_on(takenOn != null ? takenOn : AppUtils.getCurrentTimestamp());
        return info;
    }

    /** Told when the picture is stored (its path, metadata and the task's type or slot) or failed. */
    public interface UploadListener {
        void onImageUploaded(String path, AssetMetaInfo info, int type);

        void onUploadFailed(String message);
    }
}
