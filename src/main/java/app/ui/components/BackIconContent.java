/*
 * Composable content lambda that passes the icon, with the description "Back", to s1_2.a, or skips
 * its group when allowed.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import b1.s1_2;

public final class BackIconContent extends Lambda implements Function2 {
    public final ImageVector icon;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Masking with 0xb keeps bits 0, 1 and 3; only the value 2 together with a skipping
        // composer skips. For example, flags 2 skips and flags 3 recomposes.
        if ((((Number) flags).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bits 10 to 12 of changed move into bits 1 to 3, and 0x30 is added, so changed 0x400
            // gives 0x32.
            s1_2.a(icon, "Back", null, 0L, composer, changed >> 9 & 0xe | 0x30, 12);
        }
        return Unit.INSTANCE;
    }

    public BackIconContent(ImageVector icon, int changed) {
        super(2);
        this.icon = icon;
        this.changed = changed;
    }
}
