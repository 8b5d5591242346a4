/*
 * Composable that hands an image built from the eco_ninja_icon drawable, a content description and
 * a sized modifier to p0.t0_2.a. The description defaults to the close_popup string. It records
 * per-parameter change bits and skips the body when all three are unchanged. Otherwise it resolves
 * defaults between startDefaults and endDefaults and draws. A restart lambda then repeats the call
 * with the resolved values.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import androidx.compose.runtime.ScopeUpdateScope;

import s0.j1_2;

public final class PopupCloseButtonKt {
    /**
     * changed holds size in 0xe, modifier in 0x70 and description in 0x380, with bit 0 set on
     * restart calls. defaultBits 1 only sets size's slot to 6, and size is used as passed.
     * defaultBits 2 defaults the modifier and 4 defaults the description.
     */
    public static final void PopupCloseButton(float size, Modifier modifier, String contentDescription, Composer composer, int changed, int defaultBits) {
        int bits = changed;
        Composer innerComposer = composer.startRestartGroup(-1018548989);
        if ((defaultBits & 1) != 0) {
            bits = changed | 6;
        } else if ((changed & 0xe) == 0) {
            bits = (innerComposer.changed(size) ? 4 : 2) | changed;
        }
        int hasModifierDefault = defaultBits & 2;
        Modifier resolvedModifier;
        // An omitted modifier is marked static (0x30) here, but it is replaced by
        // Modifier.Companion only after startDefaults.
        if (hasModifierDefault != 0) {
            bits |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            bits |= innerComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        String resolvedDescription;
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaultBits & 4) == 0) {
                resolvedDescription = contentDescription;
                if (innerComposer.changed(contentDescription)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                resolvedDescription = contentDescription;
                flag = 128;
            }
            bits |= flag;
        } else {
            resolvedDescription = contentDescription;
        }
        // 0x2db keeps bit 0 and two bits of each slot; 146 is 2+16+128, meaning all three are
        // unchanged. A changed size gives 148, which masks to 144 and recomposes.
        if ((bits & 0x2db) == 146 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
        } else {
            innerComposer.startDefaults();
            // On a restart call with valid defaults, the defaults group is skipped. -897 is
            // ~0x380, which clears the description slot whenever its default applies.
            if ((changed & 1) != 0 && !innerComposer.getDefaultsInvalid()) {
                innerComposer.skipToGroupEnd();
                if ((defaultBits & 4) != 0) {
                    bits &= -897;
                }
            } else {
                // Apply default values for the parameters the caller omitted
                if (hasModifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaultBits & 4) != 0) {
                    resolvedDescription = l2.G0(in.droom.eco.R.string.close_popup, innerComposer);
                    bits &= -897;
                }
            }
            innerComposer.endDefaults();
            // (bits >> 3) & 112 moves the description slot 0x380 into the callee's 0x70 slot,
            // which matches its second position, so 256 becomes 32.
            p0.t0_2.a(rb.a_2.P(in.droom.eco.R.drawable.eco_ninja_icon, innerComposer), resolvedDescription, j1_2.f(resolvedModifier, size), null, null, 0.0f, null, innerComposer, (bits >> 3) & 112 | 8, 120);
        }
        ScopeUpdateScope scope = innerComposer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = resolvedModifier;
            String capturedDescription = resolvedDescription;
            final class UpdateScopeBlock extends Lambda implements Function2 {
                @Override // Function2
                public final Object invoke(Object composerArg, Object flags) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) flags).intValue();
                    PopupCloseButtonKt.PopupCloseButton(size, capturedModifier, capturedDescription, nextComposer, changed | 1, defaultBits);
                    return Unit.INSTANCE;
                }

                public UpdateScopeBlock() {
                    super(2);
                }
            }
            scope.updateScope(new UpdateScopeBlock());
        }
    }
}
