/*
 * Builds the registration step where the user attaches a profile picture, an identity proof and an
 * address proof, each as an image from the camera or the gallery. DocumentUploadScreen reads the
 * three current documents from the view model and passes them to DocumentUploadContent, together
 * with a file-stored callback and a submit callback. DocumentUploadContent keeps the per-screen
 * state in remembered holders: the camera target Uri, the document type for the next image, an
 * uploading flag and two permission-requested flags. An image Uri from either launcher goes
 * through HandleUri into an ImageUploadTask, whose listener passes the resulting file back through
 * onFileUploaded into the matching view model field. Continue starts a coroutine that submits the
 * documents.
 */
package in.droom.eco.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.content.FileProvider;

import b1.i5;
import androidx.compose.ui.text.TextStyle;

import in.droom.eco.R;
import in.droom.eco.model.AssetMetaInfo;

import java.io.File;

import ui.AppTheme;
import app.ui.components.ConfirmDialog;
import app.ui.components.ComposablePreview;
import app.ui.components.TabDefaults;

import app.upload.AppUtils;
import app.upload.ImageUploadTask;

public final class RegistrationDocumentsKt {
    /**
     * Entry composable for the step. On each pass it reads the current values of profilePic,
     * identityProof and addressProof and recomposes DocumentUploadContent with them.
     * OnFileUploaded writes into the separate selectedProfilePic, selectedIdentityProof and
     * selectedAddressProof fields, so this method itself never reads back what it stores.
     */
    public static final void DocumentUploadScreen(RegistrationViewModel registrationViewModel, f1.g_2 composer, final int changed) {
        wh.k_2.f(registrationViewModel, "viewModel");
        f1.h_2 composerImpl = composer.m(1692479365);
        f1.i2_2 profilePicState = a7.a_2.w(registrationViewModel.profilePic, composerImpl);
        f1.i2_2 identityProofState = a7.a_2.w(registrationViewModel.identityProof, composerImpl);
        f1.i2_2 addressProofState = a7.a_2.w(registrationViewModel.addressProof, composerImpl);
        // Document type 1 is the profile picture, 2 the identity proof and 3 the address proof
        final class OnFileUploaded extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object file, Object documentType) {
                // The type arrives as a boxed Number and the file as a plain Object. The file is
                // stored unchanged in the matching selected field and replaces whatever that field
                // held before.
                int type = ((Number) documentType).intValue();
                RegistrationViewModel model = registrationViewModel;
                // Any type other than 1, 2 or 3 reaches the innermost branch, which stores
                // nothing. Example: an upload started while selectedDocumentType still holds its
                // initial 0 gives uploadType[0] = 0, and the file is dropped here.
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            model.getClass();
                        } else {
                            model.selectedAddressProof.setValue(file);
                        }
                    } else {
                        model.selectedIdentityProof.setValue(file);
                    }
                } else {
                    model.selectedProfilePic.setValue(file);
                }
                return kh.m_2.a;
            }

            public OnFileUploaded() {
                super(2);
            }
        }
        OnFileUploaded onFileUploaded = new OnFileUploaded();
        // Continue action. Every click builds a fresh SubmitDocumentsCoroutine bound to the same
        // view model and hands it to y_2.L together with the object a7.a_2.N derives from the
        // model.
        final class SubmitDocuments extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                RegistrationViewModel model = registrationViewModel;
                model.getClass();
                androidx.compose.ui.platform.y_2.L(a7.a_2.N(model), null, 0, new SubmitDocumentsCoroutine(model, null), 3);
                return kh.m_2.a;
            }

            public SubmitDocuments() {
                super(0);
            }
        }
        SubmitDocuments submitDocuments = new SubmitDocuments();
        // The three documents are passed as plain Objects. DocumentUploadContent never inspects
        // them; it only forwards each to its row content.
        DocumentUploadContent(profilePicState.getValue(), identityProofState.getValue(), addressProofState.getValue(),
                submitDocuments, onFileUploaded, composerImpl, 584);
        // Restart hook. When Q returns a scope, its d field gets a callback that reruns this
        // method with the same view model and with changed having its lowest bit set. When Q
        // returns null, nothing is registered.
        f1.k1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class RestartDocumentUploadScreen extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 nextComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    RegistrationDocumentsKt.DocumentUploadScreen(registrationViewModel, nextComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartDocumentUploadScreen() {
                    super(2);
                }
            }
            scope.d = new RestartDocumentUploadScreen();
        }
    }

    /**
     * Holds no document data of its own. Files come in as parameters and leave only through
     * onFileUploaded and onContinue, while camera, permission and upload progress live in holders
     * remembered inside this call.
     */
    public static final void DocumentUploadContent(Object profilePic, Object identityProof, Object addressProof,
            vh.a_2<kh.m_2> onContinue, vh.p_2<Object, ? super Integer, kh.m_2> onFileUploaded, f1.g_2 composer,
            int changed) {
        f1.h_2 composerImpl = composer.m(-420723733);
        // The Context read here is captured by most local classes below. They use it to start
        // activities, find the Activity, build FileProvider Uris and read string resources.
        Context context = (Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        androidx.compose.foundation.ScrollState scrollState = p0.o1_2.b(composerImpl);
        // Uri the camera writes the captured photo to
        composerImpl.c(-3687241);
        Object rememberedCameraUri = composerImpl.W();
        Object empty = f1.g_2.a_2.a;
        // Every remembered holder in this method uses the same pattern. The slot value is compared
        // with the shared sentinel f1.g_2.a_2.a, and only on a match is a new holder built and
        // passed to t0. Every later pass reads back that one holder instead of creating another.
        if (rememberedCameraUri == empty) {
            rememberedCameraUri = a7.a_2.W(null);
            composerImpl.t0(rememberedCameraUri);
        }
        composerImpl.N(false);
        f1.x0_2 cameraUri = (f1.x0_2) rememberedCameraUri;
        // Two permission handles. The request callbacks further down pair READ_EXTERNAL_STORAGE
        // with the gallery path and CAMERA with the capture path.
        l8.a_2 storagePermission = l8.e.remember(composerImpl, "android.permission.READ_EXTERNAL_STORAGE");
        l8.a_2 cameraPermission = l8.e.remember(composerImpl, "android.permission.CAMERA");
        // Document type the next picked image is uploaded for
        composerImpl.c(-3687241);
        Object rememberedDocumentType = composerImpl.W();
        if (rememberedDocumentType == empty) {
            // Starts at 0, a value OnFileUploaded ignores. This method only reads the holder, in
            // HandleUri, and never writes it.
            rememberedDocumentType = a7.a_2.W(0);
            composerImpl.t0(rememberedDocumentType);
        }
        composerImpl.N(false);
        f1.x0_2 selectedDocumentType = (f1.x0_2) rememberedDocumentType;
        composerImpl.c(-3687241);
        Object rememberedUploading = composerImpl.W();
        if (rememberedUploading == empty) {
            // Uploading flag. It is set in HandleUri before the task starts, cleared by either
            // listener method, and decides whether the preview below is composed.
            rememberedUploading = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(rememberedUploading);
        }
        composerImpl.N(false);
        f1.x0_2 isUploading = (f1.x0_2) rememberedUploading;
        // Cancel action of all four permission dialogs. It finishes the Activity found for the
        // context, or does nothing when that lookup yields null.
        final class FinishActivity extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                Activity activity = androidx.compose.ui.platform.y_2.w(context);
                if (activity != null) {
                    activity.finish();
                }
                return kh.m_2.a;
            }

            public FinishActivity() {
                super(0);
            }
        }
        FinishActivity finishActivity = new FinishActivity();
        // Opens the system app details page for this package. This is the action offered by the
        // two dialogs for the permanent-denial case.
        final class OpenAppSettings extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", context.getPackageName(), null)));
                return kh.m_2.a;
            }

            public OpenAppSettings() {
                super(0);
            }
        }
        OpenAppSettings openAppSettings = new OpenAppSettings();
        // A one-element array lets HandleUri and the listener share a mutable int even though
        // captured locals must be effectively final. It holds the document type of the most
        // recently started upload.
        final int[] uploadType = new int[1];
        ImageUploadTask.UploadListener uploadListener = new ImageUploadTask.UploadListener() {
            @Override
            public final void onUploadFailed(String error) {
                isUploading.setValue(Boolean.FALSE);
            }

            @Override
            public final void onImageUploaded(String path, AssetMetaInfo info, int type) {
                wh.k_2.f(path, "path");
                isUploading.setValue(Boolean.FALSE);
                // The document type is the one recorded when the upload started, so a later
                // change of selectedDocumentType does not move the file to another slot.
                onFileUploaded.a0(new File(path), uploadType[0]);
            }
        };
        // Common sink for both image sources. The flag is raised and the current type is copied
        // into uploadType before the task is executed, so the listener later stores the file under
        // the type that was current at this moment. The task gets the source Uri, a value computed
        // from context and Uri, the absolute path of AppUtils.getDownloadsDir(), the listener and
        // the literal 1.
        final class HandleUri extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object uriArg) {
                Uri uri = (Uri) uriArg;
                wh.k_2.f(uri, "it");
                isUploading.setValue(Boolean.TRUE);
                uploadType[0] = ((Number) selectedDocumentType.getValue()).intValue();
                new ImageUploadTask(uri, androidx.compose.ui.platform.y_2.u(context, uri),
                        AppUtils.getDownloadsDir().getAbsolutePath(), lh.u_2.w, uploadListener, 1).execute(new Void[0]);
                return kh.m_2.a;
            }

            public HandleUri() {
                super(1);
            }
        }
        HandleUri handleUri = new HandleUri();
        // TakePicture writes into the Uri it is launched with and reports only a Boolean. That is
        // why the target Uri is kept in cameraUri for OnPictureTaken to read back.
        androidx.activity.result.contract.ActivityResultContracts.TakePicture takePicture = new androidx.activity.result.contract.ActivityResultContracts.TakePicture();
        composerImpl.c(-3686552);
        // The result callback is rebuilt only on the first pass or when E reports a change in
        // cameraUri or handleUri. Otherwise the stored instance is reused, and the launcher below
        // is given that same object.
        boolean cameraResultChanged = composerImpl.E(cameraUri) | composerImpl.E(handleUri);
        Object onPictureTaken = composerImpl.W();
        if (cameraResultChanged || onPictureTaken == empty) {
            final class OnPictureTaken extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object success) {
                    // A false result, such as a cancelled or failed capture, or a null cameraUri
                    // leads to no upload, and the uploading flag is left untouched.
                    if ((Boolean) success) {
                        Uri value = (Uri) cameraUri.getValue();
                        if (value != null) {
                            ((vh.l_2) handleUri).B(value);
                        }
                    }
                    return kh.m_2.a;
                }

                public OnPictureTaken() {
                    super(1);
                }
            }
            onPictureTaken = new OnPictureTaken();
            composerImpl.t0(onPictureTaken);
        }
        composerImpl.N(false);
        // Launcher for the camera. CapturePhoto, defined next, is its only caller in this method.
        androidx.activity.compose.ManagedActivityResultLauncher<Uri, Boolean> cameraLauncher = b.g_2.F(takePicture, (vh.l_2) onPictureTaken, composerImpl);
        // Each capture creates a new file through AppUtils.createImageFile and exposes it through
        // the authority packageName + ".provider". The file must lie under a path that this
        // provider shares, or getUriForFile throws IllegalArgumentException.
        final class CapturePhoto extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                File file = AppUtils.createImageFile(context);
                // cameraUri is written before launch because OnPictureTaken reads it when the
                // result comes back. Launching first could leave the callback with the previous
                // capture's Uri or null.
                cameraUri.setValue(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                cameraLauncher.launch((Uri) cameraUri.getValue());
                return kh.m_2.a;
            }

            public CapturePhoto() {
                super(0);
            }
        }
        CapturePhoto capturePhoto = new CapturePhoto();
        // GetContent returns the chosen content Uri, or null when the picker is dismissed.
        // OnGalleryResult filters out the null case.
        androidx.activity.result.contract.ActivityResultContracts.GetContent getContent = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
        composerImpl.c(-3686930);
        boolean galleryResultChanged = composerImpl.E(handleUri);
        Object onGalleryResult = composerImpl.W();
        // Same caching as the camera callback, keyed only on handleUri because the gallery result
        // carries its own Uri.
        if (galleryResultChanged || onGalleryResult == empty) {
            final class OnGalleryResult extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object uriArg) {
                    Uri uri = (Uri) uriArg;
                    if (uri != null) {
                        ((vh.l_2) handleUri).B(uri);
                    }
                    return kh.m_2.a;
                }

                public OnGalleryResult() {
                    super(1);
                }
            }
            onGalleryResult = new OnGalleryResult();
            composerImpl.t0(onGalleryResult);
        }
        composerImpl.N(false);
        androidx.activity.compose.ManagedActivityResultLauncher<String, Uri> galleryLauncher = b.g_2.F(getContent, (vh.l_2) onGalleryResult, composerImpl);
        final class OpenGallery extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                // Restricts the picker to image MIME types, matching what ImageUploadTask is given
                // in HandleUri.
                galleryLauncher.launch("image/*");
                return kh.m_2.a;
            }

            public OpenGallery() {
                super(0);
            }
        }
        OpenGallery openGallery = new OpenGallery();
        composerImpl.c(-3687241);
        Object rememberedCameraRequested = composerImpl.W();
        if (rememberedCameraRequested == empty) {
            rememberedCameraRequested = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(rememberedCameraRequested);
        }
        composerImpl.N(false);
        // Set when a capture is asked for while cameraPermission.b() does not hold. The block
        // after the request callbacks watches this flag on each pass to resume the capture or to
        // show a dialog.
        f1.x0_2 cameraPermissionRequested = (f1.x0_2) rememberedCameraRequested;
        composerImpl.c(-3687241);
        Object rememberedGalleryRequested = composerImpl.W();
        if (rememberedGalleryRequested == empty) {
            rememberedGalleryRequested = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(rememberedGalleryRequested);
        }
        composerImpl.N(false);
        f1.x0_2 galleryPermissionRequested = (f1.x0_2) rememberedGalleryRequested;
        composerImpl.c(-3686095);
        // RequestCameraPermission is rebuilt when the permission handle, capturePhoto or the flag
        // holder changes. It captures at once when b() holds. Otherwise it raises the flag first
        // and then calls a(), so the outcome is handled on a later pass by the block below, not
        // inside this callback.
        boolean cameraRequestChanged = composerImpl.E(cameraPermission) | composerImpl.E(capturePhoto)
                | composerImpl.E(cameraPermissionRequested);
        Object rememberedCameraRequest = composerImpl.W();
        if (cameraRequestChanged || rememberedCameraRequest == empty) {
            final class RequestCameraPermission extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    if (((l8.e) cameraPermission).b()) {
                        ((vh.a_2) capturePhoto).m();
                    } else {
                        cameraPermissionRequested.setValue(Boolean.TRUE);
                        ((l8.e) cameraPermission).a();
                    }
                    return kh.m_2.a;
                }

                public RequestCameraPermission() {
                    super(0);
                }
            }
            rememberedCameraRequest = new RequestCameraPermission();
            composerImpl.t0(rememberedCameraRequest);
        }
        composerImpl.N(false);
        vh.a_2 requestCameraPermission = (vh.a_2) rememberedCameraRequest;
        composerImpl.c(-3686095);
        // Gallery counterpart of the camera request. openGallery runs directly when
        // storagePermission.b() holds; otherwise galleryPermissionRequested is raised before a()
        // is called.
        boolean galleryRequestChanged = composerImpl.E(storagePermission) | composerImpl.E(openGallery)
                | composerImpl.E(galleryPermissionRequested);
        Object rememberedGalleryRequest = composerImpl.W();
        if (galleryRequestChanged || rememberedGalleryRequest == empty) {
            final class RequestGalleryPermission extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    if (((l8.e) storagePermission).b()) {
                        ((vh.a_2) openGallery).m();
                    } else {
                        galleryPermissionRequested.setValue(Boolean.TRUE);
                        ((l8.e) storagePermission).a();
                    }
                    return kh.m_2.a;
                }

                public RequestGalleryPermission() {
                    super(0);
                }
            }
            rememberedGalleryRequest = new RequestGalleryPermission();
            composerImpl.t0(rememberedGalleryRequest);
        }
        composerImpl.N(false);
        vh.a_2 requestGalleryPermission = (vh.a_2) rememberedGalleryRequest;
        composerImpl.c(-1162950858);
        // Resolves a pending camera request on every pass while the flag is true, testing four
        // cases in order. If b() holds, the flag is reset and the photo is taken. If d() and c()
        // both hold, the camera_permission_denied dialog is shown. If y_2.I holds, the
        // permanent-denial dialog is shown. In the last case nothing is shown.
        boolean cameraRequested = (Boolean) cameraPermissionRequested.getValue();
        if (cameraRequested) {
            if (cameraPermission.b()) {
                composerImpl.c(-1162950760);
                composerImpl.N(false);
                // The flag is cleared before capturing. Without this, the next pass would again
                // find the flag true and b() holding, and would launch the camera a second time.
                cameraPermissionRequested.setValue(Boolean.FALSE);
                capturePhoto.m();
            } else if (cameraPermission.d() && cameraPermission.c()) {
                composerImpl.c(-1162950550);
                String string = resources.getString(R.string.camera_permission_denied);
                wh.k_2.e(string, "resource.getString(R.str\u2026camera_permission_denied)");
                composerImpl.c(-3686930);
                // Retry only calls a() again and leaves the flag raised. Whatever the result, this
                // block judges it afresh on the next pass.
                boolean retryChanged = composerImpl.E(cameraPermission);
                Object onRetry = composerImpl.W();
                if (retryChanged || onRetry == empty) {
                    final class RetryCameraPermission extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((l8.e) cameraPermission).a();
                            return kh.m_2.a;
                        }

                        public RetryCameraPermission() {
                            super(0);
                        }
                    }
                    onRetry = new RetryCameraPermission();
                    composerImpl.t0(onRetry);
                }
                composerImpl.N(false);
                vh.a_2 retry = (vh.a_2) onRetry;
                composerImpl.c(-3686930);
                boolean cancelChanged = composerImpl.E(finishActivity);
                Object onCancel = composerImpl.W();
                if (cancelChanged || onCancel == empty) {
                    final class CancelCameraRationale extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((vh.a_2) finishActivity).m();
                            return kh.m_2.a;
                        }

                        public CancelCameraRationale() {
                            super(0);
                        }
                    }
                    onCancel = new CancelCameraRationale();
                    composerImpl.t0(onCancel);
                }
                composerImpl.N(false);
                // The dialog is composed on every pass in which this branch holds. Neither button
                // clears cameraPermissionRequested, and cancel finishes the activity.
                ConfirmDialog.showConfirmDialog(string, retry, (vh.a_2) onCancel, composerImpl, 0);
                composerImpl.N(false);
            } else if (androidx.compose.ui.platform.y_2.I(cameraPermission)) {
                composerImpl.c(-1162950116);
                String string = resources.getString(R.string.camera_permission_permanent_denied);
                wh.k_2.e(string, "resource.getString(R.str\u2026mission_permanent_denied)");
                composerImpl.c(-3686930);
                boolean settingsChanged = composerImpl.E(openAppSettings);
                Object onOpenSettings = composerImpl.W();
                if (settingsChanged || onOpenSettings == empty) {
                    final class OpenSettingsForCamera extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((vh.a_2) openAppSettings).m();
                            return kh.m_2.a;
                        }

                        public OpenSettingsForCamera() {
                            super(0);
                        }
                    }
                    onOpenSettings = new OpenSettingsForCamera();
                    composerImpl.t0(onOpenSettings);
                }
                composerImpl.N(false);
                vh.a_2 openSettings = (vh.a_2) onOpenSettings;
                composerImpl.c(-3686930);
                boolean cancelChanged = composerImpl.E(finishActivity);
                Object onCancel = composerImpl.W();
                if (cancelChanged || onCancel == empty) {
                    final class CancelCameraSettings extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((vh.a_2) finishActivity).m();
                            return kh.m_2.a;
                        }

                        public CancelCameraSettings() {
                            super(0);
                        }
                    }
                    onCancel = new CancelCameraSettings();
                    composerImpl.t0(onCancel);
                }
                composerImpl.N(false);
                ConfirmDialog.showConfirmDialog(string, openSettings, (vh.a_2) onCancel, composerImpl, 0);
                composerImpl.N(false);
            } else {
                composerImpl.c(-1162949756);
                composerImpl.N(false);
            }
        }
        composerImpl.N(false);
        composerImpl.c(-1162949744);
        // Same four-way resolution for a pending gallery request, with storagePermission,
        // openGallery and the gallery strings in place of the camera ones.
        if ((Boolean) galleryPermissionRequested.getValue()) {
            if (storagePermission.b()) {
                composerImpl.c(-1162949644);
                composerImpl.N(false);
                // Cleared before opening the picker so that the following pass does not open it
                // again.
                galleryPermissionRequested.setValue(Boolean.FALSE);
                openGallery.m();
            } else if (storagePermission.d() && storagePermission.c()) {
                composerImpl.c(-1162949430);
                String string = resources.getString(R.string.gallery_permission_denied);
                wh.k_2.e(string, "resource.getString(R.str\u2026allery_permission_denied)");
                composerImpl.c(-3686930);
                // As with the camera, retry calls a() and keeps the flag raised.
                boolean retryChanged = composerImpl.E(storagePermission);
                Object onRetry = composerImpl.W();
                if (retryChanged || onRetry == empty) {
                    final class RetryGalleryPermission extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((l8.e) storagePermission).a();
                            return kh.m_2.a;
                        }

                        public RetryGalleryPermission() {
                            super(0);
                        }
                    }
                    onRetry = new RetryGalleryPermission();
                    composerImpl.t0(onRetry);
                }
                composerImpl.N(false);
                vh.a_2 retry = (vh.a_2) onRetry;
                composerImpl.c(-3686930);
                boolean cancelChanged = composerImpl.E(finishActivity);
                Object onCancel = composerImpl.W();
                if (cancelChanged || onCancel == empty) {
                    final class CancelGalleryRationale extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((vh.a_2) finishActivity).m();
                            return kh.m_2.a;
                        }

                        public CancelGalleryRationale() {
                            super(0);
                        }
                    }
                    onCancel = new CancelGalleryRationale();
                    composerImpl.t0(onCancel);
                }
                composerImpl.N(false);
                ConfirmDialog.showConfirmDialog(string, retry, (vh.a_2) onCancel, composerImpl, 0);
                composerImpl.N(false);
            } else if (androidx.compose.ui.platform.y_2.I(storagePermission)) {
                composerImpl.c(-1162948993);
                String string = resources.getString(R.string.gallery_permission_permanent_denied);
                wh.k_2.e(string, "resource.getString(R.str\u2026mission_permanent_denied)");
                composerImpl.c(-3686930);
                boolean settingsChanged = composerImpl.E(openAppSettings);
                Object onOpenSettings = composerImpl.W();
                if (settingsChanged || onOpenSettings == empty) {
                    final class OpenSettingsForGallery extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((vh.a_2) openAppSettings).m();
                            return kh.m_2.a;
                        }

                        public OpenSettingsForGallery() {
                            super(0);
                        }
                    }
                    onOpenSettings = new OpenSettingsForGallery();
                    composerImpl.t0(onOpenSettings);
                }
                composerImpl.N(false);
                vh.a_2 openSettings = (vh.a_2) onOpenSettings;
                composerImpl.c(-3686930);
                boolean cancelChanged = composerImpl.E(finishActivity);
                Object onCancel = composerImpl.W();
                if (cancelChanged || onCancel == empty) {
                    final class CancelGallerySettings extends wh.l_2 implements vh.a_2 {
                        @Override
                        public final Object m() {
                            ((vh.a_2) finishActivity).m();
                            return kh.m_2.a;
                        }

                        public CancelGallerySettings() {
                            super(0);
                        }
                    }
                    onCancel = new CancelGallerySettings();
                    composerImpl.t0(onCancel);
                }
                composerImpl.N(false);
                ConfirmDialog.showConfirmDialog(string, openSettings, (vh.a_2) onCancel, composerImpl, 0);
                composerImpl.N(false);
            } else {
                composerImpl.c(-1162948632);
                composerImpl.N(false);
            }
        }
        composerImpl.N(false);
        composerImpl.c(-1162948620);
        // While an upload runs, ComposablePreview.showPreview is composed on every pass. It stops
        // once either listener method clears the flag.
        if ((Boolean) isUploading.getValue()) {
            ComposablePreview.showPreview(composerImpl, 0);
        }
        composerImpl.N(false);
        // Spacing and padding come from TabDefaults dimensions read on this pass.
        // DocumentUploadConstraints takes the vertical padding first and the item spacing second.
        float itemSpacing = TabDefaults.getDimens(composerImpl).itemSpacing;
        float verticalPadding = TabDefaults.getDimens(composerImpl).verticalPadding;
        DocumentUploadConstraints constraints = new DocumentUploadConstraints(verticalPadding, itemSpacing);
        g3.z_2 constraintSet = new g3.z_2(constraints);
        r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
        // One modifier chain combines the companion, the TabDefaults vertical padding and
        // scrollState. Both layout branches below use it: the plain branch directly, the other
        // wrapped with the scale factor.
        r1.f_2 screenModifier = p0.o1_2.c(aa.l2.v0(rb.a_2.p(s0.j1_2.c(modifierCompanion), w1.s_2.d), 0.0F,
                TabDefaults.getDimens(composerImpl).verticalPadding, 1), scrollState, true, 12);
        // Emits, in this order: the step title, the step counter, then for each document its
        // title, a description (identity and address only) and its row, and finally the Continue
        // button. Each child carries its own string tag through aa.l2.o0.
        final class DocumentUploadBody extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object composerArg, Object changedArg) {
                f1.g_2 bodyComposer = (f1.g_2) composerArg;
                // Example: with changedArg = 6, 6 & 0xb is 2, so the p() check decides whether t()
                // runs instead of the children. With 3, 3 & 0xb is 3, and the children are always
                // emitted.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && bodyComposer.p()) {
                    bodyComposer.t();
                } else {
                    String uploadDocuments = resources.getString(R.string.upload_documents);
                    androidx.compose.material.Typography typography = AppTheme.typography;
                    TextStyle stepTitleStyle = q2.q_2.a(typography.getH6(), a3.a_2.q(R.color.title_color, bodyComposer), 0L, null,
                            null, 0L, 262142);
                    r1.f_2.a_2 modifier = r1.f_2.a_2.w;
                    i5.c(uploadDocuments, aa.l2.o0(modifier, "stepTitle"), 0L, 0L, null, null, null, 0L, null,
                            b.c_2.h(uploadDocuments, "getString(R.string.upload_documents)", 5), 0L, 0, false, 0, null,
                            stepTitleStyle, bodyComposer, 48, 0, 32252);
                    TextStyle stepNumberStyle = q2.q_2.a(typography.getBody1(), a3.a_2.q(R.color.title_color, bodyComposer), 0L,
                            null, null, 0L, 262142);
                    // The step counter is fixed text and does not depend on any state in this
                    // method.
                    i5.c("3 / 5", aa.l2.o0(modifier, "stepNumber"), 0L, 0L, null, null, null, 0L, null, z2.c_2.box(5),
                            0L, 0, false, 0, null, stepNumberStyle, bodyComposer, 54, 0, 32252);
                    String uploadProfilePic = resources.getString(R.string.upload_profile_pic);
                    TextStyle profilePicTitleStyle = q2.q_2.a(typography.getH6(), a3.a_2.q(R.color.title_color, bodyComposer),
                            wd.c_2.g(14), null, null, 0L, 262140);
                    i5.c(uploadProfilePic, aa.l2.o0(modifier, "profilePicTitle"), 0L, 0L, null, null, null, 0L, null,
                            b.c_2.h(uploadProfilePic, "getString(R.string.upload_profile_pic)", 5), 0L, 0, false, 0,
                            null, profilePicTitleStyle, bodyComposer, 48, 0, 32252);
                    r1.f_2 profilePicListModifier = aa.l2.o0(modifier, "profilePicList");
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = s0.c_2.a;
                    float profilePicSpacing = TabDefaults.getDimens(bodyComposer).itemSpacing;
                    // Each of the three rows gets its own document value plus the same
                    // selectedDocumentType holder, both permission request callbacks,
                    // onFileUploaded and the outer changed value.
                    t0.c_2.b(profilePicListModifier, null, null, false, s0.c_2.h(profilePicSpacing), null, null,
                            new LazyRowContent(profilePic, selectedDocumentType, requestCameraPermission,
                                    requestGalleryPermission, onFileUploaded, changed),
                            bodyComposer, 6, 110);
                    String uploadIdentityProof = resources.getString(R.string.upload_identity_proof);
                    TextStyle identityProofTitleStyle = q2.q_2.a(typography.getH6(), a3.a_2.q(R.color.title_color, bodyComposer),
                            wd.c_2.g(14), null, null, 0L, 262140);
                    i5.c(uploadIdentityProof, aa.l2.o0(modifier, "identityProofTitle"), 0L, 0L, null, null, null, 0L,
                            null, b.c_2.h(uploadIdentityProof, "getString(R.string.upload_identity_proof)", 5), 0L, 0,
                            false, 0, null, identityProofTitleStyle, bodyComposer, 48, 0, 32252);
                    String identityProofDesc = resources.getString(R.string.identity_proof_desc);
                    TextStyle identityProofDescStyle = q2.q_2.a(typography.getH6(),
                            a3.a_2.q(R.color.sub_title_color, bodyComposer), wd.c_2.g(12), null, null, 0L, 262140);
                    i5.c(identityProofDesc, aa.l2.o0(modifier, "identityProofDesc"), 0L, 0L, null, null, null, 0L, null,
                            b.c_2.h(identityProofDesc, "getString(R.string.identity_proof_desc)", 5), 0L, 0, false, 0,
                            null, identityProofDescStyle, bodyComposer, 48, 0, 32252);
                    r1.f_2 identityProofListModifier = aa.l2.o0(modifier, "identityProofList");
                    float identityProofSpacing = TabDefaults.getDimens(bodyComposer).itemSpacing;
                    t0.c_2.b(identityProofListModifier, null, null, false, s0.c_2.h(identityProofSpacing), null,
                            null, new ContentLazyRow(identityProof, selectedDocumentType, requestCameraPermission,
                                    requestGalleryPermission, onFileUploaded, changed),
                            bodyComposer, 6, 110);
                    String uploadAddressProof = resources.getString(R.string.upload_address_proof);
                    TextStyle addressProofTitleStyle = q2.q_2.a(typography.getH6(), a3.a_2.q(R.color.title_color, bodyComposer),
                            wd.c_2.g(14), null, null, 0L, 262140);
                    i5.c(uploadAddressProof, aa.l2.o0(modifier, "addressProofTitle"), 0L, 0L, null, null, null, 0L,
                            null, b.c_2.h(uploadAddressProof, "getString(R.string.upload_address_proof)", 5), 0L, 0,
                            false, 0, null, addressProofTitleStyle, bodyComposer, 48, 0, 32252);
                    String addressProofDesc = resources.getString(R.string.address_proof_desc);
                    TextStyle addressProofDescStyle = q2.q_2.a(typography.getH6(),
                            a3.a_2.q(R.color.sub_title_color, bodyComposer), wd.c_2.g(12), null, null, 0L, 262140);
                    i5.c(addressProofDesc, aa.l2.o0(modifier, "addressProofDesc"), 0L, 0L, null, null, null, 0L, null,
                            b.c_2.h(addressProofDesc, "getString(R.string.address_proof_desc)", 5), 0L, 0, false, 0,
                            null, addressProofDescStyle, bodyComposer, 48, 0, 32252);
                    r1.f_2 addressProofListModifier = aa.l2.o0(modifier, "addressProofList");
                    float addressProofSpacing = TabDefaults.getDimens(bodyComposer).itemSpacing;
                    t0.c_2.b(addressProofListModifier, null, null, false, s0.c_2.h(addressProofSpacing), null,
                            null, new OptionsRow(addressProof, selectedDocumentType, requestCameraPermission,
                                    requestGalleryPermission, onFileUploaded, changed),
                            bodyComposer, 6, 110);
                    androidx.compose.foundation.layout.PaddingValues buttonPadding = b1.f_2.a;
                    androidx.compose.material.ButtonColors buttonColors = b1.f_2.a(a3.a_2.q(R.color.blue_text_color, bodyComposer), bodyComposer, 32768,
                            14);
                    r1.f_2 continueModifier = aa.l2.o0(a7.a_2.t(s0.j1_2.d(modifier, 0.7F), y0.g_2.a(8)), "continue");
                    // Unlike the outer slots, this one is read with d() and written with y(). The
                    // click object is rebuilt only on first use or when onContinue is reported
                    // changed; otherwise the stored ContinueClickAction keeps forwarding.
                    bodyComposer.c(-3686930);
                    boolean continueChanged = bodyComposer.E(onContinue);
                    Object onClick = bodyComposer.d();
                    if (continueChanged || onClick == f1.g_2.a_2.a) {
                        onClick = new ContinueClickAction(onContinue);
                        bodyComposer.y(onClick);
                    }
                    bodyComposer.C();
                    // The button content comes from ContinueButtonContent, which is handed the
                    // same Resources used for every other label on this page.
                    b1.j_2.a((vh.a_2) onClick, continueModifier, false, null, null, null, null, buttonColors, null,
                            aa.l2.H(bodyComposer, -1555664959, new ContinueButtonContent(resources)), bodyComposer,
                            805306368, 380);
                }
                return kh.m_2.a;
            }

            public DocumentUploadBody() {
                super(2);
            }
        }
        // The body lambda is created once per pass and invoked from inside whichever layout branch
        // runs below.
        androidx.compose.runtime.internal.ComposableLambda content = aa.l2.H(composerImpl, -1244982863, new DocumentUploadBody());
        composerImpl.c(-270262697);
        a3.a_2.n0(0, 0, null, 7);
        composerImpl.c(-270260906);
        composerImpl.c(-3687241);
        // layoutVersion starts at 0L. It is given to ac.n_2.B and, when the constraint set is a
        // g3.a0_2, to that set's w field, so both share one holder.
        Object rememberedLayoutVersion = composerImpl.W();
        if (rememberedLayoutVersion == empty) {
            rememberedLayoutVersion = a7.a_2.W(0L);
            composerImpl.t0(rememberedLayoutVersion);
        }
        composerImpl.N(false);
        f1.x0_2 layoutVersion = (f1.x0_2) rememberedLayoutVersion;
        composerImpl.c(-3687241);
        Object rememberedMeasurer = composerImpl.W();
        if (rememberedMeasurer == empty) {
            // The measurer is remembered across passes. Its l field picks the layout branch, and
            // it is called before, during and after the layout.
            rememberedMeasurer = new g3.e0_2();
            composerImpl.t0(rememberedMeasurer);
        }
        composerImpl.N(false);
        g3.e0_2 measurer = (g3.e0_2) rememberedMeasurer;
        i2.s_2 measurePolicy = ac.n_2.B(layoutVersion, constraintSet, measurer, composerImpl);
        // constraintSet is declared as g3.z_2. These two instanceof checks decide whether it
        // receives the version holder and whether measurer.c gets it or null.
        if ((Object) constraintSet instanceof g3.a0_2) {
            ((g3.a0_2) (Object) constraintSet).w = layoutVersion;
        }
        measurer.c((Object) constraintSet instanceof g3.c0_2 ? (g3.c0_2) (Object) constraintSet : null);
        float scaleFactor = measurer.l;
        // The branch depends only on measurer.l. A NaN value takes the plain path on
        // screenModifier. Any other value wraps screenModifier with it, nests the layout in an
        // extra box and afterwards calls measurer.e with the same factor.
        if (!Float.isNaN(scaleFactor)) {
            composerImpl.c(-270260292);
            r1.f_2 scaledModifier = rb.a_2.T(screenModifier, measurer.l);
            composerImpl.c(-1990474327);
            i2.s_2 boxMeasurePolicy = s0.f_2.c(r1.a_2.a_3.a, false, composerImpl);
            composerImpl.c(1376089335);
            c3.b_2 density = (c3.b_2) composerImpl.w(androidx.compose.ui.platform.s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(androidx.compose.ui.platform.s0_2.j_4);
            k2.a_2.m.getClass();
            k2.m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 materializer = i2.n_2.b(modifierCompanion);
            // When composerImpl.a_5 is not an f1.d_2, a7.a_2.O() is called, and if it returns,
            // throw null raises a NullPointerException.
            if (!(composerImpl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.o();
            // composerImpl.I chooses between u with the node factory and x. After that, the box's
            // measure policy, density and layout direction are written through aa.l2.D0 in that
            // order.
            if (composerImpl.I) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.x();
            }
            composerImpl.w = false;
            aa.l2.D0(composerImpl, boxMeasurePolicy, k2.a_2.a_3.e_3);
            aa.l2.D0(composerImpl, density, k2.a_2.a_3.d_4);
            aa.l2.D0(composerImpl, layoutDirection, k2.a_2.a_3.f);
            composerImpl.f();
            androidx.fragment.app.g1_2.j(0, materializer, new f1.x1_2<>(composerImpl), composerImpl, 2058660585,
                    -1253629305);
            androidx.compose.foundation.layout.BoxScope boxScope = a3.a_2.B;
            final class LayoutSemantics extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object receiver) {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    wh.k_2.f(semantics, "$this$semantics");
                    g3.g0_2.a(semantics, measurer);
                    return kh.m_2.a;
                }

                public LayoutSemantics() {
                    super(1);
                }
            }
            final class LayoutContent extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 layoutComposer = (f1.g_2) composerArg;
                    // Java's & binds tighter than ^, so (n & 0xb ^ 2) == 0 means ((n & 0xb) ^ 2)
                    // == 0, the same test as in DocumentUploadBody. On every non-skipped pass,
                    // measurer.d runs before the body content.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && layoutComposer.p()) {
                        layoutComposer.t();
                    } else {
                        measurer.d(layoutComposer, 8);
                        content.invoke(layoutComposer, 6);
                    }
                    return kh.m_2.a;
                }

                public LayoutContent() {
                    super(2);
                }
            }
            // The semantics block gets the measurer, and the content lambda, together with the
            // measure policy from ac.n_2.B, forms the single child of the surrounding box.
            i2.n_2.a(o2.n_2.a(scaledModifier, false, new LayoutSemantics()),
                    aa.l2.H(composerImpl, -819900598, new LayoutContent()), measurePolicy, composerImpl, 48, 0);
            // Called only in the non-NaN branch, after the layout, with the box scope and the
            // factor read before the branch.
            measurer.e(boxScope, scaleFactor, composerImpl, 518);
            kotlin.Unit unit = kh.m_2.a;
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.N(false);
            composerImpl.N(false);
        } else {
            composerImpl.c(-270259702);
            // The plain branch uses the same semantics and content lambdas as the scaled one. It
            // differs only in using screenModifier unwrapped and in having no surrounding box or
            // measurer.e call.
            final class PlainLayoutSemantics extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object receiver) {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
                    wh.k_2.f(semantics, "$this$semantics");
                    g3.g0_2.a(semantics, measurer);
                    return kh.m_2.a;
                }

                public PlainLayoutSemantics() {
                    super(1);
                }
            }
            final class PlainLayoutContent extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 layoutComposer = (f1.g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && layoutComposer.p()) {
                        layoutComposer.t();
                    } else {
                        measurer.d(layoutComposer, 8);
                        content.invoke(layoutComposer, 6);
                    }
                    return kh.m_2.a;
                }

                public PlainLayoutContent() {
                    super(2);
                }
            }
            i2.n_2.a(o2.n_2.a(screenModifier, false, new PlainLayoutSemantics()),
                    aa.l2.H(composerImpl, -819901122, new PlainLayoutContent()), measurePolicy, composerImpl, 48, 0);
            composerImpl.N(false);
        }
        composerImpl.N(false);
        composerImpl.N(false);
        // Restart hook with the same shape as in DocumentUploadScreen. It reruns this method with
        // the same five arguments and changed with its lowest bit set.
        f1.k1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class RestartDocumentUploadContent extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 nextComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    RegistrationDocumentsKt.DocumentUploadContent(profilePic, identityProof, addressProof, onContinue,
                            onFileUploaded, nextComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartDocumentUploadContent() {
                    super(2);
                }
            }
            scope.d = new RestartDocumentUploadContent();
        }
    }

    /**
     * Writes value into the holder with no range check. Any int is accepted, including types other
     * than 1 to 3, which OnFileUploaded then ignores.
     */
    public static final void setStateValue(f1.x0_2 state, int value) {
        state.setValue(value);
    }

    /** setStateValue for a state the caller holds as the library's MutableState. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void setStateValue(androidx.compose.runtime.MutableState state, int value) {
        // Goes through f1.MutableState.of before calling setStateValue, so only the f1 form of the
        // state is written to.
        setStateValue(f1.MutableState.of(state), value);
    }

    /** Stores the value of the picked image source option in the source state (as setStateValue). */
    public static final void setSelectedSource(androidx.compose.runtime.MutableState<Integer> state, int value) {
        setStateValue(state, value);
    }

    /** Launch block of Continue: submits the three documents (submitDocuments, which runs in the view model's scope). */
    static final class SubmitDocumentsCoroutine extends wh.l_2<Object>
            implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        /**
         * Fixed at construction. The Continuation passed to the constructor is not kept.
         */
        private final RegistrationViewModel model;

        SubmitDocumentsCoroutine(RegistrationViewModel model, kotlin.coroutines.Continuation<?> completion) {
            super(2);
            this.model = model;
        }

        /**
         * Ignores both arguments and calls submitDocuments directly, then returns Unit. This body
         * has no suspension point of its own, so everything submitDocuments does happens within
         * this call.
         */
        @Override
        public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            SubmitDocumentsCoroutineKt.submitDocuments(model);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Continue: hands the click on to the screen's submit action. */
    static final class ContinueClickAction extends wh.l_2 implements vh.a_2 {
        /**
         * The onContinue this action was built with. DocumentUploadBody builds a new instance only
         * when it sees a different onContinue, so a stale one is never kept after a change.
         */
        private final vh.a_2<kh.m_2> onContinue;

        ContinueClickAction(vh.a_2<kh.m_2> onContinue) {
            super(0);
            this.onContinue = onContinue;
        }

        @Override
        public final Object m() {
            onContinue.m();
            return kh.m_2.a;
        }
    }
}
