/*
 * Composable body for one picture preview. It loads the profile-picture content description,
 * builds a modifier from spacingSmall, and hands the stored value to ImagePreview with a click
 * action and a delete action. The click action is remembered across passes, while the delete
 * action, a PictureSelectAction over the same value and onDelete, is created anew on every pass.
 */
package app.profile;

import android.content.res.Resources;

import app.ui.components.ImagePreviewKt;
import app.ui.components.TabDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PictureItem extends Lambda implements Function3 {
    public final Resources resources;
    public final Object value;
    public final Function1<PictureType, Unit> onItemClick;
    public final Function1<Object, Unit> onDelete;

    public PictureItem(Resources resources, Object obj, Function1<? super PictureType, Unit> function1, int i, Function1<Object, Unit> function12) {
        super(3);
        this.resources = resources;
        this.value = obj;
        this.onItemClick = (Function1<PictureType, Unit>) function1;
        this.onDelete = function12;
    }

    @Override
    public final Object invoke(Object item, Object composerObj, Object changedObj) {
        f1.g_2 composer = (f1.g_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // On a matching flag test with composer.p() true, only composer.t() runs and no preview is
        // emitted; the item argument is never used.
        if ((intValue & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            String contentDescription = this.resources.getString(in.droom.eco.R.string.strProfilePicture);
            r1.f_2 modifier = a7.a_2.t(r1.f_2.a_2.w, y0.g_2.a(TabDefaults.current(composer).spacingSmall));
            Object value = this.value;
            Function1<PictureType, Unit> function0 = this.onItemClick;
            // Only onItemClick keys this cache: PictureClickAction is rebuilt when composer.E
            // reports a new callback or d() yields the f1.g_2.a_2.a sentinel, and the value is not
            // passed to it.
            composer.c(-3686930);
            boolean changed = composer.E(function0);
            Object rememberedValue = composer.d();
            if (changed || rememberedValue == f1.g_2.a_2.a) {
                rememberedValue = new PictureClickAction(function0);
                composer.y(rememberedValue);
            }
            composer.C();
            Function0 function02 = (Function0) rememberedValue;
            Function1<Object, Unit> function1 = this.onDelete;
            Object value2 = this.value;
            // The delete action reports this.value, which is the same object passed as the
            // preview's first argument.
            ImagePreviewKt.ImagePreview(value, modifier, true, 0, contentDescription, function02, new PictureSelectAction(value2, function1), composer, 392, 8);
        }
        return Unit.INSTANCE;
    }
}
