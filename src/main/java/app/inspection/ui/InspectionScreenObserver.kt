/*
 * Connects InspectionScreensFragment to two callbacks. An activity result adds a returned asset to
 * the view model, and a LiveData observer shows one-shot messages in a confirmation dialog. The
 * fragment's parameter id, component and adapter are read when each callback fires, not when the
 * observer is built.
 */
package app.inspection.ui

import android.app.Activity
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import dialog.ConfirmationDialogHelper
import dialog.NoOpAction
import `in`.droom.eco.R
import `in`.droom.eco.inspection.InspectionScreensFragment
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.Event

class InspectionScreenObserver(private val fragment: InspectionScreensFragment) :
    Observer<Event<String>>, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode

        if (resultCode == Activity.RESULT_OK) {
            val intent = activityResult.data
            intent?.let {
                // A missing path becomes an empty string; results other than RESULT_OK, or with no
                // data, are ignored.
                val path = it.getStringExtra("output_path") ?: ""
                val metaInfo =
                    it.getSerializableExtra("asset_meta_info") as AssetMetaInfo
                fragment.viewModel.addAsset(
                    fragment.uiParameterId,
                    fragment.uiComponent,
                    path,
                    metaInfo,
                    fragment.imageAdapter
                )
            }
        }
    }

    override fun onChanged(event: Event<String>) {
        // An already-handled or empty message shows no dialog, so each Event's text appears at
        // most once.
        val message = event.getContentIfNotHandled()
        if (!TextUtils.isEmpty(message))
            ConfirmationDialogHelper.INSTANCE.show(
                message ?: "",
                fragment.getString(R.string.ok),
                fragment.childFragmentManager,
                NoOpAction.INSTANCE
            )
    }

}
