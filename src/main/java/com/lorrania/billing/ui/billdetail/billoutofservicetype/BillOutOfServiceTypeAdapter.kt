/*
 * Filters nested lists of product characteristics down to the groups whose ServiceType entry names
 * one of five supported service types, then shows each kept group as one row in a RecyclerView.
 * The companion bind is the entry point. On its first call it installs a new adapter with a
 * smooth-scrolling linear layout manager, and later calls swap the list into the existing adapter
 * and refresh it. getItemCount and onBindViewHolder read productCharacteristics, and each bound
 * row gets a fresh item view model built from its group.
 */
package com.lorrania.billing.ui.billdetail.billoutofservicetype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrania.billing.databinding.LayoutBillOutOfServiceTypeItemBinding
import com.lorrania.billing.ui.billdetail.ServiceType
import com.lorrania.billing.ui.helpers.LinearLayoutManagerWithSmoothScroller
import com.lorrania.billing.vo.bill.ProductCharacteristic

class BillOutOfServiceTypeAdapter(
    var productCharacteristics: List<List<ProductCharacteristic>>?
) : RecyclerView.Adapter<BillOutOfServiceTypeAdapter.ItemViewHolder>() {

    class ItemViewHolder(val view: View, private val binding: LayoutBillOutOfServiceTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindHistorySection(item: List<ProductCharacteristic>?) {

            // A new view model is built on every bind, so a recycled holder never keeps the
            // previous row's values.
            val viewModel = BillOutOfServiceTypeItemViewModel(item)
            binding.viewModel = viewModel
        }

        /**
         * Mutable fields with defaults, so the item view model can fill only the entries a group
         * actually has.
         */
        data class Product(
            var description: String = "",
            var serviceType: String = "",
            var amount: Float = 0F,
            var unit: String = ""
        )

    }

    companion object {
        fun bind(
            recyclerView: RecyclerView,
            productCharacteristics: List<List<ProductCharacteristic>>?
        ) {

            // A null input returns early and leaves the RecyclerView showing whatever it had
            // before.
            if (productCharacteristics == null) return

            // Keep only the groups that carry a supported service type
            val fillToServiceType = mutableListOf<List<ProductCharacteristic>>()
            for (prod in productCharacteristics) {
                // find stops at the first match, so a group is added at most once. For example,
                // [Description, ServiceType=TV] is kept, while a group with no ServiceType entry
                // is dropped.
                prod.find {
                    it.name == "ServiceType" && isValidServiceType(
                        it.value
                    )
                }?.let {
                    fillToServiceType.add(prod)
                }
            }

            // Any adapter already set is assumed to be this type; a different adapter would make
            // the cast in the else branch throw ClassCastException.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = BillOutOfServiceTypeAdapter(fillToServiceType)
                recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(recyclerView.context)
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.isScrollContainer = false
            } else {
                (recyclerView.adapter as BillOutOfServiceTypeAdapter).productCharacteristics =
                    fillToServiceType
                (recyclerView.adapter as BillOutOfServiceTypeAdapter).notifyDataSetChanged()
            }


        }

        /**
         * A null value counts as unsupported.
         */
        private fun isValidServiceType(value: String?): Boolean =
            value?.let {
                it == ServiceType.BROADBBAND.type || it == ServiceType.TV.type || it == ServiceType.DATA.type || it == ServiceType.ROAMING.type || it == ServiceType.HOMEPHONE.type
            } ?: false

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = LayoutBillOutOfServiceTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // parent is passed as the holder's view, while the row's item view is binding.root.
        return ItemViewHolder(parent, binding)
    }

    /**
     * A null list gives zero rows, so the !! in onBindViewHolder is not reached.
     */
    override fun getItemCount(): Int = productCharacteristics?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.bindHistorySection(productCharacteristics!![position])
    }


}
