/*
 * Compose item content that shows two source cards: take photo with the camera icon, and upload
 * photo with the gallery icon. A spacer sized from the theme spacing separates them. Each card's
 * click handler is kept in the composer's remembered slot and rebuilt only when photoState or that
 * card's own callback changes. Both handlers are given photoState together with their callback, so
 * one shared state is handed to both actions.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.ui.components.SourceCardKt;
import app.ui.components.TabDefaults;
import drawing.DrawHelpers;
import in.droom.eco.R;
import layout.SizeModifiers;
import layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import res.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoOptionsItemLambda extends Lambda implements Function3 {
    public final MutableState<PictureType> photoState;
    public final Function0<Unit> onTakePhoto;
    public final Function0<Unit> onUploadPhoto;

    public PhotoOptionsItemLambda(MutableState<PictureType> photoState, Function0<Unit> onTakePhoto, Function0<Unit> onUploadPhoto) {
        super(3);
        this.photoState = photoState;
        this.onTakePhoto = onTakePhoto;
        this.onUploadPhoto = onUploadPhoto;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o2;
        int i10 = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the change flags show that no input changed and the composer is allowed to skip,
        // the whole body is skipped and the earlier output stays.
        if ((i10 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Painter cameraIcon = DrawHelpers.painterResource(R.drawable.ic_camera_new, composer);
        String takePhotoLabel = StringResources.stringResource(R.string.take_photo, composer);
        // Reuse the remembered handler unless its inputs changed
        composer.startReplaceableGroup(-3686552);
        // The non-short-circuit | runs both changed calls on every pass. This way the composer
        // checks the same slots in the same order on each recomposition.
        boolean takePhotoChanged = composer.changed(photoState) | composer.changed(onTakePhoto);
        Object takePhotoHandler = composer.rememberedValue();
        // The Empty sentinel marks the first composition, when nothing has been remembered yet.
        if (takePhotoChanged || takePhotoHandler == Composer.Companion.getEmpty()) {
            takePhotoHandler = new ReviewClickHandler(photoState, onTakePhoto);
            composer.updateRememberedValue(takePhotoHandler);
        }
        composer.endReplaceableGroup();
        SourceCardKt.SourceCard(cameraIcon, takePhotoLabel, (Function0) takePhotoHandler, composer, 8);
        // The spacer height comes from TabDefaults dimens, so the gap between the cards follows
        // the theme value.
        SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, TabDefaults.getDimens(composer).spacing), composer, 0);
        Painter galleryIcon = DrawHelpers.painterResource(R.drawable.ic_gallery_new, composer);
        String uploadPhotoLabel = StringResources.stringResource(R.string.upload_photo, composer);
        // The upload handler uses the same remember pattern in its own group.
        composer.startReplaceableGroup(-3686552);
        boolean uploadPhotoChanged = composer.changed(photoState) | composer.changed(onUploadPhoto);
        Object uploadPhotoHandler = composer.rememberedValue();
        if (uploadPhotoChanged || uploadPhotoHandler == Composer.Companion.getEmpty()) {
            uploadPhotoHandler = new SubmitClickHandler(photoState, onUploadPhoto);
            composer.updateRememberedValue(uploadPhotoHandler);
        }
        composer.endReplaceableGroup();
        SourceCardKt.SourceCard(galleryIcon, uploadPhotoLabel, (Function0) uploadPhotoHandler, composer, 8);
        return Unit.INSTANCE;
    }
}
