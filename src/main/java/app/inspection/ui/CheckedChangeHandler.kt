/*
 * One radio-group listener class serves three kinds of form, chosen by type: 0 toggles the QR scan
 * views, 1 stores a time slot on an order, and any other value reports the picked option to an
 * adapter's listener. The meaning of first and second depends on type, and they are cast only when
 * a button is checked, so a mismatched pair fails with ClassCastException at that moment rather
 * than at construction.
 */
package app.inspection.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.databinding.BaseQrScanBinding
import app.velocity.tasks.OptionalQuestionAdapter
import `in`.droom.eco.R.id as ViewIds
import `in`.droom.eco.inspection.QRScanner
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.velocity.ElementOptionModel
import `in`.droom.eco.velocity.ScreenParameterModel

class CheckedChangeHandler(val type: Int, val first: Any, val second: Any) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        when (type) {
            0 -> {
                val binding = first as BaseQrScanBinding
                val helper = second as QRScanner
                if (id == ViewIds.yes) {
                    binding.scanGroup.visibility = View.VISIBLE
                    binding.finishButton.visibility = View.GONE
                } else {
                    // Choosing anything but Yes drops the scanned image path and hides its layout,
                    // so a picture taken earlier is not kept.
                    helper.imagePath = null
                    binding.scanGroup.visibility = View.GONE
                    binding.finishButton.visibility = View.VISIBLE
                    helper.binding.imageLayout.visibility = View.GONE
                }
            }
            1 -> {
                // The captured radio group holds the time slot in each button's tag
                val responseText = (first as RadioGroup).findViewById<RadioButton>(id).tag as String
                val eo = second as InspectionRequestOrderEntity
                eo.selectedTimeSlot = responseText
            }
            else -> {
                val adapter = first as OptionalQuestionAdapter
                val item = second as ScreenParameterModel
                // The checked button id is used directly as an index into options, so each
                // button's id must equal its option position; any other id makes the list lookup
                // throw.
                adapter.listener
                    .setSelectedOption(item.name, (item.elements.options[id] as ElementOptionModel).fieldKey)
            }
        }
    }
}
