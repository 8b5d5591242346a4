/*
 * Receives a saved image's path and metadata, or an error message.
 */
package app.capture;

import in.droom.eco.model.AssetMetaInfo;

public interface ImageProcessingCallback {
    void onImageSaved(String savedFilePath, AssetMetaInfo assetMetaInfo);
    void onError(String errorMessage);
}
