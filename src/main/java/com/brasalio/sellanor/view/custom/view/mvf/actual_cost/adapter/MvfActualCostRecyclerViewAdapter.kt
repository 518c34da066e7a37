/*
 * Binds a possibly null list of MvfChargeModel charges into RecyclerView rows, one row per item.
 * onCreateViewHolder inflates the row layout with the stored context. onBindViewHolder then fills
 * the category, title and amount texts and shows or hides the divider by position. A null list
 * counts as zero rows.
 */
package com.brasalio.sellanor.view.custom.view.mvf.actual_cost.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.brasalio.sellanor.R
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeModel
import com.brasalio.sellanor.utils.FormatUtils
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView

import java.util.ArrayList

/**
 * The list is held by reference, so later changes to it by the caller appear at the next bind.
 */
class MvfActualCostRecyclerViewAdapter(
    var items: ArrayList<MvfChargeModel>?,
    activity: Activity
) : RecyclerView.Adapter<MvfActualCostRecyclerViewAdapter.ViewHolder>() {
    companion object {
        const val ZERO_VALUE_BEFORE_MODIFICATION = "0,00"
        const val ZERO_VALUE_FORMATTED = "00,00"
    }

    /**
     * Used to get the LayoutInflater for new rows.
     */
    var activity: Context

    init {
        this.activity = activity
    }

    /**
     * The second argument is RecyclerView's view type, not a position; every row uses the same
     * layout, so it is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        // Passing attachToRoot false lets RecyclerView add the row itself while still applying the
        // parent's layout params.
        val view = LayoutInflater.from(activity).inflate(
            R.layout.actual_cost_recycler_view_item,
            viewGroup,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // For example, items = null gives 0, so onBindViewHolder is never called.
        return if (items != null) items!!.size else 0
    }

    fun getItem(position: Int): MvfChargeModel? {
        // Returns null when the list is null.
        return items?.get(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Views are looked up by id on every bind rather than held in the ViewHolder; a null item
        // sets both texts to null.
        holder.itemView.findViewById<CustomBaseTextView>(R.id.quick_check_charge_category_tv).text = item?.chargeGroupDescription
        holder.itemView.findViewById<CustomBaseTextView>(R.id.quick_check_charge_title_tv).text = item?.formattedCategory
        // The sum text is set only when the item has a charge, as the formatted amount followed by
        // a space and the euro sign; otherwise it is cleared.
        if (item != null && item.charge != null) {
            holder.itemView.findViewById<CustomBaseTextView>(R.id.quick_check_charge_sum_tv)
                .text = FormatUtils.format(
                item.charge,
                false
            ) + " " + '€'
        } else {
            holder.itemView.findViewById<CustomBaseTextView>(R.id.quick_check_charge_sum_tv).text = ""
        }
        // The divider is hidden below the last row
        holder.itemView.findViewById<View>(R.id.actual_cost_row_divider).visibility =
            if (items != null && position == items!!.size - 1) View.INVISIBLE else View.VISIBLE
    }

    private fun formatZeroValue(item: MvfChargeModel?): String? {
        val charge: String? =
            if (item?.getCharge() == ZERO_VALUE_BEFORE_MODIFICATION) ZERO_VALUE_FORMATTED else item?.getCharge()
        return charge?.plus(" ")
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        init {
            // The holder declares no bound members, so the row views are found by id in
            // onBindViewHolder instead.
            ButterKnife.bind(this, itemView)
        }
    }
}
