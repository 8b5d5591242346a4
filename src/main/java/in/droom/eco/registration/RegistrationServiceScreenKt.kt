/*
 * Draws a service-detail form and sends what the user picks to a RegistrationViewModel.
 * ServiceScreen collects the view model's selected service and its detail state, which are
 * StateFlows because collectAsState is called with no initial value. It passes both to
 * ServiceDetailForm together with callbacks bound to view-model methods, so the form keeps only
 * screen-local state: which dropdown is open, the two yes/no answers and the institute text. City
 * and pincode choices go out to LocationPickerActivity and come back through activity-result
 * launchers into those callbacks. ServiceCityItem draws one city row, and submitDetails posts the
 * answers in viewModelScope and then runs the back-navigation callback.
 */
@file:JvmName("RegistrationServiceScreenKt")

package `in`.droom.eco.registration

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import `in`.droom.eco.R
import `in`.droom.eco.activity.LocationPickerActivity
import `in`.droom.eco.model.LocationPickerEntity
import `in`.droom.eco.model.MultiSelectItemModel
import `in`.droom.eco.model.ServiceCityEntity
import `in`.droom.eco.model.UserServiceEntity
import `in`.droom.eco.model.selectedDayString
import `in`.droom.eco.model.selectedString
import theme.HexagonTypography
import ui.LabeledTextField
import theme.RadioGroup
import theme.hexagonDimens

@Composable
fun ServiceScreen(
    viewModel: RegistrationViewModel,
    backNavHandler: () -> Unit,
    setTitle: (title: String) -> Unit
) {
    val context = LocalContext.current
    // Both values come from collectAsState, so each new emission from the view model recomposes
    // this screen and refreshes the form below.
    val userService by viewModel.selectedServiceCityView.collectAsState()
    val serviceDetail by viewModel.serviceDetailState.collectAsState()
    // setTitle runs during composition, so it runs again on every recomposition. While no service
    // is selected it is given an empty string.
    setTitle(userService?.service_name ?: "")
    // Most callbacks are method references into the view model. The SLA lambda drops the Boolean
    // flag, so updateSlaTimes receives only the tapped item. onLaunchPicker turns the picker
    // callback into the function that launchPicker calls back with the city's locations.
    // backNavHandler is handed to submitDetails as its success callback, so the screen goes back
    // only after a submit succeeds.
    ServiceDetailForm(userService = userService,
        serviceDetail = serviceDetail,
        onDayClick = viewModel::updateDays,
        onTimeClick = viewModel::updateTimes,
        onServiceCategoryClick = viewModel::updateCategories,
        onSlaTimeClick = { serviceTime, _ -> viewModel.updateSlaTimes(serviceTime) },
        onCityClick = viewModel::updateCities,
        onLocationsPicked = viewModel::addCities,
        onLaunchPicker = { city, launcher -> viewModel.launchPicker(city) { launcher(it) } },
        onPincodesPicked = viewModel::addPincodes,
        onSubmit = { p1, p2, p3 -> viewModel.submitDetails(p1, p2, p3) { backNavHandler() } }
    )
}

@Composable
fun ServiceDetailForm(userService: UserServiceEntity?,
                      serviceDetail: ServiceDetail,
                      onDayClick: (MultiSelectItemModel, Boolean) -> Unit,
                      onTimeClick: (MultiSelectItemModel, Boolean) -> Unit,
                      onServiceCategoryClick: (MultiSelectItemModel, Boolean) -> Unit,
                      onSlaTimeClick: (MultiSelectItemModel, Boolean) -> Unit,
                      onCityClick: (ServiceCityEntity, Int, Int) -> Unit,
                      onLocationsPicked: (List<LocationPickerEntity>) -> Unit,
                      onLaunchPicker: (ServiceCityEntity,
                                       (List<LocationPickerEntity>) -> Unit) -> Unit,
                      onPincodesPicked: (String, ArrayList<LocationPickerEntity>) -> Unit,
                      onSubmit: (String, String, String) -> Unit
    ) {
    // Returns before any remember call when no service is selected, so nothing is drawn. The
    // remembered values below are first created from the first non-null userService this
    // composable receives.
    if (userService == null) return

    val context = LocalContext.current
    val resources = context.resources

    val scrollState = rememberScrollState()

    var showDays by remember {
        mutableStateOf(false)
    }
    var showTimes by remember {
        mutableStateOf(false)
    }
    var showVehicleTypes by remember {
        mutableStateOf(false)
    }
    var showSlaTimes by remember {
        mutableStateOf(false)
    }
    // Controls whether the institute text field is shown. It starts false, and the initializer of
    // certifiedAnswer below switches it to true when the stored flag is "1".
    var certifiedTechnician by remember {
        mutableStateOf(false)
    }
    // Seeded once from certified_institute, or an empty string when that is null. remember has no
    // key here, so a later change to userService does not reset what the user has typed.
    var certifiedInstitute by remember {
        mutableStateOf(userService.certified_institute ?: "")
    }

    // Result handler for adding cities. Only RESULT_OK is acted on, and the "locations" list from
    // the result extras goes to onLocationsPicked. Any other result code is ignored.
    val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val locations = it.data?.extras?.getSerializable("locations") as ArrayList<LocationPickerEntity>
            onLocationsPicked(locations)
        }
    }

    // Starts the picker with no extras. This is what separates adding new cities from choosing
    // pincodes, where the current list and the city id are sent along.
    val addLocation = {
        locationLauncher.launch(Intent(context, LocationPickerActivity::class.java))
    }

    // Result of picking pincodes: "extras" carries the id of the city the pincodes belong to
    val pincodeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val locations = it.data?.extras?.getSerializable("locations") as ArrayList<LocationPickerEntity>
            // The city id is read back from the same "extras" key that onCitySelected puts on the
            // outgoing intent.
            val cityId = it.data?.extras?.getString("extras")
            // Both checks must pass. For example, a result with an empty list, or with no city id,
            // leaves that city's pincodes unchanged.
            if (!cityId.isNullOrEmpty() && locations.isNotEmpty()) {
                onPincodesPicked(cityId, locations)
            }
        }
    }

    // Tapping a city follows this path: onLaunchPicker asks the view model (launchPicker) for the
    // city's locations. Its callback then starts the picker with those locations and the city's
    // id, and pincodeLauncher above hands the result to onPincodesPicked. The list is copied into
    // an ArrayList so it can be passed as a Serializable extra.
    val onCitySelected: (ServiceCityEntity) -> Unit = { city ->
        onLaunchPicker(city) { locations ->
            pincodeLauncher.launch(
                Intent(context, LocationPickerActivity::class.java)
                    .putExtra("locations", ArrayList(locations))
                    .putExtra("extras", city.city_id)
            )
        }
    }

    // Summary strings for the four dropdown fields, built from the current detail state. Each
    // field shows its hint text while its string is empty.
    val selectedDays = selectedDayString(serviceDetail.availableDays)

    val selectedTimes = selectedString(serviceDetail.availableTimes)

    val selectedCategories = selectedString(
        serviceDetail.serviceCategories)

    val selectedSlaTimeSlots = selectedString(
        serviceDetail.slaTimeSlots)

    // Remembered state seeded from userService: a radio choice shows at once and outlives recompositions.
    var inspectedBefore by remember { mutableStateOf(if (userService.done_inspection_before == "1") "Yes" else "No") }
    // Besides picking the starting radio answer, this initializer sets certifiedTechnician to true
    // when is_certified_technician is "1". That way the institute field is visible on the first
    // frame for an already certified technician.
    var certifiedAnswer by remember { mutableStateOf(if (userService.is_certified_technician == "1") {
        certifiedTechnician = true
        "Yes"
    } else {
        "No"
    }) }

    // Read once here so the ConstraintSet lambda uses plain Dp values for its margins.
    val medium = hexagonDimens().medium
    val large = hexagonDimens().large
    // Lays the form out as one vertical column inside a ConstraintLayout. The title sits at the
    // top start, the step counter sits at the end on the title's top line, and every other id is
    // stacked below the one before it.
    val constraintSet = ConstraintSet {
        val stepTitle = createRefFor("stepTitle")
        val stepNumber = createRefFor("stepNumber")
        constrain(stepTitle) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = large)
        }
        constrain(stepNumber) {
            top.linkTo(stepTitle.top)
            end.linkTo(parent.end, margin = large)
        }
        // The list order is the on-screen order. For example, "days" is placed medium below the
        // bottom of "availabilityTitle", and "time" is placed medium below "days". Each of these
        // ids must match a layoutId given to a composable below.
        var previous = stepTitle
        listOf(
            "availabilityTitle", "days", "time", "slaTitle", "vehicleTypeTitle", "vehicleTypes",
            "slaTimeTitle", "slaTimes", "serviceLocationTitle", "serviceLocationList",
            "addServiceLocation", "additionalInfoTitle", "questionInspectionBefore",
            "inspectionRadioGroup", "questionCertifiedTech", "certifiedRadioGroup",
            "certificationInstitute", "submitButton"
        ).forEach { id ->
            val above = previous
            val ref = createRefFor(id)
            constrain(ref) {
                top.linkTo(above.bottom, margin = medium)
                start.linkTo(parent.start, margin = large)
                end.linkTo(parent.end, margin = large)
            }
            // Moves the chain forward so the next id is placed under this one.
            previous = ref
        }
    }

    // Padding comes before verticalScroll, so the vertical padding sits outside the scrolling
    // content, while the background covers the full size.
    val screenModifier = Modifier
        .fillMaxSize()
        .background(Color.d)
        .padding(vertical = hexagonDimens().large)
        .verticalScroll(scrollState)

    // Children are matched to the constraint set by their layoutId strings, not by the order they
    // are emitted in.
    ConstraintLayout(constraintSet = constraintSet, modifier = screenModifier) {
        // Chooses the heading by technician_id. A null or empty id gives the add_service string,
        // and any other value gives edit_service, each followed by " - " and the service name.
        Text(
            text = if (userService.technician_id.isNullOrEmpty()) {
                "${resources.getString(R.string.add_service)} - ${userService.service_name}"
            } else {
                "${resources.getString(R.string.edit_service)} - ${userService.service_name}"
            },
            modifier = Modifier.layoutId("stepTitle"),
            textAlign = TextAlign.Start,
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.title_color))
        )
        // The step counter is a fixed string, not computed from any state.
        Text(
            text = "5 / 5",
            modifier = Modifier.layoutId("stepNumber"),
            textAlign = TextAlign.Start,
            style = HexagonTypography.a().copy(color = colorResource(id = R.color.title_color))
        )
        Text(
            text = resources.getString(R.string.availability_and_schedule),
            modifier = Modifier.layoutId("availabilityTitle"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.title_color), fontSize = 16.sp)
        )

        // Holds the field's measured size in pixels. The DropdownMenu below converts the width to
        // dp through LocalDensity, so the menu is exactly as wide as the field. The value stays
        // Size.Zero until the first layout pass.
        var daysSize by remember { mutableStateOf(Size.Zero) }
        // Tapping anywhere in the field opens the menu. Only onDismissRequest closes it, so the
        // menu stays open while several days are ticked.
        Column(
            modifier = Modifier
                .layoutId("days")
                .clickable { showDays = true }
                .onGloballyPositioned { daysSize = it.size.toSize() }
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // While no day is selected the example hint shows. Once days are picked, their
                // summary string replaces it on one line, cut with an ellipsis if it is too long.
                if (selectedDays.isEmpty()) {
                    Text(
                        text = "Ex - Monday",
                        style = HexagonTypography.b().copy(
                            color = colorResource(id = R.color.title_color),
                            fontWeight = FontWeight.a()
                        )
                    )
                } else {
                    Text(
                        text = selectedDays,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = HexagonTypography.b().copy(color = colorResource(id = R.color.title_color))
                    )
                }
                Icon(painter = painterResource(id = R.drawable.drop_down_arrow), contentDescription = "")
            }
            Spacer(modifier = Modifier.height(hexagonDimens().small))
            Divider(
                color = colorResource(id = R.color.grey_text_color),
                thickness = hexagonDimens().dividerThickness
            )
            DropdownMenu(
                expanded = showDays,
                onDismissRequest = { showDays = false },
                modifier = Modifier.width(with(LocalDensity.current) { daysSize.width.toDp() })
            ) {
                // The item's onClick sends the inverse of the current isSelected, and the checkbox
                // sends its new checked value. Both go to onDayClick, and the ticks shown change
                // only when the view model emits new detail state.
                serviceDetail.availableDays.forEach { item ->
                    DropdownMenuItem(onClick = { onDayClick(item, !item.isSelected) }) {
                        Checkbox(checked = item.isSelected, onCheckedChange = { onDayClick(item, it) })
                        Text(text = item.name)
                    }
                }
            }
        }

        // Same measure-open-toggle pattern as the days field, bound to availableTimes and
        // onTimeClick.
        var timesSize by remember { mutableStateOf(Size.Zero) }
        Column(
            modifier = Modifier
                .layoutId("time")
                .clickable { showTimes = true }
                .onGloballyPositioned { timesSize = it.size.toSize() }
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                if (selectedTimes.isEmpty()) {
                    Text(
                        text = "Ex - 9AM to 6PM",
                        style = HexagonTypography.b().copy(
                            color = colorResource(id = R.color.title_color),
                            fontWeight = FontWeight.a()
                        )
                    )
                } else {
                    Text(
                        text = selectedTimes,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = HexagonTypography.b().copy(color = colorResource(id = R.color.title_color))
                    )
                }
                Icon(painter = painterResource(id = R.drawable.drop_down_arrow), contentDescription = "")
            }
            Spacer(modifier = Modifier.height(hexagonDimens().small))
            Divider(
                color = colorResource(id = R.color.title_color),
                thickness = hexagonDimens().dividerThickness
            )
            DropdownMenu(
                expanded = showTimes,
                onDismissRequest = { showTimes = false },
                modifier = Modifier.width(with(LocalDensity.current) { timesSize.width.toDp() })
            ) {
                serviceDetail.availableTimes.forEach { item ->
                    DropdownMenuItem(onClick = { onTimeClick(item, !item.isSelected) }) {
                        Checkbox(checked = item.isSelected, onCheckedChange = { onTimeClick(item, it) })
                        Text(text = item.name)
                    }
                }
            }
        }

        Text(
            text = resources.getString(R.string.service_level_agreement),
            modifier = Modifier.layoutId("slaTitle"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.title_color), fontSize = 16.sp)
        )
        Text(
            text = resources.getString(R.string.vehicle_type_eligible),
            modifier = Modifier.layoutId("vehicleTypeTitle"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.sub_title_color), fontSize = 14.sp)
        )

        // Same pattern again, for serviceCategories through onServiceCategoryClick. The hint is
        // the please_select string.
        var vehicleTypesSize by remember { mutableStateOf(Size.Zero) }
        Column(
            modifier = Modifier
                .layoutId("vehicleTypes")
                .clickable { showVehicleTypes = true }
                .onGloballyPositioned { vehicleTypesSize = it.size.toSize() }
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                if (selectedCategories.isEmpty()) {
                    Text(
                        text = resources.getString(R.string.please_select),
                        style = HexagonTypography.b().copy(
                            color = colorResource(id = R.color.title_color),
                            fontWeight = FontWeight.a()
                        )
                    )
                } else {
                    Text(
                        text = selectedCategories,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = HexagonTypography.b().copy(color = colorResource(id = R.color.title_color))
                    )
                }
                Icon(painter = painterResource(id = R.drawable.drop_down_arrow), contentDescription = "")
            }
            Spacer(modifier = Modifier.height(hexagonDimens().small))
            Divider(
                color = colorResource(id = R.color.grey_text_color),
                thickness = hexagonDimens().dividerThickness
            )
            DropdownMenu(
                expanded = showVehicleTypes,
                onDismissRequest = { showVehicleTypes = false },
                modifier = Modifier.width(with(LocalDensity.current) { vehicleTypesSize.width.toDp() })
            ) {
                serviceDetail.serviceCategories.forEach { item ->
                    DropdownMenuItem(onClick = { onServiceCategoryClick(item, !item.isSelected) }) {
                        Checkbox(checked = item.isSelected, onCheckedChange = { onServiceCategoryClick(item, it) })
                        Text(text = item.name)
                    }
                }
            }
        }

        Text(
            text = resources.getString(R.string.sla_delivery_title),
            modifier = Modifier.layoutId("slaTimeTitle"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.sub_title_color), fontSize = 14.sp)
        )

        // Same pattern for slaTimeSlots, with one difference in what each item sends.
        var slaTimesSize by remember { mutableStateOf(Size.Zero) }
        Column(
            modifier = Modifier
                .layoutId("slaTimes")
                .clickable { showSlaTimes = true }
                .onGloballyPositioned { slaTimesSize = it.size.toSize() }
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                if (selectedSlaTimeSlots.isEmpty()) {
                    Text(
                        text = resources.getString(R.string.please_select),
                        style = HexagonTypography.b().copy(
                            color = colorResource(id = R.color.title_color),
                            fontWeight = FontWeight.a()
                        )
                    )
                } else {
                    Text(
                        text = selectedSlaTimeSlots,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = HexagonTypography.b().copy(color = colorResource(id = R.color.title_color))
                    )
                }
                Icon(painter = painterResource(id = R.drawable.drop_down_arrow), contentDescription = "")
            }
            Spacer(modifier = Modifier.height(hexagonDimens().small))
            Divider(
                color = colorResource(id = R.color.grey_text_color),
                thickness = hexagonDimens().dividerThickness
            )
            DropdownMenu(
                expanded = showSlaTimes,
                onDismissRequest = { showSlaTimes = false },
                modifier = Modifier.width(with(LocalDensity.current) { slaTimesSize.width.toDp() })
            ) {
                // The menu item's onClick always passes true, while the checkbox passes its new
                // checked state. ServiceScreen drops this flag, so updateSlaTimes receives only
                // the item.
                serviceDetail.slaTimeSlots.forEach { item ->
                    DropdownMenuItem(onClick = { onSlaTimeClick(item, true) }) {
                        Checkbox(checked = item.isSelected, onCheckedChange = { onSlaTimeClick(item, it) })
                        Text(text = item.name)
                    }
                }
            }
        }

        Text(
            text = resources.getString(R.string.serviceable_locations),
            modifier = Modifier.layoutId("serviceLocationTitle"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.title_color), fontSize = 16.sp)
        )
        // One card per serviceable city, spaced by itemSpacing. The list is redrawn from
        // serviceDetail whenever cities are added, removed or given pincodes.
        Column(
            modifier = Modifier.layoutId("serviceLocationList"),
            verticalArrangement = Arrangement.spacedBy(hexagonDimens().itemSpacing)
        ) {
            // The list index is passed to each row so the row's delete action can name its
            // position to the view model.
            serviceDetail.serviceCities.forEachIndexed { index, serviceCityEntity ->
                ServiceCityItem(serviceCityEntity = serviceCityEntity,
                    index = index, onCitySelected = onCitySelected, updateServiceCity = onCityClick)
            }
        }
        // Opens the location picker through addLocation. The chosen places come back through
        // locationLauncher and are added with onLocationsPicked.
        Button(
            onClick = { addLocation() },
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .layoutId("addServiceLocation"),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.green_text))
        ) {
            Text(text = resources.getString(R.string.add_location))
        }
        Text(
            text = resources.getString(R.string.additional_info),
            modifier = Modifier.layoutId("additionalInfoTitle"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.title_color), fontSize = 16.sp)
        )
        Text(
            text = resources.getString(R.string.tv_inspection_before),
            modifier = Modifier.layoutId("questionInspectionBefore"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.sub_title_color), fontSize = 14.sp)
        )
        // The selected answer is held as the literal string "Yes" or "No", and that same string is
        // what onSubmit later receives.
        RadioGroup(
            modifier = Modifier.layoutId("inspectionRadioGroup"),
            selectedOption = inspectedBefore,
            options = listOf("Yes", "No"),
            onOptionSelected = { inspectedBefore = it }
        )
        Text(
            text = resources.getString(R.string.tv_certified_tech),
            modifier = Modifier.layoutId("questionCertifiedTech"),
            style = HexagonTypography.c().copy(color = colorResource(id = R.color.sub_title_color), fontSize = 14.sp)
        )
        // Stores the answer and also sets certifiedTechnician, which decides whether the institute
        // field below is composed.
        RadioGroup(
            modifier = Modifier.layoutId("certifiedRadioGroup"),
            selectedOption = certifiedAnswer,
            options = listOf("Yes", "No"),
            onOptionSelected = {
                certifiedAnswer = it
                certifiedTechnician = it == "Yes"
            }
        )
        // Picking "No" hides the field but does not clear certifiedInstitute, so onSubmit still
        // receives the last text typed.
        if (certifiedTechnician) {
            LabeledTextField(value = certifiedInstitute,
                label = resources.getString(R.string.tv_enter_inst),
                modifier = Modifier.layoutId("certificationInstitute"),
                onValueChange = { certifiedInstitute = it })
        }
        // Sends the two radio answers as "Yes"/"No" strings together with the institute text. The
        // stored flags on userService use "1" instead.
        Button(
            onClick = { onSubmit(inspectedBefore, certifiedAnswer, certifiedInstitute) },
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .clip(RoundedCornerShape(8.dp))
                .layoutId("submitButton"),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.blue_text_color))
        ) {
            Text(text = resources.getString(R.string.submit))
        }
    }
}

/**
 * One serviceable city as a card. Tapping the left part starts the pincode picker for that city,
 * and the delete icon reports the city to updateServiceCity with 0 and its list index.
 */
@Composable
fun ServiceCityItem(serviceCityEntity: ServiceCityEntity,
                    index: Int,
                    onCitySelected: (ServiceCityEntity) -> Unit,
                    updateServiceCity: (ServiceCityEntity, Int, Int) -> Unit) {
    val resources = LocalContext.current.resources
    Card(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(hexagonDimens().medium),
        backgroundColor = Color.d,
        elevation = hexagonDimens().cardElevation
    ) {
        Row(
            modifier = Modifier.padding(hexagonDimens().medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights split the row roughly nine to one between the tappable city text and the
            // delete icon.
            Column(
                modifier = Modifier
                    .weight(0.9f)
                    .clickable { onCitySelected(serviceCityEntity) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = serviceCityEntity.city_name,
                    style = HexagonTypography.body1.copy(color = colorResource(id = R.color.title_color)))
                // With at least one pincode, the count is formatted into pincode_selected using
                // the default locale. For example, three pincodes give that string with 3 filled
                // in. With none, the select_pincodes prompt shows instead.
                Text(
                    text = if (serviceCityEntity.pincodes.size > 0) {
                        String.format(
                            resources.getString(R.string.pincode_selected),
                            serviceCityEntity.pincodes.size
                        )
                    } else {
                        resources.getString(R.string.select_pincodes)
                    },
                    style = HexagonTypography.body2.copy(color = colorResource(id = R.color.blue_text_color))
                )
            }
            // The icon's click is separate from the text column's click, so deleting a city never
            // opens the pincode picker.
            Icon(
                imageVector = Icons.Filled.Delete, contentDescription = "Delete",
                modifier = Modifier
                    .weight(0.1f)
                    .clickable { updateServiceCity(serviceCityEntity, 0, index) }
            )
        }
    }
}

/**
 * Sends the service's details with the three answers of the form (inspected before, certified
 * technician, certifying institute); onSuccess runs once the server has taken them.
 */
private fun RegistrationViewModel.submitDetails(
    inspectedBefore: String,
    certifiedAnswer: String,
    institute: String,
    onSuccess: () -> Unit
) {
    // Launched in viewModelScope, so the post is tied to the view model's lifetime rather than to
    // this composition. The named arguments map the inspection answer to homeServiceTech and the
    // certified answer to certifiedTech.
    viewModelScope.launch {
        postServiceDetails(
            homeServiceTech = inspectedBefore,
            instituteName = institute,
            certifiedTech = certifiedAnswer,
            onSucess = onSuccess
        )
    }
}
