/*
 * Shows an amount and a currency unit as one string with separate text sizes, leaving formatting
 * and colour choice to CurrencyTextCustomViewModel. Sizes come from XML attributes, and the
 * model's colour callback is wired to setTextColor. Each setter that changes content copies the
 * model's freshly built text back into the view.
 */
package com.lorrania.foundation.ui.currencytextview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lorrania.foundation.R

class CurrencyTextCustomView(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var amountTextSize: Float = 0f
    private var currencyTextSize: Float = 0f

    private val currencyTextCustomViewModel: CurrencyTextCustomViewModel by lazy { CurrencyTextCustomViewModel() }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CurrencyTextCustomView).apply {
            amountTextSize = getDimension(R.styleable.CurrencyTextCustomView_amountTextSize, 0f)
            // The unit size falls back to the amount size when the attribute is absent; both are
            // pixel values from getDimension.
            currencyTextSize = getDimension(R.styleable.CurrencyTextCustomView_unitTextSize, amountTextSize)
            recycle()
        }
        // Assigned before any model call that can report a colour, because the callback is
        // lateinit there.
        currencyTextCustomViewModel.onTextColorUpdated = {
            setTextColor(ContextCompat.getColor(context, it))
        }

        // Truncated to whole pixels, the unit AbsoluteSizeSpan uses.
        currencyTextCustomViewModel.setAmountTextSize(amountTextSize.toInt())
        currencyTextCustomViewModel.setCurrencyTextSize(currencyTextSize.toInt())
        // No currency unit is set yet, so with the default prefix position the text starts out
        // empty.
        text = currencyTextCustomViewModel.text
    }

    /**
     * @param format e.g "##0.00"  "##0"  "0.00#"
     * Default format is "##0.00"
     */
    fun setDecimalFormat(format: String) {
        currencyTextCustomViewModel.setDecimalFormat(format)
        text = currencyTextCustomViewModel.text
    }

    fun setAmountText(amount: Float, unit: String) {
        currencyTextCustomViewModel.setAmountText(amount, unit)
        text = currencyTextCustomViewModel.text
    }


    fun setCurrencySymbolPosition(currencySymbolPosition: CurrencySymbolPosition) {
        currencyTextCustomViewModel.setCurrencySymbolPosition(currencySymbolPosition)
        text = currencyTextCustomViewModel.text
    }

    fun setCurrencyValueSplitter(splitter: CurrencyValueSplitter) {
        currencyTextCustomViewModel.setCurrencyValueSplitter(splitter)
        text = currencyTextCustomViewModel.text
    }

    fun setCurrencyValueColor(@ColorRes color: Int) {
        // Goes through the colour callback only; the text needs no rebuild.
        currencyTextCustomViewModel.setTextColor(color)
    }
}
