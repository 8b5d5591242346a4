package inspection

import app.syrabex.model.InspectionAsset
import `in`.droom.eco.model.InspectionModuleEntity

/**
 * Keeps a module's stored media except those of one screen (its media are about to be replaced):
 * media are stored with the module's bucket name in `name` and the screen in `path`. Written from
 * its caller (the module view model's appendModuleData).
 */
class AssetUpdater(private val module: InspectionModuleEntity, private val screen: String) : (InspectionAsset) -> Boolean {
    override fun invoke(asset: InspectionAsset): Boolean =
        !(asset.path == screen && (asset.name == null || asset.name == module.metaBucket?.bucket_name))
}
