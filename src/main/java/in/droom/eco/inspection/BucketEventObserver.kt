package `in`.droom.eco.inspection

import androidx.lifecycle.Observer
import `in`.droom.eco.model.Event

/**
 * Observes the bucket flow's navigateEvent for the buckets screen. -1 (the last screen of the
 * selected bucket is done and the bucket marked complete): when every bucket is complete the
 * inspection is finished, and the location at which it is submitted is requested; the
 * fragment's LocationUpdateReceiver then submits the order. Other values (screen positions) are
 * for the screens fragment. `kind` is the dispatcher kind the caller names (9).
 */
class BucketEventObserver(
    val kind: Int,
    private val fragment: InspectionBucketsFragment
) : Observer<Event<Int>> {

    override fun onChanged(value: Event<Int>) {
        val position = value.getContentIfNotHandled() ?: return
        if (position == -1 && fragment.viewModel.allBucketsCompleted.value == true) {
            fragment.requestLocation()
        }
    }
}
