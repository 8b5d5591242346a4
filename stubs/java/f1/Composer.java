// Stand-in for the half-renamed name f1.Composer (androidx.compose.runtime.Composer, as part of the app's
// Java calls it): the f1.g_2 composer wrapper under this name (see f1.g_2). f1.g_2.wrap makes instances
// of this class, so a cast to f1.g_2, f1.h_2 or f1.Composer holds.
package f1;

public final class Composer extends h_2 {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
