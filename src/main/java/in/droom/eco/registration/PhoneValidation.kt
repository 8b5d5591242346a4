package `in`.droom.eco.registration

import `in`.droom.eco.R
import resources.ResourceProvider

/**
 * Checks a mobile number as the login and registration forms take it: ten digits, the first 6 to
 * 9 (an Indian mobile number). Gives (true, null) or (false, the message to show).
 */
fun validatePhone(phone: String?, resources: ResourceProvider): Pair<Boolean, String?> {
    val number = phone?.trim().orEmpty()
    return when {
        number.isEmpty() -> Pair(false, resources.getString(R.string.enter_valid_email_phone))
        !number.matches(Regex("^[6-9][0-9]{9}$")) -> Pair(false, resources.getString(R.string.enter_valid_phone_no))
        else -> Pair(true, null)
    }
}
