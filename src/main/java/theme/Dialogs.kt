@file:JvmName("Dialogs")

package theme

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.droom.eco.R

/**
 * Missing class written new (theme.Dialogs, as the quiz details screen's Java calls it): a confirmation
 * dialog with the message, an optional title, a confirm button (its label "OK" unless given) and a cancel
 * button. onConfirm and onDismiss are the two buttons' actions; onDismissRequest runs when the dialog is
 * dismissed outside them (back press, touch outside).
 */
@Composable
fun confirmationDialog(
    message: String,
    title: String? = null,
    confirmText: String? = null,
    cancelText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = title?.let { { Text(it) } },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText ?: stringResource(R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(cancelText) }
        },
    )
}
