/*
 * Shows a call-now or callback screen for one module, with fragmentType choosing the texts,
 * tracking names and button action. onCreateView sets the screen state tag before the base view is
 * built. onViewCreated then wires the action button and the retry link to the presenter, fills the
 * headline and button from CMS keys in preConfiguredMasterConfig, fills the tracking context data
 * and asks the presenter to load the view data. setupC2CView, showDimLoading, hideDimLoading and
 * showDialer are public entry points that update the visible state. onResume tracks the screen
 * under the tag with the context data gathered in onViewCreated.
 */
package com.brasalio.sellanor.mvf.tobi.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.tobi.presenter.TobiCallPresenter
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.view.activity.main.AppNavigationManager
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.text_view.BaseTextView
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView
import com.ixvoza.vis.mcare.utils.PhoneUtils

/**
 * Shows the call or callback screen, chosen by fragmentType, which must be
 * TobiMainScreenFragment.C2CFragment or callBackFragment. Any other value leaves the button
 * without an action and the texts at their layout defaults. The id, type and status are kept in
 * the arguments, so the fragment that the system makes again through the no-argument constructor
 * (rotation, process restore) has them back.
 */
class TobiCallFragment() : BaseScreenFragment<TobiCallPresenter>() {

    /**
     * Each read goes back to the arguments bundle, so requireArguments throws if no bundle was
     * set. A missing key gives "", which matches neither fragment type.
     */
    private val moduleID: String get() = requireArguments().getString("key_module_id", "")
    private val fragmentType: String get() = requireArguments().getString("key_fragment_type", "")
    /**
     * Null when the key is absent or was stored as null. onViewCreated then leaves
     * vf.PersonalAgentStatus out of the context data.
     */
    private val personalAgentStatus: String? get() = requireArguments().getString("key_personal_agent_status")
    /**
     * Set by the secondary constructor or else in onCreate, and not saved in the arguments.
     * Reading it before onCreate on a recreated fragment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preConfiguredMasterConfig: VfMasterConfigModel

    constructor(moduleID: String, fragmentType: String, preConfiguredMasterConfig: VfMasterConfigModel,
                personalAgentStatus: String?) : this() {
        // The values go into arguments rather than fields so that they survive recreation through
        // the no-argument constructor. A null personalAgentStatus is stored as null.
        arguments = Bundle().apply {
            putString("key_module_id", moduleID)
            putString("key_fragment_type", fragmentType)
            putString("key_personal_agent_status", personalAgentStatus)
        }
        this.preConfiguredMasterConfig = preConfiguredMasterConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The config is no argument: a fragment made again takes the one the main fragment loaded,
        // or, before that load, an empty one, whose texts come out blank.
        if (!::preConfiguredMasterConfig.isInitialized) {
            preConfiguredMasterConfig = AppNavigationManager.getInstance().masterConfigModel ?: VfMasterConfigModel()
        }
        loadAtInit = false

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The tag is chosen here from fragmentType, so it exists before onResume passes it to
        // trackState.
        updateScreenStateTag()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tobi_call
    }

    override fun isHasToolBar(): Boolean {
        return false
    }

    override fun shouldHandleTobiPadding(): Boolean {
        return false
    }

    override fun createPresenter(): TobiCallPresenter? {
        // Reads moduleID from the arguments, so the presenter can only be created once they are
        // set.
        return TobiCallPresenter(moduleID)
    }

    /**
     * Stores the loaded config in masterConfig only. Every text on this screen still comes from
     * preConfiguredMasterConfig.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        this.masterConfig = masterConfig
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun trackView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragmentType is checked at click time. A type that matches neither branch makes the
        // click do nothing, since the when has no else.
        requireView().findViewById<BaseButton>(R.id.btn_c2c).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when(fragmentType){
                    TobiMainScreenFragment.c2CFragment -> {
                        TrackingManager.getInstance().trackButtonClick("TOBi support:call")
                        presenter.callInboundCallService(preConfiguredMasterConfig)
                    }
                    TobiMainScreenFragment.callBackFragment ->{
                        TrackingManager.getInstance().trackButtonClick("TOBi support:callback")
                        presenter.callSendMailService(preConfiguredMasterConfig)
                    }
                }
            }
        })

        // Underlined, bold retry link
        requireView().findViewById<BaseTextView>(R.id.tv_agent_availability_request).paintFlags =
        requireView().findViewById<BaseTextView>(R.id.tv_agent_availability_request).paintFlags or Paint.UNDERLINE_TEXT_FLAG or Paint.FAKE_BOLD_TEXT_FLAG

        // The retry link asks the presenter to query agent availability again. It is only made
        // visible by the unavailable branch of setupC2CView.
        requireView().findViewById<BaseTextView>(R.id.tv_agent_availability_request).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.callAgentAvailabilityGetService()
            }
        })

        // These are the initial texts. In the AVAILABLE_WITHOUT_WTC case, setupC2CView later
        // replaces the headline with a no-waiting-time text.
        when(fragmentType){
            TobiMainScreenFragment.c2CFragment -> {
                requireView().findViewById<BaseTextView>(R.id.btn_c2c_headline).text = StringUtils.getStringFromCMS(
                    "vf_tobi_c2c_headline", preConfiguredMasterConfig)
                requireView().findViewById<BaseButton>(R.id.btn_c2c).text = StringUtils.getStringFromCMS(
                    "vf_tobi_c2c_button_text", preConfiguredMasterConfig)
            }
            TobiMainScreenFragment.callBackFragment ->{
                requireView().findViewById<BaseTextView>(R.id.btn_c2c_headline).text = StringUtils.getStringFromCMS(
                    "vf_tobi_callback_headline_text", preConfiguredMasterConfig)
                requireView().findViewById<BaseButton>(R.id.btn_c2c).text = StringUtils.getStringFromCMS(
                    "vf_tobi_callback_btn_text", preConfiguredMasterConfig)
            }
        }

        // This assumes the activity's current fragment is a VfPhoneMainFragment, since any other
        // type makes the cast throw ClassCastException. A null activity or fragment skips the
        // call.
        baseActivity?.fragment?.let { (it as VfPhoneMainFragment).showTobiBackbtn() }

        // The entries gathered here are sent with the state tracking in onResume.
        contextData["vf.ServiceHotlineTopic"] = getTopicName(moduleID,preConfiguredMasterConfig)
        if(personalAgentStatus != null){
            contextData["vf.PersonalAgentStatus"] = personalAgentStatus
        }
        // Called last, so the click listeners and initial texts are already in place when the data
        // arrives.
        presenter.loadViewData()
    }

    override fun onResume() {
        super.onResume()
        // The navigation source is set before the state is tracked in the next line.
        TrackingManager.setNavigationSource("button click")
        trackTobiWaitingTimeScreen()
    }

    private fun updateScreenStateTag(){
        when(fragmentType){
            TobiMainScreenFragment.c2CFragment ->{
                screenStateTag = "TOBi support:call waiting time"
            }
            TobiMainScreenFragment.callBackFragment -> {
                screenStateTag = "TOBi support:callback waiting time"
            }
            else ->{
                // The empty tag is still non-null, so trackTobiWaitingTimeScreen still calls
                // trackState, with "" as the state.
                screenStateTag = ""
            }
        }
    }

    /**
     * The sub-layout container is always shown. The rest happens only while a context is attached;
     * without one, nothing else changes. The two available states enable the dark button and hide
     * the error block. Any other status greys the texts, disables the button and shows the error
     * message with the retry link.
     */
    fun setupC2CView(availability: TobiCallPresenter.TOBI_C2C_AGENT_AVAILABILITY_STATUS, wtc: Int) {
        requireView().findViewById<LinearLayout>(R.id.tobi_sub_layout_container)?.visibility = View.VISIBLE
        context?.let {
            when (availability) {
                TobiCallPresenter.TOBI_C2C_AGENT_AVAILABILITY_STATUS.AVAILABLE_WITH_WTC -> {
                    requireView().findViewById<BaseTextView>(R.id.btn_c2c_headline).setTextColor(ContextCompat.getColor(it,R.color.dark_grey))
                    requireView().findViewById<BaseTextView>(R.id.tv_waiting_time).visibility = View.VISIBLE
                    // Only exactly 1 takes the singular unit. For example, wtc 1 gives "1 " plus
                    // the singular text, while 5, 0 or a negative value give the number plus the
                    // plural text.
                    var sUnit = if(wtc == 1){
                        StringUtils.getStringFromCMS(
                            "vf_tobi_waiting_time_unit_singular", preConfiguredMasterConfig).toString()
                    }
                    else{
                        StringUtils.getStringFromCMS(
                            "vf_tobi_waiting_time_unit_plural", preConfiguredMasterConfig).toString()
                    }
                    // The text is built by concatenation, so the space and the number order are
                    // fixed whatever the CMS unit text is.
                    requireView().findViewById<BaseTextView>(R.id.tv_waiting_time).text = wtc.toString() + " " + sUnit
                    requireView().findViewById<BaseTextView>(R.id.tv_waiting_time).setTextColor(ContextCompat.getColor(it,R.color.dark_grey))

                    requireView().findViewById<BaseButton>(R.id.btn_c2c).setBackgroundResource(R.drawable.tobi_dark_gray_button_bg)
                    requireView().findViewById<BaseButton>(R.id.btn_c2c).isEnabled = true

                    requireView().findViewById<LinearLayout>(R.id.layout_error_container).visibility = View.GONE
                    requireView().findViewById<BaseTextView>(R.id.tv_agent_availability_request).visibility = View.GONE
                }
                TobiCallPresenter.TOBI_C2C_AGENT_AVAILABILITY_STATUS.AVAILABLE_WITHOUT_WTC ->{

                    // An unmatched fragmentType keeps the headline text set in onViewCreated,
                    // though it still gets the colour and button changes below.
                    when(fragmentType){
                        TobiMainScreenFragment.c2CFragment -> {
                            requireView().findViewById<BaseTextView>(R.id.btn_c2c_headline).text =
                                StringUtils.getStringFromCMS(
                                    "vf_tobi_c2c_has_no_waiting_time", preConfiguredMasterConfig)
                        }
                        TobiMainScreenFragment.callBackFragment ->{
                            requireView().findViewById<BaseTextView>(R.id.btn_c2c_headline).text = StringUtils.getStringFromCMS(
                                "vf_tobi_call_back_has_no_waiting_time", preConfiguredMasterConfig)
                        }
                    }

                    requireView().findViewById<BaseTextView>(R.id.btn_c2c_headline).setTextColor(ContextCompat.getColor(it,R.color.dark_grey))


                    // INVISIBLE rather than GONE keeps the waiting-time slot's space, so the
                    // layout does not shift between the two available states.
                    requireView().findViewById<BaseTextView>(R.id.tv_waiting_time).visibility = View.INVISIBLE


                    requireView().findViewById<BaseTextView>(R.id.tv_waiting_time).setTextColor(ContextCompat.getColor(it,R.color.dark_grey))

                    requireView().findViewById<BaseButton>(R.id.btn_c2c).setBackgroundResource(R.drawable.tobi_dark_gray_button_bg)
                    requireView().findViewById<BaseButton>(R.id.btn_c2c).isEnabled = true

                    requireView().findViewById<LinearLayout>(R.id.layout_error_container).visibility = View.GONE
                    requireView().findViewById<BaseTextView>(R.id.tv_agent_availability_request).visibility = View.GONE
                }
                else->{
                    // This covers every status other than the two available ones. Each of these
                    // views is set again in the available branches, so a later call with an
                    // available status restores the normal screen.
                    requireView().findViewById<BaseTextView>(R.id.btn_c2c_headline).setTextColor(ContextCompat.getColor(it,R.color.brown_grey_two))

                    requireView().findViewById<BaseTextView>(R.id.tv_waiting_time).visibility = View.INVISIBLE

                    requireView().findViewById<BaseTextView>(R.id.tv_waiting_time).setTextColor(ContextCompat.getColor(it,R.color.brown_grey_two))

                    // The light background and isEnabled false go together, so the button looks
                    // and acts unavailable at the same time.
                    requireView().findViewById<BaseButton>(R.id.btn_c2c).setBackgroundResource(R.drawable.tobi_light_gray_button_bg)
                    requireView().findViewById<BaseButton>(R.id.btn_c2c).isEnabled = false

                    // The retry text and error message are set only here, so they come from the
                    // CMS each time availability is missing.
                    requireView().findViewById<BaseTextView>(R.id.tv_agent_availability_request).text = StringUtils.getStringFromCMS(
                        "vf_tobi_retry_button_text", preConfiguredMasterConfig)
                    requireView().findViewById<BaseTextView>(R.id.tv_c2c_unavailable_error_msg).text = StringUtils.getStringFromCMS(
                        "vf_tobi_unavailable_error_msg", preConfiguredMasterConfig)

                    requireView().findViewById<LinearLayout>(R.id.layout_error_container).visibility = View.VISIBLE
                    requireView().findViewById<BaseTextView>(R.id.tv_agent_availability_request).visibility = View.VISIBLE

                }
            }
        }

    }
    /**
     * Only the dimmed background depends on the flag. The loading overlay is always shown and its
     * animation started, and each findViewById result is null-checked.
     */
    fun showDimLoading(showDimmedBackground: Boolean) {
        if (showDimmedBackground) {
            this@TobiCallFragment.requireView().findViewById<View>(R.id.layout_dimmed_background)?.visibility = View.VISIBLE
        } else {
            this@TobiCallFragment.requireView().findViewById<View>(R.id.layout_dimmed_background)?.visibility = View.GONE
        }
        this@TobiCallFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_tobi_loading)?.visibility = View.VISIBLE
        this@TobiCallFragment.requireView().findViewById<VfLoadingView>(R.id.tobi_loading_view)?.startAnimation()
    }

    /**
     * This hides the overlay and stops the animation but leaves the dimmed background as the last
     * showDimLoading call set it.
     */
    fun hideDimLoading() {
        this@TobiCallFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_tobi_loading)?.visibility = View.GONE
        this@TobiCallFragment.requireView().findViewById<VfLoadingView>(R.id.tobi_loading_view)?.stopAnimation()

    }

    /**
     * Passes the current context, which is null once the fragment is detached, straight to
     * PhoneUtils.call.
     */
    fun showDialer(number : String) {
        PhoneUtils.call(context, number)
    }

    private fun trackTobiWaitingTimeScreen() {
        // Only a null tag skips tracking, so an empty tag from an unknown fragmentType is still
        // tracked.
        if(screenStateTag != null) {
            trackingManager.trackState(screenStateTag, contextData)
        }
    }
}
