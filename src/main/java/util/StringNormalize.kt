package util

import java.text.Normalizer

/**
 * A value as the app stores it for matching: accents stripped (Unicode NFD without combining
 * marks), surrounding space trimmed and inner runs of space made one; null stays null.
 */
fun String?.normalize(): String? {
    if (this == null) return null
    val decomposed = Normalizer.normalize(this, Normalizer.Form.NFD)
    return decomposed.replace(Regex("\\p{Mn}+"), "").trim().replace(Regex("\\s+"), " ")
}
