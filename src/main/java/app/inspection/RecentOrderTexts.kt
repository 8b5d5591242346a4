/*
 * Texts and small Compose helpers for a recent-order card. The two extension properties build
 * strings from the order's fields, and the composables show them in the app's typography.
 */
package app.inspection

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import `in`.droom.eco.order.RecentOrderEntity
import theme.AppTypography

/*
 * The texts of a recent-order card (OrderItem in RecentOrderComposables): a caption with the
 * order's details, and under it the clickable subtitle line.
 */

/** The card's caption: the product, then the order id, the customer's city and the service. */
val RecentOrderEntity.recentOrdersCaption: String
    get() = "$productName\n$ecoOrderId · $location\n$serviceName"

/** The card's clickable line, which opens the order (its status). */
val RecentOrderEntity.recentOrdersSubtitle: String
    get() = "Go to Order ($orderStatus)"

/** A caption text with `content` (the card's subtitle) below it. */
@Composable
fun CustomCaption(caption: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(modifier = modifier) {
        // With product "Sedan", order "E12", location "Pune" and service "Inspection", the caption
        // reads Sedan, then E12 · Pune, then Inspection, on three lines.
        Text(text = caption, style = AppTypography.caption)
        // The content slot sits below the caption in the same column.
        content()
    }
}

/** A subtitle1 text in bold. */
@Composable
fun CustomSubtitle1(subtitle1Text: String, modifier: Modifier = Modifier) {
    // Only the weight changes; the rest of subtitle1 is kept.
    Text(text = subtitle1Text, modifier = modifier, style = AppTypography.subtitle1.copy(fontWeight = FontWeight.Bold))
}
