/*
 * Adapts a flat list of PackageUIModel rows for a RecyclerView and picks one of two row layouts
 * for each item. getItemViewType maps aggregated items to PARENT_ITEM_VIEW and all other items to
 * CHILD_ITEM_VIEW. onCreateViewHolder then inflates the package or subpackage layout for that
 * type, and onBindViewHolder hands the item to the holder's bind. Parent rows use
 * PackagesViewHolder, which adds the type label and divider handling on top of the shared base
 * binding, while McyQuickCheckDiffCallback decides how list updates are diffed.
 */
package com.brasalio.sellanor.mcy.quick_check.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView

/*
 ** McyQuickCheckAdapter
 ** This class is used to adapt the view elements to display on the Quickcheck
 */

const val PARENT_ITEM_VIEW = 1
const val CHILD_ITEM_VIEW = 2

class McyQuickCheckAdapter(var context: Context) :
        ListAdapter<PackageUIModel, QuickCheckBaseViewHolder>(McyQuickCheckDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickCheckBaseViewHolder {
        return when (viewType) {
            PARENT_ITEM_VIEW -> {
                PackagesViewHolder(LayoutInflater.from(context).inflate(R.layout.mcy_quickcheck_package_item, parent, false))
            }

            CHILD_ITEM_VIEW -> {
                QuickCheckBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.mcy_quickcheck_subpackage_item, parent, false))
            }
            else -> {
                // Any view type other than the two constants that getItemViewType returns fails
                // here.
                throw IllegalArgumentException("not valid type")
            }
        }
    }

    override fun onBindViewHolder(holder: QuickCheckBaseViewHolder, position: Int) {
        val data: PackageUIModel? = getItem(position)
        data?.let { holder.bind(data, position) }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: items [aggregated, plain, plain] give types 1, 2, 2, so one package row is
        // followed by two subpackage rows.
        return if (getItem(position).isAggregated)
            PARENT_ITEM_VIEW
        else
            CHILD_ITEM_VIEW
    }

    class PackagesViewHolder(val view: View) : QuickCheckBaseViewHolder(view) {

        override fun bind(data: PackageUIModel, position: Int) {
            super.bind(data, position)
            setQuickCheckType(data)

            // The divider is reset to visible on every bind because a recycled holder may still
            // have the divider it hid at position 0.
            itemView.findViewById<View>(R.id.quickcheck_row_divider).visibility = View.VISIBLE
            if (position == 0) {
                handleRowSeparator(data)
            }
        }

        private fun handleRowSeparator(data: PackageUIModel) {
            if (data.isAggregated) {
                val rowDivider = itemView.findViewById<View>(R.id.quickcheck_row_divider)
                rowDivider.visibility = View.GONE
            }
        }

        /**
         * Shows the package type text, or the unit text when no type text is set (-1)
         */
        private fun setQuickCheckType(data: PackageUIModel) {
            val quickcheckType: CustomBaseTextView = itemView.findViewById(R.id.mcy_row_quick_check_type_tv)
            if (data.packageTypeText == -1) {
                quickcheckType.setText(data.packageUnitText)
            } else {
                quickcheckType.setText(data.packageTypeText)
            }
        }
    }
}
