/*
 * A spinner selection listener that does nothing in either the selection or the no-selection
 * callback.
 */
package app.inspection2

import android.view.View
import android.widget.AdapterView

class ItemSelectedNoOpListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }

}
