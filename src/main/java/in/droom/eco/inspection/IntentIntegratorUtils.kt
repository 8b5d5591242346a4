package `in`.droom.eco.inspection

import android.content.Intent
import androidx.fragment.app.Fragment
import `in`.droom.eco.activity.QRCodeScanActivity

/**
 * Starts the app's QR scanner (QRCodeScanActivity) for a fragment. The scanned text comes back to
 * the fragment's onActivityResult under request code 98, in the "result" extra. Written from its
 * caller (QRScanner).
 */
object IntentIntegratorUtils {

    const val REQUEST_CODE = 98

    @JvmStatic
    fun createGlobalMediumIntegrator(fragment: Fragment): Integrator = Integrator(fragment)

    class Integrator(private val fragment: Fragment) {
        /** Opens the scanner in its raw-text mode (request_from 0). */
        @Suppress("DEPRECATION")
        fun initiateScan() {
            val intent = Intent(fragment.requireContext(), QRCodeScanActivity::class.java).apply {
                putExtra("request_from", 0)
            }
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
