package com.lorrania.foundation.ui.cvm

import androidx.annotation.ColorRes

/**
 * Only the public constructors can create an instance, so three shapes exist: a single color,
 * start plus end, or start, center and end. A start color is always set, and a center color never
 * comes without an end color.
 */
class PageBannerBackground private constructor(
    @ColorRes internal val startColorResInternal: Int,
    @ColorRes internal val centerColorResInternal: Int? = null,
    @ColorRes internal val endColorResInternal: Int? = null
) {

    /**
     * Constructs a new PageBannerBackground object with the specified color for the background.
     *
     * @param colorRes The color resource for the background.
     */
    constructor(
        @ColorRes
        colorRes: Int
    ) : this(
        startColorResInternal = colorRes
    )

    /**
     * Constructs a new PageBannerBackground object with the specified gradient colors for the background.
     *
     * @param startColorRes The starting color resource for the gradient.
     * @param endColorRes The ending color resource for the gradient.
     */
    constructor(
        @ColorRes
        startColorRes: Int,
        @ColorRes
        endColorRes: Int
    ) : this(
        startColorResInternal = startColorRes,
        endColorResInternal = endColorRes
    )

    /**
     * Constructs a new PageBannerBackground object with the specified gradient colors for the background.
     *
     * @param startColorRes The starting color resource for the gradient.
     * @param centerColorRes The center color resource for the gradient.
     * @param endColorRes The ending color resource for the gradient.
     */
    constructor(
        @ColorRes
        startColorRes: Int,
        @ColorRes
        centerColorRes: Int,
        @ColorRes
        endColorRes: Int
    ) : this(
        startColorResInternal = startColorRes,
        centerColorResInternal = centerColorRes,
        endColorResInternal = endColorRes
    )
}
