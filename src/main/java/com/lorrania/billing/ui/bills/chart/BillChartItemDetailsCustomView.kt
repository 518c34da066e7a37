/*
 * Shows the details of one bill chart item in this vertical LinearLayout: a formatted amount, a
 * period label and a see-bill action. Callers fill it with setAmount and setPeriod and wire the
 * action with setActionOnClickListener. revealView, startRevealAnimation and startHideAnimation
 * fade all three child views together, changing only alpha, so hidden views keep their space in
 * the layout.
 */
package com.lorrania.billing.ui.bills.chart

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrania.billing.R
import com.lorrania.foundation.localization.VFGContentManager
import com.lorrania.foundation.ui.currencytextview.CurrencySymbolPosition
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView
import com.lorrania.foundation.ui.currencytextview.CurrencyValueSplitter

internal class BillChartItemDetailsCustomView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    // The action label is set once here from the content manager; no later call in this class sets
    // it again.
    init {
        inflate(context, R.layout.layout_bill_chart_item_details, this)
        orientation = VERTICAL
        findViewById<TextView>(R.id.tv_chart_action).text =
            VFGContentManager.getValue(R.string.billing_chart_see_bill)
    }

    // Symbol position, splitter and colour are applied before setAmountText so the amount is
    // formatted with them; the last step looks the same view up as a plain TextView and assigns it
    // the String form of its own text.
    fun setAmount(
        value: Float,
        currency: String,
        currencySymbolPosition: CurrencySymbolPosition,
        currencyValueSplitter: CurrencyValueSplitter,
    ) {
        findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).setCurrencySymbolPosition(currencySymbolPosition)
        findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).setCurrencyValueSplitter(currencyValueSplitter)
        findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).setCurrencyValueColor(R.color.bill_chart_amount_text_color)
        findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).setAmountText(value, currency)
        findViewById<TextView>(R.id.tv_chart_amount).text =
            findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).text.toString()
    }

    fun setPeriod(period: String) {
        findViewById<TextView>(R.id.tv_chart_period).text = period
    }

    // Passing null clears any earlier listener on the action label.
    fun setActionOnClickListener(listener: OnClickListener?) {
        findViewById<TextView>(R.id.tv_chart_action).setOnClickListener(listener)
    }

    // Makes all three views fully opaque at once, with no fade.
    fun revealView() {
        findViewById<TextView>(R.id.tv_chart_action).alpha = 1f
        findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).alpha = 1f
        findViewById<TextView>(R.id.tv_chart_period).alpha = 1f
    }

    // Alpha is set to 0 first so the views stay hidden during the 50 ms start delay; the animator
    // then fades all three from 0 to 1 over 200 ms, so they are fully shown about 250 ms after the
    // call.
    fun startRevealAnimation() {
        findViewById<TextView>(R.id.tv_chart_action).alpha = 0f
        findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).alpha = 0f
        findViewById<TextView>(R.id.tv_chart_period).alpha = 0f
        val animation =
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    findViewById<TextView>(R.id.tv_chart_action).alpha = it.animatedValue as Float
                    findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).alpha = it.animatedValue as Float
                    findViewById<TextView>(R.id.tv_chart_period).alpha = it.animatedValue as Float
                }
                duration = 200L
                startDelay = 50L
            }
        animation.start()
    }

    // Starts from full opacity and fades all three to 0 over 200 ms with no delay; the views stay
    // laid out, and the action label keeps its click listener while invisible.
    fun startHideAnimation() {
        findViewById<TextView>(R.id.tv_chart_action).alpha = 1f
        findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).alpha = 1f
        findViewById<TextView>(R.id.tv_chart_period).alpha = 1f
        val animation =
            ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener {
                    findViewById<TextView>(R.id.tv_chart_action).alpha = it.animatedValue as Float
                    findViewById<CurrencyTextCustomView>(R.id.tv_chart_amount).alpha = it.animatedValue as Float
                    findViewById<TextView>(R.id.tv_chart_period).alpha = it.animatedValue as Float
                }
                duration = 200L
            }
        animation.start()
    }
}
