/*
 * Feeds ImageCaptureActivity a JPEG written into a temporary folder by calling onImageSaved
 * directly, as the camera callback would. It then pumps the main looper until the activity
 * finishes. The first test checks the stored file, the result intent and that the source file is
 * gone. The second saves twice under one result name through shoot and checks the file names the
 * two saves get.
 */
package in.droom.eco.image_processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The capture screen's save step: a taken picture is stored by ImageSaveTask as RESULT_FILE_NAME.jpeg
 * in the caller's "output_path" folder, the taken file is removed, and the screen ends with RESULT_OK
 * giving the stored path and the picture's metadata.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageCaptureSaveTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void takenPictureIsStoredAndReturned() throws Exception {
        File taken = tmp.newFile("taken.jpg");
        // A real 480x640 bitmap compressed at quality 90 gives the save step a decodable JPEG of
        // nonzero length.
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(taken)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // This folder is never created by the test, so the save step must create ECO42/Exterior
        // itself before writing into it.
        File outDir = new File(tmp.getRoot(), "ECO42/Exterior");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImageCaptureActivity.class)
                .putExtra("result_file_name", "ECO_42_1")
                .putExtra("output_path", outDir.getAbsolutePath())
                .putExtra("crop", true);
        ImageCaptureActivity activity = Robolectric.buildActivity(ImageCaptureActivity.class, intent).setup().get();

        // onImageSaved is called directly because there is no camera. The save completes
        // asynchronously, so the loop below keeps pumping the looper until the activity finishes.
        activity.onImageSaved(Uri.fromFile(taken));
        // At most 250 rounds of 20 ms, about 5 seconds. If the activity never finishes, the
        // isFinishing assertion fails.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        File stored = new File(outDir, "ECO_42_1.jpeg");
        assertEquals(stored.getAbsolutePath(), result.getStringExtra("output_path"));
        assertTrue(stored.length() > 0);
        assertFalse(taken.exists());
        // The metadata only has to be present; its content is not checked.
        assertNotNull(result.getSerializableExtra("asset_meta_info"));
    }

    /** A second shot for the same component keeps the first one's file and is stored beside it. */
    @Test
    public void aSecondShotOfTheSameNameGetsAFileOfItsOwn() throws Exception {
        File outDir = new File(tmp.getRoot(), "ECO42/Exterior");
        // The two shots run one after the other, and the first has fully finished before the
        // second starts. The first gets ECO_42_1.jpeg and the second, finding that name taken,
        // gets ECO_42_1_1.jpeg.
        String first = shoot(outDir), second = shoot(outDir);
        assertEquals(new File(outDir, "ECO_42_1.jpeg").getAbsolutePath(), first);
        assertEquals(new File(outDir, "ECO_42_1_1.jpeg").getAbsolutePath(), second);
        assertTrue(new File(first).exists() && new File(second).exists());
    }

    private String shoot(File outDir) throws Exception {
        // createTempFile gives each shot its own source file in the temporary folder, unlike the
        // fixed taken.jpg of the first test.
        File taken = File.createTempFile("taken", ".jpg", tmp.getRoot());
        try (FileOutputStream out = new FileOutputStream(taken)) {
            Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // This intent carries no crop extra.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImageCaptureActivity.class)
                .putExtra("result_file_name", "ECO_42_1")
                .putExtra("output_path", outDir.getAbsolutePath());
        ImageCaptureActivity activity = Robolectric.buildActivity(ImageCaptureActivity.class, intent).setup().get();
        activity.onImageSaved(Uri.fromFile(taken));
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Returns the stored path that the activity reported in its result intent.
        return shadowOf(activity).getResultIntent().getStringExtra("output_path");
    }
}
