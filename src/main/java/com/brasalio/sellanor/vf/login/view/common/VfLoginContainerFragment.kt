/*
 * Hosts the login screen as a non-swipeable pager with two tabs. The first tab is a mobile login
 * page that can be swapped between 3G, manual, SMS or known-previous-user pages, and the second is
 * a fixed-line (DSL) page. Once config is loaded the presenter loads view data, and setupTablayout
 * (which runs setupViewPager) builds the adapter, tabs, custom tab views and initial selection.
 * onTabSelectedListener then keeps application mode, tab fonts, tracking and child views in step,
 * with screenStateTag, selectedTabIndex, isFirstShow and shouldLogInResume holding tracking state
 * across tab changes and stop/resume. Loading and error paths go through the host
 * VfLoadBaseActivity and the presenter, and a finished identification either navigates at once or
 * first plays the Tobi exit animation.
 */
package com.brasalio.sellanor.vf.login.view.common

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.autofill.AutofillManager
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.network.NetworkConnectionUtils
import com.brasalio.sellanor.utils.ApplicationTraceManager
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.constants.ApplicationMode
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.logged_out_mode.model.VfLoggedOutUserModel
import com.brasalio.sellanor.vf.login.view.adapters.ViewPagerAdapter
import com.brasalio.sellanor.vf.login.view.dsl.VfLoginDSLFragment
import com.brasalio.sellanor.vf.login.view.mobile.Vf3gLoginFragment
import com.brasalio.sellanor.vf.login.view.mobile.VfManualLoginFragment
import com.brasalio.sellanor.vf.login.view.mobile.VfSMSLoginFragment
import com.brasalio.sellanor.vf.product_switcher.view.AlreadyLoginMobileFragment
import com.brasalio.sellanor.view.activity.load.VfLoadBaseActivity
import com.brasalio.sellanor.view.core.BaseActivity
import com.brasalio.sellanor.view.core.BaseApplication
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import com.brasalio.sellanor.view.customview.NonSwipeableViewPager
import java.util.HashMap

class VfLoginContainerFragment : BaseScreenFragment<LoginContainerPresenter>() {
    /**
     * Tab to preselect. onConfigLoaded overwrites it from KEY_LOGIN_TAB_ID and sets it to null
     * when the key is absent, in which case setupTablayout falls back to tab 0.
     */
    var tabIndex: Int? = 0
    /**
     * Set in onStop so that the next onResume re-sends the screen state once. It is false on the
     * first resume, so only a resume that follows a stop re-tracks.
     */
    private var shouldLogInResume = false
    /**
     * When true, showLoading uses the base class loading view instead of the activity's grey
     * overlay.
     */
    var comingFromUserIdentifyFailure = false
    lateinit var bundleData: Bundle
    lateinit var usertypeOptionViewPager: NonSwipeableViewPager
    lateinit var viewPagerAdapter: ViewPagerAdapter
    lateinit var userTypeOptionsTabLayout: VfCustomTabLayout
    lateinit var overlayView: View
    /**
     * Lets the first selection of tab 0 pass without tracking; later selections of tab 0 call
     * trackScreenState.
     */
    private var isFirstShow: Boolean = true
    /**
     * Stays -1 until a tab is selected; while it is neither 0 nor 1, trackScreenState sends
     * nothing.
     */
    private var selectedTabIndex: Int = -1

    /**
     * Records that setOfferVisibility ran before any config existed, so that onConfigLoaded
     * retries it once with the loaded config.
     */
    private var shouldCallOfferVisibilityAgain: Boolean = false

    override fun createPresenter(): LoginContainerPresenter {
            return LoginContainerPresenter()
        }


    /**
     * Reads the preselected tab from the screen bundle and asks the presenter to load view data.
     * It then applies any offer visibility that setOfferVisibility deferred, passing the config
     * that was just loaded and clearing the flag first so the retry happens only once.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        bundleData = bundle
        bundleData?.let { bundleData ->
            tabIndex = bundleData[BundleConstants.KEY_LOGIN_TAB_ID] as Int?
        }
        presenter.loadViewData()
        if (shouldCallOfferVisibilityAgain) {
            shouldCallOfferVisibilityAgain = false
            setOfferVisibility(masterConfig)
        }
    }

    /**
     * Used here only to show or hide the offer group. If getMasterConfig() is still null,
     * setOfferVisibility defers the work to onConfigLoaded.
     */
    override fun trackView() {
        setOfferVisibility(getMasterConfig())
    }

    /**
     * Makes the fragment background transparent and hides the activity's splash views; the cast
     * throws unless the host is a VfLoadBaseActivity. It then wires both offer controls to the
     * same navigation, stops the background trace timer with a delay, and starts the entry motion.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()?.setBackgroundColor(Color.TRANSPARENT)
        (activity as VfLoadBaseActivity).hideSplashViews()
        requireView().findViewById<CustomBaseTextView>(R.id.btn_not_vodafone_offer)
            .setOnClickListener {
                handleNotVodafoneNavigation()
            }
        requireView().findViewById<ImageView>(R.id.iv_not_vodafone).setOnClickListener {
            handleNotVodafoneNavigation()
        }
        ApplicationTraceManager.instance.stopBackgroundTimerDelayed(BaseApplication.getApplicationInstance().context)
        animateTobi(enter = true, bundle = bundle)
    }

    /**
     * With enter=true it only runs the motion layout to its end state after a 500 ms delay. With
     * enter=false it reveals the Tobi image, hides the error view, shows content and plays the
     * exit animation, whose end triggers navigation.
     */
    fun animateTobi(enter: Boolean , bundle:Bundle) {
        if (!enter) {
            val imageView = requireView().findViewById<ImageView>(R.id.tobi_image_view)
            imageView.setVisibility(View.VISIBLE)
            errorView.setVisibility(View.GONE)
            showContent()
            startAnimation(enter,imageView,bundle)
        } else {
            val motionLayout = requireView().findViewById<MotionLayout>(R.id.login_container_motion_layout)
            motionLayout?.let { it.postDelayed({ it.transitionToEnd() }, 500) }
        }
    }

    /**
     * Always loads the exit animation. Navigation happens only in onAnimationEnd and only when
     * enter is false, so the next screen opens after the image has finished animating rather than
     * when it starts.
     */
    private fun startAnimation(enter: Boolean, imageView: ImageView, bundle: Bundle) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.tobi_exit_animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (!enter) {
                    errorView.setVisibility(View.GONE)
                    navigateToOnBoardingFragments(bundle)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        imageView.startAnimation(animation)
    }

    /**
     * Restores the content view, then hands the bundle to the navigation manager's permissions
     * screen.
     */
    fun navigateToOnBoardingFragments(bundle: Bundle) {
        showContent()
        BaseNavigationManager.getInstance().navigateToVfPermissionsFragment(bundle)
    }


    /**
     * screenStateTag is cleared before super.onResume runs. When returning after onStop,
     * trackScreenState rebuilds the tag from the current first-tab page, or uses login:fixed for
     * the fixed tab.
     */
    override fun onResume() {
        screenStateTag = null
        super.onResume()
        if (shouldLogInResume) {
            trackScreenState()
            shouldLogInResume = false
        }
    }

    public override fun onStop() {
        super.onStop()
        shouldLogInResume = true
    }
    /**
     * Must run after the view exists and after onConfigLoaded has set bundleData, since both are
     * read here. Tab 0 gets AlreadyLoginMobileFragment when the presenter finds a previously
     * logged user and Vf3gLoginFragment otherwise. Tab 1 is always VfLoginDSLFragment.
     */
    private fun setupViewPager() {
        usertypeOptionViewPager = requireView().findViewById(R.id.vf_login_user_type_options_view_pager);
        userTypeOptionsTabLayout =
            requireView().findViewById(R.id.vf_login_user_type_options_tab_layout)


        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; the other
        // pages stop at STARTED.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        //handle known user title translatable
        var knownUserTitle = getString(R.string.vf_mobile_login_welcome)
        // A non-empty CMS value for this key overrides the bundled string resource as the first
        // tab's title.
        val couldCMSTitle = StringUtils.getStringFromCMS("vf_mobile_login_welcome", masterConfig).toString()
        if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(couldCMSTitle)) {
            knownUserTitle = couldCMSTitle
        }

        // A non-null result decides that the first tab shows the known-user page instead of the 3G
        // login page.
        val alreadyLoggedMobile = presenter.retrievePreviousLoggedUserIfExist()

        if (alreadyLoggedMobile != null) {
            val alreadyLoggedMobileFragment = AlreadyLoginMobileFragment()
            alreadyLoggedMobileFragment.arguments = bundleData
            // The previous user reaches the known-user page as a serializable stored under
            // KEY_PREVIOUE_USER in its arguments.
            bundle.putSerializable(BundleConstants.KEY_PREVIOUE_USER, alreadyLoggedMobile)
            alreadyLoggedMobileFragment.arguments = bundle
            viewPagerAdapter.addFragment(alreadyLoggedMobileFragment, knownUserTitle)
        } else {
            viewPagerAdapter.addFragment(Vf3gLoginFragment(), knownUserTitle)

        }


        // The DSL page receives the screen bundle as its arguments.
        val vfLoginDSLFragment = VfLoginDSLFragment()
        vfLoginDSLFragment.setArguments(bundleData)

        //handle Fixednet title translatable
        var dslUserTitle = getString(R.string.vf_fixednet_login_welcome)
        // Follows the same CMS override rule as the known-user title, using the
        // vf_dsl_login_welcome key.
        val couldCMSDslTitle = StringUtils.getStringFromCMS("vf_dsl_login_welcome", masterConfig).toString()

        if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(couldCMSDslTitle)) {
            dslUserTitle = couldCMSDslTitle
        }

        viewPagerAdapter.addFragment(vfLoginDSLFragment, dslUserTitle)
        usertypeOptionViewPager.setAdapter(viewPagerAdapter)
        // Registered here, before setupTablayout wires the tabs to the pager and preselects one.
        userTypeOptionsTabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Derives the initial tracking tag from the page just placed at position 0.
        updateScreenStateTag()
    }

    /**
     * Order matters here. The pager must exist before setupWithViewPager, and custom tab views
     * must be attached before setTabFontStyle can find R.id.tab_tittle in them. Tab 0 is made bold
     * first, then tabIndex is selected if it names an existing tab, otherwise tab 0. For example,
     * tabIndex 1 selects the fixed tab and sets DSL_MODE, while tabIndex 5 has no tab, so tab 0 is
     * selected and MOBILE_MODE is set.
     */
    fun setupTablayout(){
        setupViewPager()
        userTypeOptionsTabLayout.setupWithViewPager(usertypeOptionViewPager)
        setupCustomTabs()
        var isTabSelectedFromBundle = false
        setTabFontStyle(userTypeOptionsTabLayout.getTabAt(0), Typeface.BOLD)
        if (tabIndex != null) {
            val tab = userTypeOptionsTabLayout.getTabAt(tabIndex!!)
            if (tab != null) {
                tab.select()
                isTabSelectedFromBundle = true
            }
        }
        if (!isTabSelectedFromBundle) {
            userTypeOptionsTabLayout.getTabAt(0)?.select()
        }
        //handle loggedMode
        if (userTypeOptionsTabLayout.getSelectedTabPosition() == 0) {
            VfLoggedUserManager.setApplicationMode(context, ApplicationMode.MOBILE_MODE)
        } else {
            VfLoggedUserManager.setApplicationMode(context, ApplicationMode.DSL_MODE)
        }
    }
    /***
     * -  This is used to update the screen state tag according to the fragment shown in the first tab
     */
    private fun updateScreenStateTag() {
        //mobile mode
        if (viewPagerAdapter.getItem(0) is VfManualLoginFragment) {
            // The tag follows the type of the page at position 0. If none of the four checks
            // match, screenStateTag keeps its previous value.
            screenStateTag = "login:internet password"
        } else if (viewPagerAdapter.getItem(0) is Vf3gLoginFragment) {
            screenStateTag = "login:without password"

        } else if (viewPagerAdapter.getItem(0) is VfSMSLoginFragment) {
            screenStateTag = "login:sms"
        } else if (viewPagerAdapter.getItem(0) is AlreadyLoginMobileFragment) {
            screenStateTag = "login:switch product:mobile"
        }
    }

    /**
     * Replaces contextData with a fresh map on every call. Tab 0 re-derives the tag from page 0
     * and tracks it, while tab 1 tracks login:fixed and stores that as the tag. With
     * selectedTabIndex still -1, the map is reset but nothing is tracked.
     */
    private fun trackScreenState() {
        contextData = HashMap()
        contextData["vf.CustomerType"] = "unknown"
        if (selectedTabIndex == 0) {
            //mobile mode
            updateScreenStateTag()
            TrackingManager.getInstance().trackState(screenStateTag, contextData)
        } else if (selectedTabIndex == 1) {
            trackingManager.trackState("login:fixed", contextData)
            screenStateTag = "login:fixed"
        }
    }


    /**
     * Acts only when the page at the tab's position has a password field: manual login on tab 0,
     * DSL on tab 1. The 3G, SMS and known-user pages are left unchanged.
     */
    private fun togglePasswordEditTextEyeStatus(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            if (viewPagerAdapter.getItem(0) is VfManualLoginFragment) {
                val vfLoginFragment = viewPagerAdapter.getItem(0) as VfManualLoginFragment
                vfLoginFragment.togglePasswordEditTextEyeIcon()
            }
        }
        if (tab.position == 1) {
            if (viewPagerAdapter.getItem(1) is VfLoginDSLFragment) {
                val vfLoginDSLFragment = viewPagerAdapter.getItem(1) as VfLoginDSLFragment
                vfLoginDSLFragment.togglePasswordEditTextEyeIcon()
            }
        }
    }

    /**
     * This method will handle the Wifi state & the view state if the 3GLoginFragment is selected
     */

    private fun handleWifiStateInCaseOf3gLoginFragmentIsVisible(tab: TabLayout.Tab) {
        // Tells the 3G page whether the device is off mobile data. It passes true when
        // NetworkConnectionUtils reports no mobile connection and false otherwise; other page
        // types and tab 1 are ignored.
        if (tab.position == 0) {
            if (viewPagerAdapter.getItem(0) is Vf3gLoginFragment) {
                if (!NetworkConnectionUtils.isConnectedMobile(activity)) {
                    (viewPagerAdapter.getItem(0) as Vf3gLoginFragment).toggleViewsStateRegardingToWifiState(
                        true
                    )
                } else {
                    (viewPagerAdapter.getItem(0) as Vf3gLoginFragment).toggleViewsStateRegardingToWifiState(
                        false
                    )
                }
            }
        }

    }

    /**
     * Replaces every tab's view with a freshly inflated two-line, centred title layout and copies
     * the tab text into both its text and its content description. Since new views are built on
     * each call, earlier font styling is lost, which is why navigateToFragment applies bold to tab
     * 0 again afterwards.
     */
    private fun setupCustomTabs() {
        val tabsCount: Int = userTypeOptionsTabLayout.getTabCount()
        for (tabPosition in 0 until tabsCount) {
            val inflater = LayoutInflater.from(context)
            val tabView: View = inflater.inflate(R.layout.custom_tab_item_with_start_icon, null)
            val tabTitleTv: CustomBaseTextView = tabView.findViewById(R.id.tab_tittle)
            val tab: TabLayout.Tab? = userTypeOptionsTabLayout.getTabAt(tabPosition)
            tab?.let {
                tab.setCustomView(tabView)
            }
            tabTitleTv.setLines(2)
            tabTitleTv.setMaxLines(2)
            tabTitleTv.setGravity(Gravity.CENTER)
            tabTitleTv.setText(tab?.text)
            tabTitleTv.setContentDescription(tab?.text)

        }
    }
    /**
     * This method is responsible to change the font style of the tab(bold,regular)
     * @param tab
     * @param style
     */
    private fun setTabFontStyle(tab: TabLayout.Tab?, style: Int) {
        // Does nothing when the tab or its custom view is null, and relies on the custom view from
        // setupCustomTabs containing R.id.tab_tittle. BOLD also sets the dark grey colour and the
        // bold font, while any other style sets the lighter grey and the regular font. Either font
        // replaces the typeface set on the line above.
        val tabView = tab?.customView
        tabView?.findViewById<CustomBaseTextView>(R.id.tab_tittle)?.setTypeface(null, style)
        if (style == Typeface.BOLD) {
            tabView?.findViewById<CustomBaseTextView>(R.id.tab_tittle)?.setTextColor(
                ContextCompat.getColor(context!!, R.color.mchat_gray_dark))
            tabView?.findViewById<CustomBaseTextView>(R.id.tab_tittle)?.typeface =
                ResourcesCompat.getFont(context!!, R.font.vodafone_regular_bold)

        } else {
            tabView?.findViewById<CustomBaseTextView>(R.id.tab_tittle)?.setTextColor(
                ContextCompat.getColor(context!!, R.color.mchat_endchat_gray)
            )
            tabView?.findViewById<CustomBaseTextView>(R.id.tab_tittle)?.typeface =
                ResourcesCompat.getFont(context!!, R.font.vodafone_regular)
        }
    }


    /**
     * One of three public entry points that replace the first tab's page; updateScreenStateTag
     * picks up the matching tag on the next track.
     */
    fun navigateToManualLoginFragment() {
        val vfManualLoginFragment = VfManualLoginFragment()
        navigateToFragment(vfManualLoginFragment)
    }

    /**
     * Replaces only page 0 (the mobile login slot) and gives it the screen bundle; tab 1 is
     * untouched. notifyDataSetChanged makes the pager refresh its pages, after which the tab views
     * are recreated and tab 0 is styled bold again.
     */
    private fun navigateToFragment(fragment: Fragment) {
        fragment.arguments = bundleData
        viewPagerAdapter.setItem(0, fragment)
        viewPagerAdapter.notifyDataSetChanged()
        setupCustomTabs()
        setTabFontStyle(userTypeOptionsTabLayout.getTabAt(0), Typeface.BOLD)
    }


    fun navigateTo3gLoginFragment() {
        val vf3gLoginFragment = Vf3gLoginFragment()
        navigateToFragment(vf3gLoginFragment)
    }

    fun navigateToSmsLoginFragment() {
        val vfSmsLoginFragment = VfSMSLoginFragment()
        navigateToFragment(vfSmsLoginFragment)
    }

    /**
     * Error handling is delegated to the presenter and split by source into general, DSL, and
     * manual/3G errors.
     */
    fun handleError(baseErrorModel: BaseErrorModel) {
        presenter.handleError(baseErrorModel)
    }

    fun handleDSLError(baseErrorModel: BaseErrorModel) {
        presenter.handleDSLError(baseErrorModel)
    }

    fun handleManualAnd3gError(baseErrorModel: BaseErrorModel) {
        presenter.handleManualAnd3gError(baseErrorModel)
    }

    /**
     * The grey overlay, keyboard hiding and input disabling apply only while attached to an
     * activity; setLoading(true) runs either way.
     */
    fun showCustomLoading() {
        if (activity != null){
            (activity as VfLoadBaseActivity).showCustomGreyLoading()
            hideKeyboard()
            handleLoginEditText(false)
        }
        setLoading(true)
    }

    fun hideCustomLoading() {
        if (activity !=null) {
            (activity as VfLoadBaseActivity).hideCustomGreyLoading()
            // Re-enables the login inputs that showCustomLoading disabled.
            handleLoginEditText(true)
        }
        setLoading(false)
    }

    /**
     * Unlike the grey variant, this leaves the keyboard and the login inputs unchanged.
     */
    fun showCustomWhiteLoading() {
        (activity as VfLoadBaseActivity).showCustomWhiteLoading()
        setLoading(true)
    }

    fun hideCustomWhiteLoading() {
        (activity as VfLoadBaseActivity).hideCustomWhiteLoading()
        setLoading(false)
    }

    /**
     * A null config defers the call by setting shouldCallOfferVisibilityAgain, while missing
     * features or loggedOutOffer leave the group as it is. An enabled offer shows the group and
     * underlines the offer button by OR-ing UNDERLINE_TEXT_FLAG into its existing paint flags, so
     * the other flags are kept. A disabled offer hides the group.
     */
    fun setOfferVisibility(masterConfig: VfMasterConfigModel?) {
        if (masterConfig == null){
            shouldCallOfferVisibilityAgain = true
            return
        }
        val miscConfigModel = masterConfig.miscConfigModel
        if (miscConfigModel.features == null) return
        val features: VfMiscConfigModel.Features = miscConfigModel.features
        if (features.loggedOutOffer == null) return
        val loggedOutOffer: VfMasterConfigModel.CmsFeatureEligibility = features.loggedOutOffer
        if (loggedOutOffer.isEnable) {
            requireView().findViewById<ConstraintLayout>(R.id.not_vodafone_group).setVisibility(View.VISIBLE)
            requireView().findViewById<CustomBaseTextView>(R.id.btn_not_vodafone_offer).setPaintFlags(
                requireView().findViewById<CustomBaseTextView>(R.id.btn_not_vodafone_offer).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            )
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.not_vodafone_group).visibility = View.GONE
        }
    }

    /**
     * Creates the shared logged-out user model on BaseActivity only when none exists, so an
     * existing one is reused. It then opens the offline data objection screen with the screen
     * bundle.
     */
    fun handleNotVodafoneNavigation() {
        if (BaseActivity.vfLoggedOutUserModel == null) BaseActivity.vfLoggedOutUserModel = VfLoggedOutUserModel()
        navigationManager.navigateToOfflineDataObjectionFragment(bundle)
    }

    /**
     * Commits autofill first so that the entered credentials can be offered for saving. A
     * successful identification navigates at once; otherwise the Tobi exit animation plays and
     * navigation waits until the animation ends.
     */
    fun navigateToVfPermissionsFragment(bundle: Bundle, userIdentifyStatus: Boolean) {
        saveCredentialsToBeAutoFilled()
        if (userIdentifyStatus) {
            errorView.visibility = View.GONE
            navigateToOnBoardingFragments(bundle)
        } else {
            animateTobi(enter = false, bundle = bundle)
        }
    }

    fun saveCredentialsToBeAutoFilled() {
        // AutofillManager exists from API 26 (O) onward, so on older versions this step is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity != null) {
                val afm = activity!!.getSystemService(AutofillManager::class.java)
                afm.commit()
            }
        }
    }

    /**
     * After a user-identify failure the base loading view is used. Otherwise the content stays
     * visible, the error view is hidden, and the activity's grey overlay covers the screen with
     * the keyboard hidden and the inputs disabled.
     */
    override fun showLoading() {
        if (comingFromUserIdentifyFailure) {
            super.showLoading()
        } else {
            getContentView().visibility = View.VISIBLE
            errorView.visibility = View.GONE
            (activity as VfLoadBaseActivity).showCustomGreyLoading()
            hideKeyboard()
            handleLoginEditText(false)
        }
    }

    /**
     * Returns without action when the adapter is not yet initialized or is empty. Page 0 is
     * toggled only for manual or SMS login, and page 1 only if it exists and is the DSL page.
     */
    fun handleLoginEditText(enabled: Boolean) {
        if (this::viewPagerAdapter.isInitialized && viewPagerAdapter.getCount() > 0) {
            if (viewPagerAdapter.getItem(0) is VfManualLoginFragment) {
                val vfLoginFragment = viewPagerAdapter.getItem(0) as VfManualLoginFragment
                vfLoginFragment.setManualLoginEditTextsStatus(enabled)
            } else if (viewPagerAdapter.getItem(0) is VfSMSLoginFragment) {
                val vfSMSLoginFragment = viewPagerAdapter.getItem(0) as VfSMSLoginFragment
                vfSMSLoginFragment.setEditTextsStatus(enabled)
            }
            if (viewPagerAdapter.getCount() > 1 && viewPagerAdapter.getItem(1) is VfLoginDSLFragment) {
                val vfLoginDSLFragment = viewPagerAdapter.getItem(1) as VfLoginDSLFragment
                vfLoginDSLFragment.setEditTextsStatus(enabled)
            }
        }
    }

    /**
     * Only error types 103 and 136 are handled; any other type does nothing here.
     */
    override fun handleScreenError(baseErrorModel: BaseErrorModel, errorType: Int) {
        when (errorType) {
            103 -> {
                showLoginPopup(true)
            }
            136 -> {
                // When the base class asks for content first, content is shown if the error view
                // is hidden. If the error view is already visible, only the loading view is
                // hidden, so the error stays on screen.
                if (callShowContentBeforeErrorView()) {
                    if (errorView.visibility != View.VISIBLE) {
                        showContent()
                    } else {
                        loadingView.visibility = View.GONE
                    }
                }
                // A server code of 401 shows a dialog with the error title and message; any other
                // code, including an empty one, shows the error view with the message.
                if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(baseErrorModel.serverErrorCode) && baseErrorModel.serverErrorCode == "401") {
                    showDialog(
                        baseErrorModel.errorTitle,
                        baseErrorModel.errorMessage, false,null
                    )
                } else {
                    showErrorView(baseErrorModel.errorMessage, true)
                }
                // Clears the white loading overlay in both branches.
                hideCustomWhiteLoading()
            }

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_vf_login_container
    }

    override fun shouldHandleTobiPadding(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created as a property initializer, so it already exists when setupViewPager registers it.
     */
    internal var onTabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.select()
                // Position 0 records the tab, sets MOBILE_MODE, and tracks on every selection
                // except the first. Position 1 records the tab, sets DSL_MODE, and always tracks
                // login:fixed with a fresh contextData.
                when (tab.position) {
                    0 -> {
                        selectedTabIndex = 0
                        VfLoggedUserManager.setApplicationMode(context, ApplicationMode.MOBILE_MODE)
                        if (isFirstShow) {
                            isFirstShow = false
                        } else {
                            trackScreenState()
                        }
                    }
                    1 -> {
                        selectedTabIndex = 1
                        VfLoggedUserManager.setApplicationMode(context, ApplicationMode.DSL_MODE)
                        contextData = HashMap()
                        screenStateTag = "login:fixed"
                        contextData["vf.CustomerType"] = "unknown"
                        trackingManager.trackState("login:fixed", contextData)

                    }
                }
                // The selected tab is made bold, then every other tab is set to normal, so only
                // the selected tab stays bold.
                setTabFontStyle(tab, Typeface.BOLD)

                for (i in 0 until userTypeOptionsTabLayout.getTabCount()) {
                    if (i != tab.position) {
                        // The !! assumes that every index below getTabCount has a tab.
                        setTabFontStyle(userTypeOptionsTabLayout.getTabAt(i)!!, Typeface.NORMAL)
                    }
                }
                hideKeyboard()
                //only in 3g option
                handleWifiStateInCaseOf3gLoginFragmentIsVisible(tab)
                togglePasswordEditTextEyeStatus(tab)
            }

            // Applies the same normal styling that onTabSelected gives to the other tabs.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabFontStyle(tab, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
}
