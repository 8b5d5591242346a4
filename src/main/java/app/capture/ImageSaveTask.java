/*
 * Turns a captured photo into a processed JPEG and reports the outcome through an
 * ImageProcessingCallback. doInBackground decodes the file at sourcePath and rotates it upright
 * from its EXIF orientation tag. It can then crop a centred square sized from frameRect and
 * cropRect, compresses the image at quality 80 and writes it to outputDir as fileName plus
 * ".jpeg". Once the new file is written, the source file is deleted. applyOrientationAndMetadata
 * fills metaInfo during that background work. onPostExecute reads metaInfo afterwards, so it must
 * run after doInBackground.
 */
package app.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.exifinterface.media.ExifInterface;

import in.droom.eco.model.AssetMetaInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.upload.BackgroundTask;
import app.upload.ExifLocation;

public final class ImageSaveTask extends BackgroundTask<Void, Void, File> {


    /**
     * Created with mkdirs when it does not exist yet.
     */
    public final String outputDir;
    public final String fileName;

    /**
     * Reference size for cropToFrame, which divides the bitmap's width and height by this
     * rectangle's width and height to find the scale.
     */
    public final Rect cropRect;
    /**
     * Stays null until applyOrientationAndMetadata runs, then goes to onImageSaved alongside the
     * path.
     */
    public AssetMetaInfo metaInfo;

    public ImageSaveTask(String sourcePath,
                         String outputDir,
                         String fileName,
                         ImageProcessingCallback mOnImageProcessingListener,
                         RectF frameRect,
                         Rect cropRect,
                         boolean isCropNeeded) {
        this.sourcePath = sourcePath;
        this.outputDir = outputDir;
        this.fileName = fileName;
        this.callback = mOnImageProcessingListener;
        this.frameRect = frameRect;
        this.cropRect = cropRect;
        this.cropEnabled = isCropNeeded;
    }

    /**
     * A null path makes doInBackground return null at once, which ends in the error callback.
     */
    public final String sourcePath;
    public final ImageProcessingCallback callback;
    /**
     * Its left edge sets the crop margin and its width and height set the final output size.
     */
    public final RectF frameRect;
    public final boolean cropEnabled;

    @Override
    public final File doInBackground(Object... params) {
        File result = null;
        try {
            if (sourcePath == null) {
                return result;
            }

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            File file = new File(sourcePath);
            // A file that cannot be decoded gives null here, so no file is written and onError
            // follows.
            Bitmap bmp = BitmapFactory.decodeFile(sourcePath);
            if (bmp == null) {
                return null;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The rotation happens before cropping, so the crop margins are measured on the
            // upright image.
            Bitmap tmpBitmap = applyOrientationAndMetadata(bmp, sourcePath);
            Bitmap croppedBitmap;
            if (cropEnabled) {
                croppedBitmap = cropToFrame(tmpBitmap);
            } else {
                croppedBitmap = tmpBitmap;
            }
            // The whole JPEG is built in memory before the output file is opened.
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG,
                    80,
                    stream);
            byte[] imageData = stream.toByteArray();
            File placeFolder = new File(outputDir);

            if(!placeFolder.exists()) {
                placeFolder.mkdirs();
            }

            result = new File(placeFolder, fileName + ".jpeg");

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(result);
                fileOutputStream.write(imageData);
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing result keeps the source file from being deleted and makes onPostExecute
                // report an error.
                result = null;
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException ie) {
                    ie.printStackTrace();
                } finally {
                    // The source image is removed once the processed copy has been written.
                    if (result != null && file.exists()) {
                        try {
                            file.delete();
                        } catch (Exception de) {
                            de.printStackTrace();
                        }
                    }
                }
            }


        } catch (ArithmeticException exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * The scale is the smaller of the two bitmap-to-cropRect ratios, and frameRect.left times that
     * scale is the side margin of a square centred vertically. Example: bitmap 3000x4000, cropRect
     * 1080x1920, scales 2.78 and 2.083, so the scale is 2.083; a left of 90 gives cropLeft 187,
     * cropSize 3000-374 = 2626 and top (4000-2626)/2 = 687. The square must fit the bitmap: twice
     * cropLeft has to be smaller than the width, and cropSize no larger than the height.
     */
    public final Bitmap cropToFrame(Bitmap originalBitmap) {
        float scaleX = (float) originalBitmap.getWidth() / cropRect.width();
        float scaleY = (float) originalBitmap.getHeight() / cropRect.height();

        float scaleFactor = Math.min(scaleX, scaleY);

        int cropLeft = (int)(this.frameRect.left * scaleFactor);
        int cropSize = originalBitmap.getWidth() - 2 * cropLeft;

        Bitmap croppedBitmap = Bitmap.createBitmap(originalBitmap,
                cropLeft,
                (originalBitmap.getHeight() - cropSize) / 2,
                cropSize,
                cropSize);
        return Bitmap.createScaledBitmap(croppedBitmap,
                (int)this.frameRect.width(),
                (int)this.frameRect.height(),
                false);

    }

    @Override
    public final void onPostExecute(File result) {
        // A null result, from an early return or a failed write, reaches onError with a null
        // message.
        if (result != null) {
            callback.onImageSaved(result.getAbsolutePath(), metaInfo);
        } else {
            callback.onError(null);
        }
    }

    /**
     * The EXIF data is read from the file on disk because a decoded Bitmap carries no tags, and an
     * IOException is rethrown unchecked.
     */
    public final Bitmap applyOrientationAndMetadata(Bitmap image, String filePath) {
        ExifInterface reader;
        try {
            reader = new ExifInterface(filePath);
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
        metaInfo = new AssetMetaInfo();

        ExifLocation location = new ExifLocation(reader);
        metaInfo.setLatitude(String.valueOf(location.getLatitude()));
        metaInfo.setLongitude(String.valueOf(location.getLongitude()));
        metaInfo.setDevice_make(location.getMake());
        metaInfo.setDevice_model(location.getModel());
        metaInfo.setPhoto_taken_on(location.getDateTime());
        // Every image processed here is marked as taken from the camera.
        metaInfo.setTaken_from_camera(1);

        // A missing tag defaults to 1, meaning normal. Only the three rotations change the matrix,
        // so mirrored orientations are left unrotated.
        int orientation = reader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
        }
        // A 90 or 270 degree rotation swaps the width and height of the result.
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    // Lets a checked exception propagate without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }



}
