// Holder for the made-up name icons.EditIcon (Material's Icons.Filled.Edit, as the bank details tab's Java reads
// it): gives the real icon.
package icons;

public final class EditIcon {
    private EditIcon() {
    }

    public static vector.VectorImage get() {
        return new vector.VectorImage(androidx.compose.material.icons.filled.EditKt.getEdit(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
