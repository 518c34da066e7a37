package com.lorrania.foundation.ui.currencytextview

/** Where the currency symbol stands; the ordinals match the chart_currencySymbolPosition attr. */
enum class CurrencySymbolPosition {
    PREFIX,
    SUFFIX
}

/** What stands between the amount and the symbol; the ordinals match the attr values. */
enum class CurrencyValueSplitter {
    NONE,
    SPACE
}
