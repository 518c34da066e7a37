package com.lorrania.billing.ui.bills.widgets.billbreakdown

/**
 * How a bill's breakdown shows its services: a row of icons, or one row per service with icon,
 * text and arrow.
 */
enum class BillBreakdownItemLayout {
    ICONS,
    ICON_TEXT_ARROW
}
