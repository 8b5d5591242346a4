/*
 * Compose item lambda that emits two SourceCard calls, take-photo first and upload-photo second.
 * Between them is a call whose modifier takes TabDefaults spacing. Each card gets a click handler
 * kept in the composer's remembered slots: a CameraClickHandler for the first and a
 * GalleryClickHandler for the second. Both handlers are built from the shared pictureType state
 * and that card's own action, and both set the picture type before running the action.
 */
package app.profile;

import aa.l2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.ui.components.SourceCardKt;
import app.ui.components.TabDefaults;
import in.droom.eco.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.j1_2;
import s0.l1_2;

public final class PhotoUploadItem extends Lambda implements Function3 {
    public final MutableState<PictureType> pictureType;
    public final Function0<Unit> onTakePhoto;
    public final Function0<Unit> onUploadPhoto;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        t0.d_2 itemScope = (t0.d_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The skip test matches the other items: since & applies before ^, only a mask whose 0x51
        // bits equal 0x10 lets a skipping composer bypass both cards.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter cameraIcon = rb.a_2.P(R.drawable.ic_camera_new, composer);
            String takePhotoText = l2.G0(R.string.take_photo, composer);
            MutableState<PictureType> pictureType = this.pictureType;
            Function0<Unit> onTakePhoto = this.onTakePhoto;
            // Both remember groups use the same key, so the composer tells them apart only by the
            // order they run in. Keeping the camera group before the gallery group keeps each
            // stored handler paired with its card.
            composer.startReplaceableGroup(-3686552);
            // Uses the non-short-circuit | so that both changed() calls run on every pass, and the
            // group reads the same number of slots each time.
            boolean invalid = composer.changed(pictureType) | composer.changed(onTakePhoto);
            Object remembered = composer.rememberedValue();
            // Example: if only onTakePhoto is a new object, invalid is true and a new
            // CameraClickHandler is built, while the gallery handler stays unless pictureType or
            // onUploadPhoto changed.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new CameraClickHandler(pictureType, onTakePhoto);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            SourceCardKt.SourceCard(cameraIcon, takePhotoText, (Function0) remembered, composer, 8);
            l1_2.a(j1_2.h(Modifier.Companion, TabDefaults.getDimens(composer).spacing), composer, 0);
            androidx.compose.ui.graphics.painter.Painter galleryIcon = rb.a_2.P(R.drawable.ic_gallery_new, composer);
            String uploadPhotoText = l2.G0(R.string.upload_photo, composer);
            MutableState<PictureType> galleryPictureType = this.pictureType;
            Function0<Unit> onUploadPhoto = this.onUploadPhoto;
            composer.startReplaceableGroup(-3686552);
            boolean galleryInvalid = composer.changed(galleryPictureType) | composer.changed(onUploadPhoto);
            Object galleryRemembered = composer.rememberedValue();
            if (galleryInvalid || galleryRemembered == Composer.Companion.getEmpty()) {
                galleryRemembered = new GalleryClickHandler(galleryPictureType, onUploadPhoto);
                composer.updateRememberedValue(galleryRemembered);
            }
            composer.endReplaceableGroup();
            SourceCardKt.SourceCard(galleryIcon, uploadPhotoText, (Function0) galleryRemembered, composer, 8);
        }
        return Unit.INSTANCE;
    }

    public PhotoUploadItem(MutableState<PictureType> pictureType, Function0<Unit> onTakePhoto,
            Function0<Unit> onUploadPhoto) {
        super(3);
        this.pictureType = pictureType;
        this.onTakePhoto = onTakePhoto;
        this.onUploadPhoto = onUploadPhoto;
    }
}
