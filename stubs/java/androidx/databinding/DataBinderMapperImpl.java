// Generated per app by the Android build's data binding compiler (not shipped in databinding-runtime),
// written here by hand: DataBindingUtil creates this class, and it hands every lookup on to the app's
// own mapper, in.droom.eco.DataBinderMapperImpl (which adds the library's base adapters mapper).
// The app's mapper is named by its package rather than constructed (MergedDataBinderMapper loads
// <package>.DataBinderMapperImpl on the first lookup, as it does for feature modules), so this class compiles while that mapper still waits
// on the pending list; until it is there, DataBindingUtil finds no binding for any layout.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("in.droom.eco");
    }
}
