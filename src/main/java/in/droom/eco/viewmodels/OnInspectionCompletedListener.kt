package `in`.droom.eco.viewmodels

/**
 * Told the summary of a finished facility inspection (who inspected which facility, elevator and
 * zone, the contact, address, remarks and photo, and whether it is synced). Written from its
 * implementation in the module view model.
 */
interface OnInspectionCompletedListener {
    fun onCompleteInspection(
        inspectorName: String,
        facilityName: String,
        elevatorName: String,
        zoneName: String,
        ecoOrderId: String,
        contactNumber: String,
        address: String,
        postalCode: String,
        remarks: String,
        photoUrl: String,
        synced: String
    )
}
