/*
 * An image view that records the drawable resource id given to setImageResource, so callers can
 * read which resource it shows.
 */
package com.lorrania.foundation.ui.mva10layout

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

class ResourceImageView : AppCompatImageView {
    /**
     * Only setImageResource writes this; other ways of setting the image leave it unchanged.
     */
    @DrawableRes
    var currentDrawableRes: Int? = null
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun setImageResource(@DrawableRes resId: Int) {
        currentDrawableRes = resId
        super.setImageResource(resId)
    }
}
