/*
 * Three-argument composable body that draws two photo source cards, camera first and gallery
 * second, each with an icon, a string label and a click action. Both actions share the same
 * picture-type state and differ only in the callback they wrap: CameraPhotoAction gets onCamera
 * and GalleryPhotoAction gets onGallery. Each action object is kept in the composer's slot and is
 * rebuilt only when its inputs change.
 */
package app.profile;

import aa.l2;

import app.ui.components.SourceCardKt;
import app.ui.components.TabDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import s0.j1_2;
import s0.l1_2;

public final class PhotoSourceItems extends Lambda implements Function3 {
    public final f1.x0_2<PictureType> imageState;
    public final Function0<Unit> onCamera;
    public final Function0<Unit> onGallery;

    public PhotoSourceItems(f1.x0_2<PictureType> mutableState, Function0<Unit> function0, Function0<Unit> function02) {
        super(3);
        this.imageState = mutableState;
        this.onCamera = function0;
        this.onGallery = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f1.g_2 composer = (f1.g_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the flag test matches and composer.p() returns true, only composer.t() runs and
        // neither card is drawn; the first argument is never read.
        if ((intValue & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            androidx.compose.ui.graphics.painter.Painter cameraIcon = rb.a_2.P(in.droom.eco.R.drawable.ic_camera_new, composer);
            String cameraRow = l2.G0(in.droom.eco.R.string.take_photo, composer);
            f1.x0_2<PictureType> cameraState = this.imageState;
            Function0<Unit> cameraCallback = this.onCamera;
            composer.c(-3686552);
            // The non-short-circuit OR makes composer.E run for both the state and the callback. A
            // new CameraPhotoAction is built and stored with y only when either reports a change
            // or d() returns the f1.g_2.a_2.a sentinel; otherwise the stored action is reused.
            boolean cameraChanged = composer.E(cameraState) | composer.E(cameraCallback);
            Object cameraAction = composer.d();
            if (cameraChanged || cameraAction == f1.g_2.a_2.a) {
                cameraAction = new CameraPhotoAction(cameraState, cameraCallback);
                composer.y(cameraAction);
            }
            composer.C();
            SourceCardKt.SourceCard(cameraIcon, cameraRow, (Function0) cameraAction, composer, 8);
            // An element built from the theme's spacingSmall sits between the two cards; the
            // spacing is read from TabDefaults.current on every pass.
            l1_2.a(j1_2.h(r1.f_2.a_2.w, TabDefaults.current(composer).spacingSmall), composer, 0);
            androidx.compose.ui.graphics.painter.Painter galleryIcon = rb.a_2.P(in.droom.eco.R.drawable.ic_gallery_new, composer);
            String galleryRow = l2.G0(in.droom.eco.R.string.upload_photo, composer);
            f1.x0_2<PictureType> galleryState = this.imageState;
            Function0<Unit> galleryCallback = this.onGallery;
            composer.c(-3686552);
            // Same remember step as for the camera card, keyed on galleryState and onGallery.
            boolean galleryChanged = composer.E(galleryState) | composer.E(galleryCallback);
            Object galleryAction = composer.d();
            if (galleryChanged || galleryAction == f1.g_2.a_2.a) {
                galleryAction = new GalleryPhotoAction(galleryState, galleryCallback);
                composer.y(galleryAction);
            }
            composer.C();
            SourceCardKt.SourceCard(galleryIcon, galleryRow, (Function0) galleryAction, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
