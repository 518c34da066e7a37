/*
 * Holds the billing module's settings as process-wide mutable state in a singleton, filled in one
 * step by a builder. Callers chain Builder setters, then call build(), which copies every
 * collected value into the singleton's fields and applies defaults for an unset layout, symbol
 * position or error handler. Other billing code reads the internal fields afterwards. The
 * repository and error handler getters throw until build() has run. resetConfig() clears part of
 * that state again, so a later read of billingRepo or errorHandler fails until the next build().
 */
package com.lorrania.billing.config

import com.lorrania.billing.repositories.BillingErrorHandlerImpl
import com.lorrania.billing.repositories.BillingRepo
import com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout
import com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent
import com.lorrania.foundation.ui.currencytextview.CurrencySymbolPosition
import com.lorrania.foundation.ui.currencytextview.CurrencyValueSplitter
import java.util.Date

/**
 * Message of the IllegalStateException raised by checkNotNull when the repository or error handler
 * is read before build() has stored it.
 */
const val INIT_VALIDATION_MSG = "Billing should be initialized"

object BillingConfig {
    private const val MAX_CHART_COUNT_DEFAULT_VALUE = 24
    private const val MIN_CHART_COUNT_DEFAULT_VALUE = 12

    /**
     * Stays null until build() runs, and again after resetConfig(); outside code reaches it only
     * through the checked billingRepo getter.
     */
    private var billingRepoInstance: BillingRepo? = null
    private var errorHandlerInstance: BillingErrorHandler? = null
    /**
     * build() replaces this with the builder's own set, not a copy, so that builder keeps a live
     * reference to the stored items.
     */
    internal var billExtraItem: Set<BillExtraItemContent>? = null
    internal var previousBillExtraItem: Set<BillExtraItemContent>? = null

    internal var billBreakdownItemContent: BillExtraItemContent? = null
    internal var previousBillBreakdownItemContent: BillExtraItemContent? = null

    internal var billingNavigationId: Int = 0
    internal var payNowAction: ((String) -> Unit)? = null

    /** Currency formatting */
    internal var currencySymbolPosition = CurrencySymbolPosition.PREFIX
    /**
     * Unlike the other formatting fields, build() overwrites this only when the builder had a
     * splitter set, so a value from an earlier build carries over.
     */
    internal var currencyValueSplitter = CurrencyValueSplitter.NONE

    internal var billBreakdownItemLayout = BillBreakdownItemLayout.ICONS
    internal var previousBillBreakdownItemLayout = BillBreakdownItemLayout.ICONS

    /** Minimum and maximum number of entries shown in the billing chart. */
    internal var minChartCount: Int = MIN_CHART_COUNT_DEFAULT_VALUE
    internal var maxChartCount: Int = MAX_CHART_COUNT_DEFAULT_VALUE

    /** Function used to format the chart period labels. */
    internal var chartPeriodDateFormatter: ((Date) -> String)? = null

    /**
     * Throws IllegalStateException with INIT_VALIDATION_MSG when read before build() or after
     * resetConfig(); no fallback instance is created here.
     */
    val billingRepo: BillingRepo
        get() = checkNotNull(billingRepoInstance) { INIT_VALIDATION_MSG }

    val errorHandler: BillingErrorHandler
        get() = checkNotNull(errorHandlerInstance) { INIT_VALIDATION_MSG }

    internal var onError: ((Throwable) -> String)? = null

    /**
     * Restores only the repository, error handler, the two callbacks, the current extra items, the
     * formatter and the three formatting enums. The previous-bill fields, breakdown content,
     * navigation id and chart counts keep their last built values.
     */
    internal fun resetConfig() {
        billingRepoInstance = null
        errorHandlerInstance = null
        onError = null
        payNowAction = null
        billExtraItem = null
        chartPeriodDateFormatter = null
        billBreakdownItemLayout = BillBreakdownItemLayout.ICONS
        currencySymbolPosition = CurrencySymbolPosition.PREFIX
        currencyValueSplitter = CurrencyValueSplitter.NONE
    }


    /**
     * Collects settings in its own fields and has no effect on BillingConfig until build(). Each
     * setter returns the same builder, so calls chain and a later call to the same setter wins.
     */
    class Builder {
        private var billingRepo: BillingRepo? = null
        private var onError: ((Throwable) -> String)? = null
        private var errorHandler: BillingErrorHandler? = null
        private var billingNavigationId: Int = 0
        private var payNowAction: ((String) -> Unit)? = null
        private var currencySymbolPosition: CurrencySymbolPosition? = null
        private var currencyValueSplitter: CurrencyValueSplitter? = null
        /**
         * Starts empty on each Builder. extraItem() leaves at most one entry, while the internal
         * add methods accumulate entries, with duplicates collapsed by set equality.
         */
        private var billExtraItem: MutableSet<BillExtraItemContent> = mutableSetOf()
        private var previousBillExtraItem: MutableSet<BillExtraItemContent> = mutableSetOf()

        private var billBreakdownItemLayout: BillBreakdownItemLayout? = null
        private var billBreakdownItemContent: BillExtraItemContent? = null

        private var previousBillBreakdownItemLayout: BillBreakdownItemLayout? = null
        private var previousBillBreakdownItemContent: BillExtraItemContent? = null

        /** Minimum and maximum number of entries shown in the billing chart. */
        private var minChartCount: Int = MIN_CHART_COUNT_DEFAULT_VALUE
        private var maxChartCount: Int = MAX_CHART_COUNT_DEFAULT_VALUE

        /** Function used to format the chart period labels. */
        private var chartPeriodDateFormatter: ((Date) -> String)? = null

        /**
         * Read only by build(), where it throws if billingRepo(...) was never called.
         */
        private val billingRepoObj
            get() = checkNotNull(billingRepo) { INIT_VALIDATION_MSG }

        fun setBillingNavigationId(billingNavigationId: Int): Builder {
            this.billingNavigationId = billingNavigationId
            return this
        }

        fun billingRepo(billingRepo: BillingRepo) = apply {
            this.billingRepo = billingRepo
        }

        fun onError(onError: ((Throwable) -> String)): Builder {
            this.onError = onError
            return this
        }

        fun setErrorHandler(errorHandler: BillingErrorHandler): Builder {
            this.errorHandler = errorHandler
            return this
        }

        fun setPayNowAction(payNowAction: ((String) -> Unit)): Builder {
            this.payNowAction = payNowAction
            return this
        }

        fun currencySymbolPosition(currencySymbolPosition: CurrencySymbolPosition): Builder {
            this.currencySymbolPosition = currencySymbolPosition
            return this
        }

        fun currencyValueSplitter(currencyValueSplitter: CurrencyValueSplitter): Builder {
            this.currencyValueSplitter = currencyValueSplitter
            return this
        }

        internal fun addBillExtraItem(billExtraItemContent: BillExtraItemContent): Builder {
            this.billExtraItem.add(billExtraItemContent)
            return this
        }

        internal fun addPreviousBillExtraItem(billExtraItemContent: BillExtraItemContent): Builder {
            this.previousBillExtraItem.add(billExtraItemContent)
            return this
        }

        /**
         * Clears earlier entries first, so calling extraItem(a) then extraItem(b) leaves only b in
         * the set.
         */
        fun extraItem(secondItem: BillExtraItemContent): Builder {
            this.billExtraItem.clear()
            addBillExtraItem(secondItem)
            return this
        }

        fun previousExtraItem(secondItem: BillExtraItemContent): Builder {
            this.previousBillExtraItem.clear()
            addPreviousBillExtraItem(secondItem)
            return this
        }

        fun billingBreakdown(
            billBreakdownItemLayout: BillBreakdownItemLayout,
            billBreakdownItemContent: BillExtraItemContent? = null
        ) = apply {
            this.billBreakdownItemLayout = billBreakdownItemLayout
            this.billBreakdownItemContent = billBreakdownItemContent
        }

        fun previousBillingBreakdown(
            billBreakdownItemLayout: BillBreakdownItemLayout,
            billBreakdownItemContent: BillExtraItemContent? = null
        ) = apply {
            this.previousBillBreakdownItemLayout = billBreakdownItemLayout
            this.previousBillBreakdownItemContent = billBreakdownItemContent
        }

        /**
         * The value is stored as given and copied unchanged by build(); it stays at 12 when this
         * setter is never called.
         */
        fun setMinMonthsCount(minChartCount: Int): Builder {
            this.minChartCount = minChartCount
            return this
        }

        fun setMaxMonthsCount(maxChartCount: Int): Builder {
            this.maxChartCount = maxChartCount
            return this
        }

        fun chartPeriodDateFormatter(formatter: (Date) -> String): Builder {
            this.chartPeriodDateFormatter = formatter
            return this
        }

        /**
         * Returns the BillingConfig object itself rather than a new instance, so a second build()
         * overwrites the settings of the first.
         */
        fun build(): BillingConfig {
            // Read first so that a missing repository throws before any field is assigned, leaving
            // BillingConfig exactly as it was.
            BillingConfig.billingRepoInstance = billingRepoObj
            BillingConfig.onError = onError
            BillingConfig.billingNavigationId = billingNavigationId
            // Without an explicit handler, each build() creates a new BillingErrorHandlerImpl, so
            // errorHandler does not throw after a successful build.
            BillingConfig.errorHandlerInstance = errorHandler ?: BillingErrorHandlerImpl()
            BillingConfig.payNowAction = payNowAction
            BillingConfig.currencySymbolPosition = currencySymbolPosition ?: CurrencySymbolPosition.PREFIX
            currencyValueSplitter?.let {
                BillingConfig.currencyValueSplitter = it
            }
            BillingConfig.billExtraItem = billExtraItem
            BillingConfig.billBreakdownItemLayout = billBreakdownItemLayout ?: BillBreakdownItemLayout.ICONS
            BillingConfig.billBreakdownItemContent = billBreakdownItemContent

            BillingConfig.previousBillExtraItem = previousBillExtraItem
            BillingConfig.previousBillBreakdownItemLayout =
                previousBillBreakdownItemLayout ?: BillBreakdownItemLayout.ICONS
            BillingConfig.previousBillBreakdownItemContent = previousBillBreakdownItemContent
            // Example: with neither count setter called, the chart receives 12 and 24; calling
            // only setMaxMonthsCount(36) gives 12 and 36.
            BillingConfig.minChartCount = minChartCount
            BillingConfig.maxChartCount = maxChartCount
            BillingConfig.chartPeriodDateFormatter = chartPeriodDateFormatter
            return BillingConfig
        }
    }
}
