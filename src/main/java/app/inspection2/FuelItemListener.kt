/*
 * AdapterView selection listener with empty callbacks; picking or clearing an item does nothing at
 * all.
 */
package app.inspection2

import android.view.View
import android.widget.AdapterView

class FuelItemListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
