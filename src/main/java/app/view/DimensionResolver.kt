/*
 * Resolves a width or height in pixels from optional dimensions. An AUTO side is derived from the
 * other side through the image's aspect ratio. A missing dimension, a missing type or PERCENT
 * yields null, and ABSOLUTE converts display units to pixels.
 */
package app.view

import android.content.Context
import android.util.Size
import app.layout.SizeResolver
import app.model.Dimensions
import app.model.Dimensions.Dimension
import app.model.Dimensions.DimensionType

internal class DimensionResolver(private val value: Dimensions?, private val imageSize: Size?) : SizeResolver {
    override fun resolveWidth(context: Context, height: Int?): Int? {
        return resolveValue(
            context = context,
            dimension = value?.width()
        ) {
            // Keeps the aspect ratio: with height 200 and a 400x100 image, width is 200*400/100 =
            // 800. The result is null when the height or the image size is unknown.
            when (height) {
                null -> null
                else -> imageSize?.let { size ->
                    ((height * size.width).toFloat() / size.height).toInt()
                }
            }
        }
    }

    override fun resolveHeight(context: Context, width: Int?): Int? {
        return resolveValue(
            context = context,
            dimension = value?.height(),
        ) {
            when (width) {
                null -> null
                else -> imageSize?.let { size ->
                    ((width * size.height).toFloat() / size.width).toInt()
                }
            }
        }
    }

    /**
     * The lambda runs only for AUTO, so the ratio is computed only when needed.
     */
    private fun resolveValue(
        context: Context,
        dimension: Dimension?,
        function: () -> Int?
    ): Int? {
        if (dimension == null) return null
        return dimension.type()?.let { type ->
            when (type) {
                DimensionType.AUTO -> function()
                DimensionType.PERCENT -> null
                DimensionType.ABSOLUTE -> DisplayUnits.toPixels(context, dimension.value()).toInt()
            }
        }
    }
}
