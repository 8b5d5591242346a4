package app.menu

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.upload.AppUtils
import coil.compose.AsyncImage
import `in`.droom.eco.R

// The menu screen's composables, written in Kotlin for this build: the Java versions
// (MenuBodyContent, MenuComposablesKt, ProfileHeaderKt) are compiled Compose code that calls the
// runtime's internals. MenuScaffold hands on to MenuSurface. Item ids reported to the listener:
// cards 1 my orders, 4 my services, 2 refer and earn, 3 health declaration; rows 5 about,
// 6 FAQ, 7 how to use, 8 settings; 11 the header's Edit; 12 logout.

/** The surface under the menu: a scrolling column with the profile card above the menu. */
@Composable
fun MenuSurface(fragment: MenuFragment) {
    Surface(color = Color(0xFFF2F2F2)) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ProfileCard(
                fragment.userName, fragment.techDisplayId, fragment.onboardingDate,
                fragment.profilePicUrl
            ) { fragment.menuItemClickListener.invoke(it) }
            MenuContent { fragment.menuItemClickListener.invoke(it) }
        }
    }
}

/**
 * Header row: avatar (the default picture while none is loaded), a greeting with the name (the
 * guest label when it is empty), the tech id and the registration date, and Edit (id 11).
 */
@Composable
fun ProfileCard(
    techName: String, techId: String, registrationDate: String, profilePic: String,
    menuItemClickListener: (Int) -> Unit
) {
    val titleColor = colorResource(R.color.title_color)
    val greyColor = colorResource(R.color.grey_text_color)
    Row(
        Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = profilePic.ifEmpty { null },
            contentDescription = null,
            placeholder = painterResource(R.drawable.menu_default_profile),
            error = painterResource(R.drawable.menu_default_profile),
            fallback = painterResource(R.drawable.menu_default_profile),
            contentScale = ContentScale.Crop,
            modifier = Modifier.weight(0.2f).size(56.dp).clip(CircleShape)
        )
        Column(Modifier.weight(0.6f).padding(start = 16.dp), verticalArrangement = Arrangement.SpaceBetween) {
            val guest = stringResource(R.string.strGuest)
            Text(buildAnnotatedString {
                withStyle(SpanStyle(color = titleColor, fontSize = 20.sp)) { append("Hi,") }
                withStyle(SpanStyle(color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)) {
                    append(" " + techName.ifEmpty { guest })
                }
            })
            LabelledValue(stringResource(R.string.tech_id), techId, greyColor, titleColor)
            LabelledValue(
                stringResource(R.string.registered_date),
                AppUtils.formatDate(registrationDate, "dd-MM-yyyy"), greyColor, titleColor
            )
        }
        Text(
            "Edit",
            Modifier.weight(0.2f).clickable { menuItemClickListener(11) },
            color = colorResource(R.color.blue_text_color),
            textAlign = TextAlign.End
        )
    }
}

@Composable
private fun LabelledValue(label: String, value: String, labelColor: Color, valueColor: Color) {
    Text(buildAnnotatedString {
        withStyle(SpanStyle(color = labelColor, fontSize = 16.sp, fontWeight = FontWeight.Normal)) { append(label) }
        withStyle(SpanStyle(color = valueColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)) { append(" $value") }
    })
}

/** Two rows of cards, four list rows, logout and the app version, 16dp apart. */
@Composable
fun MenuContent(onMenuItemClickListener: (Int) -> Unit) {
    val spacing = 16.dp
    val subTitleColor = colorResource(R.color.sub_title_color)
    Column(Modifier.fillMaxWidth().padding(spacing)) {
        Row(Modifier.fillMaxWidth()) {
            MenuCard(painterResource(R.drawable.ic_checklist), stringResource(R.string.my_order), 1,
                Modifier.weight(1f), onMenuItemClickListener)
            Spacer(Modifier.width(spacing))
            MenuCard(painterResource(R.drawable.ic_wrench), stringResource(R.string.my_services), 4,
                Modifier.weight(1f), onMenuItemClickListener)
        }
        Spacer(Modifier.height(spacing))
        Row(Modifier.fillMaxWidth()) {
            MenuCard(painterResource(R.drawable.ic_refer_n_earn), stringResource(R.string.refer_and_earn), 2,
                Modifier.weight(1f), onMenuItemClickListener)
            Spacer(Modifier.width(spacing))
            MenuCard(painterResource(R.drawable.ic_health), stringResource(R.string.health_declaration), 3,
                Modifier.weight(1f), onMenuItemClickListener)
        }
        Spacer(Modifier.height(spacing))
        MenuRow(stringResource(R.string.about_eco), 5, onMenuItemClickListener)
        Spacer(Modifier.height(spacing))
        MenuRow(stringResource(R.string.faq), 6, onMenuItemClickListener)
        Spacer(Modifier.height(spacing))
        MenuRow(stringResource(R.string.how_to_use), 7, onMenuItemClickListener)
        Spacer(Modifier.height(spacing))
        MenuRow(stringResource(R.string.settings), 8, onMenuItemClickListener)
        Spacer(Modifier.height(spacing))
        Text(
            stringResource(R.string.logout),
            Modifier.fillMaxWidth().clickable { onMenuItemClickListener(12) },
            style = TextStyle(color = subTitleColor, fontSize = 18.sp),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(spacing))
        // The version line is clickable, but its action does nothing.
        Text(
            AppUtils.getAppVersionString(),
            Modifier.fillMaxWidth().clickable { },
            style = TextStyle(color = subTitleColor, fontSize = 14.sp),
            textAlign = TextAlign.Center
        )
    }
}

/** A white card with the icon above the title (at most two lines); a tap reports itemId. */
@Composable
fun MenuCard(
    cardIcon: Painter, title: String, itemId: Int, modifier: Modifier,
    onMenuItemClickListener: (Int) -> Unit
) {
    Card(
        modifier.clickable { onMenuItemClickListener(itemId) },
        shape = RoundedCornerShape(8.dp), backgroundColor = Color.White, elevation = 4.dp
    ) {
        Column(Modifier.padding(16.dp)) {
            Image(cardIcon, title, Modifier.size(24.dp))
            Spacer(Modifier.height(8.dp))
            Text(title, maxLines = 2, style = TextStyle(color = colorResource(R.color.title_color), fontSize = 16.sp))
        }
    }
}

/** A white full-width card with the title and a trailing arrow; a tap reports itemId. */
@Composable
fun MenuRow(title: String, itemId: Int, onMenuItemClickListener: (Int) -> Unit) {
    Card(
        Modifier.fillMaxWidth().clickable { onMenuItemClickListener(itemId) },
        shape = RoundedCornerShape(8.dp), backgroundColor = Color.White, elevation = 4.dp
    ) {
        Row(
            Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, style = TextStyle(color = colorResource(R.color.title_color), fontSize = 16.sp))
            Image(painterResource(R.drawable.arrow_right), title)
        }
    }
}
