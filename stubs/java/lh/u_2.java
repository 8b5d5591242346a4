// Holder for the shrunk name lh.u_2 (kotlin.collections.EmptyList): each member hands on to the real library value.
package lh;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class u_2 {
    /** emptyList() (the library's EmptyList object). */
    @SuppressWarnings("rawtypes")
    public static final List w = CollectionsKt.emptyList();

    private u_2() {
    }
}
