/*
 * Turns an engine result into a bitmap, applies the transformations in list order, each to the
 * previous output, and wraps the final bitmap in a new BitmapDrawable that keeps the result's
 * sampling flag, data source and disk cache key.
 */
package coil.intercept

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.z0_2
import coil.EventListener
import coil.request.ImageRequest
import coil.request.Options
import coil.transform.Transformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import z6.d_2

internal suspend fun transformLoop(
    scope: CoroutineScope,
    result: EngineInterceptor.ExecuteResult,
    options: Options,
    transformations: List<Transformation>,
    eventListener: EventListener,
    request: ImageRequest
): EngineInterceptor.ExecuteResult {
    // Convert the input drawable to a bitmap as necessary.
    val input = result.drawable
    // The existing bitmap is reused only when its config, with null read as ARGB_8888, is in
    // d_2.a; every other drawable goes through z0_2.s.
    val inputBitmap = if (input is BitmapDrawable &&
        (input.bitmap.config ?: Bitmap.Config.ARGB_8888) in d_2.a
    ) {
        input.bitmap
    } else {
        z0_2.s(input, options.b, options.d, options.e, options.f)
    }

    // Apply the transformations.
    eventListener.o()
    var output = inputBitmap
    // With an empty list the output is the input bitmap, still returned in a new drawable.
    for (i in 0 until transformations.size) {
        val transformation = transformations[i]
        output = transformation.a(output, options.d)
        // Checked after each transformation, so cancelling the scope throws CancellationException
        // between steps and the later transformations do not run.
        scope.ensureActive()
    }

    eventListener.k()
    return EngineInterceptor.ExecuteResult(
        drawable = BitmapDrawable(request.context.resources, output),
        isSampled = result.isSampled,
        dataSource = result.dataSource,
        diskCacheKey = result.diskCacheKey
    )
}
