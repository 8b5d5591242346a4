package `in`.droom.eco.velocity

import `in`.droom.eco.BuildConfig

/** Constants of the velocity screens: the app's FileProvider authority (as in the manifest). */
object AppConstants {
    const val PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".provider"
    const val FILE_PROVIDER_AUTHORITY = PROVIDER_AUTHORITY
}
