// Stand-in for the shrunk name f1.h_2 (androidx.compose.runtime.ComposerImpl, as the app's Java calls it):
// the f1.g_2 composer wrapper under this name (see f1.g_2), so `(f1.h_2) composer` casts hold.
package f1;

public class h_2 extends g_2 {
    h_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
