/*
 * Reads GPS, camera make and model, and timestamp tags from an ExifInterface when constructed, and
 * turns the GPS rational triples into signed decimal degrees. The init block does all the work and
 * parseCoordinate is a pure helper. toString prints the resulting pair, which shows null when no
 * position was found.
 */
package app.upload

import android.util.Log
import androidx.exifinterface.media.ExifInterface as ExifReader

class ExifLocation(exif: ExifReader) {
    var latitude: Float? = null
    var longitude : Float? = null
    val make:String?
    val model:String?
    var dateTime:String?
    init {
        val attrLATITUDE = exif.getAttribute("GPSLatitude")
        Log.e(ExifLocation::class.java.simpleName, "attrLATITUDE: $attrLATITUDE");
        val attrLATITUDE_REF = exif.getAttribute("GPSLatitudeRef")
        Log.e(ExifLocation::class.java.simpleName, "attrLATITUDE_REF: $attrLATITUDE_REF");
        val attrLONGITUDE = exif.getAttribute("GPSLongitude")
        Log.e(ExifLocation::class.java.simpleName, "attrLONGITUDE: $attrLONGITUDE");
        val attrLONGITUDE_REF = exif.getAttribute("GPSLongitudeRef")
        Log.e(ExifLocation::class.java.simpleName, "attrLONGITUDE_REF: $attrLONGITUDE_REF");
        make = exif.getAttribute("Make")
        model = exif.getAttribute("Model")
        dateTime = exif.getAttribute("DateTime")
        // Both coordinates stay null unless all four GPS tags are present, so callers must handle
        // a missing position.
        if ((attrLATITUDE !=null)
            && (attrLATITUDE_REF !=null)
            && (attrLONGITUDE != null)
            && (attrLONGITUDE_REF !=null)) {
            // Any reference other than N, or E below, negates the value, so S and W give southern
            // and western coordinates.
            latitude = if (attrLATITUDE_REF == "N") {
                parseCoordinate(attrLATITUDE)
            } else {
                0 - parseCoordinate(attrLATITUDE)
            }
            longitude = if (attrLONGITUDE_REF == "E") {
                parseCoordinate(attrLONGITUDE)
            } else {
                0 - parseCoordinate(attrLONGITUDE)
            }

        }
    }

    companion object {
        /**
         * Expects three comma-separated rationals for degrees, minutes and seconds. For example,
         * 40/1,26/1,4632/100 gives 40 + 26/60 + 46.32/3600 ≈ 40.4462. Fewer than three parts or a
         * part without a slash throws an index exception, and a non-numeric part throws
         * NumberFormatException.
         */
        fun parseCoordinate(input: String): Float {
            var degress: Double;
            var minutes: Double;
            var seconds: Double
            var value: String
            val values: List<String>
            values = input.split(",", limit = 3);
            value = values.get(0)
            val firstValue = value.split("/", limit = 2);
            degress = firstValue[0].toDouble() / firstValue[1].toDouble();
            value = values.get(1)
            val secondValue = value.split("/", limit = 2);
            minutes = secondValue[0].toDouble() / secondValue[1].toDouble();
            value = values.get(2)
            val thirdValue = value.split("/", limit = 2);
            seconds = thirdValue[0].toDouble() / thirdValue[1].toDouble();
            return (degress + minutes / 60 + seconds / 3600).toFloat()
        }

    }


    override fun toString(): String {
        return "$latitude, $longitude";
    }

}
