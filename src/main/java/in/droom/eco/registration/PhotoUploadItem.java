/*
 * Draws the upload-photo card inside a list item: a gallery image, the upload_photo title, and a
 * click action that sets the upload state to 1 and then calls the upload callback. The click
 * action is kept across passes and rebuilt only when the state or the callback changes.
 */
package in.droom.eco.registration;

import in.droom.eco.R;

import app.ui.components.SourceCardKt;

import aa.l2;

public final class PhotoUploadItem extends wh.l_2 implements vh.q_2 {
    public final vh.a_2<kh.m_2> $onUpload;
    public final f1.x0_2<Integer> $uploadState;

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        invoke((t0.d_2) obj, (f1.g_2) obj2, ((Number) obj3).intValue());
        return kh.m_2.a;
    }

    private void invoke(t0.d_2 lazyItemScope, f1.g_2 composer, int i) {
        wh.k_2.f(lazyItemScope, "$this$item");
        // The card is drawn unless i & 81 equals 16 and composer.p() is true. For example, i = 16
        // or i = 18 both mask to 16, while i = 17 masks to 17 and always draws.
        if ((i & 81) != 16 || !composer.p()) {
            androidx.compose.ui.graphics.painter.Painter painter = rb.a_2.P(R.drawable.ic_gallery_new, composer);
            String title = l2.G0(R.string.upload_photo, composer);
            f1.x0_2<Integer> uploadState = this.$uploadState;
            vh.a_2<kh.m_2> onUpload = this.$onUpload;
            composer.c(-3686552);
            boolean changed = composer.E(uploadState) | composer.E(onUpload);
            Object onClick = composer.d();
            // A new GalleryPickClickAction is built and stored with y() only when an input reports
            // a change or d() returns the f1.g_2.a_2.a marker; otherwise the stored one is reused.
            if (changed || onClick == f1.g_2.a_2.a) {
                onClick = new GalleryPickClickAction(uploadState, onUpload);
                composer.y(onClick);
            }
            composer.C();
            SourceCardKt.SourceCard(painter, title, (vh.a_2) onClick, composer, 8);
        } else {
            composer.t();
        }
    }

    public PhotoUploadItem(f1.x0_2<Integer> mutableState, vh.a_2<kh.m_2> function0) {
        super(3);
        this.$uploadState = mutableState;
        this.$onUpload = function0;
    }
}
