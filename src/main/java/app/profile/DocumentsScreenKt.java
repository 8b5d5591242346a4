/*
 * Draws a profile documents section and lets the user replace its three images: a profile picture,
 * an identity proof and an address proof. DocumentsScreen resolves a ProfileViewModel, wraps each
 * user action in a ProfileEvent, and picks one of two views from isEditing. ProfileDocuments shows
 * the stored image URLs read-only. DocumentsContent shows the editable rows. In DocumentsContent a
 * camera or gallery tap is checked against a permission state object, then launched through an
 * activity-result launcher. The resulting Uri is handed to ImageUploadTask, and the produced file
 * path returns through onUploadPicture. Each composable method stores a lambda that calls it again
 * with its own arguments and $changed | 1.
 */
package app.profile;

import aa.l2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.ui.platform.d2_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.l5_2;
import b1.s1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;
import f1.k1_2;

import in.droom.eco.model.AssetMetaInfo;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.profile.ProfileViewModel;

import java.io.File;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.upload.AppUtils;
import app.upload.ImageUploadTask;

import s0.c1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import app.ui.components.ComposablePreview;
import s0.e1_2;
import s0.j1_2;
import s0.l1_2;

import app.ui.components.AppTypography;
import app.ui.components.ColorPalette;
import app.ui.components.DialogHost;
import app.ui.components.ConfirmDialog;
import app.ui.components.DeletableImageKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.components.TabDefaults;
import app.ui.components.TabDefaults2;

/**
 * Only static methods live here, with no fields. All UI state sits in holders created inside
 * DocumentsContent, or in the ProfileViewModel that DocumentsScreen reads.
 */
public final class DocumentsScreenKt {

    /**
     * Any of the three document arguments may be null. For a null document its row shows picker
     * tiles for the camera and the gallery. For a non-null one it shows a single item built from
     * that object. isEditable goes only to the save button call, and the Cancel and Save buttons
     * report through onToggleSheet(false) and onSave. $changed is forwarded unchanged to each
     * document item and reused in the save button flags.
     */
    public static final void DocumentsContent(Object profileImage, Object identityProof, Object addressProof,
            boolean isEditable, Function1<? super Boolean, Unit> onToggleSheet,
            Function1<? super PictureType, Unit> onPictureTypeSelected,
            Function2<Object, ? super PictureType, Unit> onUploadPicture, Function0<Unit> onSave, f1.g_2 composer,
            int $changed) {
        f1.h_2 composerImpl = composer.m(1864078986);
        // The Resources taken from this Context supply every string on the screen. The row and
        // label lambdas below capture them, so they must be read before those lambdas are built.
        Context context = (Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        composerImpl.c(-3687241);
        // Each state holder here follows the same pattern. Only when the value returned by W
        // equals the marker held in empty is a new holder built with a7.a_2.W and passed to t0.
        // Otherwise the object W returned is used as is. Every such block is bracketed by
        // c(-3687241) and N(false).
        Object previewVisibleSlot = composerImpl.W();
        Object empty = f1.g_2.a_2.a;
        if (previewVisibleSlot == empty) {
            previewVisibleSlot = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(previewVisibleSlot);
        }
        composerImpl.N(false);
        // isPreviewVisible and previewItem are written together by ShowPreview. The dialog block
        // near the end reads them.
        f1.x0_2 isPreviewVisible = (f1.x0_2) previewVisibleSlot;
        composerImpl.c(-3687241);
        Object previewItemSlot = composerImpl.W();
        if (previewItemSlot == empty) {
            previewItemSlot = a7.a_2.W(null);
            composerImpl.t0(previewItemSlot);
        }
        composerImpl.N(false);
        f1.x0_2 previewItem = (f1.x0_2) previewItemSlot;
        composerImpl.c(-3687241);
        Object cameraUriSlot = composerImpl.W();
        if (cameraUriSlot == empty) {
            cameraUriSlot = a7.a_2.W(null);
            composerImpl.t0(cameraUriSlot);
        }
        composerImpl.N(false);
        // TakePicture reports only a Boolean, so the Uri it wrote to must be kept here.
        // LaunchCamera stores it before launching, and OnPictureTaken reads it back when the
        // result arrives.
        f1.x0_2<Uri> cameraImageUri = (f1.x0_2<Uri>) cameraUriSlot;
        // One permission object is built for storage and one for the camera. Both the tap handlers
        // and the pending-request blocks further down call methods on them.
        l8.a_2 storagePermission = l8.e.remember(composerImpl, "android.permission.READ_EXTERNAL_STORAGE");
        l8.a_2 cameraPermission = l8.e.remember(composerImpl, "android.permission.CAMERA");
        composerImpl.c(-3687241);
        Object pictureTypeSlot = composerImpl.W();
        if (pictureTypeSlot == empty) {
            pictureTypeSlot = a7.a_2.W(PictureType.Default.INSTANCE);
            composerImpl.t0(pictureTypeSlot);
        }
        composerImpl.N(false);
        // The picture type starts as PictureType.Default. The holder itself, not its value, goes
        // to each picker tile. The upload callback reads the value only when an upload finishes.
        f1.x0_2<PictureType> selectedPictureType = (f1.x0_2<PictureType>) pictureTypeSlot;
        composerImpl.c(-3687241);
        Object loadingSlot = composerImpl.W();
        if (loadingSlot == empty) {
            loadingSlot = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(loadingSlot);
        }
        composerImpl.N(false);
        // CompressImage sets loading to true, and either upload callback sets it back to false.
        // While it is true, ComposablePreview.showPreview is drawn on each pass.
        f1.x0_2 loading = (f1.x0_2) loadingSlot;
        // The dismiss button of all four permission dialogs leads here. If y_2.w yields no
        // Activity for the context, the call does nothing.
        final class CloseScreen extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Activity activity = androidx.compose.ui.platform.y_2.w(context);
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

            public CloseScreen() {
                super(0);
            }
        }
        CloseScreen closeScreen = new CloseScreen();
        // This opens the platform's application details settings page for this app's own package.
        // The Uri uses the package scheme with the name from getPackageName. Only the two
        // permanently denied dialogs use it.
        final class OpenAppSettings extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", context.getPackageName(), null)));
                return Unit.INSTANCE;
            }

            public OpenAppSettings() {
                super(0);
            }
        }
        OpenAppSettings openAppSettings = new OpenAppSettings();
        // A failure only clears the loading flag, and the message is ignored. On success the path
        // must be non-null. It is wrapped in a File and sent to onUploadPicture with the picture
        // type current at that moment, so the type may differ from the one current when the task
        // started.
        ImageUploadTask.UploadListener compressCallback = new ImageUploadTask.UploadListener() {
            @Override
            public final void onUploadFailed(String message) {
                loading.setValue(Boolean.FALSE);
            }

            @Override
            public final void onImageUploaded(String path, AssetMetaInfo info, int index) {
                Intrinsics.checkNotNullParameter(path, "path");
                loading.setValue(Boolean.FALSE);
                onUploadPicture.invoke(new File(path), selectedPictureType.getValue());
            }
        };
        // This is shared by the camera and the gallery paths. The loading flag is set first, so
        // the loading preview shows while the task runs. The task receives the source Uri, a value
        // derived from the context and that Uri, the absolute path of AppUtils.getDownloadsDir(),
        // and compressCallback, which reports back to this composable.
        final class CompressImage extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Uri uri = (Uri) value;
                Intrinsics.checkNotNullParameter(uri, "it");
                loading.setValue(Boolean.TRUE);
                new ImageUploadTask(uri, androidx.compose.ui.platform.y_2.u(context, uri),
                        AppUtils.getDownloadsDir().getAbsolutePath(), lh.u_2.w, compressCallback, 1)
                        .execute(new Void[0]);
                return Unit.INSTANCE;
            }

            public CompressImage() {
                super(1);
            }
        }
        CompressImage compressImage = new CompressImage();
        // TakePicture takes the Uri to write the photo into and returns true only when a picture
        // was saved. This is why the target Uri is created and stored before launch.
        androidx.activity.result.contract.ActivityResultContracts.TakePicture takePictureContract = new androidx.activity.result.contract.ActivityResultContracts.TakePicture();
        f1.x0_2<PictureType> pictureTypeState = selectedPictureType;
        composerImpl.c(-3686552);
        // The result callback is rebuilt whenever either E check on cameraImageUri or
        // compressImage is true, or when the slot is still empty. Otherwise the stored
        // OnPictureTaken instance is reused.
        boolean cameraResultChanged = composerImpl.E(cameraImageUri) | composerImpl.E(compressImage);
        Object onPictureTakenSlot = composerImpl.W();
        if (cameraResultChanged || onPictureTakenSlot == empty) {
            final class OnPictureTaken extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    // A false result, such as a cancelled capture, does nothing, and loading stays
                    // false because CompressImage never ran. A true result with no stored Uri also
                    // does nothing.
                    if ((Boolean) value) {
                        Uri capturedUri = cameraImageUri.getValue();
                        if (capturedUri != null) {
                            ((Function1) compressImage).invoke(capturedUri);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public OnPictureTaken() {
                    super(1);
                }
            }
            onPictureTakenSlot = new OnPictureTaken();
            composerImpl.t0(onPictureTakenSlot);
        }
        composerImpl.N(false);
        // LaunchCamera calls launch on this ManagedActivityResultLauncher. Its results go to
        // whatever callback ended up in onPictureTakenSlot.
        androidx.activity.compose.ManagedActivityResultLauncher<Uri, Boolean> cameraLauncher = b.g_2.F(takePictureContract, (Function1) onPictureTakenSlot, composerImpl);
        final class LaunchCamera extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The order matters here. The file is created, converted to a FileProvider content
                // Uri, and stored in cameraImageUri, and only then is the camera launched.
                // FileProvider.getUriForFile throws IllegalArgumentException if the authority
                // packageName + ".provider" is not configured for that file's location.
                File file = AppUtils.createImageFile(context);
                cameraImageUri.setValue(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                cameraLauncher.launch((Uri) cameraImageUri.getValue());
                return Unit.INSTANCE;
            }

            public LaunchCamera() {
                super(0);
            }
        }
        LaunchCamera launchCamera = new LaunchCamera();
        // GetContent returns a nullable Uri, and that Uri is null when the user backs out of the
        // picker. This is why OnImagePicked checks for null before compressing.
        androidx.activity.result.contract.ActivityResultContracts.GetContent getContentContract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
        composerImpl.c(-3686930);
        boolean galleryResultChanged = composerImpl.E(compressImage);
        Object onImagePickedSlot = composerImpl.W();
        if (galleryResultChanged || onImagePickedSlot == empty) {
            final class OnImagePicked extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    Uri uri = (Uri) value;
                    if (uri != null) {
                        ((Function1) compressImage).invoke(uri);
                    }
                    return Unit.INSTANCE;
                }

                public OnImagePicked() {
                    super(1);
                }
            }
            onImagePickedSlot = new OnImagePicked();
            composerImpl.t0(onImagePickedSlot);
        }
        composerImpl.N(false);
        androidx.activity.compose.ManagedActivityResultLauncher<String, Uri> galleryLauncher = b.g_2.F(getContentContract, (Function1) onImagePickedSlot, composerImpl);
        final class LaunchGallery extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                galleryLauncher.launch("image/*");
                return Unit.INSTANCE;
            }

            public LaunchGallery() {
                super(0);
            }
        }
        LaunchGallery launchGallery = new LaunchGallery();
        // These two flags record that a tap needed a permission request. The blocks after the tap
        // handlers read them on later passes. Only the branch that launches the camera or gallery
        // sets a flag back to false.
        composerImpl.c(-3687241);
        Object cameraRequestedSlot = composerImpl.W();
        if (cameraRequestedSlot == empty) {
            cameraRequestedSlot = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(cameraRequestedSlot);
        }
        composerImpl.N(false);
        f1.x0_2 cameraRequested = (f1.x0_2) cameraRequestedSlot;
        composerImpl.c(-3687241);
        Object galleryRequestedSlot = composerImpl.W();
        if (galleryRequestedSlot == empty) {
            galleryRequestedSlot = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(galleryRequestedSlot);
        }
        composerImpl.N(false);
        f1.x0_2 galleryRequested = (f1.x0_2) galleryRequestedSlot;
        composerImpl.c(-3686095);
        // The camera tap handler is rebuilt when the E check on the permission object, on
        // launchCamera or on the flag is true, or when the slot is empty.
        boolean cameraClickChanged = composerImpl.E(cameraPermission) | composerImpl.E(launchCamera)
                | composerImpl.E(cameraRequested);
        Object cameraClickSlot = composerImpl.W();
        if (cameraClickChanged || cameraClickSlot == empty) {
            final class RequestCamera extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // If b() on the camera permission returns true, the camera opens at once.
                    // Otherwise the flag is raised before a() is called, so the block further down
                    // can react once the permission object changes.
                    if (((l8.e) cameraPermission).b()) {
                        ((Function0) launchCamera).invoke();
                    } else {
                        cameraRequested.setValue(Boolean.TRUE);
                        ((l8.e) cameraPermission).a();
                    }
                    return Unit.INSTANCE;
                }

                public RequestCamera() {
                    super(0);
                }
            }
            cameraClickSlot = new RequestCamera();
            composerImpl.t0(cameraClickSlot);
        }
        composerImpl.N(false);
        Function0 onCameraClick = (Function0) cameraClickSlot;
        composerImpl.c(-3686095);
        // The gallery tap handler is built like the camera one, but on the storage permission,
        // launchGallery and galleryRequested.
        boolean galleryClickChanged = composerImpl.E(storagePermission) | composerImpl.E(launchGallery)
                | composerImpl.E(galleryRequested);
        Object galleryClickSlot = composerImpl.W();
        if (galleryClickChanged || galleryClickSlot == empty) {
            final class RequestGallery extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // This mirrors RequestCamera for the gallery. The flag is set before a() so
                    // that the pending-request block can act on a later pass.
                    if (((l8.e) storagePermission).b()) {
                        ((Function0) launchGallery).invoke();
                    } else {
                        galleryRequested.setValue(Boolean.TRUE);
                        ((l8.e) storagePermission).a();
                    }
                    return Unit.INSTANCE;
                }

                public RequestGallery() {
                    super(0);
                }
            }
            galleryClickSlot = new RequestGallery();
            composerImpl.t0(galleryClickSlot);
        }
        composerImpl.N(false);
        Function0 onGalleryClick = (Function0) galleryClickSlot;
        composerImpl.c(-74119116);
        // Trace of a camera tap without the permission: RequestCamera sets cameraRequested to true
        // and calls a(). On each later pass this block runs again. Once b() returns true, the flag
        // is cleared and then the camera launches. Because of that order the next pass skips the
        // block instead of launching again. In the two dialog branches the flag stays true, so the
        // dialog is drawn on every pass until b() turns true.
        if (isCameraRequested(cameraRequested)) {
            if (cameraPermission.b()) {
                composerImpl.c(-74119018);
                composerImpl.N(false);
                cameraRequested.setValue(Boolean.FALSE);
                launchCamera.invoke();
            } else if (cameraPermission.d() && cameraPermission.c()) {
                composerImpl.c(-74118800);
                String message = resources.getString(in.droom.eco.R.string.camera_permission_denied);
                Intrinsics.checkNotNullExpressionValue(message, "resource.getString(R.str\u2026camera_permission_denied)");
                composerImpl.c(-3686930);
                boolean confirmChanged = composerImpl.E(cameraPermission);
                Object confirmSlot = composerImpl.W();
                if (confirmChanged || confirmSlot == empty) {
                    // This confirm lambda is rebuilt only when the E check on cameraPermission is
                    // true or the slot is empty. It asks again through a() and does not touch
                    // cameraRequested.
                    final class RetryCameraPermission extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((l8.e) cameraPermission).a();
                            return Unit.INSTANCE;
                        }

                        public RetryCameraPermission() {
                            super(0);
                        }
                    }
                    confirmSlot = new RetryCameraPermission();
                    composerImpl.t0(confirmSlot);
                }
                composerImpl.N(false);
                Function0 onConfirm = (Function0) confirmSlot;
                composerImpl.c(-3686930);
                // Both buttons of each dialog come from remembered lambdas keyed on the object
                // they call. Here that object is closeScreen, so the dismiss action finishes the
                // Activity through CloseScreen.
                boolean dismissChanged = composerImpl.E(closeScreen);
                Object dismissSlot = composerImpl.W();
                if (dismissChanged || dismissSlot == empty) {
                    final class CloseOnCameraDenied extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((Function0) closeScreen).invoke();
                            return Unit.INSTANCE;
                        }

                        public CloseOnCameraDenied() {
                            super(0);
                        }
                    }
                    dismissSlot = new CloseOnCameraDenied();
                    composerImpl.t0(dismissSlot);
                }
                composerImpl.N(false);
                ConfirmDialog.show(message, onConfirm, (Function0) dismissSlot, composerImpl, 0);
                composerImpl.N(false);
            } else if (androidx.compose.ui.platform.y_2.I(cameraPermission)) {
                composerImpl.c(-74118366);
                String message = resources.getString(in.droom.eco.R.string.camera_permission_permanent_denied);
                Intrinsics.checkNotNullExpressionValue(message, "resource.getString(R.str\u2026mission_permanent_denied)");
                composerImpl.c(-3686930);
                boolean confirmChanged = composerImpl.E(openAppSettings);
                Object confirmSlot = composerImpl.W();
                if (confirmChanged || confirmSlot == empty) {
                    final class OpenSettingsForCamera extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((Function0) openAppSettings).invoke();
                            return Unit.INSTANCE;
                        }

                        public OpenSettingsForCamera() {
                            super(0);
                        }
                    }
                    confirmSlot = new OpenSettingsForCamera();
                    composerImpl.t0(confirmSlot);
                }
                composerImpl.N(false);
                Function0 onConfirm = (Function0) confirmSlot;
                composerImpl.c(-3686930);
                boolean dismissChanged = composerImpl.E(closeScreen);
                Object dismissSlot = composerImpl.W();
                if (dismissChanged || dismissSlot == empty) {
                    final class CloseOnCameraBlocked extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((Function0) closeScreen).invoke();
                            return Unit.INSTANCE;
                        }

                        public CloseOnCameraBlocked() {
                            super(0);
                        }
                    }
                    dismissSlot = new CloseOnCameraBlocked();
                    composerImpl.t0(dismissSlot);
                }
                composerImpl.N(false);
                ConfirmDialog.show(message, onConfirm, (Function0) dismissSlot, composerImpl, 0);
                composerImpl.N(false);
            } else {
                composerImpl.c(-74118006);
                composerImpl.N(false);
            }
        }
        composerImpl.N(false);
        composerImpl.c(-74117994);
        // The gallery request follows the same three-way choice as the camera request. It uses the
        // storage permission, and its dialogs use the gallery strings.
        if (isGalleryRequested(galleryRequested)) {
            // The flag is cleared before launchGallery runs, so a later pass that still sees b()
            // as true does not open the picker a second time.
            if (storagePermission.b()) {
                composerImpl.c(-74117894);
                composerImpl.N(false);
                galleryRequested.setValue(Boolean.FALSE);
                launchGallery.invoke();
            } else if (storagePermission.d() && storagePermission.c()) {
                composerImpl.c(-74117672);
                String message = resources.getString(in.droom.eco.R.string.gallery_permission_denied);
                Intrinsics.checkNotNullExpressionValue(message, "resource.getString(R.str\u2026allery_permission_denied)");
                composerImpl.c(-3686930);
                boolean confirmChanged = composerImpl.E(storagePermission);
                Object confirmSlot = composerImpl.W();
                if (confirmChanged || confirmSlot == empty) {
                    final class RetryStoragePermission extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((l8.e) storagePermission).a();
                            return Unit.INSTANCE;
                        }

                        public RetryStoragePermission() {
                            super(0);
                        }
                    }
                    confirmSlot = new RetryStoragePermission();
                    composerImpl.t0(confirmSlot);
                }
                composerImpl.N(false);
                Function0 onConfirm = (Function0) confirmSlot;
                composerImpl.c(-3686930);
                boolean dismissChanged = composerImpl.E(closeScreen);
                Object dismissSlot = composerImpl.W();
                if (dismissChanged || dismissSlot == empty) {
                    final class CloseOnStorageDenied extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((Function0) closeScreen).invoke();
                            return Unit.INSTANCE;
                        }

                        public CloseOnStorageDenied() {
                            super(0);
                        }
                    }
                    dismissSlot = new CloseOnStorageDenied();
                    composerImpl.t0(dismissSlot);
                }
                composerImpl.N(false);
                ConfirmDialog.show(message, onConfirm, (Function0) dismissSlot, composerImpl, 0);
                composerImpl.N(false);
            } else if (androidx.compose.ui.platform.y_2.I(storagePermission)) {
                composerImpl.c(-74117235);
                String message = resources.getString(in.droom.eco.R.string.gallery_permission_permanent_denied);
                Intrinsics.checkNotNullExpressionValue(message, "resource.getString(R.str\u2026mission_permanent_denied)");
                composerImpl.c(-3686930);
                boolean confirmChanged = composerImpl.E(openAppSettings);
                Object confirmSlot = composerImpl.W();
                if (confirmChanged || confirmSlot == empty) {
                    final class OpenSettingsForStorage extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((Function0) openAppSettings).invoke();
                            return Unit.INSTANCE;
                        }

                        public OpenSettingsForStorage() {
                            super(0);
                        }
                    }
                    confirmSlot = new OpenSettingsForStorage();
                    composerImpl.t0(confirmSlot);
                }
                composerImpl.N(false);
                Function0 onConfirm = (Function0) confirmSlot;
                composerImpl.c(-3686930);
                boolean dismissChanged = composerImpl.E(closeScreen);
                Object dismissSlot = composerImpl.W();
                if (dismissChanged || dismissSlot == empty) {
                    final class CloseOnStorageBlocked extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((Function0) closeScreen).invoke();
                            return Unit.INSTANCE;
                        }

                        public CloseOnStorageBlocked() {
                            super(0);
                        }
                    }
                    dismissSlot = new CloseOnStorageBlocked();
                    composerImpl.t0(dismissSlot);
                }
                composerImpl.N(false);
                ConfirmDialog.show(message, onConfirm, (Function0) dismissSlot, composerImpl, 0);
                composerImpl.N(false);
            } else {
                composerImpl.c(-74116874);
                composerImpl.N(false);
            }
        }
        composerImpl.N(false);
        composerImpl.c(-3686552);
        // The ShowPreview lambda is passed to each document row item as onPreview. Calling it with
        // a document stores that document and makes the preview dialog appear on the next pass.
        boolean previewChanged = composerImpl.E(previewItem) | composerImpl.E(isPreviewVisible);
        Object onPreviewSlot = composerImpl.W();
        if (previewChanged || onPreviewSlot == empty) {
            final class ShowPreview extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object item) {
                    // The item is stored before the visibility flag is raised. The dialog block
                    // reads previewItem only after it has seen the flag as true.
                    previewItem.setValue(item);
                    isPreviewVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public ShowPreview() {
                    super(1);
                }
            }
            onPreviewSlot = new ShowPreview();
            composerImpl.t0(onPreviewSlot);
        }
        composerImpl.N(false);
        Function1 onPreview = (Function1) onPreviewSlot;
        composerImpl.c(-74116765);
        // The loading preview is drawn here, ahead of the column content, and only while an
        // ImageUploadTask started by CompressImage has not yet called back.
        if (isLoading(loading)) {
            ComposablePreview.showPreview(composerImpl, 0);
        }
        composerImpl.N(false);
        composerImpl.c(-74116721);
        // The preview dialog gets the stored item and a dismiss lambda. The lambda unboxes its
        // Boolean argument but ignores the value, so any dismissal lowers the flag. previewItem
        // keeps the last document until ShowPreview replaces it.
        if (isDialogVisible(isPreviewVisible)) {
            Object value = previewItem.getValue();
            composerImpl.c(-3686930);
            boolean hidePreviewChanged = composerImpl.E(isPreviewVisible);
            Object hidePreviewSlot = composerImpl.W();
            if (hidePreviewChanged || hidePreviewSlot == empty) {
                final class HidePreview extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object dismissed) {
                        ((Boolean) dismissed).booleanValue();
                        isPreviewVisible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }

                    public HidePreview() {
                        super(1);
                    }
                }
                hidePreviewSlot = new HidePreview();
                composerImpl.t0(hidePreviewSlot);
            }
            composerImpl.N(false);
            DialogHost.ShowDialog(value, (Function1) hidePreviewSlot, composerImpl, 8);
        }
        composerImpl.N(false);
        Arrangement.Vertical verticalArrangement = s0.c_2.c;
        r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.k;
        r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
        // The column's top-level modifier is built from three parts: j1_2.c on the plain modifier,
        // w1.s_2.d, and the sectionSpacing from TabDefaults. ProfileDocuments builds its column
        // from the same parts.
        r1.f_2 columnModifier = l2.t0(rb.a_2.p(j1_2.c(modifierCompanion), w1.s_2.d),
                TabDefaults.getDimens(composerImpl).sectionSpacing);
        composerImpl.c(-1113030915);
        i2.s_2 columnPolicy = s0.m_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.c(1376089394);
        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.s0_2.e_3;
        c3.b_2 density = (c3.b_2) composerImpl.w(localDensity);
        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.w(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
        d2_2 viewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        k2.a_2.m.getClass();
        m_2$a nodeConstructor = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(columnModifier);
        // Before the node is created or reused, the field a_5 must be an f1.d_2. Otherwise
        // a7.a_2.O() is called and, if it returns, throw null raises a NullPointerException.
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeConstructor);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
        l2.D0(composerImpl, columnPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
        l2.D0(composerImpl, density, setDensity);
        a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
        l2.D0(composerImpl, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
        g1_2.j(0, columnContent, l7.k_2.d(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585, 276693625);
        String title;
        Intrinsics.checkNotNullExpressionValue(title = resources.getString(in.droom.eco.R.string.edit_your_documents),
                "resource.getString(R.string.edit_your_documents)");
        AppTypography.Styles typography = AppTypography.typography;
        androidx.compose.ui.text.TextStyle baseTitleStyle = typography.f;
        long titleColor = ColorPalette.colorBorder;
        // The title takes typography.f recoloured with ColorPalette.colorBorder. The three section
        // headings use typography.i with the same colour.
        androidx.compose.ui.text.TextStyle titleStyle = q2.q_2.a(baseTitleStyle, titleColor, 0L, null, null, 0L, 262142);
        f1.x0_2<PictureType> selectedType = pictureTypeState;
        i5.c(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composerImpl, 0,
                0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).sectionSpacing), composerImpl, 0);
        String profilePictureLabel;
        Intrinsics.checkNotNullExpressionValue(
                profilePictureLabel = resources.getString(in.droom.eco.R.string.strProfilePicture),
                "resource.getString(R.string.strProfilePicture)");
        i5.c(profilePictureLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.i, titleColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        float profileRowSpacing = TabDefaults.getDimens(composerImpl).rowSpacing;
        // Exactly one item is added per row. A non-null profileImage produces a PictureItem and
        // sets result to Unit. Otherwise result stays null and a PhotoSourceItems tile is added,
        // built from the picture type holder and the camera and gallery tap handlers. For example,
        // with profileImage null only the tile appears. With a document present only the
        // PictureItem appears.
        final class ProfilePictureRow extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object scope) {
                t0.g_2 lazyRow = (t0.g_2) scope;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                Object document = profileImage;
                Unit result;
                if (document != null) {
                    Resources rowResources = resources;
                    Function1<? super PictureType, Unit> onTypeSelected = onPictureTypeSelected;
                    int changedFlags = $changed;
                    Function1<Object, Unit> previewHandler = onPreview;
                    // The PictureItem gets the Resources, the document, the type callback, the
                    // original $changed and the preview opener, and all are captured when the
                    // lambda runs. The integer passed to l2.I differs for each of the three rows.
                    lazyRow.a(null, l2.I(701776222,
                            new PictureItem(rowResources, document, onTypeSelected, changedFlags,
                                    previewHandler),
                            true));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    lazyRow.a(null,
                            l2.I(41484392, new PhotoSourceItems(selectedType, onCameraClick, onGalleryClick), true));
                }
                return Unit.INSTANCE;
            }

            public ProfilePictureRow() {
                super(1);
            }
        }
        // The row builder is given an s0.c_2.h_2 created from the rowSpacing that was read before
        // the lambda was built.
        t0.c_2.b(null, null, null, false, new s0.c_2.h_2(profileRowSpacing), null, null, new ProfilePictureRow(),
                composerImpl, 0, 111);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).sectionSpacing), composerImpl, 0);
        String identityProofLabel;
        Intrinsics.checkNotNullExpressionValue(
                identityProofLabel = resources.getString(in.droom.eco.R.string.strIdentityProof),
                "resource.getString(R.string.strIdentityProof)");
        i5.c(identityProofLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.i, titleColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        String identityProofHint;
        Intrinsics.checkNotNullExpressionValue(
                identityProofHint = resources.getString(in.droom.eco.R.string.valid_identity_proof),
                "resource.getString(R.string.valid_identity_proof)");
        androidx.compose.ui.text.TextStyle hintBaseStyle = typography.j;
        long hintColor;
        // One colour value, ColorPalette.colorIcon, feeds both hint texts. The address hint
        // further down reuses it through addressHintColor.
        long addressHintColor = hintColor = ColorPalette.colorIcon;
        i5.c(identityProofHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(hintBaseStyle, hintColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        float identityRowSpacing = TabDefaults.getDimens(composerImpl).rowSpacing;
        // The identity row uses the same one-item choice as the profile picture row. A non-null
        // identityProof gives an IdentityProofItem, and null gives a PhotoUploadItem wired to the
        // same picture type holder and tap handlers.
        final class IdentityProofRow extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object scope) {
                t0.g_2 lazyRow = (t0.g_2) scope;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                Object document = identityProof;
                Unit result;
                if (document != null) {
                    Resources rowResources = resources;
                    Function1<? super PictureType, Unit> onTypeSelected = onPictureTypeSelected;
                    int changedFlags = $changed;
                    Function1<Object, Unit> previewHandler = onPreview;
                    lazyRow.a(null, l2.I(116212757,
                            new IdentityProofItem(rowResources, document, onTypeSelected, changedFlags, previewHandler),
                            true));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    lazyRow.a(null,
                            l2.I(1230923935, new PhotoUploadItem(selectedType, onCameraClick, onGalleryClick), true));
                }
                return Unit.INSTANCE;
            }

            public IdentityProofRow() {
                super(1);
            }
        }
        t0.c_2.b(null, null, null, false, new s0.c_2.h_2(identityRowSpacing), null, null, new IdentityProofRow(),
                composerImpl, 0, 111);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).sectionSpacing), composerImpl, 0);
        String addressProofLabel;
        Intrinsics.checkNotNullExpressionValue(
                addressProofLabel = resources.getString(in.droom.eco.R.string.strAddressProof),
                "resource.getString(R.string.strAddressProof)");
        i5.c(addressProofLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.i, titleColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        String addressProofHint;
        Intrinsics.checkNotNullExpressionValue(
                addressProofHint = resources.getString(in.droom.eco.R.string.valid_address_proof),
                "resource.getString(R.string.valid_address_proof)");
        i5.c(addressProofHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.j, addressHintColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        float addressRowSpacing = TabDefaults.getDimens(composerImpl).rowSpacing;
        // The address row follows the same pattern, with AddressProofItem for a present document
        // and PhotoOptionsItemLambda for a missing one.
        final class AddressProofRow extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object scope) {
                t0.g_2 lazyRow = (t0.g_2) scope;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                Object document = addressProof;
                Unit result;
                if (document != null) {
                    Resources rowResources = resources;
                    Function1<? super PictureType, Unit> onTypeSelected = onPictureTypeSelected;
                    int changedFlags = $changed;
                    Function1<Object, Unit> previewHandler = onPreview;
                    lazyRow.a(null, l2.I(-1889278122,
                            new AddressProofItem(rowResources, document, onTypeSelected, changedFlags, previewHandler),
                            true));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    lazyRow.a(null, l2.I(-774566944,
                            new PhotoOptionsItemLambda(selectedType, onCameraClick, onGalleryClick), true));
                }
                return Unit.INSTANCE;
            }

            public AddressProofRow() {
                super(1);
            }
        }
        t0.c_2.b(null, null, null, false, new s0.c_2.h_2(addressRowSpacing), null, null, new AddressProofRow(),
                composerImpl, 0, 111);
        // The buttons are separated from the last row by buttonSpacing rather than sectionSpacing.
        // The button row is given the full width factor 1.0F through j1_2.d.
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).buttonSpacing), composerImpl, 0);
        r1.f_2 buttonRowModifier = j1_2.d(modifierCompanion, 1.0F);
        Arrangement.HorizontalOrVertical rowArrangement = s0.c_2.e;
        r1.b_2.b_3 rowAlignment = r1.a_2.a_3.i;
        composerImpl.c(-1989997165);
        i2.s_2 rowPolicy = c1_2.a(rowArrangement, rowAlignment, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 rowDensity = (c3.b_2) composerImpl.w(localDensity);
        LayoutDirection rowLayoutDirection = (LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 rowViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 rowContent = i2.n_2.b(buttonRowModifier);
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeConstructor);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        g1_2.j(0, rowContent,
                a2.i_2.d(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl,
                        rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration,
                        setViewConfiguration, composerImpl),
                composerImpl, 2058660585, -326682362);
        // Both the Cancel and Save buttons use the same 8 corner radius. Only Cancel gets a
        // border, 2 wide, coloured with blue_text_color.
        float cornerRadius = 8;
        RoundedCornerShape cancelShape = y0.g_2.a(cornerRadius);
        androidx.compose.foundation.BorderStroke cancelBorder = a3.a_2.e(2, a3.a_2.q(in.droom.eco.R.color.blue_text_color, composerImpl));
        float zeroWidth = 0;
        // Both buttons start from j1_2.h with zero and the factor 1.0F. Cancel receives
        // itemSpacing as the third of the four values given to l2.w0, and Save receives it as the
        // first.
        r1.f_2 cancelModifier = l2.w0(e1_2.a_2.a(j1_2.h(modifierCompanion, zeroWidth), 1.0F), 0.0F, 0.0F,
                TabDefaults.getDimens(composerImpl).itemSpacing, 0.0F, 11);
        composerImpl.c(-3686930);
        boolean cancelChanged = composerImpl.E(onToggleSheet);
        Object cancelSlot = composerImpl.W();
        if (cancelChanged || cancelSlot == empty) {
            // Cancel only reports false through onToggleSheet. In DocumentsScreen that becomes a
            // DetailEditable(false) event. Nothing here discards the uploaded pictures.
            final class CancelEdit extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onToggleSheet.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public CancelEdit() {
                    super(0);
                }
            }
            cancelSlot = new CancelEdit();
            composerImpl.t0(cancelSlot);
        }
        composerImpl.N(false);
        final class CancelLabel extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                RowScope rowScope = (RowScope) scope;
                f1.g_2 innerComposer = (f1.g_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Only when the masked flags equal 16 and p() returns true is t() called instead
                // of drawing the label. For example, changed 16 gives 16 & 0x51 = 16, while 17
                // gives 17 and the label is drawn.
                if ((changed & 0x51) == 16 && innerComposer.p()) {
                    innerComposer.t();
                } else {
                    String label;
                    // The label text, its blue_text_color colour, and a style from typography.k
                    // with the tab button font size are all computed inside the lambda. They are
                    // therefore read on each draw of the button content.
                    String labelRef = label = resources.getString(in.droom.eco.R.string.cancel);
                    long labelColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, innerComposer);
                    androidx.compose.ui.text.TextStyle labelStyle = q2.q_2.a(AppTypography.typography.k, 0L,
                            TabDefaults2.getTabSpacing(innerComposer).buttonFontSize, null, null, 0L, 262141);
                    r1.f_2 labelModifier = l2.v0(r1.f_2.a_2.w, 0.0F,
                            TabDefaults.getDimens(innerComposer).textPadding, 1);
                    Intrinsics.checkNotNullExpressionValue(labelRef, "getString(R.string.cancel)");
                    i5.c(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            null, labelStyle, innerComposer, 0, 0, 32760);
                }
                return Unit.INSTANCE;
            }

            public CancelLabel() {
                super(3);
            }
        }
        b1.j_2.b((Function0) cancelSlot, cancelModifier, false, null, null, cancelShape, cancelBorder, null, null,
                l2.H(composerImpl, -1666427562, new CancelLabel()), composerImpl, 805306368, 412);
        RoundedCornerShape saveShape = y0.g_2.a(cornerRadius);
        androidx.compose.foundation.layout.PaddingValues contentPadding = b1.f_2.a;
        androidx.compose.material.ButtonColors saveColors = b1.f_2.a(a3.a_2.q(in.droom.eco.R.color.blue_text_color, composerImpl), composerImpl,
                32768, 14);
        r1.f_2 saveModifier = l2.w0(e1_2.a_2.a(j1_2.h(modifierCompanion, zeroWidth), 1.0F),
                TabDefaults.getDimens(composerImpl).itemSpacing, 0.0F, 0.0F, 0.0F, 14);
        composerImpl.c(-3686930);
        boolean saveChanged = composerImpl.E(onSave);
        Object saveSlot = composerImpl.W();
        if (saveChanged || saveSlot == empty) {
            // Save calls onSave with no arguments. DocumentsScreen passes its ResetChanges lambda
            // here, so pressing Save sends ProfileEvent.ResetEvent to the view model.
            final class SaveChanges extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onSave.invoke();
                    return Unit.INSTANCE;
                }

                public SaveChanges() {
                    super(0);
                }
            }
            saveSlot = new SaveChanges();
            composerImpl.t0(saveSlot);
        }
        composerImpl.N(false);
        final class SaveLabel extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                RowScope rowScope = (RowScope) scope;
                f1.g_2 innerComposer = (f1.g_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The same 0x51 mask test as in CancelLabel applies. The Save label is drawn in
                // w1.s_2.d, and its text goes through b.c_2.h along with the null-check message.
                if ((changed & 0x51) == 16 && innerComposer.p()) {
                    innerComposer.t();
                } else {
                    String label;
                    String labelRef = label = resources.getString(in.droom.eco.R.string.save);
                    long labelColor = w1.s_2.d;
                    androidx.compose.ui.text.TextStyle labelStyle = q2.q_2.a(AppTypography.typography.k, 0L,
                            TabDefaults2.getTabSpacing(innerComposer).buttonFontSize, null, null, 0L, 262141);
                    i5.c(label, l2.v0(r1.f_2.a_2.w, 0.0F, TabDefaults.getDimens(innerComposer).textPadding, 1),
                            labelColor, 0L, null, null, null, 0L, null,
                            b.c_2.h(labelRef, "getString(R.string.save)", 3), 0L, 0, false, 0, null, labelStyle,
                            innerComposer, 384, 0, 32248);
                }
                return Unit.INSTANCE;
            }

            public SaveLabel() {
                super(3);
            }
        }
        // The flags come from $changed >> 3 & 0x380 | 0x30000000. With the 584 passed by
        // DocumentsScreen: 584 >> 3 = 73, 73 & 0x380 = 0, so the result is 0x30000000, which is
        // 805306368.
        b1.j_2.a((Function0) saveSlot, saveModifier, isEditable, null, null, saveShape, null, saveColors, null,
                l2.H(composerImpl, -411196332, new SaveLabel()), composerImpl,
                $changed >> 3 & 0x380 | 0x30000000, 344);
        a2.i_2.i(composerImpl, false, false, true, false);
        a2.i_2.i(composerImpl, false, false, false, true);
        composerImpl.N(false);
        composerImpl.N(false);
        // When Q returns a holder, its field d receives a lambda that calls this method again. The
        // lambda passes the same arguments and sets the lowest bit of $changed; for example, 584
        // becomes 585.
        k1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            final Function2<Object, ? super PictureType, Unit> uploadHandler = onUploadPicture;
            final class RecomposeContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f1.g_2 nextComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    DocumentsScreenKt.DocumentsContent(profileImage, identityProof, addressProof, isEditable,
                            onToggleSheet, onPictureTypeSelected, uploadHandler, onSave, nextComposer, $changed | 1);
                    return Unit.INSTANCE;
                }

                public RecomposeContent() {
                    super(2);
                }
            }
            scopeUpdate.d = new RecomposeContent();
        }
    }

    /**
     * This view is read-only. A header row holds the title and an edit group that reports true
     * through onToggleSheet. Below it, each of the three sections shows a DeletableImage loaded
     * from a URL on userProfile. Nothing here reads local state, so every value comes from
     * userProfile or Resources.
     */
    public static final void ProfileDocuments(ProfileEntity userProfile, Function1<? super Boolean, Unit> onToggleSheet,
            f1.g_2 composer, int $changed) {
        f1.h_2 composerImpl = composer.m(-2017082745);
        Resources resources = ((Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4)).getResources();
        Arrangement.Vertical verticalArrangement = s0.c_2.c;
        r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.k;
        r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
        r1.f_2 columnModifier = l2.t0(rb.a_2.p(j1_2.c(modifierCompanion), w1.s_2.d),
                TabDefaults.getDimens(composerImpl).sectionSpacing);
        composerImpl.c(-1113030915);
        i2.s_2 columnPolicy = s0.m_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.c(1376089394);
        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.s0_2.e_3;
        c3.b_2 density = (c3.b_2) composerImpl.w(localDensity);
        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.w(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
        d2_2 viewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        k2.a_2.m.getClass();
        m_2$a nodeConstructor = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(columnModifier);
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeConstructor);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
        l2.D0(composerImpl, columnPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
        l2.D0(composerImpl, density, setDensity);
        a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
        l2.D0(composerImpl, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
        g1_2.j(0, columnContent, l7.k_2.d(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585, 276693625);
        // The header row uses the s0.c_2.g arrangement and the full width factor 1.0F. The title
        // sits on one side and the edit group, built next, on the other.
        Arrangement.HorizontalOrVertical headerArrangement = s0.c_2.g;
        r1.f_2 headerModifier = j1_2.d(modifierCompanion, 1.0F);
        composerImpl.c(-1989997165);
        i2.s_2 headerPolicy = c1_2.a(headerArrangement, r1.a_2.a_3.h, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 headerDensity = (c3.b_2) composerImpl.w(localDensity);
        LayoutDirection headerLayoutDirection = (LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 headerViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 headerContent = i2.n_2.b(headerModifier);
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeConstructor);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        g1_2.j(0, headerContent,
                a2.i_2.d(composerImpl, headerPolicy, setMeasurePolicy, composerImpl, headerDensity, setDensity,
                        composerImpl, headerLayoutDirection, setLayoutDirection, composerImpl,
                        headerViewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585, -326682362);
        String title;
        Intrinsics.checkNotNullExpressionValue(title = resources.getString(in.droom.eco.R.string.yourDocuments),
                "resource.getString(R.string.yourDocuments)");
        AppTypography.Styles typography = AppTypography.typography;
        androidx.compose.ui.text.TextStyle baseTitleStyle = typography.f;
        long titleColor = ColorPalette.colorBorder;
        i5.c(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(baseTitleStyle, titleColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        Arrangement.HorizontalOrVertical editArrangement = s0.c_2.e;
        r1.b_2.b_3 editAlignment = r1.a_2.a_3.i;
        composerImpl.c(-3686930);
        boolean editChanged = composerImpl.E(onToggleSheet);
        Object editClickSlot = composerImpl.W();
        // This method keeps no local copy of the empty marker, so the slot is compared with
        // f1.g_2.a_2.a directly. The OpenEditor lambda is rebuilt only when E on onToggleSheet is
        // true or the slot is empty.
        if (editChanged || editClickSlot == f1.g_2.a_2.a) {
            final class OpenEditor extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onToggleSheet.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public OpenEditor() {
                    super(0);
                }
            }
            editClickSlot = new OpenEditor();
            composerImpl.t0(editClickSlot);
        }
        composerImpl.N(false);
        // The edit row's modifier comes from p0.n_2.d with OpenEditor. The icon, spacer and label
        // built inside it share that modifier.
        r1.f_2 editModifier = p0.n_2.d(modifierCompanion, (Function0) editClickSlot);
        composerImpl.c(-1989997165);
        i2.s_2 editPolicy = c1_2.a(editArrangement, editAlignment, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 editDensity = (c3.b_2) composerImpl.w(localDensity);
        LayoutDirection editLayoutDirection = (LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 editViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 editContent = i2.n_2.b(editModifier);
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeConstructor);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        editContent.z(a2.i_2.d(composerImpl, editPolicy, setMeasurePolicy, composerImpl, editDensity, setDensity,
                composerImpl, editLayoutDirection, setLayoutDirection, composerImpl, editViewConfiguration,
                setViewConfiguration, composerImpl), composerImpl, 0);
        composerImpl.c(2058660585);
        composerImpl.c(-326682362);
        androidx.compose.ui.graphics.vector.ImageVector editIcon = c1.a_2.f();
        long iconTint;
        // The icon and the Edit label share ColorPalette.colorPrimary. The label's style also
        // passes wd.c_2.g(16) to q2.q_2.a.
        long editColor = iconTint = ColorPalette.colorPrimary;
        s1_2.a(editIcon, "", null, iconTint, composerImpl, 3120, 4);
        l1_2.a(j1_2.h(modifierCompanion, TabDefaults.getDimens(composerImpl).iconSpacing), composerImpl, 0);
        String editLabel;
        Intrinsics.checkNotNullExpressionValue(editLabel = resources.getString(in.droom.eco.R.string.edit),
                "resource.getString(R.string.edit)");
        i5.c(editLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.f, editColor, wd.c_2.g(16), null, null, 0L, 262140), composerImpl, 0, 0, 32766);
        a2.i_2.i(composerImpl, false, false, true, false);
        a2.i_2.i(composerImpl, false, false, false, true);
        composerImpl.N(false);
        composerImpl.N(false);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).sectionSpacing), composerImpl, 0);
        String profilePictureLabel;
        Intrinsics.checkNotNullExpressionValue(
                profilePictureLabel = resources.getString(in.droom.eco.R.string.strProfilePicture),
                "resource.getString(R.string.strProfilePicture)");
        i5.c(profilePictureLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.i, titleColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        // The timestamp query keeps the image loader from showing a cached copy
        String profilePictureUrl = userProfile.getProfile_pic_url() + "?time=" + System.currentTimeMillis();
        // Each DeletableImage gets its own section's string as the description argument, here
        // strProfilePicture. The modifier is a7.a_2.t with a rounded shape of itemSpacing radius.
        String profilePictureDescription = resources.getString(in.droom.eco.R.string.strProfilePicture);
        r1.f_2 profilePictureModifier = a7.a_2.t(modifierCompanion,
                y0.g_2.a(TabDefaults.getDimens(composerImpl).itemSpacing));
        Intrinsics.checkNotNullExpressionValue(profilePictureDescription, "getString(R.string.strProfilePicture)");
        DeletableImageKt.DeletableImage(profilePictureUrl, profilePictureModifier, false, 0, profilePictureDescription,
                null, composerImpl, 384, 40);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).sectionSpacing), composerImpl, 0);
        String identityProofLabel;
        Intrinsics.checkNotNullExpressionValue(
                identityProofLabel = resources.getString(in.droom.eco.R.string.strIdentityProof),
                "resource.getString(R.string.strIdentityProof)");
        i5.c(identityProofLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.i, titleColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        String identityProofHint;
        Intrinsics.checkNotNullExpressionValue(
                identityProofHint = resources.getString(in.droom.eco.R.string.valid_identity_proof),
                "resource.getString(R.string.valid_identity_proof)");
        androidx.compose.ui.text.TextStyle hintBaseStyle = typography.j;
        long hintColor;
        long addressHintColor = hintColor = ColorPalette.colorIcon;
        i5.c(identityProofHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(hintBaseStyle, hintColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        // Each composition pass calls System.currentTimeMillis again, so the URL string differs
        // every time this method runs. If the getter returns null, Java string concatenation
        // produces the word null followed by the query.
        String identityProofUrl = userProfile.getIdentity_proof_url() + "?time=" + System.currentTimeMillis();
        String identityProofDescription = resources.getString(in.droom.eco.R.string.strIdentityProof);
        r1.f_2 identityProofModifier = a7.a_2.t(modifierCompanion,
                y0.g_2.a(TabDefaults.getDimens(composerImpl).itemSpacing));
        Intrinsics.checkNotNullExpressionValue(identityProofDescription, "getString(R.string.strIdentityProof)");
        DeletableImageKt.DeletableImage(identityProofUrl, identityProofModifier, false, 0, identityProofDescription, null,
                composerImpl, 384, 40);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).sectionSpacing), composerImpl, 0);
        String addressProofLabel;
        Intrinsics.checkNotNullExpressionValue(
                addressProofLabel = resources.getString(in.droom.eco.R.string.strAddressProof),
                "resource.getString(R.string.strAddressProof)");
        i5.c(addressProofLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.i, titleColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        String addressProofHint;
        Intrinsics.checkNotNullExpressionValue(
                addressProofHint = resources.getString(in.droom.eco.R.string.valid_address_proof),
                "resource.getString(R.string.valid_address_proof)");
        i5.c(addressProofHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.j, addressHintColor, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.f(modifierCompanion, TabDefaults.getDimens(composerImpl).itemSpacing), composerImpl, 0);
        // The address proof URL gets the same timestamp suffix as the other two images. For
        // example, a stored URL ending in /a.jpg becomes /a.jpg?time= followed by the current
        // milliseconds.
        String addressProofUrl = userProfile.getAddress_proof_url() + "?time=" + System.currentTimeMillis();
        String addressProofDescription = resources.getString(in.droom.eco.R.string.strAddressProof);
        r1.f_2 addressProofModifier = a7.a_2.t(modifierCompanion,
                y0.g_2.a(TabDefaults.getDimens(composerImpl).itemSpacing));
        Intrinsics.checkNotNullExpressionValue(addressProofDescription, "getString(R.string.strAddressProof)");
        DeletableImageKt.DeletableImage(addressProofUrl, addressProofModifier, false, 0, addressProofDescription, null,
                composerImpl, 384, 40);
        a2.i_2.i(composerImpl, false, false, true, false);
        composerImpl.N(false);
        // Only userProfile, onToggleSheet and $changed | 1 are captured for the rerun. A different
        // profile object therefore reaches this view only through a new call from DocumentsScreen.
        k1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            final class RecomposeDocuments extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f1.g_2 nextComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    DocumentsScreenKt.ProfileDocuments(userProfile, onToggleSheet, nextComposer, $changed | 1);
                    return Unit.INSTANCE;
                }

                public RecomposeDocuments() {
                    super(2);
                }
            }
            scopeUpdate.d = new RecomposeDocuments();
        }
    }

    /**
     * Bit 1 of $default means no view model was supplied. For example, with $default 1 and
     * $changed 0, defaultViewModel is 1 and (0 | 2) & 0xb equals 2. If p() is also true, t() is
     * called and nothing below runs. Otherwise the view model is resolved and one of the two views
     * is chosen.
     */
    public static final void DocumentsScreen(ProfileViewModel viewModel, f1.g_2 composer, int $changed, int $default) {
        f1.h_2 composerImpl = composer.m(42084129);
        int defaultViewModel = $default & 1;
        if (defaultViewModel == 1 && ((defaultViewModel != 0 ? $changed | 2 : $changed) & 0xb) == 2
                && composerImpl.p()) {
            composerImpl.t();
        } else {
            composerImpl.i0();
            // If bit 1 of $changed is set and V() returns false, t() is called and no view model
            // is looked up. A passed-in viewModel is used as given unless the default bit asks for
            // a lookup.
            if (($changed & 1) != 0 && !composerImpl.V()) {
                composerImpl.t();
            } else if (defaultViewModel != 0) {
                composerImpl.c(-550968255);
                androidx.lifecycle.ViewModelStoreOwner storeOwner = z4.a_2.a(composerImpl);
                // With no owner there is nowhere to keep the view model, so the method fails with
                // IllegalStateException instead of building one.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // The factory is the owner's default factory when the owner implements
                // HasDefaultViewModelProviderFactory, and null otherwise.
                androidx.lifecycle.ViewModelProvider.Factory factory = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null;
                composerImpl.c(564614654);
                // ViewModelProvider.get returns the ProfileViewModel already held in this owner's
                // store, or creates and stores one. Repeated passes with the same owner therefore
                // keep one instance.
                androidx.lifecycle.ViewModel created = new androidx.lifecycle.ViewModelProvider(storeOwner, factory).get(ProfileViewModel.class);
                composerImpl.N(false);
                composerImpl.N(false);
                viewModel = (ProfileViewModel) created;
            }
            composerImpl.O();
            // The view model is resolved first so that both views and every event lambda below
            // read from the same instance. The same reference is captured again for the rerun
            // lambda.
            ProfileState state = viewModel.getUiState();
            ProfileViewModel currentModel = viewModel;
            // The edit and cancel actions both arrive here. The unboxed Boolean becomes a
            // DetailEditable event: true from the edit group, false from Cancel.
            final class ToggleEdit extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    boolean isEditable = (Boolean) value;
                    currentModel.onEvent(new ProfileEvent.DetailEditable(isEditable));
                    return Unit.INSTANCE;
                }

                public ToggleEdit() {
                    super(1);
                }
            }
            ToggleEdit onToggleEdit = new ToggleEdit();
            // Whatever PictureType the document items report through onPictureTypeSelected becomes
            // a RemovePicture event. The type must be non-null, while the object is passed on as
            // given.
            final class SelectPictureType extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    PictureType pictureType = (PictureType) value;
                    Intrinsics.checkNotNullParameter(pictureType, "it");
                    currentModel.onEvent(new ProfileEvent.RemovePicture(pictureType));
                    return Unit.INSTANCE;
                }

                public SelectPictureType() {
                    super(1);
                }
            }
            SelectPictureType onSelectPictureType = new SelectPictureType();
            // The compressed File and the picture type arrive from compressCallback and become a
            // PictureChanged event. Only the type is checked for null, and the file object is
            // forwarded unchecked.
            final class UploadPicture extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object file, Object typeArg) {
                    PictureType type = (PictureType) typeArg;
                    Intrinsics.checkNotNullParameter(type, "type");
                    currentModel.onEvent(new ProfileEvent.PictureChanged(file, type));
                    return Unit.INSTANCE;
                }

                public UploadPicture() {
                    super(2);
                }
            }
            UploadPicture onUploadPicture = new UploadPicture();
            final class ResetChanges extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    currentModel.onEvent(ProfileEvent.ResetEvent.INSTANCE);
                    return Unit.INSTANCE;
                }

                public ResetChanges() {
                    super(0);
                }
            }
            ResetChanges onReset = new ResetChanges();
            // When isEditing holds true, the editable view gets the three document values and the
            // isEditable flag from the view model, with 584 as its $changed.
            if ((Boolean) viewModel.isEditing.getValue()) {
                composerImpl.c(-1520642908);
                DocumentsContent(viewModel.profilePicture.getValue(), viewModel.identityProof.getValue(),
                        viewModel.addressProof.getValue(), (Boolean) viewModel.isEditable.getValue(), onToggleEdit,
                        onSelectPictureType, onUploadPicture, onReset, composerImpl, 584);
                composerImpl.N(false);
            } else {
                composerImpl.c(-1520642466);
                // In read-only mode a null profileData draws nothing at all, not even the section
                // headings. This lasts until the state supplies a profile.
                ProfileEntity profile = state.profileData;
                if (profile != null) {
                    ProfileDocuments(profile, onToggleEdit, composerImpl, 8);
                }
                composerImpl.N(false);
            }
        }
        // The rerun lambda receives the resolved view model, not the possibly omitted argument,
        // together with the original $default. A later pass can still look it up again when bit 1
        // of $default is set.
        k1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            ProfileViewModel currentModel = viewModel;
            final class RecomposeScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f1.g_2 nextComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    DocumentsScreenKt.DocumentsScreen(currentModel, nextComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public RecomposeScreen() {
                    super(2);
                }
            }
            scopeUpdate.d = new RecomposeScreen();
        }
    }

    /**
     * True while an ImageUploadTask started by CompressImage is still running, since both its
     * callbacks set the holder back to false. The value is unboxed, so a holder containing null
     * would throw NullPointerException, though every holder created in this file starts as FALSE.
     */
    public static final boolean isLoading(f1.x0_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * True from the time RequestCamera asks for the camera permission until the grant branch
     * clears it before launching the camera.
     */
    public static final boolean isCameraRequested(f1.x0_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * True from a ShowPreview call until the dialog's dismiss lambda resets the holder.
     * previewItem is left unchanged either way.
     */
    public static final boolean isDialogVisible(f1.x0_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * True from the time RequestGallery asks for the storage permission until the grant branch
     * clears it and opens the picker.
     */
    public static final boolean isGalleryRequested(f1.x0_2<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
