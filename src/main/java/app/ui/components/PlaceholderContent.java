package app.ui.components;

import b1.k4_2;

/**
 * Composable body that draws the divider with default arguments.
 */
public final class PlaceholderContent extends wh.l_2 implements vh.p_2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    public PlaceholderContent() {
        super(2);
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer = (f1.g_2) composerArg;
        // Mask 0xb keeps the changed and static bits; value 2 means nothing changed, so skip if
        // allowed.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.p()) {
            composer.t();
        } else {
            k4_2.a.a(0.0F, 4096, 7, 0L, composer, null);
        }
        return kh.m_2.a;
    }
}
