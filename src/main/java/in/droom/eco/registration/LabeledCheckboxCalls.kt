package `in`.droom.eco.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import app.ui.components.LabeledCheckboxKt

/**
 * The labelled checkbox row (app.ui.components.LabeledCheckboxKt, emitted as Java with its composer
 * parameters) for the Kotlin dropdown contents: the box shows [checked], [label] is drawn in
 * [labelStyle], and a tap on the row or the box calls [onCheckedChange] (its result, if any, is
 * dropped: the app's toggle actions are Java lambdas typed as functions of any result).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LabeledCheckbox(checked: Boolean, label: String, labelStyle: TextStyle, onCheckedChange: () -> Any?) {
    LabeledCheckboxKt.LabeledCheckbox(checked, label, labelStyle, onCheckedChange as () -> Unit, currentComposer, 0)
}
