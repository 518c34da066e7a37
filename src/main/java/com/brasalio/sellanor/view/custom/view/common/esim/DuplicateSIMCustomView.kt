/*
 * A LinearLayout card that inflates the duplicate SIM layout into itself. It fills the name, price
 * and format labels from XML attributes and shows an icon attribute above the format label. It has
 * only the attribute constructor, so it is created by layout inflation and reads its attributes
 * once, at construction.
 */
package com.brasalio.sellanor.view.custom.view.common.esim

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brasalio.sellanor.R
import com.brasalio.sellanor.view.custom.text_view.BaseTextView

class DuplicateSIMCustomView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.duplicate_sim_card, this)
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DuplicateSIMCustomView)
        this.findViewById<BaseTextView>(R.id.tv_duplicate_sim_name)
            .setText(attributes.getString(R.styleable.DuplicateSIMCustomView_duplicateSimName))
        this.findViewById<BaseTextView>(R.id.tv_duplicate_sim_price)
            .setText(attributes.getString(R.styleable.DuplicateSIMCustomView_duplicateSimPrice))
        this.findViewById<BaseTextView>(R.id.tv_duplicate_sim_format)
            .setText(attributes.getString(R.styleable.DuplicateSIMCustomView_duplicateSimFormat))

        // The drawable goes in the second, top, slot and is sized to its intrinsic bounds.
        this.findViewById<BaseTextView>(R.id.tv_duplicate_sim_format)
            .setCompoundDrawablesWithIntrinsicBounds(null,
                    attributes.getDrawable(R.styleable.DuplicateSIMCustomView_duplicateSimIcon),
                    null,
                    null)
        // Recycled after the last read; the TypedArray must not be used after this.
        attributes.recycle()
    }
}
