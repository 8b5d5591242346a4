package `in`.droom.eco.inspection

import androidx.annotation.Keep
import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion

@Keep
data class ParameterComponents(
    val id: String,
    val name: String,
    val code: String?,
    val status: String?,
    val element_name: String?,
    val element_type: String?,
    val component_options: ComponentOptions,
    var permissionAllowed : Boolean = false,
    var disabled : Boolean = false
) {

        /**
         * These sit outside the constructor, so the generated copy, toString and componentN
         * functions ignore them; copy() leaves them null.
         */
        var componentData: InspectionScreenQuestion? = null
        var componentAssets : ArrayList<InspectionAsset>? = null
        var componentRating : InspectionRecord? = null
        /** "1" when the component plays an audio clip; it is then shown in the audio container. */
        var isPlayAudio : String? = null

    /**
     * Null and empty lists both count as zero, so they match each other. Otherwise elements are
     * compared pairwise in order, so the same assets in a different order do not match.
     */
    private fun checkForAssets(oldAssets: List<InspectionAsset>?, newAssets: List<InspectionAsset>?): Boolean {
        val oc = oldAssets?.count() ?: 0
        val nc = newAssets?.count() ?: 0
        if (oc != nc) {
            return false
        }
        for (i in 0 until oc) {
            val asset = oldAssets?.get(i)
            if (asset != newAssets?.get(i)) {
                return false
            }
        }
        return true
    }
    
    // Equality only looks at the permission flag and the attached data, assets and rating, all of which must be set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val newObj = other as? ParameterComponents ?: return false
        return if(permissionAllowed != newObj?.permissionAllowed)
            // Only the other object's asset list must be non-null here; a null list on this side
            // is compared as an empty one.
            false else if(componentData == null || newObj?.componentAssets == null || checkForAssets(componentAssets, newObj?.componentAssets) == false)
            false else if( newObj?.componentData == null || this.componentData != newObj.componentData)
            false else if( this.componentRating == null || newObj?.componentRating == null || (this.componentRating != newObj.componentRating) )
            false 
        else true
    }

    override fun hashCode(): Int {
        // Only what equals compares: the answer's text and the asset count stand for the data and
        // assets, whose classes keep the identity hashCode.
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
        var result = if(permissionAllowed) 1231 else 1237
        result = 31 * result + (componentData?.question?.hashCode() ?: 0)
        result = 31 * result + (componentAssets?.size ?: 0)
        result = 31 * result + (componentRating?.hashCode() ?: 0)
        return result
    }
}
