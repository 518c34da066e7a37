/*
 * Positions the number picker's pages vertically, shrinking and fading them as they move away from
 * the centre.
 */
package com.lorrania.foundation.ui.numberpicker

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class NumberPickerPageTransformer(val context: Context) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1) {
            page.alpha = 0F
        } else {
            if ( position <= 1) {
                page.scaleY = 1 - abs( position)
                page.scaleX = 1 - abs( position)

                // Near the centre, alpha falls three times faster: a position of 0.1 gives 0.7,
                // while 0.5 gives 0.1.
                if (abs(position) > 0.18) {
                    page.alpha = 1 - abs(position) - 0.4F
                } else {
                    page.alpha = 1 - abs( position) * 3
                }

                // Cancels the pager's horizontal slide and shifts by the same fraction of the
                // height instead, stacking the pages vertically.
                page.translationX = - position * page.width
                page.translationY =  position * page.height
            } else {
                page.alpha = 0F
            }
        }
    }
}
