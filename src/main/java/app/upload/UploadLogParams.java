/*
 * Plain string map for upload-log parameters that adds nothing of its own.
 */
package app.upload;

import java.util.HashMap;

public final class UploadLogParams extends HashMap<String, String> {
}
