/*
 * Holds one tutorial parsed by Gson, which may nest child tutorials in data; as a Parcelable it
 * can travel in a Bundle, writing and reading its fields in one fixed order and recursing into
 * children.
 */
package `in`.droom.eco.tutorials

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TutorialModel(
	@SerializedName("id") val id: Int,
	@SerializedName("heading") val heading: String,
	@SerializedName("image") var image: String?,
	@SerializedName("description") val description: String,
	@SerializedName("category_id") val category_id: String,
	@SerializedName("service_id") val service_id: String,
	@SerializedName("data") val data: MutableList<TutorialModel>,
) : Parcelable {

	/**
	 * Write order must match createFromParcel: a tutorial with two children writes six fields,
	 * then 2, then each child in full.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(heading)
		parcel.writeString(image)
		parcel.writeString(description)
		parcel.writeString(category_id)
		parcel.writeString(service_id)
		val size = data.size
		parcel.writeInt(size)
		repeat(size) {
			data[it].writeToParcel(parcel, flags)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TutorialModel> {
		override fun createFromParcel(parcel: Parcel): TutorialModel {
			return TutorialModel(
				id = parcel.readInt(),
				heading = parcel.readString()!!,
				image = parcel.readString(),
				description = parcel.readString()!!,
				category_id = parcel.readString()!!,
				service_id = parcel.readString()!!,
				ArrayList<TutorialModel>().apply {
					val size = parcel.readInt()
					repeat(size) {
						// Each recursive read consumes one child's fields and child count before
						// the next sibling starts.
						add(CREATOR.createFromParcel(parcel))
					}
				},
			)
		}

		override fun newArray(size: Int): Array<TutorialModel?> {
			return arrayOfNulls(size)
		}
	}
}
