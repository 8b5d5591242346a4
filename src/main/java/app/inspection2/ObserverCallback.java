/*
 * Reacts to values observed for a VehicleFormFragment. Mode 0 receives an Event carrying a Boolean
 * and either hides the progress indicator and reloads inspection modules, or shows an error
 * snackbar and hides the indicator. Any other mode receives a list of InspectionAsset, rebuilds
 * the fragment's selectedPaths and assetMetaMap from it, refreshes mediaAdapter and reports the
 * new media count against the brief screen's minimum.
 */
package app.inspection2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.model.AssetMetaInfo;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionMetaBriefScreenEntity;
import in.droom.eco.viewmodels.InspectionViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapters.MediaAdapter;
import app.di.BaseActivity;
import app.syrabex.model.InspectionAsset;
import app.upload.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObserverCallback implements Observer {
    public final int mode;
    public final VehicleFormFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                VehicleFormFragment f = owner;
                Event handledPair = (Event) obj;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // When getContentIfNotHandled returns null nothing happens, and the progress
                // indicator is left as it is.
                Boolean content = (Boolean) handledPair.getContentIfNotHandled();
                if (content != null) {
                    // On true the indicator is hidden and modules are reloaded; viewModel must be
                    // initialised, or the helper throws.
                    if (content) {
                        f.getActivityContext();
                        BaseActivity.hideProgress();
                        InspectionViewModel model = f.viewModel;
                        if (model != null) {
                            model.getInspectionModules();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        // On false the user sees a fixed retry message before the indicator is
                        // hidden; modules are not reloaded.
                        AppUtils.showSnackbar("Something went wrong. Try Again.", f.getActivityContext());
                        f.getActivityContext();
                        BaseActivity.hideProgress();
                    }
                }
                return;
            }
            default: {
                VehicleFormFragment f = owner;
                List<InspectionAsset> images = (List<InspectionAsset>) obj;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                ArrayList<String> selectedPaths = f.selectedPaths;
                Intrinsics.checkNotNull(selectedPaths);
                // selectedPaths is cleared first, so it ends up holding only paths from this list;
                // assetMetaMap is not cleared here, so entries for earlier paths remain.
                selectedPaths.clear();
                for (InspectionAsset image : images) {
                    // Assets with a null remoteId or a null url are skipped.
                    String remoteId = image.getRemoteId();
                    if (remoteId != null) {
                        // only assets with status "0" or "2" whose file is still on disk
                        if (StringsKt.equals(remoteId, "0", true) || StringsKt.equals(remoteId, "2", true)) {
                            String url = image.getUrl();
                            File file;
                            if (url != null) {
                                file = new File(url);
                            } else {
                                file = null;
                            }
                            // A path is added once per matching asset, so two assets with the same
                            // url give two entries in selectedPaths but one map entry; a null
                            // metaInfo makes checkNotNull throw.
                            if (file != null && file.exists()) {
                                ArrayList<String> paths = f.selectedPaths;
                                Intrinsics.checkNotNull(paths);
                                String path = image.getUrl();
                                Intrinsics.checkNotNull(path);
                                paths.add(path);
                                HashMap<String, AssetMetaInfo> metaMap = f.assetMetaMap;
                                path = image.getUrl();
                                Intrinsics.checkNotNull(path);
                                AssetMetaInfo metaInfo = image.getMetaInfo();
                                Intrinsics.checkNotNull(metaInfo);
                                metaMap.put(path, metaInfo);
                            }
                        }
                    }
                }
                RecyclerView.Adapter adapter = f.mediaAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The count update passes the brief screen's minimum image number and the
                // adapter's current media count; briefScreen and mediaAdapter must both be set by
                // then, or checkNotNull throws.
                InspectionMetaBriefScreenEntity briefScreen = f.briefScreen;
                Intrinsics.checkNotNull(briefScreen);
                int minImages = briefScreen.getMin_images();
                MediaAdapter mediaAdapter = f.mediaAdapter;
                Intrinsics.checkNotNull(mediaAdapter);
                f.updateMediaCount(minImages, mediaAdapter.getMediaCount());
                return;
            }
        }
    }

    public ObserverCallback(VehicleFormFragment vehicleDetailsFragment, int mode) {
        this.mode = mode;
        this.owner = vehicleDetailsFragment;
    }
}
