package app.syrabex.model

import `in`.droom.eco.model.AssetMetaInfo
import java.io.Serializable

class InspectionAsset() : Serializable {
    var name : String? = null
    var path : String? = null
    var mimeType : String? = null
    var url : String? = null
    var remoteId : String? = null
    var metaInfo : AssetMetaInfo? = null
    var thumbnailUrl : String? = null
    constructor(name: String?, path: String?, mimeType: String?, url: String, remoteId: String?, metaInfo: AssetMetaInfo?) : this(name, path, mimeType, url, remoteId, metaInfo, null)
    constructor(name: String?, path: String?, mimeType: String?, url: String, remoteId: String?, metaInfo: AssetMetaInfo?, thumbnailUrl: String?) : this() {
        this.name = name
        this.path = path
        this.mimeType = mimeType
        this.url = url
        this.remoteId = remoteId
        this.metaInfo = metaInfo
        this.thumbnailUrl = thumbnailUrl
    }
    var title : String? = null
    var subtitle : String? = null
    var revision : Int = 0
    /**
     * Returns false when other is null or not an InspectionAsset.
     * Only url, name, path, thumbnailUrl and mimeType are compared; remoteId,
     * metaInfo, title, subtitle and revision are ignored. hashCode is not overridden, so hashed
     * collections may not treat equal assets as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        val otherUpload = other as? InspectionAsset ?: return false

        if (otherUpload.url == url && otherUpload.name == name && otherUpload.path == path && otherUpload.thumbnailUrl == thumbnailUrl && otherUpload.mimeType == mimeType) return true

        return false
    }
}
