/*
 * Holds the service form's choices as mutable lists: days, time frames, categories, delivery times
 * and serviceable cities. RegistrationViewModel copies these lists before each edit, so every edit
 * publishes a new state.
 */
package `in`.droom.eco.registration

import androidx.annotation.Keep
import `in`.droom.eco.model.MultiSelectItemModel
import `in`.droom.eco.model.ServiceCityEntity
import java.util.ArrayList

@Keep
data class ServiceDetail(
    val availableDays: ArrayList<MultiSelectItemModel> = ArrayList(),
    val availableTimes: ArrayList<MultiSelectItemModel> = ArrayList(),
    val serviceCategories: ArrayList<MultiSelectItemModel> = ArrayList(),
    val slaTimeSlots: ArrayList<MultiSelectItemModel> = ArrayList(),
    val serviceCities: ArrayList<ServiceCityEntity> = ArrayList()
)
