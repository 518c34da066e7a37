/*
 * A compound view that inflates its own layout and fills an icon, a chevron icon, a title and a
 * subtitle from one ProductSwitcherButtonUIModel. Callers pass the model to
 * setProductSwitcherData, which hands each field to a private setter for one child view. The two
 * icons take drawable resource ids. Null or empty text hides its TextView instead of setting it.
 */
package com.brasalio.sellanor.vf.product_switcher.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherButtonUIModel

class ProductSwitcherButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With a non-null root, inflate attaches the layout to this view and returns that root, so
     * view is this view itself and the lookups below search the inflated children.
     */
    private val view = inflate(context, R.layout.product_switcher_btn_layout,this)

    private val productSwitcherBtnIcon =
            view.findViewById<ImageView>(R.id.product_switcher_btn_img)
    private val productSwitcherBtnChevronIcon =
            view.findViewById<ImageView>(R.id.product_switcher_btn_chevron_icon)
    private val productSwitcherBtnSmallTitle =
            view.findViewById<TextView>(R.id.product_switcher_btn_title_tv)
    private val productSwitcherBanDescription =
            view.findViewById<TextView>(R.id.product_switcher_btn_subtitle_tv)


    /**
     * Each field goes to its own setter, so a blank title hides only the title and leaves the
     * other three views untouched.
     */
    fun setProductSwitcherData(productSwitcherButtonUIModel: ProductSwitcherButtonUIModel) {
        productSwitcherButtonUIModel.apply {
            setProductSwitcherBtnSmallTitle(productSwitcherButtonSmallTitle)
            setProductSwitcherBanDescription(productSwitcherButtonDescription)
            setProductSwitcherBtnChevronIcon(productSwitcherButtonChevron)
            setProductSwitcherBtnIcon(productSwitcherButtonIcon)
        }
    }


    private fun setProductSwitcherBtnIcon(icon: Int) {
        productSwitcherBtnIcon.setImageResource(icon)
    }

    private fun setProductSwitcherBtnChevronIcon(icon: Int) {
        productSwitcherBtnChevronIcon.setImageResource(icon)
    }

    private fun setProductSwitcherBtnSmallTitle(title: String?) {
        // isNullOrEmpty treats both null and "" as blank, so either one takes the hiding branch.
        if (!title.isNullOrEmpty()) {
            productSwitcherBtnSmallTitle.text = title
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the layout while hiding it.
            productSwitcherBtnSmallTitle.visibility = View.INVISIBLE
        }
    }

    private fun setProductSwitcherBanDescription(title: String?) {
        if (!title.isNullOrEmpty()) {
            productSwitcherBanDescription.text = title
        } else {
            productSwitcherBanDescription.visibility = View.INVISIBLE
        }
    }


}
