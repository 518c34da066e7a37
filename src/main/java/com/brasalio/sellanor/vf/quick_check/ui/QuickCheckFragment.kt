/*
 * Renders a screen of postpaid package consumption: one inflated row per package, a header with
 * the package validity date, a data-forecast graph card, an optional promotion banner, a speed-go
 * entry and hint, and an add-on card. The presenter is asked for data once the master config is
 * loaded, and it drives the public show/hide methods, which toggle views and set the flags that
 * tracking reads later. showContent also runs trackGraph, which fills the contextData keys that
 * trackView waits for before tracking the page view. Business-user status is read once in
 * onViewCreated and reused for the header date text and the info dialog.
 */
package com.brasalio.sellanor.vf.quick_check.ui

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.tiles.TileCustomAttribute
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel
import com.brasalio.sellanor.utils.FormatUtils
import com.brasalio.sellanor.utils.StringUtils.getStringFromCMS
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.navigation.NavigationModel
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager
import com.brasalio.sellanor.vf.consumption.util.ConsumptionUtils
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign
import com.brasalio.sellanor.vf.quick_check.presenter.QuickCheckScreenPresenter
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.brasalio.sellanor.vf.tiles.base.PackageModelResult
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel
import com.brasalio.sellanor.vf.tiles.utils.TileConstants
import com.brasalio.sellanor.view.activity.main.AppNavigationManager
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.dialog.mvf.forecast.MvfForecastGraphTutorialDialog
import com.brasalio.sellanor.view.custom.graph.model.AxisPointModel
import com.brasalio.sellanor.view.custom.graph.model.ShapeModel
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import com.ixvoza.vis.mcare.customview.CircleGauge
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.brasalio.sellanor.view.custom.graph.GraphView


/**
 * Quick check data used/remaining
 */
class QuickCheckFragment : BaseScreenFragment<QuickCheckScreenPresenter>() {
    /**
     * Each view property calls requireView().findViewById on every access rather than caching, so
     * it throws IllegalStateException if read before the view exists or after it is destroyed.
     */
    private val btnGraphTutorial: Button get() = requireView().findViewById(R.id.btnGraphTutorial)
    private val graphContainer: View get() = requireView().findViewById(R.id.graphContainer)
    private val graphView: GraphView get() = requireView().findViewById(R.id.graphView)
    private val tvNoGraphDesc: TextView get() = requireView().findViewById(R.id.tvNoGraphDesc)
    private val tvGraphTitle: TextView get() = requireView().findViewById(R.id.tvGraphTitle)
    private val tvGraphSubTitle: TextView get() = requireView().findViewById(R.id.tvGraphSubTitle)
    private val dataForecastContainer: View get() = requireView().findViewById(R.id.dataForecastContainer)
    private val promotion_offer_ll: LinearLayout get() = requireView().findViewById(R.id.promotion_offer_ll)
    private val promotion_target_img: ImageView get() = requireView().findViewById(R.id.promotion_target_img)
    private val speed_go_item: View get() = requireView().findViewById(R.id.speed_go_item)
    private val speed_go_hint_item: View get() = requireView().findViewById(R.id.speed_go_hint_item)
    private val quick_check_hint_tv: CustomBaseTextView get() = requireView().findViewById(R.id.quick_check_hint_tv)
    private val packagesContainer: LinearLayout get() = requireView().findViewById(R.id.packagesContainer)
    private val addonItemContainer: View get() = requireView().findViewById(R.id.addonItemContainer)
    private val addon_section_title_tv: TextView get() = requireView().findViewById(R.id.addon_section_title_tv)
    private val addon_title_tv: TextView get() = requireView().findViewById(R.id.addon_title_tv)
    private val addon_subtitle_tv: TextView get() = requireView().findViewById(R.id.addon_subtitle_tv)
    private val addon_img: ImageView get() = requireView().findViewById(R.id.addon_img)
    private val addon_btn: Button get() = requireView().findViewById(R.id.addon_btn)

    /**
     * Stored by setForecastModel and read only by trackGraph; while it is null, the graph-shown
     * and exceeding tracking values both come out as "no".
     */
    private var forecastModel: MvfDataForecastModel? = null
    /**
     * Set to true by showGraph, showNoGraphPlaceholder and showGraphTutorial and to false by
     * hideGraphCard; trackGraph adds the forecast values only while it is true.
     */
    var isEligibleForGraph = false
    /**
     * Filled once by initUi; stays false when no user is logged in.
     */
    var isBusinessUser = false
    var colorRange = HashMap<PointF, Int>()
    /**
     * Set from outside this class; showPromotionOffer and hidePromotionOffer act only while it is
     * non-null.
     */
    var dataPromotionOffer: VfTargetCampaign? = null

    override fun getLayoutRes() = R.layout.fragment_quick_check

    override fun createPresenter(): QuickCheckScreenPresenter {
        return QuickCheckScreenPresenter()
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        // Loading is started here, not in onViewCreated, so the presenter runs only once the
        // master config is available.
        presenter.loadViewData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnGraphTutorial.setOnClickListener {
            showGraphTutorial()
        }

        // A single range from 0 to 100, keyed as a PointF, mapped to one parsed color.
        colorRange[PointF(0f, 100f)] = Color.parseColor("#e60000")

        // Must run before any header text or info dialog is built, because both read
        // isBusinessUser.
        initUi()
        screenStateTag = "home:details"
    }

    fun showGraph(dataRange: String, xAxisPoints: ArrayList<AxisPointModel>, yAxisPoints: ArrayList<AxisPointModel>,
                  shapes: ArrayList<ShapeModel>) {
        // Marks the card as eligible so trackGraph reports the forecast state; the graph is shown
        // and the no-graph text hidden, the reverse of showNoGraphPlaceholder.
        isEligibleForGraph = true
        graphContainer.visibility = View.VISIBLE
        graphView.visibility = View.VISIBLE
        tvNoGraphDesc.visibility = View.GONE
        tvGraphTitle.text = resources.getString(R.string.mvf_forecast_graph_title)
        tvGraphSubTitle.text = resources.getString(R.string.mvf_forecast_graph_sub_title, dataRange)
        // The line color needs a Context, so it is skipped while the fragment is detached; the
        // data is still set.
        context?.let {
            val color = ContextCompat.getColor(it, R.color.white33ffffff)
            graphView.setBackgroundLinesColor(color)
        }
        graphView.setData(xAxisPoints, yAxisPoints, shapes)
    }


    /**
     * Tracking
     */
    override fun trackView() {
        // The page view is tracked only after trackGraph has put the graph key in contextData, so
        // calls that come before showContent do not track.
        if (contextData.containsKey("vf.HomeDetailsGraphShow")) {
            super.trackView()
        }
    }

    override fun showContent() {
        super.showContent()
        // Every showContent call, including the ones after an offer action, runs graph tracking
        // and the page view again.
        trackGraph()
    }

    fun trackGraph() {
        var isGraph = "no"
        var isExceeding = "no"
        if (isEligibleForGraph) {
            // Both flags compare with true, so a null forecastModel gives "no" rather than
            // failing.
            isGraph = if (forecastModel?.showGraph() == true) "yes" else "no"
            isExceeding = if (forecastModel?.isExceeding() == true) "yes" else "no"
            // The exceeds-package key is written only for eligible users; the show key below is
            // always written.
            contextData["vf.HomeDetailsGraphForecastExceedsPackage"] = isExceeding
        }

        contextData["vf.HomeDetailsGraphShow"] = isGraph

        trackView()
    }

    fun showNoGraphPlaceholder() {
        // This still counts as eligible: the card stays visible with a placeholder text instead of
        // the graph, so tracking reports the forecast model's state.
        isEligibleForGraph = true
        graphContainer.visibility = View.VISIBLE
        tvNoGraphDesc.visibility = View.VISIBLE
        graphView.visibility = View.GONE
        tvGraphTitle.text = resources.getString(R.string.mvf_forecast_no_graph_title)
        tvGraphSubTitle.text = ""
    }

    fun hideGraphCard() {
        isEligibleForGraph = false
        // Hides the whole forecast container, and trackGraph will then report "no" for the graph.
        dataForecastContainer.visibility = View.GONE
    }


    fun setForecastModel(forecastModel: MvfDataForecastModel) {
        this.forecastModel = forecastModel
    }

    fun showGraphTutorial() {
        // Opening the tutorial also marks the graph as eligible for tracking.
        isEligibleForGraph = true
        // Skipped when the fragment has no activity; the class name is used as the dialog tag.
        activity?.supportFragmentManager?.let {
            MvfForecastGraphTutorialDialog().show(it, MvfForecastGraphTutorialDialog::class.java.name)
        }
    }

    fun hidePromotionOffer() {

        // With no offer set, nothing is hidden and the banner keeps whatever visibility it already
        // has.
        dataPromotionOffer?.let {
            promotion_offer_ll.visibility = View.GONE
        }

    }

    fun showPromotionOffer() {
        dataPromotionOffer?.let {
            // The show event is sent before the banner becomes visible, and again on every call.
            trackPromotionOfferShown()
            promotion_offer_ll.visibility = View.VISIBLE
            promotion_offer_ll.setOnClickListener { view ->

                dataPromotionOffer?.let { handleOfferAction(it, view) }
            }

            // The banner URL is built from the activity; nothing is loaded while the fragment is
            // detached.
            activity?.let { Glide.with(it).load(dataPromotionOffer?.getBanner_image_filename(activity)).into(promotion_target_img) }
        }
    }

    private fun trackPromotionOfferShown() {
        val extraParams = HashMap<String, String>()
        // The ID and name are added only when present; the type and source are always fixed
        // values.
        dataPromotionOffer?.id?.let {
            extraParams["vf.OfferID"] = it
        }
        dataPromotionOffer?.`object`?.title?.let {
            extraParams["vf.OfferName"] = it
        }
        extraParams["vf.OfferType"] = "offer"
        extraParams["vf.OfferSource"] = "home:details"


        trackingManager.trackPageEvent("offer:show", extraParams)
    }


    private fun handleOfferAction(vfTargetCampaign: VfTargetCampaign, view: View) {
        try {
            // The campaign is tagged with this screen as its source before it is handed to the
            // offer manager, which can read these fields.
            vfTargetCampaign.offerSource = "home:details"
            vfTargetCampaign.offerFrom = VfTargetCampaign.VfOfferFrom.QuickCheck
            // The context is cast to FragmentActivity; if that cast or the manager call throws at
            // once, the catch block below only prints the exception.
            VfBaseOfferManager.getInstance().handleOfferAction(context as FragmentActivity, vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer, true, view).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<VfBaseOfferManager.VfCallBackAction> {
                override fun onNext(t: VfBaseOfferManager.VfCallBackAction) {
                }

                override fun onError(e: Throwable) {
                    // The content is restored first, then the error is passed to the presenter;
                    // the cast assumes the stream fails only with BaseErrorModel.
                    showContent()
                    presenter.handleError(e as BaseErrorModel)
                }

                override fun onComplete() {
                    // Handler() binds to the looper of the thread that calls onComplete, which is
                    // the main thread because of observeOn; the content comes back 1500 ms after
                    // the action finishes.
                    Handler().postDelayed({
                        showContent()
                    }, 1500)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSpeedGoItem(consumptionModel: PostpaidUserConsumptionModel) {
        speed_go_item.visibility = View.VISIBLE
        // The listener holds the model it was given, so a click navigates with the auto speed
        // bucket from this call, passed under the "speedgo" key.
        speed_go_item.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("speedgo", consumptionModel.quickCheckRequestModel.autoSpeedbucket)
            AppNavigationManager.getInstance().navigateWithID(
                    NavigationModel.Builder()
                            .setParentScreenId("quickcheck")
                            .setScreenId("mvf_speed_go")
                            .setTitle(getString(R.string.mvf_title_page_speed_go))
                            .setParameters(bundle)
                            .build()
            )
        }
    }

    fun hideSpeedGoItem() {
        speed_go_item.visibility = View.GONE
    }

    fun showSpeedGoHint(hintMessage: String) {
        speed_go_hint_item.visibility = View.VISIBLE
        // This is the fragment-level hint; each package row has its own view with the same ID,
        // which setPackageStatusUi fills.
        quick_check_hint_tv.text = hintMessage
    }

    fun hideSpeedGoHint() {
        speed_go_hint_item.visibility = View.GONE
    }

    /**
     * The consumption model must be a PostpaidUserConsumptionModel whose packages list is at least
     * as long as packageUIModels, because the two lists are read in parallel by index. With an
     * empty list the range 0..-1 is empty, so no rows are added, but the header is still set.
     */
    fun propagateDateToPackageList(packageModelResult: PackageModelResult, masterConfig: VfMasterConfigModel?) {
        // The header default text and touch listener are set first; setQuickCheckRemainingDays
        // then replaces the text with the validity text, which is empty when there is no
        // validityDate.
        initRemainingDaysInfoButton()
        setQuickCheckRemainingDays(packageModelResult)
        // Old rows are removed so that repeated calls rebuild the list instead of adding to it.
        packagesContainer.removeAllViews()
        for (index in 0..(packageModelResult.packageUIModels.size - 1)) {
            val packageUiModel = packageModelResult.packageUIModels[index]
            val businessPackageModel = (packageModelResult.baseUserConsumptionModel as PostpaidUserConsumptionModel).packages[index]
            val postpaidHeader = packageModelResult.baseUserConsumptionModel as PostpaidUserConsumptionModel
            val layout = layoutInflater.inflate(R.layout.mvf_quickcheck_item_row, null)

            val packageTypeTextView = layout.findViewById<CustomBaseTextView>(R.id.row_quick_check_type_tv)
            val packageNameTextView = layout.findViewById<TextView>(R.id.row_quick_check_package_name_tv)
            val consumptionOfTotalTextView = layout.findViewById<CustomBaseTextView>(R.id.row_quick_check_consumption_of_total_tv)
            val consumptionTextView = layout.findViewById<CustomBaseTextView>(R.id.row_quick_check_consumption_tv)
            val quickCheckStatusHintTextView = layout.findViewById<CustomBaseTextView>(R.id.quick_check_hint_tv)

            val circleGauge = layout.findViewById<CircleGauge>(R.id.row_quick_check_circle_gauge)

            val isDataPackage = businessPackageModel.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Data
            val isThrottled = businessPackageModel.isRemainingBelowThreshold

            // Row views are found inside the inflated row, so each row gets its own status hint.
            setPackageStatusUi(businessPackageModel, quickCheckStatusHintTextView, postpaidHeader)


            // -1 means no type label, giving an empty text instead of a resource lookup.
            packageTypeTextView.text = if (packageUiModel.packageTypeText != -1) getString(packageUiModel.packageTypeText) else ""
            val isFlatPackage = packageUiModel.isFlatPackage
            val isBusinessGroupUser = VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() is VfBusinessUserModel
            packageNameTextView.text = StringUtils.getHtmlText(packageUiModel.packageNameText)

            setConsumptionData(isBusinessGroupUser, consumptionOfTotalTextView, isFlatPackage, packageUiModel, businessPackageModel,
                    isDataPackage, masterConfig)
            // The used amount is filled separately from the "x out of y" text; each hides its own
            // view when the amount is -1.0.
            setUsedAmountData(isDataPackage, consumptionTextView, packageUiModel, businessPackageModel)

            // the last row has no divider below it
            if (index == packageModelResult.packageUIModels.size - 1) {
                val view = layout.findViewById<View>(R.id.quickcheck_row_divider)
                view.visibility = View.INVISIBLE
            }


            packagesContainer.addView(layout)
        }

    }

    private fun setUsedAmountData(isDataPackage: Boolean, consumptionTextView: CustomBaseTextView, packageUiModel: PackageUIModel,
                                  businessPackage: PostpaidPackageModel) {
        // -1.0 means no used amount, so the line is hidden rather than showing a number.
        if (businessPackage.packageUsedAmount == -1.0) {
            consumptionTextView.visibility = View.GONE
        } else {
            consumptionTextView.visibility = View.VISIBLE
            // The text is parsed to Double, which throws on a non-numeric value. Data amounts go
            // through the MB/GB formatters; other amounts are cut to whole numbers, so "12.7" is
            // shown as 12 followed by the consumed label.
            if (isDataPackage) consumptionTextView.text = FormatUtils.getMbOrGbValue(packageUiModel.packageUsedAmountText.toDouble()) + " " + FormatUtils.getMbOrGbUnit(packageUiModel.packageUsedAmountText.toDouble()) + " " + getString(R.string.vf_consumed) else consumptionTextView.text = packageUiModel.packageUsedAmountText.toDouble().toInt().toString() + " " + getString(R.string.vf_consumed)

        }
    }

    private fun setConsumptionData(isBusinessUser: Boolean, consumptionOfTotalTextView: CustomBaseTextView, isFlatPackage: Boolean,
                                   packageUiModel: PackageUIModel, businessPackage: PostpaidPackageModel,
                                   isDataPackage: Boolean, masterConfig: VfMasterConfigModel?) {
        if (isFlatPackage) {

            var flatPackageText = ""
            // The flat text comes from the "flatPrefix" attribute of the postpaid consumption
            // tile, matched without case. If several match, the last one wins; if there is no
            // config or no match, the text stays empty.
            masterConfig?.vfTileConfigModel?.tileConfigurationList?.forEach {

                if (it.id.equals(TileConstants.TILE_ID_POSTPAID_CONSUMPTION, ignoreCase = true)) {
                    if (it.tileCustomAttributes != null && it.tileCustomAttributes.isNotEmpty()) {
                        it.tileCustomAttributes.forEach { customAttribute: TileCustomAttribute ->
                            if ("flatPrefix".equals(customAttribute.attributesKey, ignoreCase = true)) {
                                flatPackageText = customAttribute.attributeValue
                            }
                        }
                    }

                }
            }

            if (isBusinessUser) {
                consumptionOfTotalTextView.visibility = View.GONE
            }
            consumptionOfTotalTextView.text = StringUtils.getHtmlText(flatPackageText)
            consumptionOfTotalTextView.visibility = View.VISIBLE
        } else {
            // -1.0 means no total, so the consumption-of-total line is hidden.
            if (businessPackage.packageTotal == -1.0) {
                consumptionOfTotalTextView.visibility = View.GONE
            } else {
                consumptionOfTotalTextView.visibility = View.VISIBLE
                // Visibility is decided in order: shown by default, hidden for a non-whitelisted
                // business user on a package that is not Red Plus, then shown again for an ISBWL
                // user on a package that is not data.
                if (isBusinessUser && !businessPackage.isRedPlusPackage && ConsumptionUtils.isBusinessUserNotWhiteListed())
                    consumptionOfTotalTextView.visibility = View.GONE
                if (ConsumptionUtils.isISBWLUser(masterConfig) && !isDataPackage) {
                    consumptionOfTotalTextView.visibility = View.VISIBLE
                }
                if (isDataPackage)
                    // Data totals use MB/GB units on both sides, giving value, unit, the out-of
                    // label, then the total's value and unit.
                    consumptionOfTotalTextView.text = FormatUtils.getMbOrGbValue(businessPackage.packageConsumption) + " " + FormatUtils.getMbOrGbUnit(businessPackage.packageConsumption) + " " + getString(R.string.mvf_quickcheck_out_of_label) + " " + FormatUtils.getMbOrGbValue(businessPackage.packageTotal) + " " + FormatUtils.getMbOrGbUnit(businessPackage.packageTotal)
                else
                    consumptionOfTotalTextView.text = packageUiModel.packageConsumptionText + " " + getString(R.string.mvf_quickcheck_out_of_label) + " " + businessPackage.packageTotal.toInt()
            }
        }
    }

    private fun setPackageStatusUi(businessPackage: PostpaidPackageModel, hintTextView: CustomBaseTextView, postpaidUserConsumptionModel: PostpaidUserConsumptionModel) {
        // Hints apply only to data packages of Red Plus members; every other row hides the hint
        // and returns early.
        if (!presenter.isUserRedPlusMember() || businessPackage.packageDefinitionType != BasePackageBusinessModel.PackageDefinitionType.Data) {
            hintTextView.visibility = View.GONE
            return
        }

        if (businessPackage.redPlusPackageStatus == PostpaidPackageModel.RedPlusPackageStatus.throttled) {
            hintTextView.visibility = View.VISIBLE
            // The cast assumes the logged user is a VfPostpaidUserModel, which supplies the owner
            // number shown in the notice.
            val model = VfLoggedUserManager.getLoggedUserModel() as VfPostpaidUserModel
            hintTextView.text = StringUtils.getHtmlText(getString(R.string.mvf_quickcheck_redplus_throttled_notice_title) + "\n" + getString(R.string.mvf_quickcheck_redplus_throttled_notice_subtitle, model.redOwnerFormattedMsisdn))
        } else if (businessPackage.redPlusPackageStatus == PostpaidPackageModel.RedPlusPackageStatus.unlimited) {
            // Unlimited status hides the fragment-wide add-on card, not the row hint, so the hint
            // keeps its visibility from the inflated layout.
            hideAddonItem()
        } else {
            // A missing owner is checked before the threshold, so a member with no owner sees the
            // no-owner notice even when below the threshold.
            if (!postpaidUserConsumptionModel.isHasRedPlusOwner) {
                hintTextView.visibility = View.VISIBLE
                hintTextView.text = StringUtils.getHtmlText(getString(R.string.mvf_quickcheck_redplus_noowner_notice_title) + "\n" + getString(R.string.mvf_quickcheck_redplus_noowner_notice_subtitle))
            } else if (businessPackage.isRemainingBelowThreshold) {
                hintTextView.visibility = View.VISIBLE
                hintTextView.text = StringUtils.getHtmlText(getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_title) + "\n" + getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_subtitle, (VfLoggedUserManager.getLoggedUserModel() as VfPostpaidUserModel).redOwnerFormattedMsisdn))
            } else {
                hintTextView.visibility = View.GONE
            }
        }
    }

    fun showDataRequestItem() {
        addonItemContainer.visibility = View.VISIBLE
        addon_section_title_tv.text = getString(R.string.quick_check_data_request_section_title)
        // The title and subtitle come from CMS keys resolved against the current master config,
        // not from string resources.
        addon_title_tv.text = (getStringFromCMS("mvf_quick_check_data_request_title", masterConfig))
        addon_subtitle_tv.text = (getStringFromCMS("mvf_quick_check_data_request_subtitle", masterConfig))
        addon_img.background = resources.getDrawable(R.drawable.ic_data_sharing_red)
        addon_btn.text = getString(R.string.quick_check_data_request_button)

        addon_btn.setOnClickListener {
            // Passes true, so the event is tagged as a Red Plus member data request.
            trackAddOnButton("button:click", true)
            AppNavigationManager.getInstance().navigateWithID(
                    NavigationModel.Builder()
                            .setParentScreenId("quickcheck")
                            .setScreenId("redplus_data_request")
                            .build()
            )
        }
        addon_btn.visibility = View.INVISIBLE
    }

    fun showDataAddonItem() {
        addonItemContainer.visibility = View.VISIBLE
        addon_section_title_tv.text = getString(R.string.quick_check_data_add_on_section_title)
        addon_title_tv.text = getString(R.string.quick_check_data_add_on_title)
        addon_subtitle_tv.text = getString(R.string.quick_check_data_add_on_subtitle)
        addon_img.background = resources.getDrawable(R.drawable.ic_data_sharing_red)
        addon_btn.text = getString(R.string.quick_check_data_add_on_button)
        // The show event is sent when the card is filled, before any click; the click below sends
        // a separate click event.
        trackAddOnButton("button:show", false)

        addon_btn.setOnClickListener {
            trackAddOnButton("button:click", false)
            val bundle = Bundle()
            // The tariff screen receives the tab to open as the title string of the high-speed
            // speed buckets tab.
            bundle.putString("tariffTabId", getString(R.string.mvf_tariff_carousel_highspeed_speedbuckets_title))
            BaseNavigationManager.getInstance().navigateToMvfTariffBookableFragment(bundle, "quickcheck")
        }
        addon_btn.visibility = View.VISIBLE
    }

    private fun trackAddOnButton(action: String, isRedPlusMember: Boolean) {
        val extraParams: HashMap<String, String> = HashMap<String, String>()
        extraParams["vf.ButtonID"] = "more data offers"
        extraParams["vf.Action"] = action
        // action is used both as the event name and as the vf.Action value; the flag only chooses
        // the button type label.
        if (isRedPlusMember) extraParams["vf.MoreDataButtonType"] = "redplus member data request" else extraParams["vf.MoreDataButtonType"] = "tariff options"
        trackingManager.trackPageEvent(action, extraParams)
    }

    fun hideAddonItem() {
        addonItemContainer.visibility = View.GONE
    }

    fun initUi() {
        if (VfLoggedUserManager.getLoggedUserModel() != null) {
            // Computed once, so a change of logged user after the view is created is not reflected
            // until the view is recreated.
            this.isBusinessUser = VfLoggedUserManager.getLoggedUserModel() is VfBusinessUserModel
        }
    }

    private fun setQuickCheckRemainingDays(packageModelResult: PackageModelResult) {
        val remainingDate = (packageModelResult.baseUserConsumptionModel as PostpaidUserConsumptionModel)
        val dateText: String = setPackageValidityDaysText(remainingDate)
        val requestModel = remainingDate.isRedPlusOwner

        dateText.let {
            // The header TextView is looked up through rootView and always gets dateText, even
            // when it is empty.
            rootView.findViewById<TextView>(R.id.quickcheck_header_remaining_days_textview).text = dateText
        }
    }

    private fun isEligibleUserTypesUiCase(packageBusinessModel: PostpaidPackageModel, remainingDate: PostpaidUserConsumptionModel): Boolean {

        // For business users this requires both Red Plus ownership and a Red Plus package; any
        // other user type passes.
        return if (VfLoggedUserManager.getLoggedUserModel() is VfBusinessUserModel) {
            remainingDate.isRedPlusOwner && packageBusinessModel.isRedPlusPackage
        } else true
    }

    fun setPackageValidityDaysText(postpaidUserConsumptionModel: PostpaidUserConsumptionModel): String {


        // With no validityDate the result is an empty string, which blanks the header.
        return if (postpaidUserConsumptionModel.validityDate != null) {
            val isBusinessRedUser = if (VfLoggedUserManager.getLoggedUserModel() is VfBusinessUserModel) (VfLoggedUserManager.getLoggedUserModel() as VfBusinessUserModel).isHasBusinessRedTariff else false
            val dateOnlyFormat = SimpleDateFormat("dd.MM.yyyy")
            // Business users without a business red tariff get the start-date prefix; everyone
            // else gets the end-date prefix. In both cases the date is formatted as
            // day.month.four-digit-year.
            if (this.isBusinessUser && !isBusinessRedUser) {

                getStringFromCMS("vf_package_start_date_prefix", masterConfig).toString() + " " + dateOnlyFormat.format(postpaidUserConsumptionModel.validityDate)

            } else
                getStringFromCMS("vf_package_end_date_prefix", masterConfig).toString() + " " + dateOnlyFormat.format(postpaidUserConsumptionModel.validityDate)

        } else ""
    }

    private fun initRemainingDaysInfoButton() {

        // The default header title is set here and is replaced by the validity text right after,
        // in propagateDateToPackageList.
        rootView.findViewById<TextView>(R.id.quickcheck_header_remaining_days_textview).text = getString(R.string.mvf_quickcheck_header_title_text)

        // The listener is added again on every propagateDateToPackageList call, replacing the
        // previous one.
        rootView.findViewById<TextView>(R.id.quickcheck_header_remaining_days_textview).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // a touch on the right compound drawable opens the info dialog
                if (event.rawX >= rootView.findViewById<TextView>(R.id.quickcheck_header_remaining_days_textview).right - rootView.findViewById<TextView>(R.id.quickcheck_header_remaining_days_textview).compoundDrawables[2].bounds.width()) {
                    // The dialog text depends on isBusinessUser from initUi: the business title
                    // and description, or the general ones.
                    if (isBusinessUser) {
                        showDialog(resources.getString(R.string.mvf_quickcheck_info_dialog_title_business), resources.getString(R.string.mvf_quickcheck_info_dialog_desc_business), false, null)
                    } else {
                        showDialog(resources.getString(R.string.mvf_quickcheck_info_dialog_title), resources.getString(R.string.mvf_quickcheck_info_dialog_desc), false, null)
                    }
                    // Returning true consumes a touch on the icon; any other touch returns false
                    // so the TextView handles it as usual. Index 2 of compoundDrawables is the
                    // right drawable, so with right = 1000 and an icon 48 wide, a press at rawX
                    // 952 or more opens the dialog.
                    return@setOnTouchListener true
                }

            }
            return@setOnTouchListener false
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
