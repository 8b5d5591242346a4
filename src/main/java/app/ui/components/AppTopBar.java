/*
 * Draws a Compose top app bar whose content is a full-width row holding a back icon button and the
 * title text. showTopBar follows the Compose calling convention: changed carries a three-bit
 * change state per parameter above a low bit 0, defaultMask marks the parameters left to their
 * defaults, and the body is skipped when nothing changed. textStyleTitle, titleIcon and
 * containerColor fall back to AppTypography's H6 style, the filled back arrow and
 * ColorPalette.colorBackground. When a restart scope is returned, TopBarRestart re-enters
 * showTopBar with the values already resolved.
 */
package app.ui.components;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.g1_2;
import aa.l2;
import errors.ComposeErrors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
import b1.i5;
import androidx.compose.ui.graphics.vector.ImageVector;
import painter.UpdaterHelper;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import theme.AppTypography;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class AppTopBar {
    public static final void showTopBar(String titleText, long textColor, TextStyle textStyleTitle, ImageVector titleIcon, long containerColor, Function0<Unit> onBackButtonPressed, Composer composer, int changed, int defaultMask) {
        int i4 = changed;
        Intrinsics.checkNotNullParameter(titleText, "title");
        Intrinsics.checkNotNullParameter(onBackButtonPressed, "onBackButtonPressed");
        Composer startRestartGroup = composer.startRestartGroup(-1589245670);
        // Slots are titleText 14, textColor 112, textStyleTitle 896, titleIcon 7168,
        // containerColor 57344 and onBackButtonPressed 458752. A slot the caller already filled is
        // kept. An empty slot gets the static code when defaulted (6 for titleText), otherwise 4
        // if the composer reports a change and 2 if not, shifted three bits per parameter.
        if ((defaultMask & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (startRestartGroup.changed(titleText) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= startRestartGroup.changed(textColor) ? 32 : 16;
        }
        TextStyle textStyle = textStyleTitle;
        // A defaulted style or icon gets the unchanged code (128, 1024) rather than the static
        // one, and its slot is cleared below once the default value is chosen.
        if ((changed & 896) == 0) {
            i4 |= (defaultMask & 4) == 0 && startRestartGroup.changed(textStyleTitle) ? 256 : 128;
        }
        ImageVector painter = titleIcon;
        if ((changed & 7168) == 0) {
            i4 |= (defaultMask & 8) == 0 && startRestartGroup.changed(titleIcon) ? 2048 : 1024;
        }
        int i6 = defaultMask & 16;
        if (i6 != 0) {
            i4 |= 24576;
        } else if ((57344 & changed) == 0) {
            i4 |= startRestartGroup.changed(containerColor) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            i4 |= 196608;
        } else if ((458752 & changed) == 0) {
            i4 |= startRestartGroup.changed(onBackButtonPressed) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the unchanged code in all six slots with bit 0 clear.
        // 374491 reads bit 0 and the low and high bit of each slot, so every slot must hold 2 or
        // 6, bit 0 must be clear and the composer must be skipping.
        if ((374491 & i4) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 of changed is set by TopBarRestart. With valid defaults, the passed style,
            // icon and color are the ones resolved last time, so the defaults group is skipped
            // rather than recomputed.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    // -897 is ~896 and clears textStyleTitle's slot, because the value in use was
                    // not compared by the caller. -7169 does the same for titleIcon.
                    i4 &= -897;
                }
                if ((defaultMask & 8) != 0) {
                    i4 &= -7169;
                }
            } else {
                if ((defaultMask & 4) != 0) {
                    textStyle = AppTypography.typography.getH6();
                    i4 &= -897;
                }
                if ((defaultMask & 8) != 0) {
                    painter = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
                    i4 &= -7169;
                }
                if (i6 != 0) {
                    containerColor = ColorPalette.colorBackground;
                }
            }
            startRestartGroup.endDefaults();
            // These are never reassigned, which Java requires of locals captured by the local
            // classes below. i4, textStyle and painter are reassigned above.
            int flags = i4;
            TextStyle style = textStyle;
            ImageVector icon = painter;
            final class TopBarContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    RowScope rowScope = (RowScope) o;
                    Composer rowComposer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    if ((intValue & 81) == 16 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        // Full-width row holding the back button and the title
                        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        rowComposer.startReplaceableGroup(-1989997165);
                        MeasurePolicy measurePolicy = s0.c1_2.a(horizontalArrangement, verticalAlignment, rowComposer);
                        rowComposer.startReplaceableGroup(1376089394);
                        Density density = (Density) rowComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) rowComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) rowComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.materializerOf(modifier);
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(constructor);
                        } else {
                            rowComposer.useNode();
                        }
                        rowComposer.disableReusing();
                        l2.D0(rowComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        l2.D0(rowComposer, density, ComposeUiNode.Companion.getSetDensity());
                        l2.D0(rowComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        g1_2.j(0, materializer, UpdaterHelper.setViewConfiguration(rowComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), rowComposer), rowComposer, 2058660585, -326682362);
                        // Click handler remembered per callback instance
                        rowComposer.startReplaceableGroup(-3686930);
                        // ClickHandler is re-created only when onBackButtonPressed changes or
                        // nothing is remembered yet. This keeps the same onClick instance across
                        // recompositions, so IconButton sees an unchanged argument.
                        boolean callbackChanged = rowComposer.changed(onBackButtonPressed);
                        Object remembered = rowComposer.rememberedValue();
                        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ClickHandler(onBackButtonPressed);
                            rowComposer.updateRememberedValue(remembered);
                        }
                        rowComposer.endReplaceableGroup();
                        // 24576 is the static code in IconButton's fifth slot, its content. 14
                        // sets default bits 1 to 3 for the arguments passed as null, false and
                        // null.
                        IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) l2.H(rowComposer, -25166135, new BackIconContent(icon, flags)), rowComposer, 24576, 14);
                        // flags & 14 forwards titleText's change slot unshifted because titleText
                        // is the first argument here too. The style passed is
                        // ComposeValues.copyColor of the resolved style and textColor.
                        i5.c(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                ComposeValues.copyColor(style, textColor), rowComposer, flags & 14, 0, 32766);
                        g1_2.k(rowComposer);
                    }
                    return Unit.INSTANCE;
                }

                public TopBarContent() {
                    super(3);
                }
            }
            // The change bits are re-packed for this call's argument positions. containerColor's
            // slot 57344 shifted right 9 lands in 112 (second argument), textColor's 112 shifted
            // left 3 lands in 896 (third), and 196608 is the static code in the sixth slot, the
            // row lambda. 25 sets default bits 0, 3 and 4, the arguments passed as null, 0.0f and
            // null.
            b1.d_2.a(null, containerColor, textColor, 0.0f, null, l2.H(startRestartGroup, -50838327, new TopBarContent()), startRestartGroup, ((i4 >> 9) & 112) | 196608 | ((i4 << 3) & 896), 25);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            TextStyle restartStyle = textStyle;
            ImageVector restartIcon = painter;
            long restartColor = containerColor;
            final class TopBarRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 makes the skip test fail and sends the defaults block down its
                    // skip path. restartStyle, restartIcon and restartColor already hold the
                    // resolved defaults, so they are reused as they are.
                    AppTopBar.showTopBar(titleText, textColor, restartStyle, restartIcon, restartColor, onBackButtonPressed, restartComposer, changed | 1, defaultMask);
                    return Unit.INSTANCE;
                }

                public TopBarRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new TopBarRestart());
        }
    }
}
