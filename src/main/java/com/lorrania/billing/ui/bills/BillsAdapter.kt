/*
 * Feeds a bills RecyclerView from a list of History records through data binding. bind orders the
 * raw list into rows (current bill, a header, then earlier bills) and either installs a new
 * adapter or swaps the rows into the existing one. The adapter maps each row to one of three view
 * types, gives each new holder its own view model built with the shared click action, and pushes
 * the row's History into that view model on bind. shouldShowMoreBills caps the visible count until
 * updateExpandedStatus expands it and announces the change as a range insert or removal.
 */
package com.lorrania.billing.ui.bills

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.lorrania.billing.databinding.LayoutBillsCurrentItemBinding
import com.lorrania.billing.databinding.LayoutBillsHeaderItemBinding
import com.lorrania.billing.databinding.LayoutBillsHistoryItemBinding
import com.lorrania.billing.ui.bills.viewmodel.BillsCurrentItemViewModel
import com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel
import com.lorrania.billing.ui.helpers.LinearLayoutManagerWithSmoothScroller
import com.lorrania.billing.ui.negativebill.NegativeBillQuickAction
import com.lorrania.billing.vo.history.History
import com.lorrania.billing.vo.history.HistoryListItem
import java.util.ArrayList

/**
 * Bill screen Adapter
 * */
class BillsAdapter(var histories: List<HistoryListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Limits the number of recycler view items which is shown by default
         * */
        const val MAX_COLLAPSED_BILLS_ITEMS_COUNT = 13

        /**
         * Runs only when both attributes are set in the layout; holders created before the click
         * action is assigned keep the action they captured in onCreateViewHolder.
         */
        @BindingAdapter(value = ["app:bindRecyclerViewItems", "app:itemClickAction"], requireAll = true)
        @JvmStatic
        fun bindRecyclerViewItems(recyclerView: RecyclerView, historyData: MediatorLiveData<List<History>>, function: ((History) -> Unit)?) {
            // Keeps a multi-touch gesture from being split across rows, so two bills cannot be
            // pressed at once.
            recyclerView.isMotionEventSplittingEnabled = false
            // Reads only the LiveData's current value; a null value leaves the list as it is.
            bind(recyclerView, historyData.value)
            function?.let {
                (recyclerView.adapter as BillsAdapter?)?.historyItemClickAction = function
            }
        }

        @BindingAdapter("app:updateExpandedStatus")
        @JvmStatic
        fun updateExpandedStatus(recyclerView: RecyclerView, shouldShowMoreBills: Boolean?) {
            // A null status from the binding is ignored and leaves the adapter unchanged.
            shouldShowMoreBills ?: return
            val billsAdapter = recyclerView.adapter
            if (billsAdapter is BillsAdapter) {
                /**
                 * Updates the bill list whenever the expanded status changes
                 * */
                if (billsAdapter.shouldShowMoreBills == shouldShowMoreBills) return
                // Set before notifying so that getItemCount already reports the new count when
                // RecyclerView processes the change; lists of 13 rows or fewer hide nothing and
                // need no notification.
                billsAdapter.shouldShowMoreBills = shouldShowMoreBills
                // Announces the tail beyond the first 13 items, e.g. 20 items gives 7 inserted (or
                // removed when collapsing) at position 13.
                if (billsAdapter.histories.size > MAX_COLLAPSED_BILLS_ITEMS_COUNT) {
                    if (shouldShowMoreBills) {
                        billsAdapter.notifyItemRangeInserted(MAX_COLLAPSED_BILLS_ITEMS_COUNT, billsAdapter.histories.size - MAX_COLLAPSED_BILLS_ITEMS_COUNT)
                    } else {
                        billsAdapter.notifyItemRangeRemoved(MAX_COLLAPSED_BILLS_ITEMS_COUNT, billsAdapter.histories.size - MAX_COLLAPSED_BILLS_ITEMS_COUNT)
                    }
                }
            }
        }

        /**
         * The first call installs the adapter and a smooth-scrolling layout manager; later calls
         * only replace the rows and expect the view's adapter to be a BillsAdapter, since the cast
         * fails otherwise.
         */
        fun bind(recyclerView: RecyclerView, histories: List<History>?) {
            histories ?: return
            if (recyclerView.adapter == null) {
                recyclerView.adapter = BillsAdapter(organizeHistories(histories))
                recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(recyclerView.context)
            } else (recyclerView.adapter as BillsAdapter).apply {
                this.histories = organizeHistories(histories)
                // Whole-list refresh, because the new rows are not compared with the old ones; the
                // expanded state is kept.
                notifyDataSetChanged()
            }
        }

        /**
         * Orders the adapter items: the current bill first, then a header, then the previous bills
         * */
        private fun organizeHistories(histories: List<History>): List<HistoryListItem> = ArrayList<HistoryListItem>().apply {
            // An empty input gives an empty row list, with no header.
            if (histories.isNotEmpty()) {
                // Only the first History flagged current goes to the front; a null flag counts as
                // not current.
                for (history in histories) {
                    if (history.isCurrentBill == true) {
                        add(HistoryListItem(history, isTitle = false, isCurrentItem = true))
                        break
                    }
                }

                // The header is added whenever there are at least two histories, even if none is
                // flagged current. Example: [A current, B, C] becomes [A, header, B, C].
                if (histories.size > 1) {
                    add(HistoryListItem(isTitle = true))
                }

                // Every history flagged current is skipped here, so a second one flagged current
                // appears nowhere in the rows.
                histories.forEach {
                    if (it.isCurrentBill == true) {
                        return@forEach
                    }
                    add(HistoryListItem(it))
                }
            }
        }
    }

    /**
     * Starts collapsed; updateExpandedStatus changes it together with the matching range
     * notification.
     */
    var shouldShowMoreBills = false

    /**
     * Read when each holder is created and handed to its view model, so a new value reaches only
     * holders created afterwards.
     */
    var historyItemClickAction: (History) -> Unit = { }

    private enum class ViewType {
        CURRENT_BILL,
        PREVIOUS_BILLS,
        HEADER
    }

    /**
     * A row marked both title and current is shown as the header, since the current-bill case
     * requires isTitle to be false.
     */
    override fun getItemViewType(position: Int): Int {
        val historyListItem = histories[position]
        return when {
            historyListItem.isCurrentItem && !historyListItem.isTitle -> ViewType.CURRENT_BILL.ordinal
            historyListItem.isTitle -> ViewType.HEADER.ordinal
            else -> ViewType.PREVIOUS_BILLS.ordinal
        }
    }

    /**
     * Any view type other than the current-bill and previous-bill ordinals gets a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.CURRENT_BILL.ordinal) {
            val binding = LayoutBillsCurrentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // When the note is tapped, the parent's context is cast to AppCompatActivity, so the
            // list is expected to sit in such an activity.
            binding.viewModel = BillsCurrentItemViewModel(historyItemClickAction).also {
                it.onNoteClick = {
                    val negativeBillQuickAction: NegativeBillQuickAction = NegativeBillQuickAction.Builder().build()
                    negativeBillQuickAction.showNegativeBillQuickActionDialog(parent.context as AppCompatActivity)
                }
            }
            // If the context is not a ComponentActivity the owner is null, and LiveData in this
            // layout is then not observed automatically.
            binding.lifecycleOwner = parent.context as? ComponentActivity
            LayoutBillsCurrentViewHolder(binding)
        } else if (viewType == ViewType.PREVIOUS_BILLS.ordinal) {
            val binding = LayoutBillsHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.viewModel = BillsHistoryViewModel(historyItemClickAction)
            LayoutBillsHistoryViewHolder(binding)
        } else {
            val binding =
                    LayoutBillsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LayoutBillsHeaderViewHolder(binding)
        }
    }

    /**
     * When collapsed, the count is capped at 13 rows, counting the current bill and the header;
     * for example, 30 rows show 13 until expanded, then all 30.
     */
    override fun getItemCount(): Int {
        return if (shouldShowMoreBills) {
            histories.size
        } else {
            if(histories.size <= MAX_COLLAPSED_BILLS_ITEMS_COUNT){
                histories.size
            } else{
                MAX_COLLAPSED_BILLS_ITEMS_COUNT
            }
        }
    }

    /**
     * Holders are reused, so each bind only replaces the History in the holder's existing view
     * model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LayoutBillsCurrentViewHolder) {
            holder.bindCurrentBill(histories[position].history)
        } else if (holder is LayoutBillsHistoryViewHolder) {
            holder.bindHistorySection(histories[position].history)
        } else if (holder is LayoutBillsHeaderViewHolder) {
            holder.bindHeaderSection(histories[position])
        }
    }

    /**
     * Current bill section view holder
     * */
    class LayoutBillsCurrentViewHolder(val binding: LayoutBillsCurrentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Setting the LiveData value lets the bound layout redraw with the new bill; without a
         * view model the call does nothing.
         */
        fun bindCurrentBill(item: History?) {
            binding.viewModel?.historyLiveData?.value = item
        }
    }

    /**
     * Previous bill section view holder
     * */
    class LayoutBillsHistoryViewHolder(val binding: LayoutBillsHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same update as bindCurrentBill, for a previous-bill row.
         */
        fun bindHistorySection(item: History?) {
            binding.viewModel?.historyLiveData?.value = item
        }
    }

    /**
     * Header Section view holder
     * */
    class LayoutBillsHeaderViewHolder(private val binding: LayoutBillsHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The header layout gets the whole row item rather than a History, since header rows are
         * built with only isTitle set.
         */
        fun bindHeaderSection(historyListItem: HistoryListItem) {
            binding.item = historyListItem
        }
    }
}
