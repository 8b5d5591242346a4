// Holder for the half-renamed name a7.ComposeHelpers (Compose runtime helpers, as the quiz activity's Java
// calls them): each member hands on to the real library call.
package a7;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** NavGraphBuilder.composable(route, content = content) (see a7.a_2.A). */
    @SuppressWarnings("rawtypes")
    public static void composable(androidx.navigation.NavGraphBuilder builder, String route, kotlin.jvm.functions.Function3 content) {
        a_2.A(builder, route, content);
    }

    /** mutableStateOf(value) with the structural-equality policy, as the f1.MutableState wrapper (see a7.a_2.W). */
    public static <T> f1.MutableState<T> mutableStateOf(T value) {
        return a_2.W(value);
    }
}
