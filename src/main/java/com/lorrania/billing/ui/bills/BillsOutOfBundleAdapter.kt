/*
 * Lists OutOfBundleAmount items in a RecyclerView, and provides the data-binding attribute
 * app:setOutOfBundle that feeds this adapter from a layout. The first binding creates the adapter
 * and layout manager and turns off independent scrolling. Later bindings replace the list and
 * redraw every row. Each row hands its item to the row layout's binding, which renders it.
 */
package com.lorrania.billing.ui.bills

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorrania.billing.databinding.LayoutBillsOutOfBundleItemBinding
import com.lorrania.billing.ui.helpers.LinearLayoutManagerWithSmoothScroller
import com.lorrania.billing.vo.history.OutOfBundleAmount

class BillsOutOfBundleAdapter(var outOfBundle: List<OutOfBundleAmount>) : RecyclerView.Adapter<BillsOutOfBundleAdapter.ItemViewHolder>() {


    companion object {

        @JvmStatic
        @BindingAdapter("app:setOutOfBundle")
        fun bind(recyclerView: RecyclerView, outOfBundle: List<OutOfBundleAmount>?) {

            // A null list is ignored, so the rows already shown stay as they are.
            outOfBundle?.let {

                when {

                    // The adapter is absent only on the first binding, so setup runs once per
                    // RecyclerView.
                    recyclerView.adapter == null -> {

                        recyclerView.adapter = BillsOutOfBundleAdapter(it)
                        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(recyclerView.context)

                        // With nested scrolling and scroll-container behavior off, the list is
                        // left for an enclosing scrolling parent to scroll.
                        recyclerView.isNestedScrollingEnabled = false
                        recyclerView.isScrollContainer = false
                    }
                    else -> {
                        (recyclerView.adapter as BillsOutOfBundleAdapter).outOfBundle = it
                        // The whole list is redrawn with no diffing, even when only one item
                        // changed.
                        recyclerView.adapter?.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutBillsOutOfBundleItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * An empty list yields zero rows.
     */
    override fun getItemCount() = outOfBundle.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.outOfBundle(outOfBundle[position])
    }


    class ItemViewHolder(private val binding: LayoutBillsOutOfBundleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigning the binding variable lets the layout's expressions render the item's fields.
         */
        fun outOfBundle(item: OutOfBundleAmount) {
            this.binding.item = item
        }
    }
}
