/*
 * Shows the services step of a registration flow in Jetpack Compose. AddServiceContent collects
 * addedServiceUiState from RegistrationViewModel, sets the screen title and ties a
 * ViewModelLifecycleObserver to the current lifecycle. When the state is a ServicesState, it
 * passes a fresh copy of the service list to ServicesList, which lays the services out as
 * ServiceRow cards, two per row. Each card's button calls back into onServiceClick. That callback
 * stores the service on the view model, rebuilds the detail form's checkbox lists from the
 * service's comma-separated fields, and asks the flow to refresh the ServiceDetailsStep.
 * ServicesList removes items from the list it is given, so each call needs its own list.
 */
@file:JvmName("AddServiceScreen")

package `in`.droom.eco.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import common.EmptyMessage
import `in`.droom.eco.R
import `in`.droom.eco.model.MultiSelectItemModel
import `in`.droom.eco.model.UserServiceEntity
import kotlinx.coroutines.flow.update
import theme.AppTypography
import theme.appDimens

/**
 * Draws a heading with the added count, a fixed step counter and a column of service cards.
 * Because it removes entries from services as it composes, the caller must hand over a list it
 * will not read again.
 */
@Composable
fun ServicesList(
    services: ArrayList<UserServiceEntity>,
    addedCount: Int = 0,
    onServiceClick: (UserServiceEntity) -> Unit
) {
    val resources = LocalContext.current.resources
    val scrollState = rememberScrollState()
    val spacing = appDimens().medium
    // Places the title at the top left and the step number at the top right. The card column sits
    // one spacing unit below the title, with the same spacing inset on both sides.
    val constraintSet = ConstraintSet {
        val stepTitle = createRefFor( "stepTitle" )
        val stepNumber = createRefFor( "stepNumber" )
        val serviceList = createRefFor( "serviceList" )
        constrain( stepTitle ) {
            top.linkTo( parent.top )
            start.linkTo( parent.start, spacing )
        }
        constrain( stepNumber ) {
            top.linkTo( parent.top )
            end.linkTo( parent.end, spacing )
        }
        constrain( serviceList ) {
            top.linkTo( stepTitle.bottom, spacing )
            start.linkTo( parent.start, spacing )
            end.linkTo( parent.end, spacing )
            // fillToConstraints makes the column span exactly from the start margin to the end
            // margin, so weighted cards in each row split that width.
            width = Dimension.fillToConstraints
        }
    }
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier
            .fillMaxSize()
            .background( Color.White )
            .padding( vertical = appDimens().medium )
            .verticalScroll( scrollState, enabled = true )
    ) {
        // A zero count shows the no-services text. Otherwise the count is put before the resource
        // text, so addedCount 3 becomes "3 " followed by the services-added string.
        val stepTitleText = if( addedCount == 0 ) resources.getString( R.string.tv_no_services_added ) else "${addedCount} ${ resources.getString( R.string.tv_services_added ) }"
        Text( text = stepTitleText, modifier = Modifier.layoutId( "stepTitle" ), textAlign = TextAlign.Start, style = AppTypography.h6.copy( color = colorResource( id = R.color.title_color ) ) )
        Text( text = "4 / 5", modifier = Modifier.layoutId( "stepNumber" ), textAlign = TextAlign.Start, style = AppTypography.body1.copy( color = colorResource( id = R.color.title_color ) ) )
        Column( modifier = Modifier.layoutId( "serviceList" ) ) {
            // Services are laid out two per row; the list is consumed while composing
            while( services.isNotEmpty() ) {
                // Pairs are taken from the front while two or more remain, and a single leftover
                // gets a row of its own. For example, 5 services give rows of 2, 2 and 1.
                if ( services.size >= 2 ) {
                    Spacer( modifier = Modifier.height( appDimens().medium ) )
                    val serviceEntity = services.removeAt( 0 )
                    val serviceEntity2 = services.removeAt( 0 )
                    Row {
                        ServiceRow( serviceEntity, Modifier.weight( 1f ), onServiceClick )
                        Spacer( modifier = Modifier.width( appDimens().medium ) )
                        ServiceRow( serviceEntity2, Modifier.weight( 1f ), onServiceClick )
                    }
                } else if ( !services.isEmpty() ) {
                    val serviceEntity = services.removeAt( 0 )
                    Spacer( modifier = Modifier.height( appDimens().medium ) )
                    Row {
                        ServiceRow( serviceEntity, Modifier.weight( 1f ), onServiceClick )
                        Spacer( modifier = Modifier.width( appDimens().medium ) )
                        // The weighted empty spacer takes the place of the missing second card, so
                        // the lone card stays half width like the cards in paired rows.
                        Spacer( modifier = Modifier.weight( 1f ) )
                    }
                }
            }
        }
    }
}

@Composable
fun AddServiceContent(
    viewModel: RegistrationViewModel,
    setTitle: (String) -> Unit,
) {

    // collectAsState recomposes this content each time the view model publishes a new
    // added-service state.
    val addedServiceUiState by viewModel.addedServiceUiState.collectAsState()

    // Runs when a card button is pressed. It records the tapped service, rebuilds
    // serviceDetailState from that service's saved values, and then emits ServiceDetailsStep on
    // refreshRequests to move the flow to the details step.
    val onServiceClick: (UserServiceEntity) -> Unit = { userService ->
        viewModel.selectedServiceCity.value = userService

        viewModel.serviceDetailState.update { serviceDetail ->
            val weekDays = userService.day_id?.split( "," ) ?: listOf()

            // The id "8" is the everyday option, and each weekday is also checked when "8" is
            // present. For day_id "1,3" only Monday and Wednesday are checked, while "8" checks
            // all eight boxes. A null day_id checks none.
            val weekDaysList = arrayListOf<MultiSelectItemModel>()
            weekDaysList.add(
                MultiSelectItemModel( "8", viewModel.resources[ R.string.cb_everyday ], weekDays.contains( "8" ) )
            )
            weekDaysList.add(
                MultiSelectItemModel( "1", viewModel.resources[ R.string.cb_monday ], weekDays.contains( "1" ) || weekDays.contains( "8" ) )
            )
            weekDaysList.add(
                MultiSelectItemModel( "2", viewModel.resources[ R.string.cb_tuesday ], weekDays.contains( "2" ) || weekDays.contains( "8" ) )
            )
            weekDaysList.add(
                MultiSelectItemModel( "3", viewModel.resources[ R.string.cb_wednesday ], weekDays.contains( "3" ) || weekDays.contains( "8" ) )
            )
            weekDaysList.add(
                MultiSelectItemModel( "4", viewModel.resources[ R.string.cb_thursday ], weekDays.contains( "4" ) || weekDays.contains( "8" ) )
            )
            weekDaysList.add(
                MultiSelectItemModel( "5", viewModel.resources[ R.string.cb_friday ], weekDays.contains( "5" ) || weekDays.contains( "8" ) )
            )
            weekDaysList.add(
                MultiSelectItemModel( "6", viewModel.resources[ R.string.cb_saturday ], weekDays.contains( "6" ) || weekDays.contains( "8" ) )
            )
            weekDaysList.add(
                MultiSelectItemModel( "7", viewModel.resources[ R.string.cb_sunday ], weekDays.contains( "7" ) || weekDays.contains( "8" ) )
            )

            val timeFrameList = arrayListOf<MultiSelectItemModel>()
            // Matching is exact string equality against the fixed labels below. Saved entries that
            // differ, even by spacing, are ignored, and a null timeframe leaves all six unchecked.
            val timeFrames = userService.timeframe?.split(",") ?: listOf()
            val timeFrameStrings = arrayOf( "9 AM to 6 PM", "Before 9 AM", "9 AM to Noon", "Noon to 3 PM", "3 PM to 6 PM", "After 6 PM" )
            timeFrameStrings.forEach { timeFrameString ->
                timeFrameList.add( MultiSelectItemModel( timeFrameString, timeFrameString, timeFrames.contains( timeFrameString ) ) )
            }

            val vehicleTypeList = arrayListOf<MultiSelectItemModel>()
            val vehicleTypes = userService.service_vehicle_types?.split( "," ) ?: listOf()
            // Vehicle-type options come from the category list returned by
            // SingletonBackGrounder.getData(). If that data or its list is null, the list stays
            // empty. A category is checked when its name appears in service_vehicle_types.
            SingletonBackGrounder.getData()?.category_list?.forEach { serviceCategoryListEntity ->
                vehicleTypeList.add( MultiSelectItemModel( serviceCategoryListEntity.category_name, serviceCategoryListEntity.category_name, vehicleTypes.contains( serviceCategoryListEntity.category_name ) ) )
            }

            val timeDeliveredList = arrayListOf<MultiSelectItemModel>()
            val userServiceDeliveryTime = userService.service_delivery_time
            // Unlike the other lists, a single value is compared here rather than a split list. At
            // most one option is checked, and none is checked when service_delivery_time is null
            // or matches no label.
            val serviceDeliveryTimes = arrayOf( "Within 6 hrs", "Within 12 hrs", "Within 24 hrs", "Within 36 hrs", "Within 48 hrs" )
            serviceDeliveryTimes.forEach { serviceDeliveryTime ->
                val checked = (serviceDeliveryTime == userServiceDeliveryTime)
                timeDeliveredList.add( MultiSelectItemModel( serviceDeliveryTime, serviceDeliveryTime, checked ) )
            }

            // copy keeps every other field of the detail state. Cities come from
            // selectedServiceCityView and fall back to an empty list when that value is null.
            serviceDetail.copy( availableDays = weekDaysList,
                                availableTimes = timeFrameList,
                                serviceCategories = vehicleTypeList,
                                slaTimeSlots = timeDeliveredList,
                                serviceCities = viewModel.selectedServiceCityView.value?.service_cities ?: arrayListOf() )
        }

        viewModel.refreshRequests.tryEmit( RegistrationStep.ServiceDetailsStep.instance )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val title = LocalContext.current.getString( R.string.services )
    // setTitle is called on every recomposition of this content, not just the first.
    setTitle( title )

    // Keyed on lifecycleOwner, so a new owner gets a fresh observer, and the old one is removed on
    // dispose. The observer therefore does not outlive this composition.
    DisposableEffect( lifecycleOwner ) {
        val observer = ViewModelLifecycleObserver( viewModel )
        lifecycleOwner.lifecycle.addObserver( observer )
        onDispose {
            lifecycleOwner.lifecycle.removeObserver( observer )
        }
    }
    // States other than the two handled here render nothing.
    when( val addedService = addedServiceUiState ) {
        is AddServiceUIState.EmptyServiceState -> {
            EmptyMessage( "No Services Found" )
        }
        is AddServiceUIState.ServicesState -> {

            // A new ArrayList is built because ServicesList drains its argument. Passing the
            // state's own list would empty it, and later recompositions would show no cards.
            ServicesList( services = ArrayList<UserServiceEntity>( addedService.userServices ), addedCount = addedService.addedCount, onServiceClick = onServiceClick )
        }
        else -> {}
    }
}

/**
 * Draws one card with the category name and service code on the left and an action button on the
 * right. Both button variants call onServiceClick with this service.
 */
@Composable
fun ServiceRow(
    service: UserServiceEntity,
    modifier: Modifier = Modifier,
    onServiceClick: (UserServiceEntity) -> Unit
) {
    val resources = LocalContext.current.resources

    Card(
        modifier = modifier,
        shape = RoundedCornerShape( appDimens().small ),
        backgroundColor = Color.White,
        elevation = appDimens().small
    ) {
        ConstraintLayout( modifier = Modifier.fillMaxWidth() ) {
            val ( code, button ) = createRefs()

            // The name and the code go on separate lines. Code 12, for example, is shown as
            // "Code@12" under the category name.
            Text(
                text = service.category_name + "\nCode@" + service.service_code,
                modifier = Modifier.padding( start = 8.dp, end = 8.dp ).constrainAs( code ) {
                    start.linkTo( parent.start )
                    // Linking the text's end to the button's start, with fillToConstraints width,
                    // makes long names wrap instead of running under the button.
                    end.linkTo( button.start )
                    top.linkTo( parent.top )
                    bottom.linkTo( parent.bottom )
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
                style = Theme.typography.form_title3,
                color = colorResource( id = R.color.title_color )
            )

            Button(
                onClick = {
                    onServiceClick( service )
                },
                modifier = Modifier.constrainAs( button ) {
                    top.linkTo( parent.top )
                    start.linkTo( code.end )
                    end.linkTo( parent.end )
                    bottom.linkTo( parent.bottom )
                    // wrapContent sizes the button to its icon, leaving the rest of the width to
                    // the text.
                    width = Dimension.wrapContent
                },
                shape = Theme.shapes.rounded,
                colors = ButtonDefaults.buttonColors( backgroundColor = colorResource( id = R.color.colorPrimary ) ),
                elevation = ButtonDefaults.elevation( defaultElevation = 0.dp ),
                contentPadding = PaddingValues( 0.dp )
            ) {

                // An approval_status of 0 shows the add icon tinted white. Any other value shows
                // the remove icon untinted with narrower padding.
                if( service.approval_status == 0 ) {
                    Image(
                        painter = painterResource( id = Theme.images.add_icon ),
                        contentDescription = resources.getString( R.string.payment_failed ),
                        modifier = Modifier.padding( 8.dp ),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint( color = Color.White )
                    )
                } else {

                    Image(
                        painter = painterResource( id = Theme.images.ic_add_service_remove ),
                        contentDescription = resources.getString( R.string.payment_failed ),
                        modifier = Modifier.padding( start = 2.dp, end = 2.dp ),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
