/*
 * Shows the OTP step of registration. The screen reads the phone number from the view model's
 * contact info and passes the verify and resend actions back to the view model. The content
 * composable keeps the typed OTP in remembered state. It checks the OTP's length before verifying
 * and clears it when a resend is requested. The timer composable counts down once a second, and
 * only at zero offers a clickable resend, which restarts the count.
 */
@file:JvmName("OTPVerificationScreenKt")

package `in`.droom.eco.registration

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTypography
import app.ui.components.OtpTextField
import `in`.droom.eco.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

@Composable
fun OTPVerificationScreen(viewModel: RegistrationViewModel){

    // A fresh OTPUiState is used as the value until the flow emits its first item.
    val otpUiState by viewModel.otpState.collectAsState(RegistrationViewModel.OTPUiState())
    // collectAsState() without an initial value only works on a StateFlow, so this always has a
    // current value.
    val contactInfoView by viewModel.contactInfoView.collectAsState()

    // This screen requires the contact info to be an EmailAndMobile. Any other value makes the
    // cast throw ClassCastException during composition.
    OTPVerificationContent(
        state = otpUiState,
        phone = (contactInfoView as EmailAndMobile).phoneNumber,
        onVerify = {otp ->
            viewModel.onVerifyOtp(otp)
        },
        onResend = {
            val phoneNumber = (viewModel.contactInfoView.value as EmailAndMobile).phoneNumber
            viewModel.resendOTP(phoneNumber)
        }
    )
}


@Composable
fun OTPVerificationContent(
    state: RegistrationViewModel.OTPUiState,
    phone: String,
    onVerify: (String) -> Unit,
    onResend: () -> Unit
) {
    val resource = LocalContext.current.resources
    // The typed OTP starts empty and survives recomposition, but it resets if this content leaves
    // composition.
    val otp = remember { mutableStateOf("") }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(TabDefaults.dimens.spacing.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            resource.getString(R.string.we_have_sent_otp),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.h6.copy(color = colorResource(
                id = R.color.title_color)))
        Spacer(Modifier.height(TabDefaults.dimens.spacing.dp * 2))

        Text(
            text =  resource.getString(R.string.enter_the_4_digit_otp),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.subtitle2.copy(
                color = colorResource(id = R.color.grey_text_color),
                fontSize = 16.sp
            ))

        Text(text =
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(
                        id = R.color.grey_text_color
                    ),
                    fontSize = 16.sp
                )
            ) {
                append(resource.getString(R.string.sent_on))
            }

            withStyle(
                style = SpanStyle(
                    color = colorResource(
                        id = R.color.title_color
                    ),
                    fontSize = 16.sp
                )
            ) {
                // The number gets a +91 prefix and is padded with spaces so it doesn't run into
                // the surrounding strings.
                append(" +91 $phone ")
            }

            withStyle(
                style = SpanStyle(
                    color = colorResource(
                        id = R.color.grey_text_color
                    ),
                    fontSize = 16.sp
                )
            ) {
                append(resource.getString(R.string.to_proceed))
            }
        })
        Spacer(Modifier.height(TabDefaults.dimens.spacing.dp * 3))

        val context = LocalContext.current
        // The field length of 4 must match the length check in the verify button.
        OtpTextField(length = 4, initialValue = otp, onValueChanged = { otp.value = it })
        Spacer(Modifier.height(TabDefaults.dimens.spacing.dp * 3))

        Text(
            text =  resource.getString(R.string.didn_t_receive_an_otp),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.subtitle1.copy(
                color = colorResource(id = R.color.grey_text_color),
                fontSize = 16.sp
            ))
        // The entered digits are cleared before the resend is forwarded, so old input is not left
        // in the field for the new code.
        TimerText(onResend = {
            otp.value = ""
            onResend()
        })



        Spacer(Modifier.height(TabDefaults.dimens.spacing.dp*2))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Button(
                onClick = {
                    if (otp.value.length != 4) {
                        Toast.makeText(context, resource.getString(R.string.err_otp), Toast.LENGTH_SHORT).show()
                    } else {
                        onVerify(otp.value)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .clip(RoundedCornerShape(8)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(
                        id = R.color.blue_text_color
                    )
                )
            ) {
                Text(
                    text = resource.getString(R.string.strVerify),
                    modifier = Modifier.padding(vertical = 4.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.button.copy(color = Color.White)
                )
            }
        }

    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun TimerText(initialSeconds:Int=30, onResend: () -> Unit){
    // The remembered count persists across recompositions. It starts at initialSeconds, which is
    // 30 by default.
    val seconds = remember { mutableStateOf(initialSeconds) }
    val resource = LocalContext.current.resources

    // Each run waits a second, then ticks down; at zero the effect is cancelled.
    LaunchedEffect(seconds.value) {
        // The effect is keyed on seconds.value, so each decrement cancels this run and launches a
        // new one. The countdown is therefore a chain of one-second runs. From 30, the count
        // reaches zero after about 30 seconds.
        delay(1000)
        if (seconds.value > 0) {
            seconds.value = seconds.value - 1
        } else {
            cancel()
        }
    }

    if (seconds.value > 0) {
        // Seconds are shown as two digits after "00:". For example, 9 becomes "00:09" and 15
        // becomes "00:15".
        val string = String.format(resource.getString(R.string.resend_in), "00:" + (if(seconds.value>=10) seconds.value else "0"+seconds.value).toString())
        Text(
            text = string,
            style = AppTypography.subtitle2.copy(color = colorResource(id = R.color.blue_text_color), fontSize = 16.sp)
        )
    }else {
        Text(
            text = resource.getString(R.string.resend_otp),
            modifier = Modifier.clickable {
                // Resetting the count changes the effect's key, which starts a new countdown. It
                // also switches the display back to the timer text on the next composition.
                seconds.value = initialSeconds
                onResend()
            },
            style = AppTypography.subtitle2.copy(
                color = colorResource(id = R.color.blue_text_color),
                fontSize = 16.sp
            )
        )
    }
}
