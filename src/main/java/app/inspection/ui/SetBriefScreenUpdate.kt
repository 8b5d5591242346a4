package app.inspection.ui

import `in`.droom.eco.inspection.InspectionViewModel

suspend fun InspectionViewModel.setBriefScreenUpdate() {
    // Replace the first screen with the second one and drop the duplicate
    val nextScreen = dataScreens.value?.get(1)
    // With screens [A, B, C]: remove A gives [B, C], insert B gives [B, B, C], remove index 1
    // gives [B, C].
    dataScreens.value?.removeAt(0)
    dataScreens.value?.add(0, nextScreen!!)
    dataScreens.value?.removeAt(1)
    selectedBucket?.data_screens = dataScreens.value!!
    currentScreenPosition.value = 0
    // Uses equals, so a bucket not found gives -1 and the assignment below throws.
    val buckIdx = buckets.value?.indexOf(selectedBucket)
    if (buckets.value !== null)
        buckets.value!![buckIdx!!] = selectedBucket!!
    currentScreen.value = nextScreen!!
}
