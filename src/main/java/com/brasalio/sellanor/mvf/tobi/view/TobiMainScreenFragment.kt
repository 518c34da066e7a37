/*
 * Shows a support screen with a headline, a list of help links and either a set of contact buttons
 * (sales, chat, click to call, callback) or a personal agent panel. onCreateView reads the module
 * id and availability list from the arguments. onViewCreated then either asks
 * TobiMainScreenPresenter to start the personal agent service or, if isPAServiceCalled is already
 * true, shows the stored agent or the support options straight away. The public methods fill in
 * texts, visibilities and click actions. Texts come from CMS keys looked up in
 * preConfiguredMasterConfig, and each shown button adds a flag to contextData, which
 * trackViewInTobi sends with the screen state.
 */
package com.brasalio.sellanor.mvf.tobi.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.api.config.tobi.HelpLinksItem
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.tobi.presenter.TobiMainScreenPresenter
import com.brasalio.sellanor.mvf.tobi.service.PersonalAgentModel
import com.brasalio.sellanor.mvf.tobi.service.VfPersonalAgentAggregatedService
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel
import com.brasalio.sellanor.vf.tiles.utils.Util
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment
import com.brasalio.sellanor.view.core.BaseFragment
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.text_view.BaseTextView
import com.ixvoza.vis.mcare.utils.PhoneUtils


import java.util.ArrayList
import java.util.HashMap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView

/**
 * This class to display TOBI main screen of tobi module
 */
class TobiMainScreenFragment : BaseScreenFragment<TobiMainScreenPresenter>() {
    /**
     * These two getters use view?.findViewById, so they return null when no view exists. The
     * loading methods can therefore run after the view is gone without throwing. Each getter looks
     * the view up again on every access; nothing is cached.
     */
    private val layout_tobi_loading: ConstraintLayout? get() = view?.findViewById(R.id.layout_tobi_loading)
    private val tobi_loading_view: VfLoadingView? get() = view?.findViewById(R.id.tobi_loading_view)
    /**
     * From here on every getter calls requireView(), which throws IllegalStateException if it is
     * used before onCreateView returns a view or after the view is destroyed.
     */
    private val tv_help_section: TextView get() = requireView().findViewById(R.id.tv_help_section)
    private val tv_tobi_landing: TextView get() = requireView().findViewById(R.id.tv_tobi_landing)
    private val tv_sub_landing: TextView get() = requireView().findViewById(R.id.tv_sub_landing)
    private val tv_support_title: TextView get() = requireView().findViewById(R.id.tv_support_title)
    private val rv_tobi_help_section: RecyclerView get() = requireView().findViewById(R.id.rv_tobi_help_section)
    private val layout_PA_shimmer: View get() = requireView().findViewById(R.id.layout_PA_shimmer)
    private val layout_PA: View get() = requireView().findViewById(R.id.layout_PA)
    private val layout_buttons: View get() = requireView().findViewById(R.id.layout_buttons)
    private val sales_Btn_Container: View get() = requireView().findViewById(R.id.sales_Btn_Container)
    private val chat_btn_container: View get() = requireView().findViewById(R.id.chat_btn_container)
    private val btn_sales: BaseButton get() = requireView().findViewById(R.id.btn_sales)
    private val btn_chat: BaseButton get() = requireView().findViewById(R.id.btn_chat)
    private val btn_clicktocall: BaseButton get() = requireView().findViewById(R.id.btn_clicktocall)
    private val btn_callback: BaseButton get() = requireView().findViewById(R.id.btn_callback)
    private val btn_available_PA_hotline: BaseButton get() = requireView().findViewById(R.id.btn_available_PA_hotline)
    private val btn_PA_callback: BaseButton get() = requireView().findViewById(R.id.btn_PA_callback)
    private val btn_PA_busy_absent_hotline: BaseButton get() = requireView().findViewById(R.id.btn_PA_busy_absent_hotline)
    private val tv_sales_section_title: TextView get() = requireView().findViewById(R.id.tv_sales_section_title)
    private val tv_chat_sub: TextView get() = requireView().findViewById(R.id.tv_chat_sub)
    private val tv_PA_header: TextView get() = requireView().findViewById(R.id.tv_PA_header)
    private val tv_PA_name: TextView get() = requireView().findViewById(R.id.tv_PA_name)
    private val tv_PA_name_abbreviation: TextView get() = requireView().findViewById(R.id.tv_PA_name_abbreviation)
    private val tv_PA_free_call_hint: TextView get() = requireView().findViewById(R.id.tv_PA_free_call_hint)
    private val tv_PA_name_hint: TextView get() = requireView().findViewById(R.id.tv_PA_name_hint)
    private val iv_PA_status: ImageView get() = requireView().findViewById(R.id.iv_PA_status)

    /**
     * Replaced by the key_module_id argument in onCreateView. It is handed to the presenter, to
     * getWhatsAppText and to every TobiCallFragment this screen opens.
     */
    private var moduleID: String = ""

    /**
     * Decides the branch in onViewCreated: false starts the aggregated agent service, and true
     * reuses the agent model the presenter already holds. This class only reads it and never sets
     * it.
     */
    var isPAServiceCalled = false
    /**
     * Assigned only when the key_tobi_availability_list argument is present, and read unguarded in
     * onViewCreated. A fragment built without that argument throws
     * UninitializedPropertyAccessException there, so create it through newInstance.
     */
    private lateinit var availabilityList: List<Boolean>
    /**
     * Can be set in onActivityCreated, onViewCreated or onConfigLoaded. onViewCreated,
     * onConfigLoaded and getChatVisibility check isInitialized before reading it. Every other read
     * assumes one of those assignments has already happened.
     */
    lateinit var preConfiguredMasterConfig: VfMasterConfigModel

    override fun createPresenter(): TobiMainScreenPresenter {
        return TobiMainScreenPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tobi_main
    }

    override fun isHasToolBar(): Boolean {
        return false
    }

    override fun shouldHandleTobiPadding(): Boolean {
        return false
    }

    override fun shouldOverrideBackButton(): Boolean {
        return true
    }

    /**
     * Left empty; the screen state is sent through trackViewInTobi from onViewCreated, using
     * screenStateTag and the flags gathered in contextData.
     */
    override fun trackView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loadAtInit = false
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // A missing key leaves the field at its default. The cast is unchecked, so a serializable
        // argument of another type throws ClassCastException here.
        arguments?.let {
            it.getString("key_module_id")?.let { id ->
                moduleID = id
            }
            it.getSerializable("key_tobi_availability_list")?.let { list ->
                availabilityList = list as ArrayList<Boolean>
            }
        }
        // Set State Specific Tracking Name
        screenStateTag = "TOBi support"

        // Runs on every view creation, so returning to this screen records the button-click
        // navigation source again.
        TrackingManager.setNavigationSource("button click")
        return view
    }

    /**
     * Only delegates; no view references are held, because every view getter looks its view up
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The Elvis return leaves the field unset when no config is available yet. In that case
     * onViewCreated or onConfigLoaded must supply it later.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // preconfigured data
        preConfiguredMasterConfig = preConfigMasterConfig ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (baseActivity?.fragment as VfPhoneMainFragment?)?.hideTobiBackbtn()
        // Copied to the presenter before any presenter call below, so those calls see the id read
        // from the arguments.
        presenter.moduleID = moduleID
        // Assigns again in case the config became available between onActivityCreated and now.
        preConfigMasterConfig?.let { preConfiguredMasterConfig = it }
        var personalAgentModel: PersonalAgentModel? = null
        // Null when the presenter has no service or the service has no model yet. The when below
        // treats that the same as having no agent.
        personalAgentModel = presenter.personalAgentService?.personalAgentModel
        if (!isPAServiceCalled) {
            presenter.startPersonalAgentAggregatedService(availabilityList = availabilityList)
        } else {
            // hasPersonalAgent is nullable, so only true shows the agent panel; false or a null
            // model falls back to the support options. Both branches then send the screen state
            // with the current contextData.
            when (personalAgentModel?.hasPersonalAgent) {
                true -> {
                    presenter.displayPersonalAgent(personalAgentModel)
                    trackViewInTobi(screenStateTag, contextData)
                }
                else -> {
                    presenter.checkForSupportOptionsLayout(availabilityList)
                    trackViewInTobi(screenStateTag, contextData)
                }
            }
        }
        // Prepared here only if a config is already set. Otherwise onConfigLoaded prepares it once
        // a config arrives.
        if (::preConfiguredMasterConfig.isInitialized) presenter.prepareHelpSectionItems(preConfiguredMasterConfig)
    }

    /**
     * Hides the dim overlay and stops its animation. Both steps do nothing when there is no view.
     */
    fun hideDimLoading() {

        layout_tobi_loading?.visibility = View.GONE
        tobi_loading_view?.stopAnimation()
    }

    /**
     * Shows the dim overlay and starts its animation. Both steps do nothing when there is no view.
     */
    fun showDimLoading() {
        layout_tobi_loading?.visibility = View.VISIBLE
        tobi_loading_view?.startAnimation()
    }

    /**
     * Stored as the fallback used by preConfigMasterConfig when the host fragment is not a
     * BaseFragment. When no config was at hand at view creation, it becomes
     * preConfiguredMasterConfig here and the help section is prepared then.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        this.masterConfig = masterConfig
        // Skips when the field was already set earlier, so the help section is not prepared a
        // second time. A null config changes neither the field nor the list.
        if (!::preConfiguredMasterConfig.isInitialized && masterConfig != null) {
            preConfiguredMasterConfig = masterConfig
            presenter.prepareHelpSectionItems(masterConfig)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen counts toward the app rating check.
        checkForAppRatingWithScreenVisits()
    }

    /**
     * A null helpLinks leaves the list and its title untouched. An empty list hides both, and a
     * non-empty one fills the list. The headline and subline below are set either way.
     */
    fun initUI(helpLinks: List<HelpLinksItem>?) {

        helpLinks?.let { items ->
            if (items.isNotEmpty()) {
                rv_tobi_help_section.visibility = View.VISIBLE
                rv_tobi_help_section.layoutManager = LinearLayoutManager(activity)
                rv_tobi_help_section.isNestedScrollingEnabled = false
                var dashBoardUIModel = DashBoardUIModel()
                // Uses the host fragment's dashboard model when a host fragment exists, otherwise
                // a new DashBoardUIModel. The forced cast assumes that host is a
                // VfPhoneMainFragment.
                baseActivity?.let {
                    if (it.fragment != null) {
                        dashBoardUIModel =
                            (baseActivity!!.fragment as VfPhoneMainFragment?)!!.dashBoardUIModel
                    }
                }

                rv_tobi_help_section.adapter = TobiHelpSectionAdapter(
                    items,
                    presenter,
                    dashBoardUIModel
                )
                // let yields null when there is no config, so the comparison with false is true
                // only for a non-empty CMS string. For example, "" gives isEmpty() true, true ==
                // false is false, and the title is hidden.
                if (preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "vf_tobi_main_help_section_title",
                            it
                        ).isEmpty()
                    } == false) {
                    (tv_help_section as BaseTextView).visibility = View.VISIBLE
                    (tv_help_section as BaseTextView).text =
                        preConfiguredMasterConfig?.let {
                            StringUtils.getStringFromCMS(
                                "vf_tobi_main_help_section_title",
                                it
                            )
                        }
                } else {
                    (tv_help_section as BaseTextView).visibility = View.GONE
                }
            } else {
                rv_tobi_help_section.visibility = View.GONE
                (tv_help_section as BaseTextView).visibility = View.GONE
            }
        }
        // Same rule as the help title: a non-empty vf_tobi_main_headline is shown; an empty string
        // or no config hides the view.
        if (preConfiguredMasterConfig?.let {
                StringUtils.getStringFromCMS(
                    "vf_tobi_main_headline",
                    it
                ).isEmpty()
            } == false) {
            (tv_tobi_landing as BaseTextView).visibility = View.VISIBLE
            (tv_tobi_landing as BaseTextView).text =
                preConfiguredMasterConfig?.let {
                    StringUtils.getStringFromCMS(
                        "vf_tobi_main_headline",
                        it
                    )
                }
        } else {
            (tv_tobi_landing as BaseTextView).visibility = View.GONE
        }
        // Same rule for vf_tobi_main_subline: it is shown only when the CMS text is non-empty.
        if (preConfiguredMasterConfig?.let {
                StringUtils.getStringFromCMS(
                    "vf_tobi_main_subline",
                    it
                ).isEmpty()
            } == false) {
            (tv_sub_landing as BaseTextView).visibility = View.VISIBLE
            (tv_sub_landing as BaseTextView).text =
                preConfiguredMasterConfig?.let {
                    StringUtils.getStringFromCMS(
                        "vf_tobi_main_subline",
                        it
                    )
                }
        } else {
            (tv_sub_landing as BaseTextView).visibility = View.GONE
        }
    }

    /**
     * Only ever hides layout_buttons; hidePersonalAgent is what makes it visible again. It reads
     * the results of the set*Visibility methods and handleSupportOptionsTitleVisibility, so call
     * it after them.
     */
    fun handleButtonsLayoutVisibility() {
        // layout_buttons is hidden only when the sales, support title, chat,
        // click to call and callback views inside it are all gone
        if (sales_Btn_Container.visibility == View.GONE && (tv_support_title as BaseTextView).visibility == View.GONE
            && chat_btn_container.visibility == View.GONE && btn_clicktocall.visibility == View.GONE
            && btn_callback.visibility == View.GONE
        ) {
            layout_buttons.visibility = View.GONE
        }
    }

    /**
     * isVisible is a View visibility constant applied as given. INVISIBLE keeps the space, and
     * GONE frees it. Texts, the click action, the tracking flag and the colour are set only for
     * VISIBLE.
     */
    fun setSalesButtonVisibility(isVisible: Int, isRed: Boolean) {
        sales_Btn_Container.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            tv_sales_section_title.text = preConfiguredMasterConfig?.let {
                StringUtils.getStringFromCMS(
                    "vf_tobi_main_sales_section_title",
                    it
                )
            }
            btn_sales.text =
                preConfiguredMasterConfig?.let {
                    StringUtils.getStringFromCMS(
                        "vf_tobi_main_sales_button_text",
                        it
                    )
                }
            // The flag stays in contextData and goes out with the next trackViewInTobi call.
            contextData.put(
                "vf.event.SalesCallButtonShow",
                "yes"
            )
            btn_sales.setOnClickListener {
                presenter.trackButtonClicking("TOBi support:sales call")
                presenter.handleSalesButtonAction(preConfiguredMasterConfig)
            }
            handleRedButton(isRed, btn_sales)
        }
    }

    /**
     * Starts from GONE and applies isVisible only when getChatVisibility agrees, so a missing
     * WhatsApp number hides the chat row even if the caller asked for VISIBLE.
     */
    fun setChatButtonVisibility(isVisible: Int, isRed: Boolean) {
        chat_btn_container.visibility = View.GONE
        if (getChatVisibility(isVisible)) {
            chat_btn_container.visibility = isVisible
            if (isVisible == View.VISIBLE) {
                btn_chat.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "vf_tobi_main_chat_button_text",
                            it
                        )
                    }

                tv_chat_sub.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "vf_tobi_main_chat_description",
                            it
                        )
                    }
                contextData.put(
                    "vf.event.ChatButtonShow",
                    "yes"
                )
                // Reading tobiConfigModel here without a guard is reached only after
                // getChatVisibility has confirmed the field is initialized.
                val tobiConfigModel = preConfiguredMasterConfig.tobiConfigModel

                val whatAppNumber = presenter.getWhatsAppBusinessNumber(tobiConfigModel)
                val whatsAppText = presenter.getWhatsAppText(moduleID, preConfiguredMasterConfig)
                // The URI is built once, when the button is shown. Clicking opens it with an
                // ACTION_VIEW intent and then closes the tray.
                val uri = Util.getWhatsAppURI(whatsAppText, whatAppNumber, "", "")
                btn_chat.setOnClickListener {
                    presenter.trackButtonClicking("TOBi support:chat")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(uri)
                    startActivity(intent)
                    closeTobiTray()

                }
                handleRedButton(isRed, btn_chat)
            }
        }
    }

    /**
     * Returns true only when the config is set, isVisible is VISIBLE and the presenter returns a
     * non-empty WhatsApp number. For example, VISIBLE with a null number gives false, and
     * INVISIBLE with any number gives false.
     */
    fun getChatVisibility(isVisible: Int): Boolean {
        var visibility = false
        if (::preConfiguredMasterConfig.isInitialized) {
            val tobiConfigModel = preConfiguredMasterConfig.tobiConfigModel
            val whatAppNumber = presenter.getWhatsAppBusinessNumber(tobiConfigModel)
            if (isVisible == View.VISIBLE && !whatAppNumber.isNullOrEmpty()
            ) {
                visibility = true
            }
        }
        return visibility
    }

    /**
     * Clicking opens TobiCallFragment tagged c2CFragment with a null agent status. It does nothing
     * when there is no activity or host fragment.
     */
    fun setClickToCallButtonVisibility(isVisible: Int, isRed: Boolean) {
        btn_clicktocall.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            btn_clicktocall.text =
                preConfiguredMasterConfig?.let {
                    StringUtils.getStringFromCMS(
                        "vf_tobi_main_c2c_button_text",
                        it
                    )
                }
            btn_clicktocall.setOnClickListener {
                baseActivity?.let {
                    if (baseActivity!!.fragment != null) {
                        (baseActivity!!.fragment as VfPhoneMainFragment?)!!
                            .loadFragment(
                                TobiCallFragment(
                                    moduleID, c2CFragment,
                                    preConfiguredMasterConfig, null
                                ), true
                            );
                    }
                }
            }
            contextData.put(
                "vf.event.CallButtonShow",
                "yes"
            )
            handleRedButton(isRed, btn_clicktocall)
        }
    }

    /**
     * Clicking goes through openCallBackFragment without an agent status, unlike the personal
     * agent callback button.
     */
    fun setCallBackButtonVisibility(isVisible: Int, isRed: Boolean) {
        btn_callback.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            btn_callback.text =
                preConfiguredMasterConfig?.let {
                    StringUtils.getStringFromCMS(
                        "vf_tobi_main_call_back_button_text",
                        it
                    )
                }
            // The tracking flag is added only when the button is shown, so a hidden button never
            // reports CallbackButtonShow.
            btn_callback.setOnClickListener { openCallBackFragment(isPersonalAgent = false) }
            contextData.put(
                "vf.event.CallbackButtonShow",
                "yes"
            )
            handleRedButton(isRed, btn_callback)
        }
    }

    /**
     * A red button gets white text on the red background, and any other button gets grey text on
     * the white background. Nothing changes when the fragment has no context.
     */
    private fun handleRedButton(
        isRed: Boolean,
        btn: BaseButton
    ) {
        if (context != null) {
            if (isRed) {
                btn.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                btn.background =
                    ContextCompat.getDrawable(context!!, R.drawable.tobi_red_button_bg)
            } else {
                btn.setTextColor(ContextCompat.getColor(context!!, R.color.core_grey))
                btn.background =
                    ContextCompat.getDrawable(context!!, R.drawable.tobi_btn_white_bg)
            }
        }
    }

    /**
     * Back presses are passed to the host fragment's TOBi stack handling.
     */
    override fun handleBackButtonPressed() {
        (baseActivity?.fragment as VfPhoneMainFragment?)?.handleTobiStack()
    }

    /**
     * Used by the personal agent hotline buttons through
     * handleHotLineButtonActionForPersonalAgent.
     */
    fun showDialer(phoneNumber: String) {
        PhoneUtils.call(context, phoneNumber)
    }


    /**
     * Prefers the host fragment's masterConfig whenever the host is a BaseFragment, even if that
     * value is null. This fragment's own masterConfig, filled by onConfigLoaded, is used only for
     * other hosts.
     */
    private val preConfigMasterConfig: VfMasterConfigModel?
        private get() {
            if (baseActivity != null && baseActivity!!.fragment is BaseFragment<*>) {
                val fragment = baseActivity!!.fragment as BaseFragment<*>
                return fragment.masterConfig
            }
            return masterConfig
        }

    /**
     * Stops the shimmer animation and removes the placeholder. It assumes layout_PA_shimmer is a
     * ShimmerFrameLayout, and the cast throws otherwise.
     */
    fun stopShimmer() {

        (layout_PA_shimmer as ShimmerFrameLayout).stopShimmer()
        layout_PA_shimmer?.visibility = View.GONE
    }

    /**
     * Starts the shimmer animation and shows the placeholder, with the same ShimmerFrameLayout
     * assumption as stopShimmer.
     */
    fun startShimmer() {

        (layout_PA_shimmer as ShimmerFrameLayout).startShimmer()
        layout_PA_shimmer?.visibility = View.VISIBLE
    }

    /**
     * Swaps the contact buttons for the agent panel. The agent button flag is recorded only for
     * Available, while eligibility and the lowercased status (Available becomes "available") are
     * always recorded.
     */
    fun showPersonalAgent() {
        layout_PA.visibility = View.VISIBLE
        layout_buttons.visibility = View.GONE
        if (presenter.personalAgentService.personalAgentModel.status == VfPersonalAgentAggregatedService.AgentStatue.Available) {
            contextData.put("vf.event.PersonalAgentButtonShow", "yes")
        }
        contextData.put("vf.EligiblePersonalAgent", "yes")
        contextData.put("vf.PersonalAgentStatus", presenter.personalAgentService?.personalAgentModel?.status?.toString()?.toLowerCase())
    }

    /**
     * The reverse of showPersonalAgent: it marks the user as not eligible and brings back the
     * button layout.
     */
    fun hidePersonalAgent() {
        contextData.put("vf.EligiblePersonalAgent", "no")
        layout_PA.visibility = View.GONE
        layout_buttons.visibility = View.VISIBLE
    }

    /**
     * Fills the agent panel from the model. The status picks the dot image, the hint, and which of
     * the three agent buttons show.
     */
    fun bindPersonalAgentData(personalAgent: PersonalAgentModel) {
        tv_PA_header.text =
            preConfiguredMasterConfig?.let {
                StringUtils.getStringFromCMS(
                    "tobi_personal_agent_headline",
                    it
                )
            }
        // Joins the first and last name with a space; for example "Name" and "Surname" give "Name
        // Surname".
        tv_PA_name.text = personalAgent.name?.plus(" ") + personalAgent.lastName
        tv_PA_name_abbreviation.text = personalAgent.nameAbbreviation
        tv_PA_free_call_hint.text =
            preConfiguredMasterConfig?.let {
                StringUtils.getStringFromCMS(
                    "tobi_personal_agent_hotline_btn_hint",
                    it
                )
            }
        // Available shows only the hotline. Away shows only the busy/absent hotline, and Busy
        // shows both the callback and the busy/absent hotline. Any other status leaves the buttons
        // and texts as they were.
        when (personalAgent.status) {
            VfPersonalAgentAggregatedService.AgentStatue.Available -> {
                iv_PA_status.setImageResource(R.drawable.tobi_personal_agent_available_status_circle_bg)
                tv_PA_name_hint.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "tobi_personal_agent_available_status_hint",
                            it
                        )
                    }
                btn_available_PA_hotline.visibility = View.VISIBLE
                btn_PA_callback.visibility = View.GONE
                btn_PA_busy_absent_hotline.visibility = View.GONE
                btn_available_PA_hotline.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "tobi_personal_agent_available_hotline_btn_txt",
                            it
                        )
                    }
                btn_available_PA_hotline.setOnClickListener {
                    handleHotLineButtonActionForPersonalAgent(
                        personalAgent.hotLineNumber,
                        VfPersonalAgentAggregatedService.AgentStatue.Available
                    )
                }
            }
            VfPersonalAgentAggregatedService.AgentStatue.Away -> {
                // Away counts as a shown call button for tracking, because its hotline button is
                // visible.
                contextData.put("vf.event.CallButtonShow", "yes")
                iv_PA_status.setImageResource(R.drawable.tobi_personal_agent_absent_status_circle_bg)
                tv_PA_name_hint.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "tobi_personal_agent_absent_status_hint",
                            it
                        )
                    }
                btn_available_PA_hotline.visibility = View.GONE
                btn_PA_callback.visibility = View.GONE
                btn_PA_busy_absent_hotline.visibility = View.VISIBLE
                btn_PA_busy_absent_hotline.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "tobi_personal_agent_absent_busy_hotline_btn_txt",
                            it
                        )
                    }
                btn_PA_busy_absent_hotline.setOnClickListener {
                    handleHotLineButtonActionForPersonalAgent(
                        personalAgent.hotLineNumber,
                        VfPersonalAgentAggregatedService.AgentStatue.Away
                    )
                }
            }
            VfPersonalAgentAggregatedService.AgentStatue.Busy -> {
                // Busy shows both a callback and a hotline button, so both flags are recorded.
                contextData.put("vf.event.CallbackButtonShow", "yes")
                contextData.put("vf.event.CallButtonShow", "yes")
                iv_PA_status.setImageResource(R.drawable.tobi_personal_agent_busy_status_circle_bg)
                tv_PA_name_hint.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "tobi_personal_agent_busy_status_hint",
                            it
                        )
                    }
                btn_available_PA_hotline.visibility = View.GONE
                btn_PA_callback.visibility = View.VISIBLE
                btn_PA_busy_absent_hotline.visibility = View.VISIBLE
                btn_PA_callback.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "tobi_personal_agent_busy_callback_btn_txt",
                            it
                        )
                    }
                btn_PA_busy_absent_hotline.text =
                    preConfiguredMasterConfig?.let {
                        StringUtils.getStringFromCMS(
                            "tobi_personal_agent_absent_busy_hotline_btn_txt",
                            it
                        )
                    }
                // This callback carries the agent status, so the opened call screen receives
                // "busy" here.
                btn_PA_callback.setOnClickListener { openCallBackFragment(isPersonalAgent = true) }
                btn_PA_busy_absent_hotline.setOnClickListener {
                    handleHotLineButtonActionForPersonalAgent(
                        personalAgent.hotLineNumber,
                        VfPersonalAgentAggregatedService.AgentStatue.Busy
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * this method is to load next fragment => TobiCallFragment
     * @param isPersonalAgent, whether the personal agent status is passed to the TobiCallFragment constructor
     */
    private fun openCallBackFragment(isPersonalAgent: Boolean) {
        // Does nothing without a host fragment. For the personal agent path the status is passed
        // lowercased, for example "busy"; otherwise it is null. The screen is tagged
        // callBackFragment.
        baseActivity?.fragment?.let {
            val agentStatus: String? =
                if (isPersonalAgent) presenter.personalAgentService.personalAgentModel.status.toString()
                    .toLowerCase() else null
            (baseActivity!!.fragment as VfPhoneMainFragment?)!!
                .loadFragment(
                    TobiCallFragment(
                        moduleID, callBackFragment,
                        preConfiguredMasterConfig, agentStatus
                    ), true
                )
        }

    }

    /**
     * this method to check if hotline number is returned from server
     * if hotline number is not, the app will send the call service to call the agent
     */
    fun handleHotLineButtonActionForPersonalAgent(
        hotLineNumber: String?,
        statue: VfPersonalAgentAggregatedService.AgentStatue
    ) {
        // With a hotline number, the dialer opens and the click is tracked with a fixed postpaid
        // customer type; the label depends on whether the agent was Available. Without a number,
        // the presenter's inbound call service is called with the current agent status.
        if (hotLineNumber != null) {
            showDialer(hotLineNumber)
            val map = HashMap<String, String>()
            map["vf.CustomerType"] = "postpaid"
            if (statue == VfPersonalAgentAggregatedService.AgentStatue.Available) {
                TrackingManager.getInstance()
                    .trackButtonClick("TOBi support:call personal agent", map)
            } else {
                TrackingManager.getInstance()
                    .trackButtonClick("TOBi support:call", map)
            }
        } else {
            val status = presenter.personalAgentService.personalAgentModel.status
            presenter.callInboundCallService(preConfiguredMasterConfig, true, status)
        }
    }

    /**
     * Sends nothing when screenName is null. Otherwise it sends the state together with whatever
     * flags the visibility methods have put into contextData so far.
     */
    fun trackViewInTobi(
        screenName: String?,
        data: HashMap<String, String>?
    ) {
        screenName?.let {
            trackingManager.trackState(
                it,
                data
            )
        }

    }

    /**
     * The title is hidden when callback, click to call and chat are all gone. Otherwise it is
     * shown only if its CMS text is non-empty, using the same rule as initUI.
     */
    fun handleSupportOptionsTitleVisibility() {
        if (btn_callback?.visibility == View.GONE
            && btn_clicktocall?.visibility == View.GONE
            && chat_btn_container?.visibility == View.GONE
        ) {
            tv_support_title?.visibility = View.GONE
        } else {
            if (preConfiguredMasterConfig?.let {
                    StringUtils.getStringFromCMS(
                        "vf_tobi_main_support_section_title",
                        it
                    ).isEmpty()
                } == false) {
                tv_support_title?.visibility = View.VISIBLE
                tv_support_title.text = preConfiguredMasterConfig?.let {
                    StringUtils.getStringFromCMS(
                        "vf_tobi_main_support_section_title",
                        it
                    )
                }
            } else {
                tv_support_title?.visibility = View.GONE
            }
        }
    }


    companion object {

        /**
         * Tags passed to TobiCallFragment that tell a callback request apart from a click-to-call
         * request.
         */
        val callBackFragment = "callBack"
        val c2CFragment = "c2c"

        /**
         * Writes the two argument keys that onCreateView reads. Both are needed, since
         * onViewCreated reads availabilityList without a check.
         */
        fun newInstance(availabilityList: ArrayList<Boolean>, moduleId: String) =
            TobiMainScreenFragment().also {
                val arguments = Bundle()
                arguments.putString("key_module_id", moduleId)
                arguments.putSerializable("key_tobi_availability_list", availabilityList)
                it.arguments = arguments
            }
    }
}
