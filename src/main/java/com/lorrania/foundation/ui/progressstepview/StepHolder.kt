/*
 * Groups the views of one step: its icon, the lines on either side, an optional extra left line
 * and an optional label.
 */
package com.lorrania.foundation.ui.progressstepview

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

internal class StepHolder {
    lateinit var indicatorView: AppCompatImageView
    lateinit var leftLineView: View
    var leftLineExtView: View? = null
    lateinit var rightLineView: View
    var labelView: AppCompatTextView? = null
}
