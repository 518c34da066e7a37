package com.lorrania.billing.ui.bills.chart

private const val MARGIN_DEFAULT_VALUE = 0

private const val BAR_HEIGHT = -10

/**
 * Bundle keys used when saving and restoring the chart state.
 */
private const val KEY_SUPER_STATE = "superState"

private const val KEY_SELECTED_ITEM = "selectedItem"

private const val KEY_SCROLL_POSITION = "scrollPosition"
