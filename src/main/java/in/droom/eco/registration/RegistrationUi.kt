package `in`.droom.eco.registration

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.model.DefaultDataEntity
import theme.AppTypography

/** The registration screens' background and card colour (white). */
val Color.Companion.d: Color get() = White

/** The weight of the placeholder texts in the service fields (light). */
fun FontWeight.Companion.a(): FontWeight = Light

/** The app's default data (service categories and the rest) as the registration screens read it. */
object SingletonBackGrounder {
    fun getData(): DefaultDataEntity? = AppUtils.getDefaultData()
}

/** Text styles, shapes and images of the service cards. */
object Theme {
    val typography = Typography()
    val shapes = Shapes()
    val images = Images()

    class Typography {
        /** The third form title size: the service name and code on a card. */
        val form_title3: TextStyle = AppTypography.subtitle2.copy(fontSize = 14.sp)
    }

    class Shapes {
        val rounded = RoundedCornerShape(8.dp)
    }

    class Images {
        val add_icon: Int = R.drawable.add_icon
        val ic_add_service_remove: Int = R.drawable.ic_add_service_remove
    }
}

/** The registration form's text field: a labelled outlined field with the given keyboard. */
object FormComponents {
    @Composable
    fun LabeledTextField(
        value: String,
        label: String,
        modifier: Modifier = Modifier,
        keyboardType: KeyboardType = KeyboardType.Text,
        onValueChange: (String) -> Unit,
    ) {
        ui.LabeledTextField(
            value = value,
            label = label,
            modifier = modifier,
            keyboardType = rawKeyboardType(keyboardType),
            onValueChange = onValueChange,
        )
    }

    /** The raw keyboard value ui.LabeledTextField takes (4 Phone, 6 Email, ...). */
    private fun rawKeyboardType(type: KeyboardType): Int = when (type) {
        KeyboardType.Ascii -> 2
        KeyboardType.Number -> 3
        KeyboardType.Phone -> 4
        KeyboardType.Uri -> 5
        KeyboardType.Email -> 6
        KeyboardType.Password -> 7
        KeyboardType.NumberPassword -> 8
        KeyboardType.Decimal -> 9
        else -> 1
    }
}

/** The message dialog with a positive and a negative button (app.ui.components.MessageDialog). */
@Composable
fun MessageDialog(
    message: String,
    btnPositiveText: String,
    btnNegativeText: String,
    onDismissRequest: () -> Unit,
    btnPositiveOnClick: () -> Unit,
    btnNegativeOnClick: () -> Unit,
) {
    // 2 in the defaults mask leaves out the title.
    app.ui.components.MessageDialog.show(
        message, null, btnPositiveText, btnNegativeText, onDismissRequest, btnPositiveOnClick,
        btnNegativeOnClick, currentComposer, 0, 2
    )
}

/** The shown text of a multi-select item. */
val `in`.droom.eco.model.MultiSelectItemModel.name: String get() = displayValue
