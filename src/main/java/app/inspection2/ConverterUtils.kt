/*
 * Reads a JSON array string into a list of strings, with one entry per element in array order.
 */
package app.inspection2

import org.json.JSONArray

/**
 * Parses the feature-type list of a step (written for this build: the class was missing).
 */
object ConverterUtils {

    /** A JSON array of names to a list; null or malformed text gives an empty list. */
    @JvmStatic
    fun parseInspectionFeeatureType(json: String?): ArrayList<String> {
        val list = ArrayList<String>()
        // Blank text is treated like null and returns the empty list before any parsing.
        if (json.isNullOrBlank()) return list
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                // optString gives the text of non-string elements too, so ["a", 2] yields "a" and
                // "2".
                list.add(array.optString(i))
            }
        } catch (e: Exception) {
            // The JSONArray constructor parses the whole text, so malformed text throws before any
            // element is added and the list comes back empty.
            e.printStackTrace()
        }
        return list
    }
}
