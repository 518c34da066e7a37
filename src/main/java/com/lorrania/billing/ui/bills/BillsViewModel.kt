/*
 * Turns the repository's billing history into state for the bills screen: the bill list, the next
 * bill date, the empty-state and show-more visibilities, the loading flag and the toolbar style.
 * In init, each MediatorLiveData is wired to balanceData or to historyData, so one repository
 * emission flows through historyData on to the show-more, loading and toolbar values. Chart and
 * list callbacks post one-shot navigation events carrying the chosen History, and clearing the
 * view model cancels repository jobs.
 */
package com.lorrania.billing.ui.bills

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.ui.base.BillingBaseViewModel
import com.lorrania.billing.utils.getSlashFormattedDate
import com.lorrania.billing.vo.HistoryData
import com.lorrania.billing.vo.history.History
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarColor
import com.lorrania.foundation.vo.SingleLiveDataEvent
import java.util.Date

/**
 * Threshold for the show-more control: with 15 bills the button becomes VISIBLE and its title
 * argument is "3"; with 12 or fewer it stays GONE.
 */
private const val MAX_COLLAPSED_BILLS_ITEMS_COUNT = 12

class BillsViewModel : BillingBaseViewModel() {

    // Navigation

    val historyNavigationLiveData = MutableLiveData<SingleLiveDataEvent<History>>()

    // Usage Details

    fun onShowMoreBillsClicked() {
        // Hiding the button also turns shouldShowMoreBills to true through its source in init.
        showMoreBillsVisibility.value = GONE
    }
    // Balance Data

    private val balanceData: MutableLiveData<HistoryData> = billingRepository.getHistoryLiveData()
    /**
     * Once observed, this mirrors showMoreBillsVisibility, so it is true whenever that value is
     * GONE, including its initial GONE.
     */
    var shouldShowMoreBills: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = false }
    var showMoreBillsVisibility = MediatorLiveData<Int>().apply { value = GONE }
    var showMoreTitleFormatArguments = MediatorLiveData<Array<String>>()
    var historyData: MediatorLiveData<List<History>> = MediatorLiveData()
    var loadingState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = true }

    val nextAvailableBillDate = MediatorLiveData<Array<String>>()

    val noBillLayoutVisibility: MediatorLiveData<Int> = MediatorLiveData<Int>().apply { value = GONE }

    val chartPeriodDateFormatter: ((Date) -> String)?
        get() = BillingConfig.chartPeriodDateFormatter

    /**
     * Looks the id up in the loaded history, so an unknown id or a not-yet-loaded list posts no
     * event.
     */
    val chartDetailsAction: (String) -> Unit = { id: String ->
        historyData.value?.find { it.id == id }?.let {
            historyNavigationLiveData.value = SingleLiveDataEvent(it)
        }
    }

    val historyItemClickAction: (History) -> Unit = { history ->
        historyNavigationLiveData.value = SingleLiveDataEvent(history)
    }

    // Toolbar Status

    private val toolbarStatusLiveData: MediatorLiveData<MVA10ToolbarColor> =
        MediatorLiveData<MVA10ToolbarColor>().apply {
            value = MVA10ToolbarColor.WHITE
        }

    /**
     * While the chart is still shown (false), the toolbar gets a separator. A later historyData
     * emission can overwrite this value.
     */
    val onChartDisappearAction: (Boolean) -> Unit = { isDisappear: Boolean ->
        if (!isDisappear) {
            toolbarStatusLiveData.value = MVA10ToolbarColor.WHITE_WITH_SEPARATOR
        } else {
            toolbarStatusLiveData.value = MVA10ToolbarColor.WHITE
        }
    }

    /**
     * Each read builds a new distinctUntilChanged wrapper, so an observer should read it once;
     * equal consecutive colours are not re-emitted.
     */
    val toolbarStatus: LiveData<MVA10ToolbarColor>
        get() = Transformations.distinctUntilChanged(toolbarStatusLiveData)

    init {
        historyData.addSource(balanceData) {
            historyData.value = it.history
        }

        // A null date leaves the previously emitted date in place.
        nextAvailableBillDate.addSource(balanceData) {
            it.nextAvailableBillDate?.let { date ->
                nextAvailableBillDate.value = arrayOf(getSlashFormattedDate(date))
            }
        }

        noBillLayoutVisibility.addSource(balanceData) {
            // The empty state needs both a next bill date and an empty history; with a null date
            // it stays GONE even when there are no bills.
            noBillLayoutVisibility.value = if (it.nextAvailableBillDate != null && it.history.isEmpty()) VISIBLE else GONE
        }

        showMoreBillsVisibility.addSource(historyData) {
            showMoreBillsVisibility.value = if (it.size > MAX_COLLAPSED_BILLS_ITEMS_COUNT) VISIBLE else GONE
        }

        shouldShowMoreBills.addSource(showMoreBillsVisibility) { visibility ->
            shouldShowMoreBills.value = visibility == GONE
        }

        showMoreTitleFormatArguments.addSource(historyData) {
            // For example, 20 bills gives "8"; with 12 or fewer bills the count is zero or
            // negative.
            showMoreTitleFormatArguments.value = arrayOf("${it.size - MAX_COLLAPSED_BILLS_ITEMS_COUNT}")
        }

        // Loading ends with the first non-null history, or with any error message through the
        // second source below.
        loadingState.addSource(historyData) {
            if (historyData.value != null) {
                loadingState.value = false
            }
        }

        loadingState.addSource(errorMessageLiveData) {
            loadingState.value = false
        }

        // This runs after every history update, so it can replace the colour set by
        // onChartDisappearAction.
        toolbarStatusLiveData.addSource(historyData) {
            // Plain white toolbar only when there are at least two bills, otherwise show the separator
            toolbarStatusLiveData.value = if (!it.isNullOrEmpty() &&
                it.size >= 2) MVA10ToolbarColor.WHITE
            else MVA10ToolbarColor.WHITE_WITH_SEPARATOR
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the repository's jobs once this view model is cleared.
        billingRepository.cancelJobs()
    }
}
