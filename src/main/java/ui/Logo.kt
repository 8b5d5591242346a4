package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import `in`.droom.eco.R

/** The app's logo, size in dp (a raw Float, as compiled callers pass a Dp). */
@Composable
fun Logo(size: Float, modifier: Modifier? = null, contentDescription: String? = null) {
    Image(
        painter = painterResource(R.drawable.eco_logo),
        contentDescription = contentDescription,
        modifier = (modifier ?: Modifier).size(size.dp)
    )
}
