/*
 * Converts a LocaleListCompat, in order, into a platform LocaleList, either wrapped in a
 * LocaleSpan or set as a TextPaint's text locales.
 */
package app.text

import android.os.LocaleList
import android.text.style.LocaleSpan
import locale.LocaleListCompat
import android.text.TextPaint as TextPaintCompat

object LocaleSpanFactory {
    fun toLocaleSpan(localeList: LocaleListCompat): Any {
        val locales = localeList.map { it.holder.locale }.toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    fun applyTextLocales(textPaint: TextPaintCompat, localeList: LocaleListCompat) {
        val locales = localeList.map { it.holder.locale }.toTypedArray()
        textPaint.textLocales = LocaleList(*locales)
    }
}
