/*
 * Builds the spannable text for CurrencyTextCustomView from an amount, a unit, a number pattern, a
 * symbol position, a splitter and two pixel sizes, and picks the text colour. Setters only store
 * state, and text re-formats the amount with the current locale on every read. Colour changes are
 * pushed through onTextColorUpdated, which must be assigned before setAmountText or setTextColor
 * is called.
 */
package com.lorrania.foundation.ui.currencytextview

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.ColorRes
import com.lorrania.foundation.R
import com.lorrania.foundation.localization.LocaleManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class CurrencyTextCustomViewModel {

    private var textColor: Int? = null

    private var amount: Float = 0f
    private var amountText: String? = null

    private var currencyText: String? = null

    private var amountTextSize: Int? = 0
    private var currencyTextSize: Int? = 0


    private var currencySymbolPosition: CurrencySymbolPosition = CurrencySymbolPosition.PREFIX
    private var currencyValueSplitter: CurrencyValueSplitter = CurrencyValueSplitter.NONE

    private var format: String = "##0.00"

    /**
     * Example: amount 12.5, pattern "##0.00", unit "€", PREFIX and SPACE, in a locale using '.',
     * gives "€ 12.50"; the unit span covers index 0 to 1 and the amount span 1 to 7, space
     * included. A null leading piece yields an empty string, which in PREFIX lasts until
     * setAmountText supplies a unit.
     */
    val text: SpannableString
        get() {
            val symbols = DecimalFormatSymbols(LocaleManager.locale)
            amountText = DecimalFormat(format, symbols).format(amount)

            return when (currencySymbolPosition) {
                CurrencySymbolPosition.PREFIX -> getText(currencyText, amountText, currencyTextSize, amountTextSize)
                CurrencySymbolPosition.SUFFIX -> getText(amountText, currencyText, amountTextSize, currencyTextSize)
            } ?: SpannableString("")
        }

    lateinit var onTextColorUpdated: (color: Int) -> Unit
    private var defaultTextColor: Int = R.color.textDefaultColor

    /**
     * The second span starts right after startText, so the splitter takes the end piece's size; a
     * null end piece adds nothing, and a null size becomes 0.
     */
    private fun getText(startText: String?, endText: String?, startTextSize: Int?, endTextSize: Int?): SpannableString? {
        if (startText != null) {
            val splitter = when (currencyValueSplitter) {
                CurrencyValueSplitter.SPACE -> " "
                else -> ""
            }

            val formattedText = SpannableString(startText + splitter + (endText ?: ""))
            formattedText.setSpan(AbsoluteSizeSpan(startTextSize ?: 0), 0, startText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            formattedText.setSpan(AbsoluteSizeSpan(endTextSize ?: 0), startText.length, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return formattedText
        } else {
            return null
        }
    }

    fun setDecimalFormat(format: String) {
        this.format = format
    }

    fun setAmountText(amount: Float, currencyText: String) {
        this.updateTextColor(amount)
        this.amount = amount
        this.currencyText = currencyText
    }


    /**
     * An explicit colour from setTextColor always wins and stays in effect once set. Otherwise
     * negative amounts use tabItemIndicatorColor, and zero or positive ones the default colour.
     */
    fun updateTextColor(amount: Float) {
        textColor?.let {
            onTextColorUpdated(it)
            return
        }
        defaultTextColor = when {
            amount < 0 -> R.color.tabItemIndicatorColor
            else -> R.color.textDefaultColor
        }

        onTextColorUpdated(defaultTextColor)
    }

    fun setCurrencyValueSplitter(splitter: CurrencyValueSplitter) {
        currencyValueSplitter = splitter
    }

    fun setCurrencySymbolPosition(currencySymbolPosition: CurrencySymbolPosition) {
        this.currencySymbolPosition = currencySymbolPosition
    }

    fun setAmountTextSize(amountTextSize: Int) {
        this.amountTextSize = amountTextSize
    }

    fun setCurrencyTextSize(currencyTextSize: Int) {
        this.currencyTextSize = currencyTextSize
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        textColor = colorRes
        onTextColorUpdated(colorRes)
    }

}
