/*
 * Tests ImageSaveTask by calling doInBackground and then onPostExecute on the test thread, in the
 * order the task would run them, while a Recorder captures whichever callback fires. Each save
 * test first writes a red JPEG into a temporary folder as the source. It then checks the output
 * file, whether the source survived and what the callback received. The crop test calls
 * cropToFrame alone on an in-memory bitmap, so no file is read.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import in.droom.eco.model.AssetMetaInfo;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rule the inspection flow's photo capture rests on: a taken photo is written as NAME.jpeg in
 * the output folder, the source file is removed, the callback gets the written path (or an error
 * when nothing was written), and the crop keeps a centred square scaled to the frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageSaveTaskTest {

    /**
     * TemporaryFolder gives every test a fresh root that JUnit deletes afterwards, so sources and
     * output folders never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Keeps only what the tests assert on: onImageSaved stores the path and meta info, and onError
     * sets a flag.
     */
    private static final class Recorder implements ImageProcessingCallback {
        String savedPath;
        AssetMetaInfo meta;
        boolean error;

        @Override
        public void onImageSaved(String savedFilePath, AssetMetaInfo assetMetaInfo) {
            savedPath = savedFilePath;
            meta = assetMetaInfo;
        }

        @Override
        public void onError(String errorMessage) {
            // The message is dropped; the tests check only that an error was reported.
            error = true;
        }
    }

    /**
     * Fills a width×height bitmap with red and writes it as JPEG at quality 90 to "source.jpg" in
     * the temporary root. newFile fails if that name already exists, so each test can call this
     * once.
     */
    private File writeJpeg(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File source = tmp.newFile("source.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return source;
    }

    @Test
    public void savesPhotoAsJpegAndRemovesSource() throws Exception {
        File source = writeJpeg(120, 80);
        File outDir = new File(tmp.getRoot(), "out");
        Recorder recorder = new Recorder();
        // The 120×80 source is paired with a 120×80 frame rectangle and a 60×60 crop rectangle.
        ImageSaveTask task = new ImageSaveTask(source.getAbsolutePath(), outDir.getAbsolutePath(),
                "IMG_1", recorder, new RectF(0, 0, 60, 60), new Rect(0, 0, 120, 80), false);

        // onPostExecute gets the background result directly, as the task would hand it on, and
        // that is the step that fires the callback.
        File result = task.doInBackground();
        task.onPostExecute(result);

        assertNotNull(result);
        // The output is the given name plus ".jpeg" inside outDir, a folder the test never
        // created, so a non-empty result shows the task made it.
        assertEquals(new File(outDir, "IMG_1.jpeg").getAbsolutePath(), result.getAbsolutePath());
        assertTrue(result.length() > 0);
        // The source photo is deleted only after a successful write.
        assertFalse(source.exists());
        assertEquals(result.getAbsolutePath(), recorder.savedPath);
        assertNotNull(recorder.meta);
        assertFalse(recorder.error);
    }

    @Test
    public void noSourcePathReportsError() {
        Recorder recorder = new Recorder();
        // With no source path there is nothing to read, so the result must be null, onError must
        // fire and savedPath must stay unset.
        ImageSaveTask task = new ImageSaveTask(null, tmp.getRoot().getAbsolutePath(), "IMG_2",
                recorder, new RectF(0, 0, 10, 10), new Rect(0, 0, 10, 10), false);

        File result = task.doInBackground();
        task.onPostExecute(result);

        assertNull(result);
        assertTrue(recorder.error);
        assertNull(recorder.savedPath);
    }

    @Test
    public void failedWriteKeepsSourceAndReportsError() throws Exception {
        File source = writeJpeg(120, 80);
        // A file where the output folder should be, so the photo cannot be written.
        File blocked = tmp.newFile("blocked");
        Recorder recorder = new Recorder();
        ImageSaveTask task = new ImageSaveTask(source.getAbsolutePath(), blocked.getAbsolutePath(),
                "IMG_4", recorder, new RectF(0, 0, 60, 60), new Rect(0, 0, 120, 80), false);

        File result = task.doInBackground();
        task.onPostExecute(result);

        assertNull(result);
        // When the write fails the source is kept, so the taken photo is not lost.
        assertTrue(source.exists());
        assertTrue(recorder.error);
        assertNull(recorder.savedPath);
    }

    @Test
    public void cropKeepsCentredSquareScaledToFrame() {
        Bitmap original = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Trace: an 80×80 crop rectangle (10..90 by 0..80) inside a 100×100 frame, applied to a
        // 300×300 bitmap, must give 80×80. The "unused" source path is never read because only
        // cropToFrame runs.
        ImageSaveTask task = new ImageSaveTask("unused", tmp.getRoot().getAbsolutePath(), "IMG_3",
                new Recorder(), new RectF(10, 0, 90, 80), new Rect(0, 0, 100, 100), true);

        Bitmap cropped = task.cropToFrame(original);

        assertEquals(80, cropped.getWidth());
        assertEquals(80, cropped.getHeight());
    }
}
