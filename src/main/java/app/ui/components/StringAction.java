/*
 * Restart block that calls r8_2.i again with the stored text and the stored flags with bit 0 set;
 * it uses the new composer and reads, but ignores, the flags passed to it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import aa.r8_2;

public final class StringAction extends Lambda implements Function2 {
    public final int $$changed;
    public final String text;

    public StringAction(String str, int i) {
        super(2);
        this.text = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        String text = this.text;
        r8_2.i(this.$$changed | 1, composer, text);
        return Unit.INSTANCE;
    }
}
