package com.lorrania.billing.ui.bills.chart

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lorrania.billing.R
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.databinding.LayoutBillChartBinding
import com.lorrania.foundation.ui.currencytextview.CurrencySymbolPosition
import com.lorrania.foundation.ui.currencytextview.CurrencyValueSplitter
import java.util.Date

private const val MARGIN_DEFAULT_VALUE = 0

private const val BAR_HEIGHT = -10

/**
 * Bundle keys used when saving and restoring the chart state.
 */
private const val KEY_SUPER_STATE = "superState"

private const val KEY_SELECTED_ITEM = "selectedItem"

private const val KEY_SCROLL_POSITION = "scrollPosition"

/**
 *
 * BillChart - A custom view that will help display a chart of bills using a horizontal scroll bar
 *
 * Host app can use this class by calling setChartData() and passing a list of bills that it wants to display
 *
 */
class BillChart(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    /**
     * The ids are lazy, so the same ids are reused for the separator lines across every
     * setChartData call.
     */
    private val separatorId: Int by lazy { View.generateViewId() }
    private val barBaseLine: Int by lazy { View.generateViewId() }
    private val endBaseLine: Int by lazy { View.generateViewId() }
    private val barMaxHeight: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_76dp) }
    private val barMinHeight: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_5dp) }
    private val barNegativeHeight: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_24dp) }
    private val barWidth: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_20dp) }
    private val barPadding: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_6dp) }
    private val itemMarginEnd: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_21dp) }

    // MotionLayout and its Constraints
    private lateinit var motionLayout: MotionLayout
    private lateinit var startConstraint: ConstraintSet
    private lateinit var endConstraint: ConstraintSet

    // Using config list to set a view, simply by using the bill list
    private lateinit var itemConfigList: List<BillChartItemConfig>

    // Index of selected bar that shows details
    private var selectedItem: Int? = null
    // Scroll position restored in onRestoreInstanceState
    private var savedScrollPosition: Int? = null

    // A functional variable that accepts bill id as a parameter,
    // it triggers the function call of details click listener
    private var detailsAction: ((String) -> Unit)? = null

    private var barClickCallBack: ((String, Boolean) -> Unit)? = null

    /**
     * The bar image and the month text share this listener, so clicking either one selects the
     * item.
     */
    private val barClickListener = OnClickListener { view ->
        setSelectedBarPosition(
            itemConfigList.indexOfFirst { config ->
                config.barImgId == view.id || config.monthTvId == view.id
            }
        )
    }

    private val detailsClickListener = OnClickListener { view ->
        detailsAction?.let {
            // Details clicks come from a child view, so the item is found through the parent's id.
            // A parent with no matching item is ignored.
            val pos = itemConfigList.indexOfFirst { config ->
                config.detailsLayoutId == (view.parent as? ViewGroup)?.id
            }
            if (pos != -1) {
                it.invoke(itemConfigList[pos].billId)
            }
        }
    }

    // This an override for view save logic (mainly used on data/view recreation)
    override fun onSaveInstanceState(): Parcelable? {
        // The parent's state is nested in the Bundle. selectedItem is written only when set, so a
        // missing key means no selection.
        return Bundle().apply {
            putParcelable("superState", super.onSaveInstanceState())
            putInt("scrollPosition", this@BillChart.scrollX)
            selectedItem?.let { putInt("selectedItem", it) }
        }
    }

    // This an override for view restore logic (mainly used on data/view recreation)
    override fun onRestoreInstanceState(state: Parcelable?) {
        var viewState = state
        if (viewState is Bundle) {
            val bundle = viewState
            viewState = bundle.getParcelable("superState")
            savedScrollPosition = bundle.getInt("scrollPosition")
            // -1 is the "no selection" marker and matches the key being absent.
            selectedItem = bundle.getInt("selectedItem", -1).let {
                if (it == -1) null else it
            }
        }
        // The parent receives its own unwrapped state, not the Bundle.
        super.onRestoreInstanceState(viewState)
    }

    private val currencySymbolPosition: CurrencySymbolPosition
    private val currencyValueSplitter: CurrencyValueSplitter
    private val billChartViewModel: BillChartViewModel
    private lateinit var billChartAddViewHelper : BillChartAddViewHelper

    init {
        // Read attributes
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.BillChart)
        val maxBarCount = attributes.getInt(
            R.styleable.BillChart_chart_maxBarCount,
            BillingConfig.maxChartCount
        )
        val minBarCount = attributes.getInt(
            R.styleable.BillChart_chart_minBarCount,
            BillingConfig.minChartCount
        )

        val currencySymbolPositionIndex = attributes.getInt(
            R.styleable.BillChart_chart_currencySymbolPosition,
            BillingConfig.currencySymbolPosition.ordinal
        )
        // An unknown ordinal falls back to the BillingConfig position.
        currencySymbolPosition = if (currencySymbolPositionIndex == CurrencySymbolPosition.PREFIX.ordinal) {
            CurrencySymbolPosition.PREFIX
        } else if (currencySymbolPositionIndex == CurrencySymbolPosition.SUFFIX.ordinal) {
            CurrencySymbolPosition.SUFFIX
        } else {
            BillingConfig.currencySymbolPosition
        }

        val currencyValueSplitterIndex = attributes.getInt(
            R.styleable.BillChart_chart_currencyValueSplitter,
            0
        )
        // The default is 0, so a missing attribute gives NONE. BillingConfig is used only for
        // values other than 0 and 1.
        currencyValueSplitter = when (currencyValueSplitterIndex) {
            1 -> CurrencyValueSplitter.SPACE
            0 -> CurrencyValueSplitter.NONE
            else -> BillingConfig.currencyValueSplitter
        }

        // Recycling happens after all attributes are read, since the typed array cannot be used
        // afterwards.
        attributes.recycle()

        // Init view model
        billChartViewModel = BillChartViewModel(
            minBarCount = minBarCount,
            maxBarCount = maxBarCount
        )

        // Inflate view with viewModel
        val binding =
            LayoutBillChartBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = billChartViewModel

        // Disable OverScroll effect
        this.overScrollMode = View.OVER_SCROLL_NEVER

        // Hide horizontal scroll bar
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Initializing MotionLayout once the view is attached to the window
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initMotionLayout()
    }

    /**
     * Setter function to pass as a formatter/transformation function to format the semantic of the date in bar chart period
     *
     * @param formatter: Date -> String
     */
    fun setPeriodDateFormatter(formatter: ((Date) -> String)?) {
        billChartViewModel.setPeriodDateFormatter(formatter)
    }

    /**
     * Set the ChartData list
     *
     * @param billChartItemList
     */
    fun setChartData(billChartItemList: List<BillChartItem>) {
        // setChartData can run before attach, so the MotionLayout is looked up here as well.
        initMotionLayout()

        // Setup item config
        itemConfigList = billChartViewModel.getBillChartItemList(billChartItemList)
        // Initially remove any views that exist as this will create conflicting ids
        motionLayout.removeAllViews()

        // Add the separator and base lines
        addMainSeparator()
        // Add all required views
        for (index in itemConfigList.indices) {
            // Views are added before their constraints are set. An item's constraints refer only
            // to its own views, earlier items and the separator lines, which already exist by
            // then.
            addItem(index)
            // Bind the views to their default configuration
            setupItemConstrain(index)
        }

        // Clone all constraint changes from motionLayout and apply it to their details start and end constraint
        startConstraint.clone(motionLayout)
        // Start and end begin as the same snapshot of the built layout. setupBarsHeight then
        // changes only the end set, so transitionToEnd grows each bar from the height set in
        // constrainBarImageView to its computed height.
        endConstraint.clone(motionLayout)

        // Apply bar height for its initial state
        setupBarsHeight()
        // re-build scene (must be done, because after adding views, we need to set start and end states again)
        motionLayout.rebuildScene()
        // With a selection restored from saved state, the end layout is applied at once instead of
        // animated. jumpToPosition then opens the details in the layout listener.
        if (selectedItem != null) {
            endConstraint.applyTo(motionLayout)
        }

        // The listener removes itself on the first call, so it runs once per setChartData, after
        // the new views have been measured.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    selectedItem?.let { position ->
                        jumpToPosition(position)
                    } ?: motionLayout.transitionToEnd()

                    // The restored scroll is posted so it lands after this layout pass. Clearing
                    // it makes later setChartData calls scroll to the far right instead.
                    savedScrollPosition?.let { scrollPosition ->
                        post { this@BillChart.scrollTo(scrollPosition, 0) }
                        savedScrollPosition = null
                    } ?: this@BillChart.fullScroll(FOCUS_RIGHT)
                }
            }
        )
    }

    /**
     * Set bar selection by index
     */
    fun setSelectedBar(index: Int){
        // Passing the selected index again would toggle it off, so that case is ignored. The index
        // must be within itemConfigList.
        if(selectedItem == null || index != selectedItem){
            setSelectedBarPosition(index)
            // Post the scroll so it runs after the selection changes are applied
            post {
               val detailsLayout = motionLayout.findViewById<BillChartItemDetailsCustomView>(itemConfigList[index].detailsLayoutId)
               val monthTextView = motionLayout.findViewById<View>(itemConfigList[index].monthTvId)
               // This scrolls so the month's x minus the details width is at the left edge. For
               // example, a month at x 300 with 120px of details scrolls to 180. It is posted so
               // the measured width reflects the new selection.
               smoothScrollTo(
                   monthTextView.x.toInt() - (detailsLayout.measuredWidth),
                   monthTextView.y.toInt()
               )
           }
        }

    }

    /**
     * Deselecting reuses the toggle by selecting the current index again. It does nothing when no
     * bar is selected.
     */
    fun deselectBar() {
        selectedItem?.let {
            setSelectedBarPosition(it)
        }
    }

    /**
     * Internal set selected bar position
     */
    private fun setSelectedBarPosition(position: Int){
        showDetailsLayout(position)
        // showDetailsLayout runs first and toggles selectedItem, so the flag passed to the
        // callback is true only when this bar is selected after the click. Clicking the already
        // selected bar reports false. Index -1 skips the callback.
        if (barClickCallBack != null && position != -1) {
            val billId = itemConfigList[position].billId
            barClickCallBack?.invoke(
                billId,
                selectedItem?.let { position == it } == true
            )
        }
    }

    /**
     * Set details action callback
     *
     * @param action - action to be invoked when details button is clicked
     */
    fun setDetailsAction(action: ((billId: String) -> Unit)?) =
        apply {
            this.detailsAction = action
        }

    /**
     * Get selected billId
     *
     * @return the billId (NULL: if no bar selected)
     */
    fun getSelectedBillId(): String? {
        // selectedItem is an index into the current itemConfigList.
        return if (selectedItem != null)
            itemConfigList[selectedItem!!].billId
        else
            null
    }

    /**
     * Set bar click call back
     *
     * @param action - action to be invoked when any bar is clicked (billId, isSelected)
     */
    fun setBarClickCallBack(action: ((billId: String, isSelected: Boolean) -> Unit)?) =
        apply {
            this.barClickCallBack = action
        }

    /**
     * We must access views from layout @see[R.layout.layout_bill_chart] using motion layout and
     * according to their constraint related id
     */
    private fun initMotionLayout() {
        // This guard makes the call safe from both onAttachedToWindow and setChartData, whichever
        // runs first. The layout must contain R.id.layout_chart and the R.id.start and R.id.end
        // sets.
        if (!::motionLayout.isInitialized) {
            motionLayout = findViewById(R.id.layout_chart)
            startConstraint = motionLayout.getConstraintSet(R.id.start)
            endConstraint = motionLayout.getConstraintSet(R.id.end)
            setMotionTransitionListener()
            billChartAddViewHelper = BillChartAddViewHelper(context, motionLayout)
        }
    }

    private fun addMainSeparator(){
        // Add Main Separator
        billChartAddViewHelper.addMainSeparator(separatorId)

        // Add Bar Base Line
        billChartAddViewHelper.addBarBaseLine(barBaseLine)

        // Add End Base Line
        billChartAddViewHelper.addEndBaseLine(endBaseLine)
    }

    private fun addItem(position : Int){
        // Add Image View
        billChartAddViewHelper.addBarImageView(itemConfigList[position], barPadding, barClickListener)

        // Add Month TextView
        val isLastItem = position == itemConfigList.lastIndex
        billChartAddViewHelper.addMonthTextView(itemConfigList[position], isLastItem, barClickListener)

        // Add Details Layout
        billChartAddViewHelper.addDetailsLayout(itemConfigList[position], currencySymbolPosition, currencyValueSplitter, detailsClickListener)

        // Add Year Layout
        itemConfigList[position].yearTvId?.let { yearTvId ->
            billChartAddViewHelper.addYearLayout(yearTvId, itemConfigList[position].yearText)
        }
    }

    /**
     * Setting up a configuration of constrains that is related of the element position index
     * Views must be bound with the configuration as its configuration must be recognized/readily before setting up its constrainHeight
     * also during view recreation this function should be used
     */
    private fun setupItemConstrain(position: Int) {
        // Each item clones the current layout and applies it back at the end. The next item's
        // clone then includes the earlier items' constraints, which its month chain depends on.
        val constraintSet = ConstraintSet()
        constraintSet.clone(motionLayout)
        // Setup top constraint line
        if (position == 0) {
            // Only the first month anchors the separator, with a 16dp gap. All month texts share
            // the parent bottom, so any one of them gives the same top line.
            constrainMainSeparator(constraintSet, itemConfigList[0].monthTvId)
        }
        // Bar Image Constraints
        constrainBarImageView(constraintSet, position)
        // Month Text View Constraints
        constrainMonthTextView(constraintSet, position)
        // Details Layout Constraints
        constrainDetailsLayout(constraintSet, position)
        // Year Constraints
        itemConfigList[position].yearTvId?.let {
            constrainYearLayout(constraintSet, it, itemConfigList[position].monthTvId)
        }

        constraintSet.applyTo(motionLayout)
    }

    private fun constrainBarImageView(constraintSet: ConstraintSet, position: Int){
        // Negative bars hang down from the baseline's top, and the rest stand on top of it.
        if (itemConfigList[position].isNegative)
            constraintSet.connect(
                itemConfigList[position].barImgId,
                ConstraintSet.TOP,
                barBaseLine,
                ConstraintSet.TOP,
                0
            )
        else
            constraintSet.connect(
                itemConfigList[position].barImgId,
                ConstraintSet.BOTTOM,
                barBaseLine,
                ConstraintSet.TOP,
                0
            )

        constraintSet.connect(
            itemConfigList[position].barImgId,
            ConstraintSet.END,
            itemConfigList[position].monthTvId,
            ConstraintSet.END,
            0
        )
        constraintSet.connect(
            itemConfigList[position].barImgId,
            ConstraintSet.START,
            itemConfigList[position].monthTvId,
            ConstraintSet.START,
            0
        )
        // Bar Height Constraints
        constraintSet.constrainHeight(
            itemConfigList[position].barImgId,
            -10
        )

        // Bar Width Constraints
        constraintSet.constrainWidth(
            itemConfigList[position].barImgId,
            barWidth
        )
    }

    private fun constrainMonthTextView(constraintSet: ConstraintSet, position: Int){
        constraintSet.connect(
            itemConfigList[position].monthTvId,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )
        // Months form a left-to-right chain, each itemMarginEnd after the previous month's end.
        // The first month is placed that far from the parent start.
        constraintSet.connect(
            itemConfigList[position].monthTvId,
            ConstraintSet.START,
            if (position == 0) ConstraintSet.PARENT_ID else itemConfigList[position - 1].monthTvId,
            if (position == 0) ConstraintSet.START else ConstraintSet.END,
            itemMarginEnd
        )

        // endBaseLine follows the last month and ends itemMarginEnd before the parent end, which
        // sets the scrollable width.
        if (position == itemConfigList.lastIndex)
            constraintSet.connect(
                endBaseLine,
                ConstraintSet.START,
                itemConfigList[position].monthTvId,
                ConstraintSet.END,
                0
            )
    }

    private fun constrainDetailsLayout(constraintSet: ConstraintSet, position: Int){
        constraintSet.connect(
            itemConfigList[position].detailsLayoutId,
            ConstraintSet.BOTTOM,
            barBaseLine,
            ConstraintSet.TOP,
            0
        )
        // Details go right after their month and are GONE by default, so they take no width until
        // selected.
        constraintSet.connect(
            itemConfigList[position].detailsLayoutId,
            ConstraintSet.START,
            itemConfigList[position].monthTvId,
            ConstraintSet.END,
            0
        )
        constraintSet.setVisibility(
            itemConfigList[position].detailsLayoutId,
            ConstraintSet.GONE
        )
    }

    private fun constrainYearLayout(constraintSet: ConstraintSet, @IdRes yearLayoutId: Int, @IdRes horizontalEndId: Int){
        constraintSet.connect(
            yearLayoutId,
            ConstraintSet.BOTTOM,
            barBaseLine,
            ConstraintSet.TOP,
            0
        )
        // The year label ends where its month text starts.
        constraintSet.connect(
            yearLayoutId,
            ConstraintSet.END,
            horizontalEndId,
            ConstraintSet.START,
            0
        )
    }

    private fun constrainMainSeparator(constraintSet: ConstraintSet, @IdRes endId: Int){
        constraintSet.connect(separatorId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.connect(separatorId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraintSet.connect(
            separatorId,
            ConstraintSet.BOTTOM,
            endId,
            ConstraintSet.TOP,
            resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
        )
        constraintSet.constrainHeight(separatorId, resources.getDimensionPixelOffset(R.dimen.dimen_1dp))
        constraintSet.constrainWidth(separatorId, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.connect(barBaseLine, ConstraintSet.BOTTOM, separatorId, ConstraintSet.TOP, 0)
        // The baseline area is 16dp tall, or 40dp when any bar is negative, so negative bars have
        // room below the line.
        var barHeight = 0
        val hasNegative = itemConfigList.any { it.isNegative }
        if (hasNegative)
            barHeight += barNegativeHeight
        barHeight += resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
        constraintSet.constrainHeight(
            barBaseLine,
            barHeight
        )
        constraintSet.constrainWidth(barBaseLine, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.connect(
            endBaseLine,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            itemMarginEnd
        )
    }

    /**
     * This function controls the animation changes and constraint changes, that are needed in order to flip the content of view
     * using its motion layout animation, and set its end and/or start constraint in order to set needed view configuration
     */
    private fun showDetailsLayout(position: Int?) {
        position?.let { pos ->
            // This snippet of code will help us change constraint of view, order need to be the following
            // 1. Apply the current end constraint to motion layout
            // 2. Clone it as the new start constraint
            // 3. Change the end constraint, then rebuild the scene

            // 1. 2.
            endConstraint.applyTo(motionLayout)
            startConstraint.clone(motionLayout)

            // 3.
            setDetailsLayoutEndConstraint(pos)
            changeBarImages(pos)
            changeMonthTextFont(pos)
            changeYearVisibility(pos)

            motionLayout.rebuildScene()
            motionLayout.setTransition(R.id.start, R.id.end)
            motionLayout.setProgress(0f)

            // The previous details are always hidden. Reveal runs only for a different bar, so
            // clicking the selected bar just closes it.
            selectedItem?.let { currentPos ->
                // start hide animation using last selected view
                val detailView = motionLayout.findViewById<BillChartItemDetailsCustomView>(itemConfigList[currentPos].detailsLayoutId)
                detailView.startHideAnimation()
            }
            // Avoid starting a reveal animation if the selected view is the same
            // with the current one
            if (selectedItem == null || pos != selectedItem) {
                val detailView = motionLayout.findViewById<BillChartItemDetailsCustomView>(itemConfigList[pos].detailsLayoutId)
                detailView.startRevealAnimation()
            }

            // transition to the end state to trigger the animation
            motionLayout.transitionToEnd()
            // select pos, or deselect it if it was already selected
            selectedItem = if (selectedItem == null || pos != selectedItem) pos else null
        }
    }

    /**
     * This collapses the previous selection. Its details turn INVISIBLE in the end state and
     * become GONE in onTransitionCompleted, and the next month (or endBaseLine) is attached back
     * to its month text.
     */
    private fun setDetailsLayoutEndConstraint(pos: Int){
        selectedItem?.let { currentPos ->
            // hide last detail view
            endConstraint.setVisibility(
                itemConfigList[currentPos].detailsLayoutId,
                ConstraintSet.INVISIBLE
            )

            // now connect the next item (or the end base line) to the month text
            // of the last selected item
            if (currentPos == itemConfigList.lastIndex) {
                endConstraint.connect(
                    endBaseLine,
                    ConstraintSet.START,
                    itemConfigList[currentPos].monthTvId,
                    ConstraintSet.END,
                    0
                )
            } else {
                endConstraint.connect(
                    itemConfigList[currentPos + 1].monthTvId,
                    ConstraintSet.START,
                    itemConfigList[currentPos].monthTvId,
                    ConstraintSet.END,
                    itemMarginEnd
                )
            }
        }
        if (selectedItem == null || pos != selectedItem) {
            // The new details start INVISIBLE and end VISIBLE. The next month is chained after the
            // details, so the transition pushes the following items right.
            startConstraint.setVisibility(
                itemConfigList[pos].detailsLayoutId,
                ConstraintSet.INVISIBLE
            )

            endConstraint.setVisibility(
                itemConfigList[pos].detailsLayoutId,
                ConstraintSet.VISIBLE
            )

            // now connect the next item (or the end base line) to the detail view
            // of the newly selected item
            if (pos == itemConfigList.lastIndex) {
                endConstraint.connect(
                    endBaseLine,
                    ConstraintSet.START,
                    itemConfigList[pos].detailsLayoutId,
                    ConstraintSet.END,
                    0
                )
            } else {
                endConstraint.connect(
                    itemConfigList[pos + 1].monthTvId,
                    ConstraintSet.START,
                    itemConfigList[pos].detailsLayoutId,
                    ConstraintSet.END,
                    itemMarginEnd
                )
            }
        }
    }

    /**
     * With an existing selection, switching bars swaps which bar is faded. Clicking the selected
     * bar again resets every bar. The return keeps the no-selection branch from also running.
     */
    private fun changeBarImages(pos: Int){
        selectedItem?.let { currentPos ->
            if (pos != currentPos) {
                val last = motionLayout.findViewById<ImageFilterCustomView>(itemConfigList[currentPos].barImgId)
                last.crossFadeToEnd()
                val new = motionLayout.findViewById<ImageFilterCustomView>(itemConfigList[pos].barImgId)
                new.crossFadeToStart()
            } else {
                itemConfigList.forEach {
                    val view = motionLayout.findViewById<ImageFilterCustomView>(it.barImgId)
                    view.crossFadeToInitialState()
                }
            }
            return
        }
        // With no previous selection, every other bar fades to its end state and only the chosen
        // bar goes to its start state.
        itemConfigList.forEachIndexed { index, config ->
            val view = motionLayout.findViewById<ImageFilterCustomView>(config.barImgId)
            if (index != pos)
                view.crossFadeToEnd()
            else
                view.crossFadeToStart()
        }
    }

    /**
     * A year label ends where its own month text starts, and the selected item's details layout
     * sits in that gap. So the year of the item after the selection is hidden while that selection
     * is open and shown again when it is deselected.
     */
    private fun changeYearVisibility(pos: Int){
        val billAfterSelected = itemConfigList.getOrNull(pos + 1)
        billAfterSelected?.yearTvId?.let { afterSelectedYearId ->
            selectedItem?.let { selected ->
                if (pos == selected)
                    endConstraint.setVisibility(
                        afterSelectedYearId,
                        ConstraintSet.VISIBLE
                    )
                else endConstraint.setVisibility(
                    afterSelectedYearId,
                    ConstraintSet.INVISIBLE
                )
            } ?: endConstraint.setVisibility(
                afterSelectedYearId,
                ConstraintSet.INVISIBLE
            )
        }
        // When the selection moves, the year after the previous selection becomes visible again
        // because its gap closes.
        selectedItem?.let { currentPos ->
            itemConfigList.getOrNull(currentPos + 1)?.yearTvId?. let {
                endConstraint.setVisibility(
                    it,
                    ConstraintSet.VISIBLE)
            }
        }
    }

    /**
     * The previous selection is unstyled first. Reselecting the same bar leaves it unstyled, which
     * matches the toggle in showDetailsLayout.
     */
    private fun changeMonthTextFont(pos: Int){
        selectedItem?.let { currentPos ->
            setUnselectedTextStyle(currentPos)
            if (pos != currentPos)
                setSelectedTextStyle(pos)
            else setUnselectedTextStyle(pos)
        } ?: setSelectedTextStyle(pos)
    }

    /**
     * This function controls setup of height for the bars:
     * <ul>
     *   <li>First search for the greatest value that our chart can have in order to present it with the maximum allowed bar height</li>
     *   <li>Calculate the height of every bar against the scale of the current max bar height</li>
     * </ul>
     */
    private fun setupBarsHeight() {
        // This is null for an empty list. Placeholder items still take part in finding the
        // maximum.
        val maxValue = itemConfigList.maxByOrNull { it.billAmountValue }?.billAmountValue
        itemConfigList.forEachIndexed { index, config ->
            val constr = endConstraint.getConstraint(config.barImgId)
            // skipping any calculation, as this is not a valid bar
            if (config.isPlaceholder) {
                return@forEachIndexed
            }
            // If we have negative values in chart, we need to just use the static negative height
            if (config.isNegative) {
                // mHeight is written straight into the end constraint only. The start state keeps
                // the initial height, which gives the transition something to animate between.
                constr.layout.mHeight = barNegativeHeight
            } else if (config.billAmountValue == 0f) {
                constr.layout.mHeight = barMinHeight
            } else if (maxValue != null && maxValue != 0f) {
                // The height is the minimum plus a share of the maximum. For example, with
                // barMinHeight 5dp and barMaxHeight 76dp, an amount of 50 against a top amount of
                // 200 gives 5 + 19 = 24dp. The top amount gets 81dp.
                constr.layout.mHeight = barMinHeight + (
                        (itemConfigList[index].billAmountValue / maxValue * barMaxHeight)
                        ).toInt()
            }
        }
    }

    /**
     * This function moves straight to the selected position without animation in order to reveal its details
     */
    private fun jumpToPosition(pos: Int) {
        // 1. set detail view the current point of reveal
        // 2. set end constraint of selected view details layout last next sibling item to the current end constraint of the selected item
        // 3. set the focus state of every bar image according to the selected one
        // 4. hide the year of the next item
        // 5. reveal details layout
        // 6. change font month selected view
        // 7. apply end constraint changes
        // 8. clone end con to start
        // 9. set progress to zero to have it change straight way

        // 1.
        endConstraint.setVisibility(
            itemConfigList[pos].detailsLayoutId,
            ConstraintSet.VISIBLE
        )

        // 2.
        if (itemConfigList.lastIndex == pos) {
            endConstraint.connect(
                endBaseLine,
                ConstraintSet.START,
                itemConfigList[pos].detailsLayoutId,
                ConstraintSet.END,
                0
            )
        } else {
            endConstraint.connect(
                itemConfigList[pos + 1].monthTvId,
                ConstraintSet.START,
                itemConfigList[pos].detailsLayoutId,
                ConstraintSet.END,
                itemMarginEnd
            )
        }

        // 3.
        itemConfigList.forEachIndexed { index, config ->
            val view = motionLayout.findViewById<ImageFilterCustomView>(config.barImgId)
            if (index != pos)
                view.setFocusState(ImageFilterCustomView.ImageFilterFocusState.UNFOCUSED)
            else view.setFocusState(ImageFilterCustomView.ImageFilterFocusState.FOCUSED)
        }

        // 4.
        itemConfigList.getOrNull(pos + 1)?.yearTvId?.let {
            endConstraint.setVisibility(it, ConstraintSet.INVISIBLE)
        }

        // 5.
        val lastDetailView = motionLayout.findViewById<BillChartItemDetailsCustomView>(itemConfigList[pos].detailsLayoutId)
        lastDetailView.revealView()

        // 6.
        setSelectedTextStyle(pos)

        // 7.8.9. apply end constraint changes
        endConstraint.applyTo(motionLayout)
        // Start is cloned from the applied end set, so progress 0 already shows the selected
        // layout with no animation.
        startConstraint.clone(motionLayout)
        motionLayout.setTransition(R.id.start, R.id.end)
        motionLayout.setProgress(0f)
    }

    private fun setSelectedTextStyle(pos: Int){
        setTextStyle(pos, R.font.vodafone_rg_bd, R.color.bill_chart_month_selected_text_color)
    }

    private fun setUnselectedTextStyle(pos: Int){
        setTextStyle(pos, R.font.vodafone_rg, R.color.bill_chart_month_unselected_text_color)
    }

    private fun setTextStyle(pos: Int, @FontRes fontId: Int, @ColorRes fontColorId: Int){
        val view =
            motionLayout.findViewById<TextView>(itemConfigList[pos].monthTvId)

        view.typeface = ResourcesCompat.getFont(view.context, fontId)

        view.setTextColor(
            ContextCompat.getColor(view.context, fontColorId)
        )
    }

    private fun setMotionTransitionListener(){
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // no impl.
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // no impl.
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, completedId: Int) {
                // 1. set visibility gone for every details layout except the selected one (this step helps having clean state after animation used)
                // 2. apply the end constraint and clone it as start constraint
                // 3. rebuild scene
                // 4. reset the transition to its start
                // 5. check for last view selection as then we need to scroll to the end

                // 1.
                itemConfigList.forEachIndexed { index, config ->
                    if (selectedItem == null || index != selectedItem) {
                        endConstraint.setVisibility(
                            config.detailsLayoutId,
                            ConstraintSet.GONE
                        )
                    }
                }

                // 2.3.4.
                endConstraint.applyTo(this@BillChart.motionLayout)
                // Start is cloned from the applied end state and progress is reset to 0. The next
                // selection then animates from what is on screen now.
                startConstraint.clone(this@BillChart.motionLayout)
                this@BillChart.motionLayout.rebuildScene()
                this@BillChart.motionLayout.setTransition(R.id.start, R.id.end)
                this@BillChart.motionLayout.setProgress(0f)

                // 5.
                val isSelectedAtTheEnd =
                    (selectedItem == itemConfigList.lastIndex || selectedItem == itemConfigList.lastIndex - 1)
                if (isSelectedAtTheEnd) {
                    post {
                        this@BillChart.fullScroll(FOCUS_RIGHT)
                    }
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                // no impl.
            }

        })
    }
}
