/*
 * Binds the parts shared by package and subpackage rows: the name, the consumption text, the
 * validity date, the used amount and a dimmed look for inactive packages. bind runs these steps in
 * a fixed order, and later steps can override visibility set by earlier ones. The two maps keep
 * state in each holder across recycling, so a row first bound dimmed and later bound active gets
 * its earlier colours and gauge progress back.
 */
package com.brasalio.sellanor.mcy.quick_check.view

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import com.ixvoza.vis.mcare.customview.CircleGauge

/**
 * Base holder, which bind the ui elements that are shown for the parent and child package items
 **/

open class QuickCheckBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Text colours and gauge progress as they were before dimView changed them, so a recycled
    // row bound to an active package gets them back.
    private val undimmedTextColors = HashMap<CustomBaseTextView, ColorStateList>()
    private val undimmedProgress = HashMap<CircleGauge, Float>()

    open fun bind(data: PackageUIModel, position: Int) {
        // This runs first so that setRemainingOfTotal can override its choice: a flat package
        // shows the consumption-of-total view even when dimmed.
        handleTextViewsVisibility(data)
        setPackageNameText(data.packageNameText)
        setRemainingOfTotal(data)
        itemView.findViewById<CustomBaseTextView>(R.id.subpackage_validity_date).text = data.packageValidityDateText
        setUsedAmount(data)
        // This runs last so that the grey colour is applied after all texts and visibilities are
        // set for this item.
        dimView(data.isInDimmedState)
    }

    private fun setPackageNameText(packageNameText: String) {
        val packageName: CustomBaseTextView = itemView.findViewById(R.id.row_quick_check_package_name_tv)
        // An empty name hides the view, so rows without a name take no space.
        if (TextUtils.isEmpty(packageNameText)) {
            packageName.visibility = View.GONE
        } else {
            packageName.visibility = View.VISIBLE
            packageName.text = packageNameText
        }
    }

    private fun setUsedAmount(packageModel : PackageUIModel) {
        val usedAmount: CustomBaseTextView = itemView.findViewById(R.id.row_quick_check_consumption_tv)
        // Example: a flat package, or one with no used-amount text, hides this view; any other
        // package shows the text.
        if (packageModel.isFlatPackage || packageModel.packageUsedAmountText == null) {
            usedAmount.visibility = View.GONE
        } else {
            usedAmount.visibility = View.VISIBLE
            usedAmount.text = packageModel.packageUsedAmountText
        }
    }

    private fun setRemainingOfTotal(packageModel : PackageUIModel){
        val remainingTotal: CustomBaseTextView = itemView.findViewById(R.id.row_quick_check_consumption_of_total_tv)
        if (packageModel.isFlatPackage) {
            remainingTotal.visibility = View.VISIBLE
            // Flat packages show a fixed flat label instead of the consumption text; for other
            // packages the visibility stays as handleTextViewsVisibility set it.
            remainingTotal.text = remainingTotal.context.getString(R.string.mvf_package_type_flat)
        } else {
            remainingTotal.text = packageModel.packageConsumptionText
        }
    }

    /**
     * Greys the text children of main_view except the inactive label, which keeps its orange
     * colour, and sets every gauge to zero progress. An active package gets back the colours and
     * progress that an earlier dimmed binding of this row changed.
     */
    private fun dimView(isInDimmedState: Boolean) {
        if (isInDimmedState) {
            val mainView = itemView.findViewById<ConstraintLayout>(R.id.main_view)
            if (mainView != null) {
                for (i in 0 until mainView.childCount) {
                    val view = itemView.findViewById<ConstraintLayout>(R.id.main_view).getChildAt(i)
                    if (view is CustomBaseTextView) {
                        if (view.getId() != com.appseleration.android.selfcare.R.id.row_quick_check_inactive_tv) {
                            // getOrPut keeps only the first recorded colour, so binding a row
                            // dimmed twice in a row does not store the grey as the colour to
                            // restore.
                            undimmedTextColors.getOrPut(view) { view.textColors }
                            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.grey9a9a9a))
                        }
                    }
                    if (view is CircleGauge) {
                        // The gauge follows the same rule: the progress it had before its first
                        // dimming is kept, and then it is set to zero.
                        undimmedProgress.getOrPut(view) { view.progress }
                        view.setProgress(0.0f)
                    }
                }
            }
        } else {
            // Only views recorded by an earlier dimmed bind are restored; the entries stay in the
            // maps, so a later dimmed bind reuses the values stored first.
            undimmedTextColors.forEach { (view, colors) -> view.setTextColor(colors) }
            undimmedProgress.forEach { (view, progress) -> view.setProgress(progress) }
        }

    }

    private fun handleTextViewsVisibility(data: PackageUIModel) {
        if (data.isInDimmedState) {
            val inactiveTextView = itemView.findViewById<CustomBaseTextView>(R.id.row_quick_check_inactive_tv)
            inactiveTextView.visibility = View.VISIBLE
            // The orange colour is set on every dimmed bind, and dimView skips this label so it
            // stays orange.
            inactiveTextView.setTextColor(ContextCompat.getColor(inactiveTextView.context, R.color.tile_hint_color_orange))
            val ofRemainingTextView = itemView.findViewById<CustomBaseTextView>(R.id.row_quick_check_consumption_of_total_tv)
            ofRemainingTextView.visibility = View.GONE
        } else {
            itemView.findViewById<CustomBaseTextView>(R.id.row_quick_check_inactive_tv).visibility = View.GONE
            itemView.findViewById<CustomBaseTextView>(R.id.row_quick_check_consumption_of_total_tv).visibility = View.VISIBLE
        }
    }
}
