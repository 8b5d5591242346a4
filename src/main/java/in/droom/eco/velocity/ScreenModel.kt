/*
 * Wraps a single ScreenItemModel under the field named screen.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class ScreenModel(
        val screen: ScreenItemModel
)
