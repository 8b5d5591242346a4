// Stand-in base: the f1.g_2 composer wrapper (see f1.g_2) open to subclassing from outside package f1, for the
// app's Java that declares its composer under other made-up names (runtime.ComposerApi / runtime.ComposerState).
package f1;

public abstract class OpenComposer extends h_2 {
    protected OpenComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
