/*
 * Wraps two inspection save steps as jobs in the view model's coroutine scope, so they run on the
 * IO dispatcher and end with that scope. Java callers reach them as static methods of SkipStepJob.
 */
@file:JvmName("SkipStepJob")

package app.adapters

import androidx.lifecycle.viewModelScope
import app.inspection.ui.saveDocumentsData
import app.inspection.ui.setBriefScreenContinuation
import app.syrabex.model.InspectionAsset
import `in`.droom.eco.inspection.InspectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs setBriefScreenContinuation(refresh) in the view model's scope on the IO dispatcher, as the
 * "skip this step" option of the registration component does (ActionClickListener2, case 2).
 */
fun launchSetBriefScreen(viewModel: InspectionViewModel, refresh: Boolean): Job =
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        // Runs off the main thread; the returned Job lets the caller join or cancel it.
        viewModel.setBriefScreenContinuation(refresh)
    }

/**
 * Saves the documents screen's answers together with the assets of its "ui" components, in the
 * view model's scope on the IO dispatcher (ClickDispatcher2, case 4).
 */
fun launchSaveDocuments(
    viewModel: InspectionViewModel,
    answers: HashMap<String, String>,
    assets: ArrayList<InspectionAsset>
): Job = viewModel.viewModelScope.launch(Dispatchers.IO) {
    // The maps are captured by reference, so changes the caller makes before the background work
    // reads them are seen by it.
    saveDocumentsData(viewModel, answers, assets)
}
