/*
 * Compose restart lambda that calls a7.a_2.h again with the stored title and flags, setting the
 * lowest flag bit; the second argument is unboxed and otherwise ignored.
 */
package app.cyneno;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitleComposableLambda extends Lambda implements Function2 {
    public final String title;
    public final int flags;

    public TitleComposableLambda(String title, int flags) {
        super(2);
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String title = this.title;
        a7.a_2.h(this.flags | 1, composer, title);
        return Unit.INSTANCE;
    }
}
