/*
 * Runs VideoProcessor on a file off the main thread and reports the output path or an error to a
 * listener. doInBackground sets up the processor with the application context and processes the
 * file with the password. onPostExecute then calls onSuccess or onError depending on whether a
 * path came back.
 */
package app.upload;

import android.os.AsyncTask;

import in.droom.eco.R;
import in.droom.eco.main.ECOApplication;
import video.VideoProcessor;

import java.io.File;

public final class VideoProcessingTask extends AsyncTask {

    public VideoProcessingListener listener;
    public File file;
    public String errorMessage = "", password;

    public VideoProcessingTask(File file, String password, VideoProcessingListener listener) {
        this.password = password;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground(Object[] objectArr) {
        String[] strArr = (String[]) objectArr;
        String fileLocation = null;
        try {
            VideoProcessor.getInstance(ECOApplication.holder.getAppContext());
            fileLocation = VideoProcessor.processVideo(file.getAbsolutePath(), password);
        } catch (Exception e) {
            // On failure the error is logged, the message is stored for onPostExecute, and null is
            // returned.
            AppUtils.logErrorSimple("video_processing", e, null, 0);
            errorMessage = ECOApplication.holder.getAppContext().getString(R.string.err_vid);
        }
        return fileLocation;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        if (str != null) {
            listener.onSuccess(str);
        } else {
            // A null path with no exception also lands here, and in that case errorMessage is
            // still empty.
            listener.onError(errorMessage);
        }
    }

    public interface VideoProcessingListener {
        void onSuccess(String filePath);

        void onError(String message);
    }
}
