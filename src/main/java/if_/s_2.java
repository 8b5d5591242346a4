/*
 * Copies the thirteen sizes of the DefaultDimens that TabDefaults.getDimens gives for a Composer
 * into final float fields, so Java code reads them as plain fields. Each call to a(composer)
 * builds a new copy. Being primitive floats, the copied values don't follow later changes to the
 * provided dimens.
 */
package if_;

import androidx.compose.runtime.Composer;

import app.ui.components.DefaultDimens;
import app.ui.components.TabDefaults;

/**
 * Missing class written new (if_.s_2, the app's dimension scale as the quiz screens' Java reads it): a(composer)
 * gives the scale of the current composition (TabDefaults.LocalDimens) with its thirteen steps (dp) under the
 * shrunk names a..m, in app.ui.components.DefaultDimens' constructor order (a smallGap, b spacing,
 * c itemPadding, d contentPadding, e largeGap, f extraLargeGap, g spacerSize, h profileImageSize, i sizeUnit,
 * j cardElevation, k smallCornerRadius, l cornerRadius, m largeCornerRadius).
 */
public final class s_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final float i;
    public final float j;
    public final float k;
    public final float l;
    public final float m;

    /**
     * Every field is a float of the same kind, so swapping two assignments would still compile but
     * hand callers the wrong size; the order must match the class comment's list.
     */
    private s_2(DefaultDimens dimens) {
        this.a = dimens.smallGap;
        this.b = dimens.spacing;
        this.c = dimens.itemPadding;
        this.d = dimens.contentPadding;
        this.e = dimens.largeGap;
        this.f = dimens.extraLargeGap;
        this.g = dimens.spacerSize;
        this.h = dimens.profileImageSize;
        this.i = dimens.sizeUnit;
        this.j = dimens.cardElevation;
        this.k = dimens.smallCornerRadius;
        this.l = dimens.cornerRadius;
        this.m = dimens.largeCornerRadius;
    }

    /** The scale provided nearest in the composition. */
    public static s_2 a(Composer composer) {
        // A new object comes back on each call, so code that reads several sizes can keep one
        // instance instead of calling again.
        return new s_2(TabDefaults.getDimens(composer));
    }
}
