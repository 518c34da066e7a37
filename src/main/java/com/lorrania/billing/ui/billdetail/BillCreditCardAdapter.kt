/*
 * Shows one row per applied payment of a bill in a RecyclerView driven from data binding. The
 * binding adapter's bind installs this adapter on first use, and on later calls swaps in the new
 * bill and redraws every row. Each row gets the whole bill plus its position in a fresh
 * BillCreditCardViewModel, which picks out its own payment.
 */
package com.lorrania.billing.ui.billdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView

import com.lorrania.billing.databinding.LayoutBillCreditCardItemBinding
import com.lorrania.billing.ui.helpers.LinearLayoutManagerWithSmoothScroller
import com.lorrania.billing.vo.bill.BillDetails

class BillCreditCardAdapter(var bill: BillDetails) : RecyclerView.Adapter<BillCreditCardAdapter.ItemViewHolder>() {

    class ItemViewHolder(
        val view: View,
        private val binding: LayoutBillCreditCardItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindAppliedPayment(
            item: BillDetails,
            position: Int
        ) {
            // A new view model on every bind, so a recycled row never keeps the bill or position
            // it showed before.
            binding.viewModel = BillCreditCardViewModel(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutBillCreditCardItemBinding.inflate(inflater, parent, false)

        return ItemViewHolder(parent, binding)
    }

    /**
     * Row count follows the applied payments; a bill without that list shows no rows.
     */
    override fun getItemCount(): Int = bill.appliedPayments?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindAppliedPayment(bill, position)
    }

    companion object {
        @BindingAdapter("app:bindRecyclerViewItems")
        @JvmStatic
        fun bindRecyclerViewItems(
            recyclerView: RecyclerView,
            bill: MediatorLiveData<BillDetails>
        ) {
            // Reads the current value once per call, and a null value is handed on to bind
            // unchanged.
            bind(recyclerView, bill.value)
        }

        fun bind(recyclerView: RecyclerView, bill: BillDetails?) {
            // A null bill leaves the RecyclerView as it was, so older rows stay on screen.
            if (bill != null) {
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = BillCreditCardAdapter(bill)
                    recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(recyclerView.context)
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.isScrollContainer = false
                } else {
                    (recyclerView.adapter as BillCreditCardAdapter).apply {
                        this.bill = bill
                        // Redraws the whole list, since no per-row differences are computed.
                        notifyDataSetChanged()
                    }
                }
            }


        }
    }
}
