/*
 * Compound view that inflates a warning box layout and fills its title and description. The values
 * come either from XML attributes at construction or from later calls to init. The status number
 * picks a WarningBoxStyle from WARNING_BOX_MODES, which sets the text appearance of both texts and
 * the container background.
 */
package com.brasalio.sellanor.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.brasalio.sellanor.R
import android.widget.TextView
import android.view.View

class WarningBoxView constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * These getters call findViewById on every access, so they resolve only after the layout has
     * been inflated in the init block.
     */
    private val tv_warning_box_title: TextView get() = findViewById(R.id.tv_warning_box_title)
    private val tv_warning_box_description: TextView get() = findViewById(R.id.tv_warning_box_description)
    private val warning_box_container: View get() = findViewById(R.id.warning_box_container)

    init {
        RelativeLayout.inflate(context, R.layout.layout_warning_box, this)
        // With null attrs, the strings come back null and the mode falls back to
        // WARNINGBOX_FAILURE.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WarningBoxView)
        // styleable indices: 2 = title, 0 = sub title, 1 = mode
        init(typedArray.getString(2), typedArray.getString(
                0),typedArray.getInt(
                1, WARNINGBOX_FAILURE))
        // The typed array is released once all three values have been read.
        typedArray.recycle()
    }

    /**
     * Public so callers can restyle and retext the box after inflation; each call overwrites both
     * texts.
     */
    fun init(title: String?, subTitle: String?, status: Int) {
        tv_warning_box_title.text = title
        tv_warning_box_description.text = subTitle

        // A status with no map entry gives null, so the texts are set but the styling is left as
        // it was. For example, 1 gives green text and a green stroke, and 5 changes no style.
        val style = WARNING_BOX_MODES[status]


        style?.let {
            TextViewCompat.setTextAppearance(
                    tv_warning_box_title,
                    it.titleStyle
            )
        }
        style?.let {
            TextViewCompat.setTextAppearance(
                    tv_warning_box_description,
                    it.descriptionStyle
            )
        }
        style?.let {
            warning_box_container.background = ContextCompat.getDrawable(context, it.containerStyle)
        }
    }
}
