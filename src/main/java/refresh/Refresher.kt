/*
 * Keeps a JSON value exactly as it was parsed and gives it back unchanged. Through the JsonAdapter
 * annotation, Gson uses Adapter to parse any JSON value into a tree on read and to write that
 * tree's text back verbatim on write.
 */
package refresh

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The product's inspection data as the start-inspection answer carries it
 * (InspectionResultModel.product_json), kept as JSON; its text is what the app saves. The server
 * sends null when the app already holds that product's version, and the field is then null.
 */
@JsonAdapter(Refresher.Adapter::class)
class Refresher(private val json: JsonElement) {

    /**
     * The tree's compact JSON text. Adapter.write relies on this being valid JSON.
     */
    override fun toString(): String = json.toString()

    class Adapter : TypeAdapter<Refresher>() {
        override fun read(reader: JsonReader): Refresher = Refresher(JsonParser.parseReader(reader))

        override fun write(writer: JsonWriter, value: Refresher) {
            // jsonValue writes the text raw, without quoting it as a string.
            writer.jsonValue(value.toString())
        }
    }
}
