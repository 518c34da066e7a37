/*
 * Runs the onboarding permission screens as three stages kept in shared preferences:
 * "marketing_step" (the default), "bew_step" and "os_permissions". onConfigLoaded resumes the OS
 * stage through the presenter or asks the presenter to load view data, and initData then binds the
 * matching adapter to the single recycler view and fills the section texts from CMS. The adapters
 * call back here through SetonAdapterInteract and BottomViewInteract. Submits show the loading
 * overlay, record tracking and post the list through the presenter. checkForIxneBexOrNavigate
 * stores the OS stage, may open usage-access settings, and always ends in
 * finalizeAndNavigateToHome, directly or through onActivityResult.
 */
package com.brasalio.sellanor.vf.onboard.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.marketingpermissionlogic.MarketingPermissionSharedLogic
import com.brasalio.sellanor.marketingpermissionlogic.MarketingPermissionSharedTracking
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.load.services.VfPermissionsRequestService
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.onboard.model.BewPermissionMapper
import com.brasalio.sellanor.vf.onboard.model.PermissionType
import com.brasalio.sellanor.vf.onboard.model.VFBewPermissionsStepConfigViewModel
import com.brasalio.sellanor.vf.onboard.model.VFPermissionsStepsConfigValueViewModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.brasalio.sellanor.vf.onboard.presenter.VfPermissionsPresenter
import com.brasalio.sellanor.vf.onboard.view.adapter.BewOnBoardingAdapter
import com.brasalio.sellanor.vf.onboard.view.adapter.setBottomViewText
import com.brasalio.sellanor.vf.onboard.view.adapter.setTextSupportHTML
import com.brasalio.sellanor.vf.onboard.view.adapter.MarketingPermissionsOnBoardingAdapter
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract
import com.brasalio.sellanor.vf.onboard.view.interfaces.SetonAdapterInteract
import com.brasalio.sellanor.vf.product_switcher.service.ProductSwitcherService
import com.brasalio.sellanor.vf.settings.model.VfAppSetting
import com.brasalio.sellanor.view.activity.load.VfLoadBaseActivity
import com.brasalio.sellanor.view.core.BaseActivity
import com.brasalio.sellanor.view.core.BaseApplication
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.core.permission.PRunnable
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager
import com.ixvoza.vis.mcare.utils.ScreenUtils

import java.util.ArrayList
import java.util.HashMap

@Suppress("NAME_SHADOWING")
class VfPermissionsFragment : BaseScreenFragment<VfPermissionsPresenter>(), SetonAdapterInteract, BottomViewInteract {

    /**
     * Request code sent with the usage-access settings intent; onActivityResult finishes
     * onboarding only when this code comes back.
     */
    private val APP_USAGE_REQUEST_CODE = 2080
    /**
     * Replaced on every data protection click, so it always refers to the most recently shown
     * dialog.
     */
    private var dialog: VfDataProtectionTermsAndConditionsDialog? = null
    /**
     * Main-looper handler for the delayed collapse and expand runnables in animateScreen;
     * onDestroyView clears every pending callback on it, because those runnables call requireView.
     */
    private val animationHandler = Handler(Looper.getMainLooper())
    /**
     * Created in initData as a one-column sticky-header grid, so the list is laid out as a single
     * vertical column.
     */
    private var mLayoutManager: StickyHeaderGridLayoutManager? = null
    private var permissionsAdapterMarketingPermissions: MarketingPermissionsOnBoardingAdapter? = null
    private var bewOnboardingAdapter: BewOnBoardingAdapter? = null
    /**
     * Copied from the presenter in initData. When false, animateScreen skips the collapse/expand
     * animation and just swaps the marketing container for the BEW container.
     */
    private var isEligibleToMarketingPermissions = false
    /**
     * Copied from the presenter in initData. It is passed to the marketing adapter and decides
     * whether marketing submit tracking skips the OS permission check.
     */
    private var isEligibleToBewPermissions = false
    /**
     * Last section state reported by the adapter: 1 means the list is collapsed and 2 means it is
     * expanded. It starts at 1, so the first updateMinHeight call in initData uses the collapsed
     * layout.
     */
    private var currntMarketingPermissionSectionCurrentState = 1
    /**
     * Set to true by the adapter callback and never reset here; marketing submit tracking passes
     * it along with the submitted list.
     */
    private var isCookiesPermissionUnfold = false
    /**
     * Filled from the fragment arguments in onConfigLoaded. When true, the submit and OS tracking
     * paths send a plain click or page event with no funnel fields.
     */
    var isSeamlessLogin = false

    /**
     * Each click builds a new dialog. It is shown with the fragment manager first and only then
     * given the master config, and after that the data privacy state is tracked.
     */
    override fun onDataProtectionClicked() {
        dialog = VfDataProtectionTermsAndConditionsDialog()
        // Nothing needs to happen when the dialog is dismissed
        dialog!!.setOnDialogDismiss { }
        dialog?.show(fragmentManager!!, "terms_dialog")
        dialog?.onConfigLoad(masterConfig)
        trackingManager.trackState("login:data privacy:data privacy statement")
    }

    /**
     * The loading overlay goes up before the post starts. Tracking reads the same list before the
     * presenter sends it.
     */
    override fun onSubmitButtonClicked(servicePermissionList: ArrayList<VfPermissionsModel>) {
        showLoading()
        trackBEWSubmitButtonLogs(servicePermissionList)
        presenter.callPermissionsPostService(servicePermissionList)
    }

    override fun createPresenter(): VfPermissionsPresenter {
        return VfPermissionsPresenter()
    }

    /**
     * The seamless-login flag is read here, before any submit tracking can run. A stored
     * "os_permissions" state resumes straight at the OS stage using the saved IxneBex consent;
     * every other state loads the permission view data.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel) {
        if (arguments != null &&
            requireArguments().containsKey(BundleConstants.KEY_SEAMLESS_LOGIN)) {
            isSeamlessLogin = requireArguments().getBoolean(BundleConstants.KEY_SEAMLESS_LOGIN)
        }
        if (onBoardingCurrentState == "os_permissions") {
            presenter.handleOSPermissions(VfAppSetting.getAppSetting().consentIxneBex, false)
        } else {
            presenter.loadViewData()
        }
    }

    /**
     * Needs the view to exist (requireView) and the presenter's eligibility flags and lists to be
     * ready. "bew_step" maps the list to BEW UI models and uses the BEW strings. Any other stored
     * state, including "os_permissions", gets the marketing adapter with the original list and the
     * marketing strings. Both adapters take this fragment as their callback target.
     */
    fun initData(showMorePermissionsList: ArrayList<VfPermissionsModel>) {
        isEligibleToMarketingPermissions = presenter!!.isEligibleToMarketingPermissions
        isEligibleToBewPermissions = presenter!!.isEligibleToBewPermissions
        mLayoutManager = StickyHeaderGridLayoutManager(1)
        if (onBoardingCurrentState == "bew_step") {
            bewOnboardingAdapter = BewOnBoardingAdapter(BewPermissionMapper.getBewPermissionsUIModel(showMorePermissionsList, masterConfig), this, createBewPermissionViewString(), this)
        } else {
            permissionsAdapterMarketingPermissions = MarketingPermissionsOnBoardingAdapter(showMorePermissionsList, this, isEligibleToBewPermissions)
            permissionsAdapterMarketingPermissions?.setOriginalMarketingPermissions(presenter!!.marketingPermissionsOriginal)
            permissionsAdapterMarketingPermissions?.setMarketingPermissionViewStrings(MarketingPermissionSharedLogic.createMarketingPermissionView(masterConfig))
        }
        val marketingPermissionsRecyclerView = requireView().findViewById<RecyclerView>(R.id.marketing_permissions_list_recycler_view)
        marketingPermissionsRecyclerView.layoutManager = mLayoutManager
        // Only one adapter is built per call, so the one chosen here matches the one created above
        // for the same stored state.
        val adapter = if (onBoardingCurrentState == "bew_step") {
            bewOnboardingAdapter
        } else {
            permissionsAdapterMarketingPermissions
        }
        marketingPermissionsRecyclerView.adapter = adapter
        // Reuses the last reported section state, so a rebuild keeps the toolbar minimum height
        // that matches a collapsed or expanded list.
        updateMinHeight(currntMarketingPermissionSectionCurrentState)
        initUI()
    }

    /**
     * Fills the headers of the OS, marketing and BEW sections and the greeting texts whatever the
     * current stage is, so animateScreen can reveal any section without setting text again. Titles
     * go through setBottomViewText, and subtitles and descriptions go through setTextSupportHTML.
     */
    private fun initUI() {
        val marketingPermissionStepConfig = MarketingPermissionSharedLogic.createMarketingPermissionView(masterConfig)
        setBottomViewText(requireView().findViewById(R.id.permissions_os_step_title), StringUtils.getStringFromCMS("on_boarding_os_step_label", masterConfig).toString())
        setBottomViewText(requireView().findViewById(R.id.permissions_marketing_step_title), marketingPermissionStepConfig.mVFPermissionsStepsConfigValueViewModel.stepTitle)
        setTextSupportHTML(requireView().findViewById(R.id.permissions_preferences_marketing_step_subtitle), marketingPermissionStepConfig.mVFPermissionsStepsConfigValueViewModel.stepSubTitle)
        setTextSupportHTML(requireView().findViewById(R.id.permissions_preferences_marketing_step_description), marketingPermissionStepConfig.mVFPermissionsStepsConfigValueViewModel.stepDescription)
        setTextSupportHTML(requireView().findViewById(R.id.permissions_preferences_marketing_step_sub_description), marketingPermissionStepConfig.mVFPermissionsStepsConfigValueViewModel.stepSubDescription)
        setBottomViewText(requireView().findViewById(R.id.permissions_marketing_step_list_title), marketingPermissionStepConfig.stepListTitle)
        setBottomViewText(requireView().findViewById(R.id.permissions_marketing_step_list_sub_title), marketingPermissionStepConfig.stepListSubTitle)
        val bewPermissionViewConfig = createBewPermissionViewString()
        setBottomViewText(requireView().findViewById(R.id.permissions_bew_step_title), bewPermissionViewConfig.mVFPermissionsStepsConfigValueViewModel.stepTitle)
        setTextSupportHTML(requireView().findViewById(R.id.permissions_preferences_bew_step_subtitle), bewPermissionViewConfig.mVFPermissionsStepsConfigValueViewModel.stepSubTitle)
        setTextSupportHTML(requireView().findViewById(R.id.permissions_preferences_bew_step_description), bewPermissionViewConfig.mVFPermissionsStepsConfigValueViewModel.stepDescription)
        setBottomViewText(requireView().findViewById(R.id.permissions_hello), StringUtils.getStringFromCMS("on_boarding_Hello", masterConfig).toString())
        setBottomViewText(requireView().findViewById(R.id.permissions_welcome), StringUtils.getStringFromCMS("on_boarding_welcome_message", masterConfig).toString())
        setBottomViewText(requireView().findViewById(R.id.permissions_first_step), StringUtils.getStringFromCMS("on_boarding_first_step1_label", masterConfig).toString())
    }

    /**
     * Waits 200 ms before each change so the recycler rows have been measured. "bew_step", or
     * "marketing_step" with state 2, sets the toolbar minimum height to 0 so it can collapse
     * fully. "marketing_step" with state 1 subtracts the height of one row from the main layout
     * height; for example, a 1800 px layout and a 300 px row give 1500. Any other state or value
     * changes nothing.
     */
    private fun updateMinHeight(currentState: Int) {
        if (requireView().findViewById<View>(R.id.mvf_permission_collapsing_toolbar) != null) {
            if (onBoardingCurrentState == "bew_step") {
                requireView().findViewById<View>(R.id.mvf_permission_collapsing_toolbar).postDelayed({ requireView().findViewById<View>(R.id.mvf_permission_collapsing_toolbar)?.minimumHeight = 0 }, 200)
            } else if (onBoardingCurrentState == "marketing_step") {
                if (currentState == 1) {
                    requireView().findViewById<View>(R.id.mvf_permission_collapsing_toolbar).postDelayed({
                        val listViewGroup: ViewGroup? = requireView().findViewById(R.id.marketing_permissions_list_recycler_view)
                        if (listViewGroup != null) {
                            // The row index is the size of the presenter's collapsed list minus
                            // one, the same list that onCollapseExpandBtnClicked gives the adapter
                            // for state 1.
                            val childAt: View = listViewGroup.getChildAt(presenter!!.marketingPermissionsEmptyList.count() - 1)
                            val lastViewHeight = childAt.measuredHeight
                            requireView().findViewById<View>(R.id.mvf_permission_collapsing_toolbar)?.minimumHeight = requireView().findViewById<View>(R.id.main_permissions_layout).measuredHeight - lastViewHeight
                        }
                    }, 200)
                } else if (currentState == 2) {
                    requireView().findViewById<View>(R.id.mvf_permission_collapsing_toolbar).postDelayed({ requireView().findViewById<View>(R.id.mvf_permission_collapsing_toolbar)?.minimumHeight = 0 }, 200)
                }
            }
        }
    }

    /**
     * Reads every label from CMS again on each call. Subtitle and description are turned into HTML
     * text, the fourth slot gets an empty string, and the OS step label is passed last. The result
     * is wrapped together with the submit and data protection button labels.
     */
    private fun createBewPermissionViewString(): VFBewPermissionsStepConfigViewModel {
        val dataProtectionButtonLabel = StringUtils.getStringFromCMS("on_boarding_data_protection_button_label", masterConfig).toString()
        val submitButtonLabel = StringUtils.getStringFromCMS("on_boarding_submit_button_label", masterConfig).toString()

        val bewPermissionsTitle = StringUtils.getStringFromCMS("on_boarding_bew_step_label", masterConfig).toString()
        val bewPermissionsSubtitle = com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText(StringUtils.getStringFromCMS("on_boarding_bew_step_subtitle", masterConfig).toString())
        val bewPermissionsDescription = com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText(StringUtils.getStringFromCMS("on_boarding_bew_step_description", masterConfig).toString())
        val osPermissionsStep = StringUtils.getStringFromCMS("on_boarding_os_step_label", masterConfig).toString()

        val bewPermissionsStepConfigValueViewModel = VFPermissionsStepsConfigValueViewModel(
            bewPermissionsTitle,
            bewPermissionsSubtitle,
            bewPermissionsDescription, "",
            osPermissionsStep
        )

        return VFBewPermissionsStepConfigViewModel(bewPermissionsStepConfigValueViewModel, submitButtonLabel, dataProtectionButtonLabel)
    }

    override fun getLayoutRes(): Int {
        return R.layout.vf_permissions_layout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Theme and screen tag are set before super.onCreateView runs.
        fragmentTheme = 7
        screenStateTag = "login:permissions"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showErrorView(message: String?, showRefreshBtn: Boolean) {
        // The permissions tag is set only while the base error view is shown and is set back to
        // null right after.
        screenStateTag = "login:permissions"
        super.showErrorView(message, showRefreshBtn)
        screenStateTag = null
    }

    override fun shouldHandleTobiPadding(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unchecked cast: the fragment must sit in a VfLoadBaseActivity, or a ClassCastException
        // is thrown.
        super.onViewCreated(view, savedInstanceState)
        (activity as VfLoadBaseActivity).hideSplashViews()
    }

    /**
     * Also hides this fragment's own loading overlay, which showLoading may have made visible.
     */
    override fun showContent() {
        super.showContent()
        hideLoading()
    }

    /**
     * Does nothing at the OS stage. With isfade set, the marketing stage slides the main layout
     * in. The BEW stage either swaps containers at once or, when the user is eligible for
     * marketing, expands the app bar, scrolls to the top, collapses the marketing section at 250
     * ms and expands BEW at 850 ms. Each animation lasts 800 ms, so BEW starts growing while the
     * marketing collapse still runs until 1050 ms. Without isfade, the OS layout slides in.
     */
    fun animateScreen(isfade: Boolean) {
        if(onBoardingCurrentState == "os_permissions"){
            return
        }
        if (isfade) {
            if (onBoardingCurrentState == "marketing_step") {
                startLayoutAnimation(requireView().findViewById(R.id.main_permissions_layout))
            } else if (onBoardingCurrentState == "bew_step") {
                // Without the marketing stage there is nothing to collapse, so the title, dot and
                // marketing container are hidden and the BEW container is shown at once.
                if(!isEligibleToMarketingPermissions){
                    requireView().findViewById<TextView>(R.id.permissions_marketing_step_title).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.current_dot).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.marketing_permissions_container).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.bew_permissions_container).visibility= View.VISIBLE
                }
                else{
                    requireView().findViewById<AppBarLayout>(R.id.mvf_permission_fragment_app_bar).setExpanded(true, true)
                    requireView().findViewById<View>(R.id.permissions_marketing_id).scrollTo(0, 0)
                    animationHandler.postDelayed(Runnable {
                        collapse2(requireView().findViewById<View>(R.id.marketing_permissions_container) as ConstraintLayout)
                    }, 250)
                    animationHandler.postDelayed(Runnable {
                        expand2(requireView().findViewById<View>(R.id.bew_permissions_container) as ConstraintLayout)
                    }, 850)
                    requireView().findViewById<RecyclerView>(R.id.marketing_permissions_list_recycler_view).smoothScrollToPosition(0)
                }
            }
        } else {
            startLayoutAnimation(requireView().findViewById<View>(R.id.permissions_os_id))
        }
    }
    private fun hideLoading() {
        // Uses the nullable view, so this is a no-op once the view is gone.
        val viewById = view?.findViewById<VfLoadingView>(R.id.vf_permissions_loading_indicator)
        if (viewById != null) {
            viewById.stopAnimation()
        }
        val loadingLayout = view?.findViewById<View>(R.id.vf_permissions_loading_layout)
        if (loadingLayout != null) {
            loadingLayout.visibility = View.GONE
        }
    }
    /**
     * Makes the view visible, moves it 1225 px down, then animates it back to 0 over 500 ms at
     * constant speed. A null view is ignored.
     */
    private fun startLayoutAnimation(layoutId: View?) {
        layoutId?.visibility = View.VISIBLE
        layoutId?.translationY = 1225f
        layoutId?.animate()?.setDuration(500)?.translationY(0f)?.setInterpolator(LinearInterpolator())?.start()
    }

    /**
     * The OS layout is shown at once, the marketing layout is hidden after 100 ms, and the OS
     * slide-in starts after 500 ms. These posts use new Handler instances rather than
     * animationHandler.
     */
    fun showOSpermissionsLayoutFromButton() {
        setBottomViewText(requireView().findViewById(R.id.permissions_os_step_title), StringUtils.getStringFromCMS("on_boarding_os_step_label", masterConfig).toString())
        Handler().postDelayed({
            if (requireView().findViewById<View>(R.id.permissions_marketing_id) != null) {
                requireView().findViewById<View>(R.id.permissions_marketing_id).visibility = View.GONE
            }
        }, 100)

        if (requireView().findViewById<View>(R.id.permissions_os_id) != null) {
            requireView().findViewById<View>(R.id.permissions_os_id).visibility = View.VISIBLE
        }
        Handler().postDelayed({ startLayoutAnimation(requireView().findViewById<View>(R.id.permissions_os_id)) }, 500)
    }

    fun checkForIxneBexOrNavigate() {
        // Saved first, so a restart at any later point lands in the OS branch of onConfigLoaded.
        saveCurrentOnBoardingState("os_permissions")
        // Below API 23 there is no usage-access check, so onboarding finishes immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finalizeAndNavigateToHome()
            return
        }
        // Check if Usage Access permission is needed.
        val isPermissionRequired = IxneBexManager.isUsageAccessPermissionRequired(context)
        // The settings screen is opened only when usage access is still missing and the user has
        // agreed to IxneBex. In every other case onboarding finishes right away.
        if (isPermissionRequired && VfAppSetting.getAppSetting().consentIxneBex) {
            // Let the user grant usage access in the system settings; onActivityResult continues.
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            startActivityForResult(intent, APP_USAGE_REQUEST_CODE)
        } else {
            finalizeAndNavigateToHome()
        }
    }

    /**
     * Marks the user as onboarded both on the logged-user model and under the "IS_USER_ON_BOARDED"
     * preference. It also turns off the library permission reload, matches IxneBex to the stored
     * consent and navigates home with the fragment bundle.
     */
    fun finalizeAndNavigateToHome() {
         // The presenter gets the same consent value that is used for the IxneBex start/stop
         // below.
         presenter.updateConfig(VfAppSetting.getAppSetting().consentIxneBex)
         val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
         loggedUserModel.isUserOnBoarded = true
         SharedPreferencesManager(BaseApplication.getApplicationInstance().context).saveBoolean("IS_USER_ON_BOARDED", true)
         BaseActivity.shouldReloadLibPermissions = false
         // IxneBex is started or stopped to match the stored consent, so a change made during
         // onboarding takes effect before the home screen opens.
         if (VfAppSetting.getAppSetting().consentIxneBex) {
             IxneBexManager.startAll()
         } else {
             IxneBexManager.stopAll()
         }
         // The product-switcher key is removed from the bundle, and the static flag is cleared
         // before the bundle is handed to home navigation.
         if (bundle != null && bundle.containsKey(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)) {
             bundle.remove(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)
             ProductSwitcherService.isComingFromProductSwitcherService = false
         }
         navigationManager.navigateToVfPhoneMainFragment(bundle)
     }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         super.onActivityResult(requestCode, resultCode, data)
         // The result code is not read, so onboarding finishes whether or not usage access was
         // granted.
         if (requestCode == APP_USAGE_REQUEST_CODE) {
             finalizeAndNavigateToHome()
         }
     }

     /**
      * Stored under the same key that onBoardingCurrentState reads.
      */
     fun saveCurrentOnBoardingState(state: String) {
         SharedPreferencesManager(context).saveString("on_boarding_current_state", state)
     }

     /**
      * Read from preferences on every access, with no caching. A missing key yields
      * "marketing_step", so a first run starts at the marketing stage.
      */
     val onBoardingCurrentState: String
         get() {
             return SharedPreferencesManager(context).getString("on_boarding_current_state", "marketing_step")
         }

    /**
     * When the layout has its own overlay, base content is shown, loading is flagged, the error
     * view is hidden and the overlay is made visible. If the indicator is missing, the base
     * loading view is used as well. Without the overlay, only the base loading view is used.
     */
    override fun showLoading() {
        val loadingLayout = view?.findViewById<ConstraintLayout>(R.id.vf_permissions_loading_layout)
        if (loadingLayout != null) {
            super.showContent()
            setLoading(true)
            errorView.visibility = View.GONE
            loadingLayout.visibility = View.VISIBLE
            val loadingIndicator = requireView().findViewById<VfLoadingView>(R.id.vf_permissions_loading_indicator)
            loadingIndicator?.let { it.startAnimation() } ?:  super.showLoading()
        } else {
            super.showLoading()
        }
    }

    /**
     * The BEW toggle fields are always added. For a known login method outside seamless login,
     * step "4b" is used for SMS and "3b" for the other methods, and the OS permission check
     * decides whether a status is attached. A login method that is not listed leaves both funnel
     * strings empty.
     */
    private fun trackBEWSubmitButtonLogs(servicePermissionList: ArrayList<VfPermissionsModel>) {
        val contextData = HashMap<String, String>()
        addBEWPermissionsToggleTracking(servicePermissionList, contextData)
        if (VfLoggedUserManager.getLoginMethod(context) != null && !isSeamlessLogin) {
            var funnelName: String = ""
            var funnelStepNumber: String = ""
            when (VfLoggedUserManager.getLoginMethod(context)!!) {
                VfLoggedUserModel.loginMethod.SMS -> {
                    funnelName = "login sms"
                    funnelStepNumber = "4b"
                }
                VfLoggedUserModel.loginMethod.InternetPassword -> {
                    funnelName = "login internet password"
                    funnelStepNumber = "3b"
                }
                VfLoggedUserModel.loginMethod.withoutPassword -> {
                    funnelName = "login without password"
                    funnelStepNumber = "3b"
                }
                VfLoggedUserModel.loginMethod.fixedNet -> {
                    funnelName = "login fixed"
                    funnelStepNumber = "3b"
                }
                else -> {
                }
            }
            handleFunnelStatusForOSPermissionStep(
                funnelName,
                "login",
                funnelStepNumber,
                "info permissions",
                contextData,
                "success",
                "login:save info permissions"
            )
        } else {
            // Seamless login, or no stored login method, sends only the click carrying the BEW
            // fields.
            TrackingManager.getInstance().trackButtonClick("login:save info permissions", contextData)
        }
    }

    /**
     * The funnel fields, including the status, are added into the caller's map, and the same map
     * is then sent with the button click.
     */
    private fun trackFunnelWithStatus(
        funnelName: String,
        funnelType: String,
        stepNumber: String,
        stepName: String,
        funnelStatus: String,
        contextData: HashMap<String, String>,
        onBoardingSubmitButton: String
    ) {
        TrackingManager.getInstance().addFunnelTracking(
            contextData,
            funnelName, funnelType, stepNumber, stepName, funnelStatus
        )
        TrackingManager.getInstance().trackButtonClick(onBoardingSubmitButton, contextData)
    }

    /**
     * Same as trackFunnelWithStatus but calls the funnel overload that takes no status.
     */
    private fun trackFunnelWithoutStatus(
        funnelName: String,
        funnelType: String,
        stepNumber: String,
        stepName: String,
        contextData: HashMap<String, String>,
        onBoardingSubmitButton: String
    ) {
        TrackingManager.getInstance().addFunnelTracking(
            contextData, funnelName,
            funnelType, stepNumber, stepName
        )
        TrackingManager.getInstance().trackButtonClick(onBoardingSubmitButton, contextData)
    }

    /**
     * When several models match the same kind, the last one wins. The when branches are checked in
     * order, so a model flagged both adv and dev counts only as adv, and a model counts as IxneBex
     * only when neither BEW flag is set.
     */
    private fun addBEWPermissionsToggleTracking(
        servicePermissionList: ArrayList<VfPermissionsModel>,
        contextData: HashMap<String, String>
    ) {
        var bewAdvModel: VfPermissionsModel? = null
        var bewDevModel: VfPermissionsModel? = null
        var ixneBexModel: VfPermissionsModel? = null

        for (model in servicePermissionList) {
            when {
                model.isBEWAdv -> bewAdvModel = model
                model.isBEWDev -> bewDevModel = model
                model.permissionType == PermissionType.ixneBex -> ixneBexModel = model
            }
        }

        // The "shown" values come from the presenter's model, not from the submitted list.
        val advertisingShown: String = MarketingPermissionSharedTracking.getToggleTrackingValue(presenter!!.vfPermissionsModel.isShouldShowAdv)
        val developmentShown: String = MarketingPermissionSharedTracking.getToggleTrackingValue(presenter!!.vfPermissionsModel.isShouldShowDev)

        val showBewOnSummaryPermissionsScreen = presenter!!.vfPermissionsModel.isShouldShowAdv ||
                presenter!!.vfPermissionsModel.isShouldShowDev

        val isBewFailedApiCall = presenter!!.vfPermissionsModel.isBewServiceFailed

        // A missing dev or adv entry is reported as "yes", or as "unknown" when the BEW service
        // call failed.
        val developmentValue: String = getBewToggleValue(bewDevModel, isBewFailedApiCall)
        val advertisingValue: String = getBewToggleValue(bewAdvModel, isBewFailedApiCall)

        // This reports only whether a IxneBex entry was submitted, not whether it was switched
        // on. The toggle itself goes into "vf.IxneBex" below.
        val ixneBexSelected = if (ixneBexModel != null) "yes" else "no"

        contextData["vf.BEWAllowDataUsageShown"] = developmentShown
        contextData["vf.BEWAllowContactMeShown"] = advertisingShown
        contextData["vf.BEWAllowDataUsage"] = developmentValue
        contextData["vf.BEWAllowContactMe"] = advertisingValue
        if (presenter!!.vfPermissionsModel.isShouldShowAdv ||
            presenter!!.vfPermissionsModel.isShouldShowDev)
            contextData["vf.BEWPartOfFlow"] = "login"
        if (showBewOnSummaryPermissionsScreen)
            contextData["vf.eventBEWsave"] = "yes"
        contextData["vf.IxneBexShown"] = ixneBexSelected
        // Unlike the "shown" key, this reports the IxneBex model's toggle value, and it may be
        // given a null model.
        contextData["vf.IxneBex"] =  MarketingPermissionSharedTracking.getMarketingToggleValue(ixneBexModel, true)
    }

    /**
     * With a model present, its new toggle value is mapped through the shared tracking helper,
     * giving "no" when the value or the mapping is null. With no model, the result is "unknown" if
     * the BEW call failed and "yes" otherwise. For example, no dev entry and a successful BEW call
     * gives "yes".
     */
    private fun getBewToggleValue(
        bewModel: VfPermissionsModel?,
        isBewFailedApiCall: Boolean
    ): String {
        var value: String? = null
        bewModel?.let { model ->
            value = model.newToggleValue
                ?.let { toggleValue ->
                    MarketingPermissionSharedTracking.getToggleTrackingValue(toggleValue) ?: "no"
                } ?: "no"
        }
        return value ?: if (isBewFailedApiCall) "unknown" else "yes"
    }

    /**
     * Uses funnel steps "4c" for SMS and "3c" for the other methods, always with status "success",
     * and sends them as a page event. The contextData property is reset to a new map first, so
     * earlier keys are dropped. Seamless login, or no login method, sends the page event with null
     * data.
     */
    fun trackOsPermissionLogs() {
        if (VfLoggedUserManager.getLoginMethod(context) != null && !isSeamlessLogin) {
            var funnelName: String = ""
            var funnelStepNumber: String = ""
            contextData = HashMap()
            when (VfLoggedUserManager.getLoginMethod(context)!!) {
                VfLoggedUserModel.loginMethod.SMS -> {
                    funnelName = "login sms"
                    funnelStepNumber = "4c"
                }
                VfLoggedUserModel.loginMethod.InternetPassword -> {
                    funnelName = "login internet password"
                    funnelStepNumber = "3c"
                }
                VfLoggedUserModel.loginMethod.withoutPassword -> {
                    funnelName = "login without password"
                    funnelStepNumber = "3c"
                }
                VfLoggedUserModel.loginMethod.fixedNet -> {
                    funnelName = "login fixed"
                    funnelStepNumber = "3c"
                }
                else -> {
                }
            }
            TrackingManager.getInstance().addFunnelTracking(
                contextData,
                funnelName,
                "login",
                funnelStepNumber,
                "os permissions",
                "success"
            )
            TrackingManager.getInstance().trackPageEventInBackground(
                "login:os permissions",
                contextData
            )
        } else {
            TrackingManager.getInstance()
                .trackPageEventInBackground("login:os permissions", null)
        }
    }

    override fun handleScreenError(
        baseErrorModel: BaseErrorModel,
        errorType: Int
    ) {
        // Delegates unchanged to the base class.
        super.handleScreenError(baseErrorModel, errorType)
    }

    /**
     * State 1 hides the list group and gives the adapter the presenter's collapsed list. State 2
     * shows the group and restores the original list. Any other value is only stored. The minimum
     * height is recalculated in every case.
     */
    override fun onCollapseExpandBtnClicked(marketingPermissionSectionCurrentState: Int) {
        currntMarketingPermissionSectionCurrentState = marketingPermissionSectionCurrentState
        when (marketingPermissionSectionCurrentState) {
            1 -> {
                val marketingPermissionListGroup = requireView().findViewById<View>(R.id.marketing_permissions_list_group_ids) as Group
                marketingPermissionListGroup.visibility = View.GONE
                if (permissionsAdapterMarketingPermissions != null) {
                    permissionsAdapterMarketingPermissions?.updateItems(
                        presenter!!.marketingPermissionsEmptyList,
                        1, true)
                }
            }
            2 -> {
                val marketingPermissionListGroup = requireView().findViewById<View>(R.id.marketing_permissions_list_group_ids) as Group
                marketingPermissionListGroup.visibility = View.VISIBLE
                if (permissionsAdapterMarketingPermissions != null) {
                    permissionsAdapterMarketingPermissions?.updateItems(
                        presenter!!.marketingPermissionsOriginal, 2, true)
                }
            }
        }
        updateMinHeight(marketingPermissionSectionCurrentState)
    }

    /**
     * Same order as onSubmitButtonClicked (overlay, then tracking, then post), but with marketing
     * tracking.
     */
    override fun onSubmitButtonClickedMarketingPermissionList(servicePermissionList: ArrayList<VfPermissionsModel>) {
        showLoading()
        trackOnSubmitButtonClickedMarketingPermission(servicePermissionList)
        presenter.callPermissionsPostService(servicePermissionList)
    }

    /**
     * Uses funnel steps "4a" for SMS and "3a" for the other methods, named "cookie permissions". A
     * user eligible for BEW gets the funnel without a status and without the OS permission check;
     * otherwise the OS permission check decides.
     */
    private fun trackOnSubmitButtonClickedMarketingPermission(servicePermissionList: ArrayList<VfPermissionsModel>) {
        val contextData = MarketingPermissionSharedTracking.trackMarketingPermission(servicePermissionList, presenter!!.vfPermissionsModel, isCookiesPermissionUnfold)
        if (VfLoggedUserManager.getLoginMethod(context) != null && !isSeamlessLogin) {
            var funnelName: String = ""
            var funnelType: String = "login"
            var funnelStepNumber: String = ""
            when (VfLoggedUserManager.getLoginMethod(context)!!) {
                VfLoggedUserModel.loginMethod.SMS -> {
                    funnelName = "login sms"
                    funnelType = "login"
                    funnelStepNumber = "4a"
                }
                VfLoggedUserModel.loginMethod.InternetPassword -> {
                    funnelName = "login internet password"
                    funnelType = "login"
                    funnelStepNumber = "3a"
                }
                VfLoggedUserModel.loginMethod.withoutPassword -> {
                    funnelName = "login without password"
                    funnelType = "login"
                    funnelStepNumber = "3a"
                }
                VfLoggedUserModel.loginMethod.fixedNet -> {
                    funnelName = "login fixed"
                    funnelType = "login"
                    funnelStepNumber = "3a"
                }
                else -> {
                }
            }
            if (isEligibleToBewPermissions) {
                trackFunnelWithoutStatus(
                    funnelName,
                    funnelType,
                    funnelStepNumber,
                    "cookie permissions",
                    contextData,
                    "login:save cookie permissions"
                )
            } else {
                handleFunnelStatusForOSPermissionStep(
                    funnelName,
                    funnelType,
                    funnelStepNumber,
                    "cookie permissions",
                    contextData,
                    "success",
                    "login:save cookie permissions"
                )
            }
        } else {
            TrackingManager.getInstance().trackButtonClick("login:save cookie permissions", contextData)
        }
    }

    /**
     * The funnel status is added only when the permission check returns false, otherwise the
     * funnel is sent without a status. The IxneBex group is checked when IxneBex consent is
     * on and the location group when it is off.
     */
    private fun handleFunnelStatusForOSPermissionStep(
        funnelName: String,
        funnelType: String,
        funnelStepNumber: String,
        funnelStepName: String,
        contextData: HashMap<String, String>,
        funnelStatusSuccess: String,
        funnelButtonTrackingName: String
    ) {
        // A new service on every call; each request built from it is used only for check().
        val permissionsRequestService = VfPermissionsRequestService()

        // The request is only used to check the current grant state, so the callbacks do nothing
        val onGranted = object : PRunnable() { override fun run() {} }

        val onDenied = object : PRunnable() { override fun run() {} }
        // Stored IxneBex consent selects which permission group is checked.
        val isIxneBexOn = VfAppSetting.getAppSetting().consentIxneBex

        if (isIxneBexOn) {
            val ixneBexPermissionRequest = permissionsRequestService.createPermissionRequest(
                baseActivity, "PermissionGroupIxneBex",
                onGranted, onDenied
            )
            if (ixneBexPermissionRequest.check()) {
                trackFunnelWithoutStatus(
                    funnelName,
                    funnelType,
                    funnelStepNumber,
                    funnelStepName,
                    contextData,
                    funnelButtonTrackingName
                )
            } else {
                trackFunnelWithStatus(
                    funnelName,
                    funnelType,
                    funnelStepNumber,
                    funnelStepName,
                    funnelStatusSuccess,
                    contextData,
                    funnelButtonTrackingName
                )
            }
        } else {
            val locationPermissionRequest = permissionsRequestService.createPermissionRequest(
                baseActivity, "PermissionGroupLocation",
                onGranted, onDenied
            )
            if (locationPermissionRequest.check()) {
                trackFunnelWithoutStatus(
                    funnelName,
                    funnelType,
                    funnelStepNumber,
                    funnelStepName,
                    contextData,
                    funnelButtonTrackingName
                )
            } else {
                trackFunnelWithStatus(
                    funnelName,
                    funnelType,
                    funnelStepNumber,
                    funnelStepName,
                    funnelStatusSuccess,
                    contextData,
                    funnelButtonTrackingName
                )
            }
        }
    }

    override fun setCookiesPermissionUnfold() {
        isCookiesPermissionUnfold = true
    }

    /**
     * Section n is read from adapter position 2n+1, so section 0 gives position 1 and section 2
     * gives position 5. Returns null when the list is missing or that position has no bound view
     * holder, for example when it is off screen.
     */
    override fun getViewHolderAtSectionPosition(section: Int): RecyclerView.ViewHolder? {
        val list = requireView().findViewById<RecyclerView>(R.id.marketing_permissions_list_recycler_view)
        if (list != null) {
            val viewHolder = list.findViewHolderForAdapterPosition(section * 2 + 1)
            if (viewHolder != null) {
                return viewHolder
            }
        }
        return null
    }

    //VISUAL ANIMATIONS BEW AND MARKETING SECTIONS
    private fun expand2(v: View) {
        // Measures the view at its parent's exact width with an unlimited height to get its
        // natural height, then animates the layout height from 1 px up to that height over 800 ms.
        // When the animation ends, the height stays at the measured pixel value.
        v.visibility = View.VISIBLE
        val widthSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(widthSpec, heightSpec)
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, v.measuredHeight.toFloat())
        valueAnimator.addUpdateListener { animation ->
            v.layoutParams.height = (animation.animatedValue as Float).toInt()
            v.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                v.visibility = View.VISIBLE
            }
            override fun onAnimationStart(animation: Animator?) {
                // The step dot changes to the done icon as soon as the BEW section starts
                // expanding.
                val red_dot = requireView().findViewById<ImageView>(R.id.current_dot)
                updateDotImage(red_dot)
            }
        })
        valueAnimator.duration = 800
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
    }

    private fun collapse2(v: View) {
        // Starts from the height of the last layout pass, shrinks to 1 px over 800 ms, and only
        // then sets the view to GONE.
        val valueAnimator = ValueAnimator.ofFloat(v.measuredHeight.toFloat(), 1f)
        valueAnimator.addUpdateListener { animation ->
            v.layoutParams.height = (animation.animatedValue as Float).toInt()
            v.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                v.visibility = View.GONE
            }
        })
        valueAnimator.duration = 800
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
    }

    /**
     * Replaces the dot with the done icon and resizes it to 20 dp square, converted to pixels for
     * this device.
     */
    private fun updateDotImage(red_dot: ImageView) {
        red_dot.setImageResource(R.drawable.onboarding_icon_done)
        red_dot.layoutParams = red_dot.layoutParams.apply {
            height = ScreenUtils.dpToPx(20f,red_dot.context)
            width = ScreenUtils.dpToPx(20f,red_dot.context)
        }
    }

    override fun openInfoDialog(bewOnBoardingDialogUIModel: BewOnBoardingDialogUIModel?) {
        // A null model opens no dialog.
        bewOnBoardingDialogUIModel?.let {
            BewOnBoardingDialog(requireContext(), bewOnBoardingDialogUIModel).showDialog()
        }
    }

    override fun onDestroyView() {
        // Drops the pending collapse and expand runnables before the view is torn down.
        animationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
