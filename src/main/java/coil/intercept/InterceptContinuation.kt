/*
 * Runs the request through the engine interceptor, stores the result's bitmap in the memory cache
 * when allowed, and builds the SuccessResult. The memory cache key is reported only when the write
 * happened, so a result with a key is known to be cached.
 */
package coil.intercept

import android.graphics.drawable.BitmapDrawable
import coil.EventListener
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult

internal suspend fun interceptContinuation(
    interceptor: EngineInterceptor,
    request: ImageRequest,
    mappedData: Any,
    options: Options,
    eventListener: EventListener,
    cacheKey: MemoryCache.Key?,
    chain: Interceptor.Chain
): SuccessResult {
    // Execute the request.
    val result = interceptor.execute(
        request = request,
        mappedData = mappedData,
        options = options,
        eventListener = eventListener
    )

    // Write the result's bitmap to the memory cache if the policy allows it.
    val isCached = if (request.memoryCachePolicy.writeEnabled) {
        val memoryCache = interceptor.memoryCacheService.imageLoader.memoryCache
        if (memoryCache != null && cacheKey != null) {
            // Only a BitmapDrawable result can be cached; any other drawable gives a null value
            // and isCached false.
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
            val value = bitmap?.let {
                MemoryCache.Value(
                    bitmap = it,
                    extras = buildMap {
                        // The sampling flag and, when present, the disk cache key are stored with
                        // the bitmap; a null disk key is left out of the map.
                        this["coil#is_sampled"] = result.isSampled
                        result.diskCacheKey?.let { this["coil#disk_cache_key"] = it }
                    }
                )
            }
            if (value != null) {
                memoryCache[cacheKey] = value
                true
            } else {
                false
            }
        } else {
            false
        }
    } else {
        false
    }

    // Return the value.
    return SuccessResult(
        drawable = result.drawable,
        request = request,
        dataSource = result.dataSource,
        memoryCacheKey = cacheKey.takeIf { isCached },
        diskCacheKey = result.diskCacheKey,
        isSampled = result.isSampled,
        isPlaceholderCached = chain is RealInterceptorChain && chain.isPlaceholderCached
    )
}
