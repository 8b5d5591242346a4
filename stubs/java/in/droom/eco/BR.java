// Generated per app by the Android build's data binding compiler, written here by hand as far as the
// code reads it: _all (0) is the id a whole-object change is reported with. The variable ids the
// binding classes use are inlined there as ints (their setVariable and notifyPropertyChanged calls).
package in.droom.eco;

public class BR {
    public static final int _all = 0;
}
