/*
 * Pairs a phone number with an email address; both have defaults, so either may be omitted.
 */
package `in`.droom.eco.registration

import androidx.annotation.Keep

@Keep
data class EmailAndMobile(
    val phoneNumber: String = "",
    val emailAddress: String = "",
)
