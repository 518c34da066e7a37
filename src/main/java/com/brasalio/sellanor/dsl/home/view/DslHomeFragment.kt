/*
 * Shows the home screen for DSL users: a tariff and phone card, a bill card, an optional
 * speed-test button, and a pager of VOV cards. Once the master config arrives, onConfigLoaded
 * binds the views, asks the presenter to load data and records tracking context. updateView and
 * onError then fill or fail the cards. updateVOVViewPager builds or refreshes the pager, and
 * autoScroll starts a handler-driven loop in autoSwipeVov that moves pages toward a priority index
 * with user input locked. The config is the shared state behind the slide timing and the tracking
 * values, and onDestroyView drops any pending slide.
 */
package com.brasalio.sellanor.dsl.home.view

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.dsl.home.model.DslHomeMainResponseModel
import com.brasalio.sellanor.dsl.home.presenter.DSlHomePresenter
import com.brasalio.sellanor.network.MCareRequestManager
import com.brasalio.sellanor.utils.FormatUtils
import com.brasalio.sellanor.utils.LogUtility
import com.brasalio.sellanor.utils.navigation.NavigationModel
import com.brasalio.sellanor.vf.home.view.VfHomeVOVPagerAdapter
import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.vov.model.VfVOVManager
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel
import com.brasalio.sellanor.vf.vov.service.VfVOVService
import com.brasalio.sellanor.view.activity.main.AppNavigationManager
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.text_view.BaseTextView
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import java.util.Calendar
import java.util.Locale
import me.relex.circleindicator.CircleIndicator3

/**
 * Passes itself to the VOV pager adapter as its callback, so card actions reach the handle
 * overrides at the end of the class.
 */
class DslHomeFragment : BaseScreenFragment<DSlHomePresenter>(), VfHomeVOVPagerAdapter.AdapterCallback {

    /**
     * Set only in onConfigLoaded and null before that. While it is null, trackVOV adds nothing and
     * autoScroll keeps its default timings.
     */
    private var vfMasterConfigModel : VfMasterConfigModel? = null

    //VOV
    private var vovWelcomeCardInitialAppearanceTracked: Boolean = false
    /**
     * These lateinit views are assigned only in initViews, so any method that reads them before
     * onConfigLoaded has run throws UninitializedPropertyAccessException.
     */
    lateinit var vovContainer: View
    lateinit var viewPagerVOV: ViewPager2
    /**
     * The list the pager currently shows; onPageSelected passes it with the page index for
     * tracking. It stays null until updateVOVViewPager receives a non-empty list.
     */
    private var vovServiceModelArrayList: ArrayList<VfVOVServiceModel>? = null
    lateinit var circleIndicatorVOV: CircleIndicator3
    lateinit var divider: View
    lateinit var phoneNumberInfoView : ImageView
    lateinit var billPriceInfoView : ImageView
    lateinit var moreNumberTextView: BaseTextView
    lateinit var dslCardContainer: ConstraintLayout


    /**
     * Milliseconds between ordinary slides, starting at 500. A positive allCardTimeSpan replaces
     * it with seconds times 1000, e.g. 4 gives 4000, and the value then persists across later
     * autoScroll calls.
     */
    private var rotationStepThreshold = 500
    private var highestPriorityIndex: Int = 0
    /**
     * Counts arrivals at the priority page in the current run. autoScroll resets it to -1, so the
     * first arrival brings it to 0.
     */
    private var repeatCount = -1
    /**
     * How long the pager stays on the priority page, in milliseconds; autoScroll resets it to 2000
     * before applying config.
     */
    private var highestPriorityTimeSpan: Int = 0
    /**
     * The loop limit compared with repeatCount, where -1 means endless rotation. With 0 the loop
     * stops after the first arrival at the priority page, and with 1 after the second.
     */
    private var repeatCountTotal: Int = 0

    var homeVOVPagerAdapter: VfHomeVOVPagerAdapter? = null

    /**
     * Main-looper handler that holds every pending slide. autoScroll and onDestroyView clear all
     * its callbacks, so a new run replaces the old chain and no slide outlives the view.
     */
    private val vovHandler = Handler(Looper.getMainLooper())

    override fun createPresenter(): DSlHomePresenter {
        return DSlHomePresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_dsl_home
    }

    override fun isHasToolBar(): Boolean {
        return false;
    }

    /**
     * The config is stored before anything reads it, and the views are bound before loadViewData,
     * because updateView and the VOV methods use the lateinit views. Tracking runs last, after
     * trackVOV can see the config.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        vfMasterConfigModel = masterConfig
        initViews()
        presenter?.loadViewData()
        trackDSLHomeScreen()
    }

    /**
     * Looks for the phone main fragment among the fragment manager's fragments and copies the ids
     * of its second and third bottom items into contextData, then adds the VOV timings. Each
     * matching fragment writes these entries again.
     */
    private fun trackDSLHomeScreen() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            for(fragment in fragmentManager.fragments){
                if(fragment is VfPhoneMainFragment){
                    // The size check comes before indexing. With only two bottom items, just
                    // MenuBarLocation2 is written.
                    if (fragment.bottomItems.size > 1 &&
                            fragment.bottomItems[1] != null &&
                            !StringUtils.isEmpty(fragment.bottomItems[1].id))
                        contextData.put("vf.MenuBarLocation2", fragment.bottomItems[1].id)
                    if (fragment.bottomItems.size > 2 &&
                            fragment.bottomItems[2] != null &&
                            !StringUtils.isEmpty(fragment.bottomItems[2].id))
                        contextData.put("vf.MenuBarLocation3", fragment.bottomItems[2].id)

                    trackVOV(contextData)
                }
            }
        }
        // Rewrites the tag only when it is null or holds another screen's tag.
        if (this.getScreenStateTag()==null||this.getScreenStateTag() != "home:dsl") {
            this.setScreenStateTag("home:dsl")
        }
    }

    /**
     * Writes the three VOV timing values into the given map as text, e.g. 5 becomes "5". With no
     * config or no vov section the map is left unchanged.
     */
    fun trackVOV(map: HashMap<String, String>) {
        val vov = vfMasterConfigModel?.campaignConfigModel?.vov
        vov?.let{
            map.put("vf.vovAllCardTimeSpan", "" + it.allCardTimeSpan)
            map.put("vf.vovHighPriorityCardTimeSpan", "" + it.highPriorityCardTimeSpan)
            map.put("vf.vovRepeatCount", "" + it.repeatCount)
        }
    }

    /**
     * Dereferences view with !!, so this must run after the fragment's view exists or it throws
     * NullPointerException.
     */
    private fun initViews() {
        viewPagerVOV = view!!.findViewById(R.id.vf_home_vov_vp)
        vovContainer = view!!.findViewById(R.id.vf_home_vov_ll)
        circleIndicatorVOV = view!!.findViewById(R.id.vf_home_vov_ci)
        divider = view!!.findViewById(R.id.divider3)
        dslCardContainer = view!!.findViewById(R.id.dsl_card_container)
        phoneNumberInfoView = view!!.findViewById(R.id.information_iv)
        billPriceInfoView = view!!.findViewById(R.id.information_iv_2)
        moreNumberTextView = view!!.findViewById(R.id.more_numbers)
        phoneNumberInfoView.setOnClickListener {

            showDialog(getString(R.string.dsl_phone_number_info_pop_up_title),getString(R.string.dsl_phone_number_info_pop_up_body),false,null)
        }
        billPriceInfoView.setOnClickListener {
            showDialog(getString(R.string.dsl_bill_info_pop_up_title),getString(R.string.dsl_bill_info_pop_up_body),false,null)
        }

        view!!.findViewById<BaseButton>(R.id.speedTestBtn).setOnClickListener {
            trackingManager.trackButtonClick("home:dsl speedtest")
            navigateToSpeedTest()
        }
        // Fires for swipes and auto-slides alike. Tracking is sent only while this fragment is the
        // topmost visible one, so page changes behind another screen are not reported.
        viewPagerVOV.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if(checkDSLHomeFragmentVisibility()){
                    VfVOVManager.trackShowingVOVFromCMS(vovServiceModelArrayList, position)
                }
            }

        })

    }

    /**
     * Returns the navigation result, which the click listener ignores.
     */
    private fun navigateToSpeedTest(): Boolean {
        return AppNavigationManager.getInstance().navigateWithID(NavigationModel.Builder().setScreenId("speedtest").build())
    }

    /**
     * A null model leaves both cards untouched, but the speed-test group visibility below is still
     * set.
     */
    fun updateView(dslHomeMainResponseModel: DslHomeMainResponseModel?) {
        dslHomeMainResponseModel?.let {
            // The comparison with false holds only for a non-empty name, since a null name makes
            // the left side null. Without a name, the tariff label and divider are hidden and the
            // card container gets the fully rounded background.
            if (it.tariffName?.isNullOrEmpty() == false) {
                view!!.findViewById<CustomBaseTextView>(R.id.dsl_tariff_name).text = it.tariffName

            } else {
                view!!.findViewById<CustomBaseTextView>(R.id.dsl_tariff_name).background = null
                view!!.findViewById<CustomBaseTextView>(R.id.dsl_tariff_name).visibility = View.GONE
                divider.visibility = View.GONE
                dslCardContainer.setBackgroundResource(R.drawable.bg_all_curved_card_view_home)
            }

            // A failed billed-usage call replaces the price with the error text. The price branch
            // further down is then skipped.
            if(it.isBilledUsageFailed){
                //show UNKNOWN_PRICE ERROR MASSAGE
                view!!.findViewById<BaseTextView>(R.id.dsl_bill_price  ).visibility = View.GONE
                view!!.findViewById<BaseTextView>(R.id.bill_error_message  ).visibility = View.VISIBLE
            }

            // Checked in priority order. A subscription failure shows only the error, and a
            // tariff-plan failure shows the first number without the more-numbers link. Several
            // numbers show the first one plus the link, and an empty list sets no number.
            if(it.isSubscriptionFailed){
                view!!.findViewById<BaseTextView>(R.id.phone_number_error).visibility = View.VISIBLE
                view!!.findViewById<BaseTextView>(R.id.phone_number).visibility = View.GONE

            }else if(it.isTarrifPlanFailed){
                view!!.findViewById<BaseTextView>(R.id.phone_number).text = it.phoneList[0]
            }else if (it.phoneList.size > 1) {
                view!!.findViewById<BaseTextView>(R.id.phone_number).text  = it.phoneList[0]
                moreNumberTextView.visibility = View.VISIBLE
            } else if (it.phoneList.size == 1) {
                view!!.findViewById<BaseTextView>(R.id.phone_number).text = it.phoneList[0]
            }

            // DateUtils converts the bill date using the two patterns shown in German locale, and
            // the result goes into the dated title. A null date uses the undated title instead.
            if (it.dslBillDate != null) {
                val date = DateUtils.dateStrToString(it.dslBillDate,"dd.MM.yyyy",
                        "yyyy-MM-dd", Locale.GERMAN)
                view!!.findViewById<BaseTextView>(R.id.dsl_description_bill_tv).text = String.format(resources.getString(R.string.dsl_bill_title_with_date),date)
            }else{
                view!!.findViewById<BaseTextView>(R.id.dsl_description_bill_tv).text = getString(R.string.dsl_bil_titlel_without_date)
            }


            if(!it.isBilledUsageFailed)
            {
                if (it?.dslBillPrice != null) {
                    it.dslBillPrice?.let {
                        view!!.findViewById<BaseTextView>(R.id.dsl_bill_price).text = FormatUtils.getFormattedCurrency("#0.00", it.toDouble())
                    }
                }
                else{
                        //show UNKNOWN_PRICE ERROR MASSAGE
                    view!!.findViewById<BaseTextView>(R.id.bill_error_message  ).visibility = View.VISIBLE

                }
            }


        }

        // The speed-test button group appears only when some bottom menu item carries the
        // speedtest screen id.
        if(AppNavigationManager.getInstance().isScreenIdExistInBottomItems("speedtest")){
            view!!.findViewById<Group>(R.id.speed_test_group).visibility = View.VISIBLE
        }
        else{
            view!!.findViewById<Group>(R.id.speed_test_group).visibility = View.GONE
        }

    }

    /**
     * INVISIBLE hides the content group but keeps its layout space while the spinner runs. Any
     * exception, such as a missing view, is printed and swallowed.
     */
    override fun showLoading() {
        try {
            errorView.visibility = View.GONE
            val group = view!!.findViewById<Group>(R.id.group)
            group.visibility = View.INVISIBLE
            loadingIndicatorView.visibility = View.VISIBLE
            loadingIndicatorView.startAnimation()
            loadingIndicatorWhiteView.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reveals the content group that showLoading hid, after the base class has done its own work.
     */
    override fun showContent() {
        super.showContent()
        val group =
            view!!.findViewById<Group>(R.id.group)
        group.visibility = View.VISIBLE
    }

    /**
     * Hides the phone number and price and shows both error labels. The tariff name and bill title
     * are left as they were.
     */
    fun onError(baseErrorModel: BaseErrorModel?) {
        view!!.findViewById<BaseTextView>(R.id.phone_number).visibility  = View.GONE
        view!!.findViewById<BaseTextView>(R.id.dsl_bill_price  ).visibility = View.GONE
        view!!.findViewById<BaseTextView>(R.id.bill_error_message  ).visibility = View.VISIBLE
        view!!.findViewById<BaseTextView>(R.id.phone_number_error).visibility = View.VISIBLE


    }

    fun updateVOVViewPager(vovServiceModelArrayList: ArrayList<VfVOVServiceModel>) {
        // An empty list (the welcome-only pass: the current VOV has no welcome card) shows no card.
        // Otherwise the first card's subtitle is replaced with the logged-in user's full name.
        if (vovServiceModelArrayList.isEmpty()) return
        // The first card is changed in place, and set(0, model) stores the same object back. The
        // logged-in user must be a DSLUserModel, or the cast throws.
        val model  =  vovServiceModelArrayList[0]
        val loggedUserModel = VfLoggedUserModel.getLoggedUserModel() as DSLUserModel
        val firstName =loggedUserModel.userData.userAccountVBO.onlineUser.firstName
        val lastName = loggedUserModel.userData.userAccountVBO.onlineUser.lastName
        model.subTitle = "$firstName ${lastName}"
        vovServiceModelArrayList.set(0,model)

        this.vovServiceModelArrayList = vovServiceModelArrayList
        // The first non-empty list creates the adapter. Later lists jump back to page 0 and swap
        // the adapter's data.
        if (viewPagerVOV.adapter == null) {
            setUpVOVViewPager(vovServiceModelArrayList)
        } else {
            homeVOVPagerAdapter!!.notifyDataSetChanged()
            viewPagerVOV.currentItem = 0
            homeVOVPagerAdapter!!.updateData(vovServiceModelArrayList)
            homeVOVPagerAdapter!!.notifyDataSetChanged()
        }
        if (vovServiceModelArrayList.size > 1)
            circleIndicatorVOV.visibility = View.VISIBLE
        // A single-card list is tracked here once per fragment instance, and only while
        // VfVOVService.TRACK_VOV is on.
        if (vovServiceModelArrayList.size == 1 && !vovWelcomeCardInitialAppearanceTracked && VfVOVService.TRACK_VOV) {

            VfVOVManager.trackShowingVOVFromCMS(vovServiceModelArrayList, 0)
            vovWelcomeCardInitialAppearanceTracked = true
        }
        view!!.findViewById<LinearLayout>(R.id.vf_home_vov_ll).visibility = View.VISIBLE

    }

    /**
     * Creates a fresh adapter with this fragment as callback and loads the data before attaching
     * it. The indicator is then bound to the pager, and the log records milliseconds elapsed since
     * MCareRequestManager.Key_TIME_INFO.
     */
    fun setUpVOVViewPager(vovServiceModelArrayList: ArrayList<VfVOVServiceModel>?) {
        homeVOVPagerAdapter = VfHomeVOVPagerAdapter(this)
        vovServiceModelArrayList?.let { homeVOVPagerAdapter!!.updateData(it) }
        viewPagerVOV.adapter = homeVOVPagerAdapter
        try {
            circleIndicatorVOV.setViewPager(viewPagerVOV)
            val c = Calendar.getInstance()
            LogUtility.infoLog(
                "Get_Data-VOV Done : ",
                "" + (c.timeInMillis - MCareRequestManager.Key_TIME_INFO)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the run state and reads timings from config, then schedules the first slide. For
     * example, a step threshold of 3 gives a first delay of 3000 ms, while a negative one keeps
     * 2000. A repeatCount of -1 makes the rotation endless, and values of -2 or lower keep the
     * previous total.
     */
    fun autoScroll(highestPriority: Int) {
        highestPriorityIndex = highestPriority
        repeatCount = -1
        // The delay before the first auto-slide, 2000 unless config overrides it.
        var firstSlideDelayMillis = 2000
        highestPriorityTimeSpan = 2000;
        if (vfMasterConfigModel?.miscConfigModel?.thresholds?.vovRotationStepThreshold != null) {
            val vovRotationStepThreshold = vfMasterConfigModel!!.miscConfigModel.thresholds.vovRotationStepThreshold
            if (vovRotationStepThreshold >= 0) {
                firstSlideDelayMillis = vovRotationStepThreshold.toInt() * 1000
            }
        }


        if (vfMasterConfigModel?.campaignConfigModel?.vov != null) {
            if (vfMasterConfigModel?.campaignConfigModel?.vov!!.allCardTimeSpan > 0) {
                rotationStepThreshold = vfMasterConfigModel?.campaignConfigModel?.vov!!.allCardTimeSpan * 1000
            }
            if (vfMasterConfigModel?.campaignConfigModel?.vov!!.highPriorityCardTimeSpan > 0) {
                highestPriorityTimeSpan =
                    vfMasterConfigModel?.campaignConfigModel?.vov!!.highPriorityCardTimeSpan * 1000
            }
            if (vfMasterConfigModel?.campaignConfigModel?.vov!!.repeatCount > -2) {
                repeatCountTotal = vfMasterConfigModel?.campaignConfigModel?.vov!!.repeatCount
            }
            }
        //Disable User Interaction until an autoSlide is completed:
        vovHandler.removeCallbacksAndMessages(null)
        // Locks swipes and card clicks before the first slide, so the loop in autoSwipeVov keeps
        // going only while input stays disabled.
        vovHandler.postDelayed(Runnable {
            viewPagerVOV?.isUserInputEnabled = false
            if (viewPagerVOV.adapter is VfHomeVOVPagerAdapter) {
                (viewPagerVOV.adapter as VfHomeVOVPagerAdapter).enableItems(false)
            }
            autoSwipeVov(highestPriority)
        }, firstSlideDelayMillis.toLong())
    }

    /**
     * will be called recursively as long as user didn't interact with the vov
     */
    private fun autoSwipeVov(highestPrioritizedVovIndex: Int) {
        // Example with priority index 2 starting on page 0: the pager moves to 1 and waits
        // rotationStepThreshold, then moves to 2, sets repeatCount to 0 and waits
        // highestPriorityTimeSpan. With repeatCountTotal 0 the next call stops on page 2;
        // otherwise it wraps back to 0.
        if (repeatCount < repeatCountTotal || repeatCountTotal == -1) {
            // Once input has been re-enabled, the loop falls through to the unlock at the end and
            // schedules nothing more.
            if (!viewPagerVOV.isUserInputEnabled) {
                val currentVOVPage: Int = viewPagerVOV.currentItem
                if (currentVOVPage < highestPrioritizedVovIndex) {
                    try {
                        val nextVovIndex = viewPagerVOV.currentItem + 1
                        viewPagerVOV.setCurrentItem(nextVovIndex, true)
                        if (nextVovIndex == highestPrioritizedVovIndex) {
                            repeatCount++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    viewPagerVOV.setCurrentItem(0, true)
                }

                //set delay in ms, until next auto-slide take place
                var delayInMills = rotationStepThreshold
                // The wait is chosen by the page just requested, so the priority page gets the
                // longer or shorter priority dwell.
                if (viewPagerVOV.currentItem == highestPrioritizedVovIndex) {
                    delayInMills = highestPriorityTimeSpan
                }
                if (viewPagerVOV.isUserInputEnabled) {
                    delayInMills = 0
                }
                val handler = vovHandler
                val finalDelayInMills = delayInMills
                handler.postDelayed(
                    {
                        autoSwipeVov(highestPrioritizedVovIndex)
                    },
                    finalDelayInMills.toLong()
                )
                return
            }
        }
        // Reached when the repeat limit is hit or input was re-enabled. It restores swipes and
        // card clicks.
        viewPagerVOV.isUserInputEnabled = true
        if (viewPagerVOV.adapter is VfHomeVOVPagerAdapter) {
            (viewPagerVOV.adapter as VfHomeVOVPagerAdapter).enableItems(true)
        }
    }

    /**
     * Pending slides are cleared before the view is destroyed, so no posted runnable touches the
     * pager after that.
     */
    override fun onDestroyView() {
        vovHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Treats the last entry of the visible fragments as the topmost one and returns true only if
     * it is a DslHomeFragment. A null or empty list gives false.
     */
    fun checkDSLHomeFragmentVisibility(): Boolean {
        val navigationManager = navigationManager
        if (navigationManager?.getVisibleFragments() != null && !navigationManager?.getVisibleFragments()?.isEmpty()!!) {
            val currentFragment = navigationManager?.getVisibleFragments()?.get(navigationManager?.getVisibleFragments()?.size!! - 1) as androidx.fragment.app.Fragment
            return currentFragment is DslHomeFragment
        }
        return false
    }

    // DSL users get no 100 MB or PAC offers; other cards go to the offers screen.
    override fun handlePrepaid100MBDefaultBehavior(item: VfVOVServiceModel, position: Int) {}
    override fun handleOnPostpaid100MBDefaultBehavior(item: VfVOVServiceModel, position: Int) {}
    override fun handlePacDefaultBehavior(item: VfVOVServiceModel, position: Int) {}
    override fun handleFallbackDefaultBehavior(item: VfVOVServiceModel, position: Int) {
        AppNavigationManager.getInstance().navigateWithID(NavigationModel.Builder().setScreenId("offer").build())
    }
    // Swipes are locked by the auto-slide itself, so a touch needs no handling here.
    override fun handleTouchVovCard(event: MotionEvent) {}
    /**
     * Errors from the offer manager go to the presenter's handleError; nothing happens while
     * presenter is null.
     */
    override fun onOfferManagerError(baseErrorModel: BaseErrorModel) {
        presenter?.handleError(baseErrorModel)
    }
}
