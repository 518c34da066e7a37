/*
 * Holds the settings for one chart column: the texts and amount shown, the view ids that
 * BillChartAddViewHelper assigns to the bar, month label and details views, and the flags that
 * choose drawables and clickability.
 */
package com.lorrania.billing.ui.bills.chart

import android.view.View
import androidx.annotation.IdRes

/**
 * Each instance gets fresh view ids from generateViewId, while copy() keeps the existing ids
 * unless they are given. yearTvId has no default, so callers must pass it, even as null.
 */
internal data class BillChartItemConfig(
    val billId:String,
    val monthText: String,
    val billAmountValue: Float,
    val billAmountUnit: String,
    val billPeriod: String,
    @IdRes val barImgId: Int = View.generateViewId(),
    @IdRes val monthTvId: Int = View.generateViewId(),
    @IdRes val detailsLayoutId: Int = View.generateViewId(),
    @IdRes val yearTvId: Int?,
    val yearText: String,
    val isNegative: Boolean,
    val isEnabled: Boolean = true,
    val isPlaceholder: Boolean = false
)
