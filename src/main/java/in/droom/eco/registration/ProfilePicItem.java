/*
 * Shows one profile picture as a DeletableImage, titled "Profile Pic", whose delete action calls
 * the content callback with null and 1. The action is cached between passes and rebuilt only when
 * the callback changes.
 */
package in.droom.eco.registration;

import app.ui.components.DeletableImageKt;

public final class ProfilePicItem extends wh.l_2 implements vh.q_2 {
    public final vh.p_2<Object, Integer, kh.m_2> $content;
    public final Object $item;

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) obj, (f1.g_2) obj2, ((Number) obj3).intValue());
        return kh.m_2.a;
    }

    private void invoke(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, f1.g_2 composer, int i) {
        wh.k_2.f(lazyItemScope, "$this$item");
        if ((i & 81) != 16 || !composer.p()) {
            Object obj = this.$item;
            vh.p_2<Object, Integer, kh.m_2> content = this.$content;
            composer.c(-3686930);
            // Only content is checked for change, which is enough because the delete action reads
            // content and never $item.
            boolean changed = composer.E(content);
            Object onDelete = composer.d();
            if (changed || onDelete == f1.g_2.a_2.a) {
                onDelete = new ProfilePicContentAction(content);
                composer.y(onDelete);
            }
            composer.C();
            // $item goes straight to DeletableImage on each pass, so a new item shows up without
            // rebuilding the delete action.
            DeletableImageKt.DeletableImage(obj, null, false, 0, "Profile Pic", (vh.a_2) onDelete, composer, 24584, 14);
        } else {
            composer.t();
        }
    }

    public ProfilePicItem(Object obj, vh.p_2<Object, ? super Integer, kh.m_2> function2, int i) {
        super(3);
        this.$item = obj;
        this.$content = (vh.p_2<Object, Integer, kh.m_2>) function2;
    }
}
