// Stand-in for the half-renamed name r1.Modifier (androidx.compose.ui.Modifier, as part of the app's Java
// declares a modifier): the r1.f_2 modifier wrapper under this name (see r1.f_2); of() makes it, so a cast
// or assignment to r1.f_2 or r1.Modifier holds, and it IS the real Modifier too.
package r1;

public final class Modifier extends f_2 {
    private Modifier(androidx.compose.ui.Modifier real) {
        super(real);
    }

    /** The empty modifier (Modifier.Companion), as part of the app's Java reads it (getDefault()). */
    public static Modifier getDefault() {
        return of(androidx.compose.ui.Modifier.Companion);
    }

    /** The wrapper for a real modifier (the same object if it is one already). */
    public static Modifier of(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : new Modifier(modifier instanceof f_2 ? ((f_2) modifier).real : modifier);
    }
}
