/*
 * Validates the service-details form in serviceDetailState and, if every check passes, sends it to
 * the repository as a new or an updated technician service. The checks run in a fixed order, and
 * only the first one that fails is shown through showError. On submission, serviceRequests is set
 * true while the request runs and back to false on Success or Failure. onSucess runs only after a
 * Success, and Yes/No answers are sent as the strings "1" or "0".
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.R
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.model.UserServiceEntity
import `in`.droom.eco.model.selectedDayString
import `in`.droom.eco.model.selectedDayValueString
import `in`.droom.eco.model.selectedString

suspend fun RegistrationViewModel.postServiceDetails(
    homeServiceTech: String,
    instituteName: String?,
    certifiedTech: String,
    onSucess:()->Unit
){
    // Holds the message of the first failing check, or an empty string when all pass; each branch
    // casts serviceDetailState.value to ServiceDetail, so the state must be a ServiceDetail here
    // or the cast throws.
    val error = when{
        selectedDayString((serviceDetailState.value as ServiceDetail).availableDays).isNullOrEmpty() ->
            resources.getString(R.string.select_available_days)
        selectedString((serviceDetailState.value as ServiceDetail).availableTimes).isNullOrEmpty() ->
            resources.getString(R.string.select_available_time)
        selectedString((serviceDetailState.value as ServiceDetail).serviceCategories).isNullOrEmpty() ->
           resources.getString(R.string.inspect_vehicle_type)
        selectedString((serviceDetailState.value as ServiceDetail).slaTimeSlots).isNullOrEmpty() ->
            resources.getString(R.string.select_service_delivery_time)
        (serviceDetailState.value as ServiceDetail).serviceCities.isEmpty() ->
           resources.getString(R.string.select_service_locations)
        // The institute name is required only when the certified technician answer is "Yes"
        // (case-insensitive), the answer that shows its field.
        certifiedTech.equals("Yes",ignoreCase = true)
                && instituteName.isNullOrEmpty() ->
           resources.getString(R.string.select_institute_name)
        else -> ""
    }
    // An empty message is the signal that every check passed, so only then is the request built
    // and sent.
    if(error.isNotEmpty())
        showError(error) else {
        serviceRequests.value = true
        // May be null; then serviceId and serviceName fall back to empty strings and the
        // new-service branch below is taken.
        val userService = selectedServiceCityView.value as UserServiceEntity?
        val techId = (profileDataView.value as ProfileEntity).tech_id
        val serviceId = userService?.service_id ?: ""
        val serviceName = userService?.service_name ?: ""
        // Days go through selectedDayValueString here, while the check above used
        // selectedDayString on the same list.
        val availableDays = selectedDayValueString((serviceDetailState.value as ServiceDetail).availableDays)
        val availableTime = selectedString((serviceDetailState.value as ServiceDetail).availableTimes)
        val service_categories = selectedString((serviceDetailState.value as ServiceDetail).serviceCategories)
        val sla_deliveries = selectedString((serviceDetailState.value as ServiceDetail).slaTimeSlots)
        // For example, "yes" or "YES" gives "1", while "No" or any other text gives "0"; the
        // home-service answer below follows the same rule.
        val certified_tech = if(certifiedTech.equals("Yes",ignoreCase = true)) "1" else "0"
        val home_service_tech = if(homeServiceTech.equals("Yes",ignoreCase = true)) "1" else "0"
        // A null or empty institute name is sent as an empty string, which is also what the
        // non-certified case sends when the field is left blank.
        val institute_name = if(instituteName.isNullOrEmpty()) "" else instituteName
        val service_location = serviceLocationString((serviceDetailState.value as ServiceDetail).serviceCities)
        // no tech_service_id yet: register a new service, otherwise update the existing one
        val result = if(userService?.tech_service_id == null) {
            repository.postNewServiceCoroutine(NewServiceModel(techId = techId,
                serviceId = serviceId, serviceName = serviceName, availableDays = availableDays,
                availableTime = availableTime,
                service_location = service_location, service_categories = service_categories,
                sla_deliveries = sla_deliveries, certified_tech = certified_tech,
                home_service_tech = home_service_tech, institute_name = institute_name))
        } else {
            // This branch runs only when tech_service_id was not null in the check above, so the
            // empty-string fallback only serves the non-null type.
            val tech_service_id = userService.tech_service_id ?: ""
            repository.postUpdateServiceCoroutine(
            ExistingServiceModel(techId = techId, serviceId = serviceId, serviceName = serviceName,
                availableDays = availableDays,
                availableTime = availableTime,
                service_location = service_location, service_categories = service_categories,
                sla_deliveries = sla_deliveries, certified_tech = certified_tech,
                home_service_tech = home_service_tech, institute_name = institute_name,
                tech_service_id = tech_service_id))
        }
        // Both outcomes clear serviceRequests first, so the busy state ends before onSucess or the
        // error message runs.
        if(result is Result.Success<*>) {
            serviceRequests.value = false
            onSucess()
        } else if(result is Result.Failure<*>) {
            serviceRequests.value = false
            showError(result.exception.message)
        }
    }
}
