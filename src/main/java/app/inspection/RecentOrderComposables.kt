/*
 * Draws the recent orders screen from the view model's uiState. RecentOrdersList collects that
 * state and recomposes on each emission: a RecentOrdersState becomes a lazy list of OrderItem
 * cards, a NoRecentOrdersState becomes either a loading indicator or a centered no-orders message,
 * and any other state draws nothing. OrderItem renders one order as a card with a caption and a
 * subtitle, and RecentOrderItem simply delegates to it. Selection flows up only through the
 * onOrderSelected callback passed in.
 */
@file:JvmName("RecentOrderComposables")

package app.inspection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.AppTheme
import theme.AppTypography
import ui.LoadingIndicator
import `in`.droom.eco.R
import `in`.droom.eco.order.RecentOrderEntity
import `in`.droom.eco.order.RecentOrdersViewModel

@Composable
fun RecentOrdersList(
    viewModel: RecentOrdersViewModel,
    onOrderSelected: (RecentOrderEntity) -> Unit
) {
    // collectAsState subscribes for as long as this stays in the composition, so each new uiState
    // value redraws the branch chosen below.
    val stateFlow by viewModel.uiState.collectAsState()
    when (stateFlow) {
        is RecentOrderUiState.RecentOrdersState -> {
            // A local declared with by cannot be smart-cast, so the state is cast explicitly to
            // reach recentOrders.
            val ordersData = (stateFlow as RecentOrderUiState.RecentOrdersState)
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimensions.spacing,
                        top = AppTheme.dimensions.spacing,
                        end = AppTheme.dimensions.spacing
                    ),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each order is drawn by OrderItem, which gets a lambda that forwards the
                // selection to onOrderSelected.
                items(items = ordersData.recentOrders) { defect ->
                    OrderItem(defect) { onOrderSelected(it) }
                }
            }
        }
        is RecentOrderUiState.NoRecentOrdersState -> {
            // isLoading is read without a cast, so it is declared on the common RecentOrderUiState
            // type; while it is true, the spinner replaces the empty message.
            if (stateFlow.isLoading) {
                LoadingIndicator()
            } else {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.no_orders),
                        textAlign = TextAlign.Center,
                        style = AppTypography.h3.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
        else -> {

        }
    }


}

@Composable
fun OrderItem(model: RecentOrderEntity, onOrderSelected: (RecentOrderEntity) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(Color.White),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        elevation = AppTheme.dimensions.elevation
    ) {
        Box {
            CustomCaption(
                caption = model.recentOrdersCaption,
                modifier = Modifier.padding(bottom = 12.dp, start = 12.dp, end = 12.dp, top = 12.dp)
            ) {
                // Only the subtitle handles clicks; tapping the card's caption or edges selects
                // nothing.
                CustomSubtitle1(subtitle1Text = model.recentOrdersSubtitle, modifier = Modifier.clickable {
                    onOrderSelected(model)
                })
            }
        }
    }
}

/**
 * One entry of the recent orders list (the item body RecentOrderItemsList draws for each order):
 * the order's card.
 */
@Composable
fun RecentOrderItem(model: RecentOrderEntity, onOrderSelected: (RecentOrderEntity) -> Unit) {
    OrderItem(model, onOrderSelected)
}
