package `in`.droom.eco.velocity

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The app's content Uri helper (shrunk as FileProvider.b): a file's Uri through the app's
 * FileProvider authority, so the camera can write into it.
 */
object VelocityFileProvider {
    @JvmStatic
    fun b(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, AppConstants.PROVIDER_AUTHORITY, file)
}
