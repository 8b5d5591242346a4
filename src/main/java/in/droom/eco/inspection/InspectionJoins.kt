package `in`.droom.eco.inspection

import android.view.View
import app.databinding.BaseQrScanBinding
import `in`.droom.eco.R

/*
 * Joins for the bucket-flow screens of this package: the names their code uses for fields and
 * views that the models and bindings hold under other names. Each one only hands on.
 */

/** The mapping answer's fields, under the names the QR screen reads. */
val QRMappingModel.result get() = Result
val QRMappingModel.statusCode get() = StatusCode
val QRMappingModel.message get() = Message

/** The QR photo's status line ("n/1 photos uploaded"). */
val BaseQrScanBinding.imageDescription get() = statusText

/** The hint shown when the vehicle has no QR code yet (answer "no"). */
val BaseQrScanBinding.suggestionLayout: View get() = root.findViewById(R.id.suggestion_layout)

/** The bucket list of the buckets screen. */
val app.databinding.InspectionListBinding.recyclerView get() = list

/** The host activity of a fragment of this flow. */
val app.di.BaseFragment.baseActivity: app.di.BaseActivity get() = getBaseActivity()

/** The component list and the audio container of the screens fragment. */
val app.databinding.InspectionActionsBinding.linearLayout get() = listContainer
val app.databinding.InspectionActionsBinding.audioPlayer get() = actionContainer

/** The assets taken for a component (none yet: empty). */
val ParameterComponents.assets: List<app.syrabex.model.InspectionAsset> get() = componentAssets ?: emptyList()
