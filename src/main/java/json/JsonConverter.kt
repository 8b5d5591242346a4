package json

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads a JSON text into an object of the given class with Gson; null for a null or unreadable
 * text. Written from its callers (the bucket flow's product loader).
 */
class JsonConverter(private val gson: Gson = Gson()) {

    fun <T> fromJson(type: Class<T>, json: String?): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        }
    }
}
