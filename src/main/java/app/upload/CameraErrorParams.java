/*
 * Error-log parameters for an image whose real path was null, recording whether a camera file was
 * set and the image uri.
 */
package app.upload;

import java.util.HashMap;

public final class CameraErrorParams extends HashMap<String, String> {
    public CameraErrorParams(ImageUploadTask task) {
        put("is_camera", task.cameraFile != null ? true+"" : false+"");
        put("uri", task.uri.toString());
        put("error_msg", "realPath null");
    }

}
