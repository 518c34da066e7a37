/*
 * Shows a bill's out-of-bundle amounts as a vertical list, with one row per entry, and each row
 * binds the entry's characteristic into its layout. The companion bind helper is the entry point.
 * On its first call for a RecyclerView it installs a new adapter and layout manager. On later
 * calls it swaps the new list into the existing adapter and refreshes every row.
 */
package com.lorrania.billing.ui.billdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrania.billing.databinding.LayoutBillOutOfServiceCostItemBinding
import com.lorrania.billing.ui.helpers.LinearLayoutManagerWithSmoothScroller
import com.lorrania.billing.vo.bill.OutOfBundleAmount

class BillOutOfServiceCostAdapter(var outOfBundleAmount: List<OutOfBundleAmount>) :
    RecyclerView.Adapter<BillOutOfServiceCostAdapter.ItemViewHolder>() {

    companion object {
        /**
         * A null list leaves the RecyclerView unchanged; the cast in the else branch assumes that
         * any adapter already set is a BillOutOfServiceCostAdapter.
         */
        fun bind(recyclerView: RecyclerView, outOfBundleAmount: List<OutOfBundleAmount>?) {
            outOfBundleAmount?.let {
                if (recyclerView.adapter == null) {
                    recyclerView.adapter =
                        BillOutOfServiceCostAdapter(outOfBundleAmount)
                    recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(recyclerView.context)
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.isScrollContainer = false
                } else {
                    (recyclerView.adapter as BillOutOfServiceCostAdapter)
                        .outOfBundleAmount = outOfBundleAmount
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = outOfBundleAmount.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutBillOutOfServiceCostItemBinding.inflate(inflater, parent, false)
        // The parent ViewGroup becomes the holder's view field, while the holder's itemView is the
        // inflated binding root.
        return ItemViewHolder(parent, binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindHistorySection(outOfBundleAmount[position])
    }

    class ItemViewHolder(
        val view: View,
        private val binding: LayoutBillOutOfServiceCostItemBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * A null item leaves the row showing whatever it was last bound with.
         */
        fun bindHistorySection(item: OutOfBundleAmount?) {
            item?.let {
                binding.item = item.characteristic
            }
        }
    }
}
