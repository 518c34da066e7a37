/*
 * Lists a bill's subscriptions as expandable cost cards, and each card feeds its subscription into
 * two nested lists. The bindRecyclerViewItems binding attribute reads the current subscriptions
 * and passes them to bind, which creates the adapter once and afterwards replaces its list and
 * refreshes all rows. Each holder binds its subscription into the card, into the expandable
 * section's second layout, and into the nested RecyclerViews. The holder also sets itself as the
 * layout's viewHolder variable.
 */
package com.lorrania.billing.ui.billdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView

import com.lorrania.billing.R
import com.lorrania.billing.databinding.LayoutExpandableLayoutBinding
import com.lorrania.billing.databinding.LayoutPaymentBreakdownCardItemBinding
import com.lorrania.billing.ui.billdetail.billoutofservicetype.BillOutOfServiceTypeAdapter
import com.lorrania.billing.ui.component.expandablelayout.ExpandableLayout
import com.lorrania.billing.ui.helpers.LinearLayoutManagerWithSmoothScroller
import com.lorrania.billing.vo.bill.Subscription

class BillSubscriptionAdapter(var subscription: List<Subscription>) :
    RecyclerView.Adapter<BillSubscriptionAdapter.ItemViewHolder>() {

    companion object {
        @JvmStatic
        @BindingAdapter("app:bindRecyclerViewItems")
        fun bindRecyclerViewItems(
            recyclerView: RecyclerView,
            subscriptions: MediatorLiveData<List<Subscription>>
        ) {
            // Only the value held when the binding runs is used; the adapter does not observe the
            // LiveData itself, so the list changes only when data binding calls this again.
            bind(recyclerView, subscriptions.value)
        }

        /**
         * Follows the same create-or-update rule as BillOutOfServiceCostAdapter.bind: null input
         * is ignored, and an existing adapter is assumed to be a BillSubscriptionAdapter.
         */
        fun bind(recyclerView: RecyclerView, subscriptions: List<Subscription>?) {
            subscriptions?.let {
                if (recyclerView.adapter == null) {
                    recyclerView.adapter =
                        BillSubscriptionAdapter(subscriptions)
                    recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(recyclerView.context)
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.isScrollContainer = false
                } else {
                    (recyclerView.adapter as BillSubscriptionAdapter)
                        .subscription = subscriptions
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = subscription.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutPaymentBreakdownCardItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(parent, binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindHistorySection(subscription[position], position)
    }

    class ItemViewHolder(
        val view: View,
        private val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * Holds the position of the last bind, and -1 means the holder has not been bound yet.
         */
        private var itemPosition: Int = -1

        fun bindHistorySection(item: Subscription?, itemPosition: Int) {
            this.itemPosition = itemPosition
            item?.let {
                (binding as? LayoutPaymentBreakdownCardItemBinding)?.let {
                    it.data = item
                    it.viewHolder = this

                    val expandableLayout: ExpandableLayout =
                        it.root.findViewById(R.id.costExpandableLayout)!!
                    // The expandable section's second layout has a binding of its own, so the
                    // subscription is set there separately, and this happens again on every bind.
                    val expandableLayout2Binding = LayoutExpandableLayoutBinding.bind(expandableLayout.secondLayout)
                    expandableLayout2Binding.data = it.data
                    // The listener is set again on every bind; it shows the hide-details text
                    // while the section is expanded and the show-details text otherwise.
                    it.root.findViewById<ExpandableLayout>(R.id.costExpandableLayout).setOnExpandListener { isExpanded ->
                        val showMoreButton = it.root.findViewById<TextView>(R.id.showMoreButton)
                        showMoreButton.text = if (isExpanded) view.context.getString(R.string.billing_payment_breakdown_btn_hide_details)
                        else view.context.getString(R.string.billing_payment_breakdown_btn_show_details)
                    }

                    val recyclerView = it.root.findViewById<ExpandableLayout>(R.id.costExpandableLayout).findViewById<RecyclerView>(R.id.costInfoRecyclerView)
                    // On a recycled card this RecyclerView already has an adapter, so the helper
                    // swaps in this subscription's list; a null outOfBundleAmount keeps whatever
                    // rows were there.
                    BillOutOfServiceCostAdapter.bind(recyclerView, item.outOfBundleAmount)

                    val recyclerView2 = it.root.findViewById<RecyclerView>(R.id.costDetailInfoRecyclerView)
                    BillOutOfServiceTypeAdapter.bind(recyclerView2, item.productCharacteristic)
                }
            }
        }

        /**
         * Collapses the card's expandable section if it is expanded and expands it otherwise,
         * looking costExpandableLayout up by id on each call.
         */
        fun toggleExpandableLayout() {
            if (binding.root.findViewById<ExpandableLayout>(R.id.costExpandableLayout).isExpanded) {
                binding.root.findViewById<ExpandableLayout>(R.id.costExpandableLayout).collapse()
            } else {
                binding.root.findViewById<ExpandableLayout>(R.id.costExpandableLayout).expand()
            }
        }
    }
}
