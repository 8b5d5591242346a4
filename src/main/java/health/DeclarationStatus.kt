/*
 * Maps the saved health declaration to one of three UiEvent states by comparing its date with the
 * device's current date.
 */
@file:JvmName("DeclarationStatusKt")

package health

import app.upload.UiEvent
import `in`.droom.eco.health_declaration.HealthScoreModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Today's health declaration as the dashboard gates on it: none saved for today (date
 * "yyyy-MM-dd", as CyneNoViewModel compares it) is NotFilled; one whose proceed flag is "1" is
 * Valid; any other is Failed.
 */
fun declarationStatus(declaration: HealthScoreModel?): UiEvent {
    // Locale.US keeps the digits ASCII whatever the device language, so the string can match the
    // stored date.
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
    return when {
        // A declaration from any earlier day counts as not filled, the same as none at all; the
        // date match ignores case.
        declaration == null || !today.equals(declaration.current_date, ignoreCase = true) -> UiEvent.NotFilled.INSTANCE
        // Only the exact string "1" passes; a null or any other proceed value falls through to
        // Failed.
        declaration.proceed == "1" -> UiEvent.Valid.INSTANCE
        else -> UiEvent.Failed.INSTANCE
    }
}
