/*
 * Returns false from onCreateActionMode for every mode, so the mode is cancelled and no selection
 * menu is shown. Item clicks and prepare also return false, and destroy does nothing.
 */
package editors;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// For disabling select copy-paste functionality
public final class EmptyActionModeCallbackAlt implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
