/*
 * Pairs an image path with its size, which may be unknown.
 */
package app.view

import android.util.Size

internal data class CachedImage(
    val path: String,
    val size: Size?,
)
