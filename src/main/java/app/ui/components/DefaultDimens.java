/*
 * Holds one set of dp sizes as plain floats. The constructor takes thirteen base values, and every
 * other field is copied from one of them, so a role name has no input of its own. All fields are
 * final and set only here, so an instance never changes after it is built and can be shared.
 * Changing one base argument moves every role name tied to it.
 */
package app.ui.components;

/**
 * The spacing and size scale of the Compose screens (in dp, as compiled code passes a Dp), which
 * TabDefaults.LocalDimens provides. The first eight are the gap scale and the image size, the last
 * five the fine sizes (size unit, elevation, corner radii). Screens name the same step by the role
 * it plays, so several names read one value.
 */
public final class DefaultDimens {
    /**
     * Base step read by smallSpacing, iconGap, textPadding, chipVerticalPadding, textSpacing and
     * inlineSpacing.
     */
    public final float smallGap;
    /**
     * Base step read by itemSpacing, iconSpacing, iconTextSpacing, buttonTextPadding,
     * verticalPadding, chipHorizontalPadding, fieldSpacing and spacingSmall.
     */
    public final float spacing;
    /**
     * Read by rowSpacing and padding.
     */
    public final float itemPadding;
    /**
     * Read by sectionSpacing, sectionPadding, buttonSpacing, spacingMedium and screenPadding.
     */
    public final float contentPadding;
    /**
     * Read by largePadding and spacingLarge.
     */
    public final float largeGap;
    /**
     * extraLargeGap, spacerSize, cardElevation and the three corner radii have no role names and
     * are read only under their own names.
     */
    public final float extraLargeGap;
    public final float spacerSize;
    /**
     * Also copied to logoSize.
     */
    public final float profileImageSize;
    /**
     * Also copied to borderWidth, so border width follows the size unit.
     */
    public final float sizeUnit;
    public final float cardElevation;
    public final float smallCornerRadius;
    public final float cornerRadius;
    public final float largeCornerRadius;

    public final float smallSpacing;
    public final float iconGap;
    public final float textPadding;
    public final float chipVerticalPadding;
    public final float itemSpacing;
    public final float iconSpacing;
    public final float iconTextSpacing;
    public final float buttonTextPadding;
    public final float verticalPadding;
    public final float chipHorizontalPadding;
    public final float rowSpacing;
    public final float padding;
    public final float sectionSpacing;
    public final float sectionPadding;
    public final float buttonSpacing;
    public final float largePadding;
    public final float borderWidth;
    public final float logoSize;
    public final float textSpacing;
    public final float inlineSpacing;
    /** The gap between two fields that share a form row. */
    public final float fieldSpacing;
    /** The padding of a form screen and the gap between its rows. */
    public final float screenPadding;
    /** Small, medium and large spacing steps (as theme.ScreenDimens reads them: spacing, contentPadding, largeGap). */
    public final float spacingSmall;
    public final float spacingMedium;
    public final float spacingLarge;

    /**
     * Arguments are positional and follow the order of the first thirteen fields; two floats given
     * in swapped order still compile, so callers must match this order exactly. No value is
     * checked, so zero or negative sizes pass through unchanged.
     */
    public DefaultDimens(float smallGap, float spacing, float itemPadding, float contentPadding, float largeGap,
            float extraLargeGap, float spacerSize, float profileImageSize, float sizeUnit, float cardElevation,
            float smallCornerRadius, float cornerRadius, float largeCornerRadius) {
        this.smallGap = smallGap;
        this.spacing = spacing;
        this.itemPadding = itemPadding;
        this.contentPadding = contentPadding;
        this.largeGap = largeGap;
        this.extraLargeGap = extraLargeGap;
        this.spacerSize = spacerSize;
        this.profileImageSize = profileImageSize;
        this.sizeUnit = sizeUnit;
        this.cardElevation = cardElevation;
        this.smallCornerRadius = smallCornerRadius;
        this.cornerRadius = cornerRadius;
        this.largeCornerRadius = largeCornerRadius;
        // Role names of the same steps
        this.smallSpacing = smallGap;
        this.iconGap = smallGap;
        this.textPadding = smallGap;
        this.chipVerticalPadding = smallGap;
        this.itemSpacing = spacing;
        this.iconSpacing = spacing;
        this.iconTextSpacing = spacing;
        this.buttonTextPadding = spacing;
        this.verticalPadding = spacing;
        this.chipHorizontalPadding = spacing;
        this.rowSpacing = itemPadding;
        this.padding = itemPadding;
        this.sectionSpacing = contentPadding;
        this.sectionPadding = contentPadding;
        this.buttonSpacing = contentPadding;
        this.largePadding = largeGap;
        this.borderWidth = sizeUnit;
        this.spacingSmall = spacing;
        this.spacingMedium = contentPadding;
        this.spacingLarge = largeGap;
        this.logoSize = profileImageSize;
        this.textSpacing = smallGap;
        this.inlineSpacing = smallGap;
        this.fieldSpacing = spacing;
        this.screenPadding = contentPadding;
    }
}
