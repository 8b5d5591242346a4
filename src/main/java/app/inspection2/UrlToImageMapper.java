/*
 * Turns an image path string into an InspectionAsset for an InspectionFacilityBriefFragment,
 * taking the bucket name from the fragment's metaBucketEntity and the meta info stored for that
 * path in assetInfoMap. Both modes build the asset the same way.
 */
package app.inspection2;

import in.droom.eco.model.AssetMetaInfo;
import in.droom.eco.model.InspectionMetaBucketEntity;

import app.syrabex.model.InspectionAsset;
import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UrlToImageMapper implements Function<Object, Object> {
    public final int mode;
    public final InspectionFacilityBriefFragment owner;

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                InspectionFacilityBriefFragment f = owner;
                String imgUrl = (String) obj;
                int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // metaBucketEntity must be set before mapping starts; otherwise checkNotNull
                // throws on the first element.
                InspectionMetaBucketEntity bucketEntity = f.metaBucketEntity;
                Intrinsics.checkNotNull(bucketEntity);
                String bucketName = bucketEntity.getBucket_name();
                Intrinsics.checkNotNullExpressionValue(imgUrl, "url");
                // When assetInfoMap returns null for the path, the asset is built with null meta
                // info instead of failing.
                AssetMetaInfo metaInfo = f.assetInfoMap.get(imgUrl);
                // The same literal values fill the other slots for every path, so assets differ
                // only in url and meta info.
                return new InspectionAsset(bucketName, "1", null, imgUrl, "0", metaInfo);
            }
            default: {
                InspectionFacilityBriefFragment f = owner;
                String imgUrl = (String) obj;
                int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f, "this$0");
                InspectionMetaBucketEntity bucketEntity = f.metaBucketEntity;
                Intrinsics.checkNotNull(bucketEntity);
                String bucketName = bucketEntity.getBucket_name();
                Intrinsics.checkNotNullExpressionValue(imgUrl, "url");
                AssetMetaInfo metaInfo = f.assetInfoMap.get(imgUrl);
                return new InspectionAsset(bucketName, "1", null, imgUrl, "0", metaInfo);
            }
        }
    }

    public UrlToImageMapper(InspectionFacilityBriefFragment inspectionFacilityBriefFragment, int mode) {
        this.mode = mode;
        this.owner = inspectionFacilityBriefFragment;
    }
}
