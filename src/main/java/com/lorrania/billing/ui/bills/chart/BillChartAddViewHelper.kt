/*
 * Builds the views of a bill chart and adds each one straight into the MotionLayout given at
 * construction, using ids passed in by the caller or read from a BillChartItemConfig. Each add
 * method makes a new view, styles it from resources, attaches a click listener where needed and
 * calls addView. None of them sets layout params or constraints, so where a view sits depends on
 * the MotionLayout's constraint data for these ids.
 */
package com.lorrania.billing.ui.bills.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lorrania.billing.R
import com.lorrania.foundation.ui.currencytextview.CurrencySymbolPosition
import com.lorrania.foundation.ui.currencytextview.CurrencyValueSplitter

@SuppressLint("RestrictedApi")
internal class BillChartAddViewHelper(private val context: Context, private val motionLayout: MotionLayout) {

    /**
     * The separator is a plain View whose only styling is its background colour, taken from the
     * bill_chart_separator_color resource.
     */
    fun addMainSeparator(@IdRes mainSeparatorId: Int) {
        val mainSeparatorV = View(context).apply { id = mainSeparatorId }
        mainSeparatorV.setBackgroundColor(ContextCompat.getColor(context, R.color.bill_chart_separator_color))
        motionLayout.addView(mainSeparatorV)
    }

    /**
     * This view has no background or content, so it draws nothing itself and only adds its id to
     * the layout.
     */
    fun addBarBaseLine(@IdRes barBaseLineId: Int) {
        val barBaseLineV = View(context).apply { id = barBaseLineId }
        motionLayout.addView(barBaseLineV)
    }

    fun addEndBaseLine(@IdRes guidelineId: Int) {
        val guidelineV = View(context).apply { id = guidelineId }
        motionLayout.addView(guidelineV)
    }

    fun addBarImageView(
        item: BillChartItemConfig,
        @Dimension barPadding: Int,
        barClickListener: View.OnClickListener
    ) {
        // The view's id comes from item.barImgId, so it must match the id used by the item's
        // constraints.
        val barIv = ImageFilterCustomView(context).apply { id = item.barImgId }

        // Placeholder bars get no click listener, so tapping them does nothing.
        if (!item.isPlaceholder)
            barIv.setOnClickListener(barClickListener)

        // Each branch passes three drawables in the order initial, focused, unfocused. Enabled and
        // disabled items differ only in their negative and normal sets; the zero set is the same
        // in both.
        if (item.isEnabled) {
            when {
                // isNegative is checked before the zero test, so a negative item whose value is 0f
                // still gets the negative drawables.
                item.isNegative -> {
                    barIv.setDrawableLayer(
                        R.drawable.img_chart_bar_negative_initial_enabled,
                        R.drawable.img_chart_bar_negative_focused_enabled,
                        R.drawable.img_chart_bar_negative_unfocused_enabled
                    )
                }
                // This is an exact float comparison: 0.001f fails it and falls through to the
                // normal drawables.
                item.billAmountValue == 0f -> {
                    barIv.setDrawableLayer(
                        R.drawable.img_chart_bar_zero_initial,
                        R.drawable.img_chart_bar_zero_focused,
                        R.drawable.img_chart_bar_zero_unfocused
                    )
                }
                else -> {
                    barIv.setDrawableLayer(
                        R.drawable.img_chart_bar_normal_initial_enabled,
                        R.drawable.img_chart_bar_normal_focused_enabled,
                        R.drawable.img_chart_bar_normal_unfocused_enabled
                    )
                }
            }
        } else {
            when {
                item.isNegative -> {
                    barIv.setDrawableLayer(
                        R.drawable.img_chart_bar_negative_initial_disabled,
                        R.drawable.img_chart_bar_negative_focused_disabled,
                        R.drawable.img_chart_bar_negative_unfocused_disabled
                    )
                }
                item.billAmountValue == 0f -> {
                    barIv.setDrawableLayer(
                        R.drawable.img_chart_bar_zero_initial,
                        R.drawable.img_chart_bar_zero_focused,
                        R.drawable.img_chart_bar_zero_unfocused
                    )
                }
                else -> {
                    barIv.setDrawableLayer(
                        R.drawable.img_chart_bar_normal_initial_disabled,
                        R.drawable.img_chart_bar_normal_focused_disabled,
                        R.drawable.img_chart_bar_normal_unfocused_disabled
                    )
                }
            }
        }

        // Only the start and end padding are replaced, and they are set relative so right-to-left
        // layouts get the same inset; the top and bottom padding stay as they were.
        barIv.setPaddingRelative(barPadding, barIv.paddingTop, barPadding, barIv.paddingBottom)
        motionLayout.addView(barIv)
    }

    fun addMonthTextView(
        item: BillChartItemConfig,
        isLastItem: Boolean,
        barClickListener: View.OnClickListener
    ) {

        val monthTv = TextView(context).apply {
            id = item.monthTvId
            text = item.monthText
            // getDimension already returns pixels, so the unit is PX; SP would scale the size a
            // second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.billing_chart_month_text_size)
            )
        }

        if (!item.isPlaceholder)
            monthTv.setOnClickListener(barClickListener)

        //Default text style
        monthTv.typeface = ResourcesCompat.getFont(context, R.font.vodafone_rg)
        // The unselected colour is only the starting look.
        monthTv.setTextColor(ContextCompat.getColor(context, R.color.bill_chart_month_unselected_text_color))
        motionLayout.addView(monthTv)
    }

    fun addDetailsLayout(
        item: BillChartItemConfig,
        currencySymbolPosition: CurrencySymbolPosition,
        currencyValueSplitter: CurrencyValueSplitter,
        detailsClickListener: View.OnClickListener
    ) {
        // Unlike the bar and the month label, the details view gets its click listener even when
        // the item is a placeholder.
        val detailsL = BillChartItemDetailsCustomView(context).apply {
            id = item.detailsLayoutId
            setAmount(
                item.billAmountValue,
                item.billAmountUnit,
                currencySymbolPosition,
                currencyValueSplitter
            )
            setPeriod(item.billPeriod)
            setActionOnClickListener(detailsClickListener)
        }
        motionLayout.addView(detailsL)
    }

    fun addYearLayout(@IdRes year_tv_id: Int, yearText: String) {
        val yearTv = VerticalTextCustomView(context).apply {
            id = year_tv_id
            text = yearText
            // As with the month label, the size is read in pixels and applied as PX.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.billing_chart_year_text_size)
            )
            setTextColor(ContextCompat.getColor(context, R.color.bill_chart_year_text_color))
            typeface = ResourcesCompat.getFont(context, R.font.vodafone_rg)
        }

        motionLayout.addView(yearTv)
    }
}
