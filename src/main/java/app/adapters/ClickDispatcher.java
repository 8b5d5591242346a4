/*
 * Handles a view click by switching on the mode fixed at construction, then casting target and
 * argument to the types that mode expects. A caller must pair each mode with matching objects, or
 * the cast throws ClassCastException. Mode 1 scrolls a RecyclerView to one end of the pending
 * image list. Every other mode except 0 records a colour option choice on a ColorAdapter and
 * passes it to that adapter's form updater.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.upload.AppState;
import form.adapter.ColorAdapter;
import in.droom.eco.model.UserServiceEntity;
import form.model.FilterOption;
import form.model.FormItem;

/**
 * Click listener whose behaviour is chosen by {@code mode}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; any value other than 0 and 1 falls through to the default
     * branch.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Unimplemented handler: always throws
                PlaceholderAdapter placeholderAdapter = (PlaceholderAdapter) target;
                UserServiceEntity item = (UserServiceEntity) argument;
                throw null;

            case 1:
                // Jumps to the first or the last position of the list
                boolean[] arrows = (boolean[]) target;
                RecyclerView rv = (RecyclerView) argument;
                // Only arrows[0] is read: false scrolls to the last index, true scrolls to the
                // first. The end position comes from AppState.pendingImagePaths, not from the
                // adapter, so with 5 pending paths and arrows[0] false the list scrolls to
                // position 4. A null or empty path list does nothing.
                if (AppState.pendingImagePaths != null && AppState.pendingImagePaths.size() > 0) {
                    if (!arrows[0]) {
                        rv.scrollToPosition(AppState.pendingImagePaths.size() - 1);
                        return;
                    }
                    rv.scrollToPosition(0);
                    return;
                }
                return;

            default:
                // Stores the chosen option value and refreshes the list
                ColorAdapter colorAdapter = (ColorAdapter) target;
                FormItem stepData = (FormItem) argument;
                // The FormItem must really be a FilterOption. A null value is stored as the empty
                // string, so selectedValue is non-null after this branch.
                String colorValue = ((FilterOption) stepData).value;
                if (colorValue == null) {
                    colorValue = "";
                }
                colorAdapter.selectedValue = colorValue;
                // The form field keyed by the adapter's title receives the new value before
                // notifyDataSetChanged redraws every row.
                colorAdapter.formUpdater.updateField(colorAdapter.title, colorAdapter.selectedValue);
                colorAdapter.notifyDataSetChanged();
        }
    }
}
