package app.inspection.ui

import app.eco.network.EcoRepository

/**
 * The bucket flow's server side (the DI code builds it with the API client for
 * `in.droom.eco.inspection.InspectionViewModel`): the API client itself, and the bundled demo
 * product JSON of InspectionRepository.
 */
class InspectionRepo(val apiClient: EcoRepository) {

    suspend fun getDemoProductJson(vehicleType: String): String? =
        InspectionRepository.getDemoProductJson(vehicleType)
}
