/*
 * Shows a marketing-permissions prompt for returning users as a custom view whose list of
 * permission toggles can be folded away or unfolded. The presenter is attached and asked for data
 * at construction, and initMarketingPermissionsReturningUserCustomViewUIModel then fills the
 * texts, the list adapter and the starting fold state from a UI model. Tapping the expand text
 * flips a 1/2 state (1 collapsed, anything else treated as expanded), mirrors it into
 * BaseScreenFragment.marketingStatesCollapseExpand, swaps the button texts and animates the list
 * container. Submitting switches permissions on when collapsed, posts them through the presenter
 * and reports to the callback.
 */
package com.brasalio.sellanor.marketingpermissionreturninguser.cutomview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.marketingpermissionreturninguser.adapter.MarketingPermissionsReturningUserAdapter
import com.brasalio.sellanor.marketingpermissionreturninguser.bottomsheet.MarketingPermissionsReturningUserCallBack
import com.brasalio.sellanor.marketingpermissionreturninguser.model.MarketingPermissionsReturningUserUIModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.brasalio.sellanor.vf.onboard.view.adapter.setBottomViewText
import com.brasalio.sellanor.view.core.BaseCustomView
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class MarketingPermissionsReturningUserCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<MarketingPermissionsReturningUserCustomViewPresenter>(context, attrs, defStyleAttr) {

    /**
     * Duration in milliseconds handed to both the expand and the collapse animation of the list
     * container.
     */
    private val EXPAND_COLLAPSE_TIME = 300L
    /**
     * Inflates the layout into this view itself, so every later findViewById in the class searches
     * that layout.
     */
    private var view = LinearLayout.inflate(getContext(), R.layout.marketing_permission_returning_users, this)
    private var marketingPermissionsReturningUserAdapter = MarketingPermissionsReturningUserAdapter()
    // 1 = collapsed, 2 = expanded
    private var expandCollapseState = 1
    /**
     * Set on the first tap of the expand text and never reset, so it stays true after the list has
     * been folded back; it is passed to the submit callback.
     */
    private var isCookiesPermissionUnfold: Boolean = false

    /**
     * The presenter is attached and the RecyclerView wired before loadViewData runs, so the list
     * has its adapter before any data is requested.
     */
    init {
        presenter = createPresenter().apply {
            attachView(this@MarketingPermissionsReturningUserCustomView)
        }
        intProductSwitcherRecyclerView()
        presenter.loadViewData()
    }

    private fun intProductSwitcherRecyclerView() {
        val marketingPermissionsList = view.findViewById<RecyclerView>(R.id.marketing_permissions_list_recycler_view)
        // Safe call: if the layout lacks the RecyclerView, setup is skipped silently.
        marketingPermissionsList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = marketingPermissionsReturningUserAdapter
            // Nested scrolling is off so the list does not scroll on its own inside its parent.
            isNestedScrollingEnabled = false
        }
    }

    fun initMarketingPermissionsReturningUserCustomViewUIModel(
        marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel,
        callBack: MarketingPermissionsReturningUserCallBack,
        marketingStatesCollapseExpand: Int
    ) {
        // Stored first because the text mappings below, and changeTextOfSubmitBtn, read
        // expandCollapseState.
        expandCollapseState = marketingStatesCollapseExpand
        mapMarketingBottomSheetViews(marketingPermissionsReturningUserUIModel)
        mapMarketingListViews(marketingPermissionsReturningUserUIModel)
        // This sets the submit button to the collapsed text; the call at the end of this method
        // then replaces it with the text for the current state.
        mapCollapsedExpandedViews(marketingPermissionsReturningUserUIModel, callBack)
        // When the model has no permission list the adapter keeps whatever list it already had.
        marketingPermissionsReturningUserUIModel.vfPermissionsModelList?.let { list ->
            marketingPermissionsReturningUserAdapter.setProductSwitcherItemList(list)
        }
        // Only the value 1 hides the container; any other value, such as 0 or 2, shows it.
        view.findViewById<LinearLayout>(R.id.marketing_permissions_list_container)?.visibility =
            if (marketingStatesCollapseExpand == 1) GONE else VISIBLE
        changeTextOfSubmitBtn(
            view.findViewById<BaseButton>(R.id.permissions_marketing_step_bottom_view_submit_btn),
            marketingPermissionsReturningUserUIModel
        )
    }

    /**
     * Hides the view when either config level or the text is null or empty, otherwise sets the
     * text; it never sets the view back to VISIBLE.
     */
    private fun mapUIModelToViews(textView: TextView, marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel?, customeUIData: String?) {
        if (marketingPermissionsReturningUserUIModel?.vfMarketingPermissionStepConfigViewModel == null ||
            marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.mVFPermissionsStepsConfigValueViewModel == null ||
            StringUtils.isNullEmpty(customeUIData)
        ) {
            textView.visibility = GONE
        } else {
            textView.text = customeUIData
        }
    }

    /**
     * Like mapUIModelToViews but checks only the outer config, since its texts sit directly on
     * that object.
     */
    private fun mapListUIData(textView: TextView, marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel?, listData: String?) {
        if (marketingPermissionsReturningUserUIModel?.vfMarketingPermissionStepConfigViewModel == null ||
            StringUtils.isNullEmpty(listData)
        ) {
            textView.visibility = GONE
        } else {
            textView.text = listData
        }
    }

    override fun createPresenter() = MarketingPermissionsReturningUserCustomViewPresenter()

    private fun handleExpandCollapseState(
        textView: TextView,
        marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel,
        callBack: MarketingPermissionsReturningUserCallBack
    ) {
        mapListUIData(
            textView,
            marketingPermissionsReturningUserUIModel,
            getExpandCollapseTextViewText(expandCollapseState, marketingPermissionsReturningUserUIModel)
        )

        // Example of one tap from state 1: the state becomes 2, the expand text and submit text
        // switch to their expanded variants, and the container animates open.
        textView.setOnClickListener {
            changeExpandCollapseState(expandCollapseState)
            textView.setBottomViewText(
                getExpandCollapseTextViewText(
                    expandCollapseState, marketingPermissionsReturningUserUIModel
                )
            )

            changeTextOfSubmitBtn(
                view.findViewById<BaseButton>(R.id.permissions_marketing_step_bottom_view_submit_btn),
                marketingPermissionsReturningUserUIModel
            )

            setMarketingPermissionsListVisibility(callBack)
            isCookiesPermissionUnfold = true
        }
    }

    /**
     * Any value other than 1 maps to 1, so states such as 0 fold the list on the next tap; the new
     * value is also written to the static BaseScreenFragment field, which is shared beyond this
     * view.
     */
    private fun changeExpandCollapseState(firstValue: Int) {
        when (firstValue) {
            1 -> {
                expandCollapseState = 2
                BaseScreenFragment.marketingStatesCollapseExpand = expandCollapseState

            }
            else -> {
                expandCollapseState = 1
                BaseScreenFragment.marketingStatesCollapseExpand = expandCollapseState
            }
        }
    }

    /**
     * Returns the collapsed text for 1 and the expanded text for every other value; null when the
     * config is missing.
     */
    private fun getExpandCollapseTextViewText(firstValue: Int, marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel): String? {
        when (firstValue) {
            1 -> return marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.bottomCollapseExpandCollapsedTextView
            else -> return marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.bottomCollapseExpandExpandedTextView
        }
    }

    /**
     * Reads the field expandCollapseState rather than a parameter, so it must run after the state
     * has been updated.
     */
    private fun changeTextOfSubmitBtn(submit: Button, marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel) {
        when (expandCollapseState) {
            1 -> {
                submit.setBottomViewText(marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.bottomSubmitBtnCollapsedText)
            }
            else -> {
                submit.setBottomViewText(marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.bottomSubmitBtnExpandedText)
            }
        }
    }


    private fun setMarketingPermissionsListVisibility(callBack: MarketingPermissionsReturningUserCallBack) {
        // Nothing happens, not even addBottomSheetBehaviour, if the container is missing;
        // otherwise the callback is informed before the animation starts.
        view.findViewById<LinearLayout>(R.id.marketing_permissions_list_container)?.let { it ->
            callBack.addBottomSheetBehaviour()
            when (expandCollapseState) {
                1 -> ExpandCollapseHandler.collapse(
                    it,
                    EXPAND_COLLAPSE_TIME,
                    callBack
                )
                else -> ExpandCollapseHandler.expand(
                    it,
                    EXPAND_COLLAPSE_TIME,
                    callBack
                )
            }
        }
    }

    private fun mapCollapsedExpandedViews(
        model: MarketingPermissionsReturningUserUIModel,
        callBack: MarketingPermissionsReturningUserCallBack
    ) {
        view.findViewById<TextView>(R.id.permissions_marketing_step_bottom_view_expand_btn)?.let { textView ->
            handleExpandCollapseState(textView, model, callBack)
        }
        // The local name view shadows the class field here and refers to the submit button.
        view.findViewById<BaseButton>(R.id.permissions_marketing_step_bottom_view_submit_btn)?.let { view ->
            mapListUIData(
                view,
                model,
                model.vfMarketingPermissionStepConfigViewModel?.bottomSubmitBtnCollapsedText
            )
            // The permission list must be non-null when the button is tapped, since the !! throws
            // a NullPointerException otherwise; the callback fires even when the list is empty.
            view.setOnClickListener {
                submitPermissions(model.vfPermissionsModelList!!)
                callBack.onMarketingPermissionSubmitClicked(model.vfPermissionsModelList!!, isCookiesPermissionUnfold)
            }
        }
    }

    /**
     * List title and subtitle are shown only when the outer config exists and the text is not
     * empty.
     */
    private fun mapMarketingListViews(marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel) {
        view.findViewById<TextView>(R.id.permissions_marketing_step_list_title)?.let { textView ->
            mapListUIData(
                textView, marketingPermissionsReturningUserUIModel,
                marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.stepListTitle
            )
        }
        view.findViewById<TextView>(R.id.permissions_marketing_step_list_sub_title)?.let { textView ->
            mapListUIData(
                textView, marketingPermissionsReturningUserUIModel,
                marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.stepListSubTitle
            )
        }
    }

    /**
     * The four header texts need the nested config value object; without it each view is hidden.
     */
    private fun mapMarketingBottomSheetViews(marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel) {
        view.findViewById<TextView>(R.id.permissions_marketing_step_title)?.let { textView ->
            mapUIModelToViews(
                textView, marketingPermissionsReturningUserUIModel,
                marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.mVFPermissionsStepsConfigValueViewModel?.stepTitle
            )
        }
        view.findViewById<TextView>(R.id.permissions_preferences_marketing_step_subtitle)?.let { textView ->
            mapUIModelToViews(
                textView, marketingPermissionsReturningUserUIModel,
                marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.mVFPermissionsStepsConfigValueViewModel?.stepSubTitle
            )
        }
        view.findViewById<TextView>(R.id.permissions_preferences_marketing_step_description)?.let { textView ->
            mapUIModelToViews(
                textView, marketingPermissionsReturningUserUIModel,
                marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.mVFPermissionsStepsConfigValueViewModel?.stepDescription
            )
        }
        view.findViewById<TextView>(R.id.permissions_preferences_marketing_step_sub_description)?.let { textView ->
            mapUIModelToViews(
                textView, marketingPermissionsReturningUserUIModel,
                marketingPermissionsReturningUserUIModel.vfMarketingPermissionStepConfigViewModel?.mVFPermissionsStepsConfigValueViewModel?.stepSubDescription
            )
        }
    }


    /**
     * An empty list skips both the toggle update and the post; the toggles are updated before the
     * post so the posted models carry the new values.
     */
    private fun submitPermissions(permissionList: ArrayList<VfPermissionsModel>) {
        if (!permissionList.isNullOrEmpty()) {
            updateMarketingPermissionTogglesValue(permissionList)
            presenter.callPermissionsPostService(permissionList)
        }
    }

    // In collapsed state every permission not yet granted is switched on
    private fun updateMarketingPermissionTogglesValue(permissionList: ArrayList<VfPermissionsModel>) {
        // Runs only when collapsed; in the expanded state the toggle values are left as they are.
        if (expandCollapseState == 1) {
            for (model in permissionList) {
                // A toggleValue of false or null counts as not granted.
                if (model.toggleValue != true) {
                    model.newToggleValue = true
                    // Marks each model switched on here so it can be told apart from ones the user
                    // set.
                    model.isFromCollapsedView = true
                }
            }
        }
    }


}
