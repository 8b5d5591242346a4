/*
 * Pairs a loading state with QR mapping data, which may be null.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep
import app.inspection.ui.LoadingState

@Keep
data class MappingModel(
    val state: LoadingState,
    val data: QRMappingModel?
)
