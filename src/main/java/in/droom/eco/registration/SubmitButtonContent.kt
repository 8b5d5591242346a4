/*
 * Renders a submit button's content as one centered Text labeled from the submit string resource.
 * The label uses the shared button label style in white. The enclosing button's RowScope is passed
 * in as the argument.
 */
package `in`.droom.eco.registration

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import `in`.droom.eco.R
import ui.AppTextStyles

internal class SubmitButtonContent(private val resources: Resources) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The label is resolved from Resources on each recomposition.
        val label = resources.getString(R.string.submit)
        // copy leaves the shared buttonLabel style unchanged and overrides only the color.
        val labelStyle = AppTextStyles.buttonLabel.copy(color = Color.White)
        Text(
            text = label, modifier = aa.l2.v0(Modifier, 0f, 4f, 1),
            textAlign = TextAlign.Center, style = labelStyle,
        )
    }
}
