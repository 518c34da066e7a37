/*
 * Backs the support tray screen: it decides which personal agent, support buttons and help links
 * the fragment shows, and it turns button taps into hotline calls, dialogs, tracking and
 * navigation. startPersonalAgentAggregatedService is the entry point for the support area. For
 * postpaid mobile users it queries the personal agent service, and then either binds the agent or
 * falls back to the four support buttons. callInboundCallService asks the inbound call service for
 * a hotline number and either opens the dialer or hands off to the personal agent flow; a missing
 * number or an error goes to one shared failure path. The moduleID field and the view's
 * preConfiguredMasterConfig together build the topic name that both services receive.
 */
package com.brasalio.sellanor.mvf.tobi.presenter

import android.os.Handler
import android.view.View
import androidx.core.os.HandlerCompat
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.tobi.HelpLinksItem
import com.brasalio.sellanor.business.model.api.config.tobi.VfTobiConfigModel
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.constant.BuildConstants
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.tobi.service.DaggerVfInboundCallGetServiceComponent
import com.brasalio.sellanor.mvf.tobi.service.DaggerVfPersonalAgentAggregatedServiceComponent
import com.brasalio.sellanor.mvf.tobi.service.InboundCallGetModel
import com.brasalio.sellanor.mvf.tobi.service.InboundCallResponseModel
import com.brasalio.sellanor.mvf.tobi.service.PersonalAgentModel
import com.brasalio.sellanor.mvf.tobi.service.VfInboundCallGetServiceComponent
import com.brasalio.sellanor.mvf.tobi.service.VfPersonalAgentAggregatedService
import com.brasalio.sellanor.mvf.tobi.view.TobiMainScreenFragment
import com.brasalio.sellanor.network.HttpProtocol
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment
import java.util.Locale

class TobiMainScreenPresenter : BaseScreenPresenter<TobiMainScreenFragment>() {
    /**
     * Must be assigned before callInboundCallService or startPersonalAgentAggregatedService runs,
     * because both read it to build the topic name. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moduleID: String

    /**
     * Built once for each presenter instance, and reused for every personal agent lookup.
     */
    val personalAgentService: VfPersonalAgentAggregatedService = DaggerVfPersonalAgentAggregatedServiceComponent.create().getVfPersonalAgentAggregatedService()
    fun handleSalesButtonAction(masterConfigModel: VfMasterConfigModel) {
        // The sales button never uses the personal agent path, so the status is null and the topic
        // comes from the module's topic name.
        callInboundCallService(masterConfigModel, false, null)
    }

    fun callInboundCallService(masterConfigModel: VfMasterConfigModel, isPersonalAgent: Boolean, personalAgentStatus: VfPersonalAgentAggregatedService.AgentStatue?) {
        // The dim loading is hidden in onNext or in handleInboundCallFailure, so every outcome
        // removes it.
        view?.showDimLoading()

        val onNext: BasePresenterSubscriber<InboundCallResponseModel> = object : BasePresenterSubscriber<InboundCallResponseModel>(this@TobiMainScreenPresenter) {

            override fun `_onError`(error: Throwable?) {
                // The error is passed on as a BaseErrorModel so that failure tracking can read its
                // server code and message.
                handleInboundCallFailure(masterConfigModel, isPersonalAgent, personalAgentStatus, error as BaseErrorModel?)
            }

            override fun onNext(inboundCallResponseModel: InboundCallResponseModel) {
                view?.hideDimLoading()
                // A response without a hotline number is handled like an error, with a null error.
                // Tracking then records the failure path, code and server message as unavailable.
                if (inboundCallResponseModel.hotlineNumber != null) {

                    // The view handles the number itself only when both the personal agent flag
                    // and a status are present; otherwise the dialer opens and the tray closes.
                    if (isPersonalAgent && personalAgentStatus != null)
                        view?.handleHotLineButtonActionForPersonalAgent(inboundCallResponseModel.hotlineNumber!!, personalAgentStatus)
                    else {
                        view?.showDialer(inboundCallResponseModel.hotlineNumber!!)
                        view?.closeTobiTray()
                    }

                } else {
                    handleInboundCallFailure(masterConfigModel, isPersonalAgent, personalAgentStatus, null)

                }


            }
        }
        val inboundGetServiceComponent: VfInboundCallGetServiceComponent = DaggerVfInboundCallGetServiceComponent.create()
        val inboundGetService = inboundGetServiceComponent.inboundGetService

        // Users that are not mobile users send an empty msisdn.
        val msisdn = if (VfLoggedUserManager.getLoggedUserModel() is VfMobileUserModel) {
            (VfLoggedUserManager.getLoggedUserModel() as VfMobileUserModel).msisdn
        } else {
          ""

        }
        // The fixed "Personal Agent" topic is used only when the agent reports Available. Every
        // other case, including a busy agent, uses the module topic with the "_voice" suffix, for
        // example "billing" becoming "billing_voice".
        val topicName = if (isPersonalAgent && personalAgentStatus === VfPersonalAgentAggregatedService.AgentStatue.Available) {
            "Personal Agent"
        } else {
            this.view?.getTopicName(moduleID, this.view?.preConfiguredMasterConfig) + "_voice"
        }
        (inboundGetService)!!.subscribePresenterSubscriber(onNext, InboundCallGetModel("de", topicName, msisdn))
    }

    /**
     * Shows a non-retry error dialog. Personal agent calls get a CMS title and subtitle and are
     * tracked; sales calls get only a CMS message with an empty title and are not tracked.
     */
    private fun handleInboundCallFailure(masterConfigModel: VfMasterConfigModel?, isPersonalAgent: Boolean, personalAgentStatue: VfPersonalAgentAggregatedService.AgentStatue?, error: BaseErrorModel?) {
        view?.hideDimLoading()
        val errorTitle: String
        val errorSubTitle: String
        if (isPersonalAgent) {
            errorTitle = StringUtils.getStringFromCMS("tobi_personal_agent_hotline_error_pop_up_title", masterConfigModel).toString()
            errorSubTitle = StringUtils.getStringFromCMS("tobi_personal_agent_hotline_error_pop_up_subtitle", masterConfigModel).toString()
            handleInboundCallErrorPopUpTracking(personalAgentStatue, error, errorSubTitle)
        } else {
            errorTitle = ""
            errorSubTitle = StringUtils.getStringFromCMS("vf_tobi_sales_button_inbound_call_error_pop_up_msg", masterConfigModel).toString()
        }

        view?.showDialog(errorTitle, errorSubTitle, false, null)
    }

    private fun handleInboundCallErrorPopUpTracking(personalAgentStatue: VfPersonalAgentAggregatedService.AgentStatue?, error: BaseErrorModel?, errorSubTitle: String) {
        val stateTracking = HashMap<String, String>()
        if (personalAgentStatue != null) {
            stateTracking["vf.FailurePath"] = getPath(error)
            // Falls back to the literal " unavailable", leading space included, when there is no
            // error or no server code.
            stateTracking["vf.ErrorCode"] = if (error != null && error.serverErrorCode != null) error.serverErrorCode else " unavailable"
            stateTracking["vf.ErrorMessageServer"] = if (error != null && error.errorMessage != null) error.errorMessage else " unavailable"
            stateTracking["vf.ErrorMessageDisplayed"] = errorSubTitle
            stateTracking["vf.PreviousScreen"] = "TOBi support"
        }

        // This is sent even when the status is null; in that case the map is empty.
        view?.trackViewInTobi("error:blocking error without retry popup", stateTracking)
    }

    /**
     * Reports the request URL only when an error object exists. Demo builds use the stub base URL
     * instead of the live host; with no error the result is " unavailable".
     */
    private fun getPath(error: BaseErrorModel?): String {
        return if (error != null) {
            if (BuildConstants.isDemoEnabled()) {
                HttpProtocol.HTTPS.toString() + BuildConstants.STUBS_BASE_URL + "/" + "gmchat/service/request-inbound-call"
            } else {
                (HttpProtocol.HTTPS.toString() + "www.telco.example")+ "/" + "gmchat/service/request-inbound-call"
            }
        } else {
            " unavailable"
        }
    }

    /**
     * Matches screenId against the eligibility IDs without regard to case, using the default
     * locale, and returns the first matching entry's WhatsApp text that is not null. When nothing
     * matches it returns an empty string, never null.
     */
    fun getWhatsAppText(screenId: String, preConfiguredMasterConfig: VfMasterConfigModel): String? {
        val eligibilityItemList = preConfiguredMasterConfig.getTobiConfigModel()?.eligibility
        if (eligibilityItemList != null) {
            for (eligibilityItem in eligibilityItemList) {
                val eligibilityID = eligibilityItem?.id?.lowercase(Locale.getDefault())
                // Kotlin's equals on a nullable receiver returns false when the eligibility item
                // or its ID is null, so such entries are skipped.
                if (eligibilityID.equals(screenId.lowercase(Locale.getDefault())) && eligibilityItem != null) {
                    val whatsAppText = eligibilityItem.chat?.getWhatsApptext()
                    if (whatsAppText != null) {
                        return whatsAppText
                    }
                }

            }
        }
        return ""
    }

    fun trackButtonClicking(buttonId: String) {
        TrackingManager.getInstance().trackButtonClick(buttonId)
    }

    fun handleHelpItemAction(helpLinksItem: HelpLinksItem, dashBoardUIModel: DashBoardUIModel) {
        view?.closeTobiTray()
        // HandlerCompat.postDelayed takes (handler, runnable, token, delay), so 100 is the token
        // and navigation runs 600 ms after the tray starts to close. The Handler is tied to the
        // calling thread's looper, so this must be called on a thread that has one.
        HandlerCompat.postDelayed(Handler(), object : Runnable {
            override fun run() {
                navigateTo(helpLinksItem, dashBoardUIModel)
            }
        }, 100, 600)
    }

    private fun navigateTo(helpLinksItem: HelpLinksItem, dashBoardUIModel: DashBoardUIModel) {
        // When the help link's eligibility ID matches an eligible dashboard module, that module's
        // navigation action and deeplink overwrite the ones on the passed item. The item is
        // changed in place before it is handed to the navigation manager.
        if (dashBoardUIModel.eligibleModulesHashMap.containsKey(helpLinksItem.eligibilityID)) {
            helpLinksItem.navigationAction = dashBoardUIModel.eligibleModulesHashMap.get(helpLinksItem.eligibilityID)?.navigationAction
            helpLinksItem.deeplinkURL = dashBoardUIModel.eligibleModulesHashMap.get(helpLinksItem.eligibilityID)?.deeplinkURL
        }
        BaseNavigationManager.getInstance().tobiHelpSectionNavigation(helpLinksItem)
    }

    /**
     * Chooses the WhatsApp number by user type, checked in order: DSL, business or SOHO, postpaid,
     * prepaid, cable. The DSL check runs first, so it wins over any later type match. Any other
     * user type yields null.
     */
    fun getWhatsAppBusinessNumber(tobiConfigModel: VfTobiConfigModel): String? {
        var businessUserNumber: String? = null
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        if (VfLoggedUserModel.isDSLUser(loggedUserModel)) {
            businessUserNumber = tobiConfigModel.whatsBusinessChatForFixedNet

        } else if (loggedUserModel is VfBusinessUserModel || loggedUserModel is VfSohoUserModel) {
            businessUserNumber = tobiConfigModel.whatsAppBusinessChatForEnterprise
        } else if (loggedUserModel is VfPostpaidUserModel) {
            businessUserNumber=tobiConfigModel.whatsBusinessChatForPostpaid
        } else if (loggedUserModel is VfPrepaidUserModel) {
            businessUserNumber = tobiConfigModel.whatsBusinessChatForPrepaid
        } else if (loggedUserModel is VfCableUserModel) {
            businessUserNumber = tobiConfigModel.whatsBusinessChatForCable
        }
        return businessUserNumber
    }

    fun startPersonalAgentAggregatedService(availabilityList: List<Boolean>){
        view?.startShimmer()

        // Only postpaid mobile users trigger the personal agent request. All other users skip
        // straight to the support buttons without a network call.
        if ((VfLoggedUserManager.getLoggedUserModel() is VfMobileUserModel && (VfLoggedUserManager.getLoggedUserModel() as VfMobileUserModel).isPostPaidUser)) {
            val personalAgentModelBasePresenterSubscriber = object : BasePresenterSubscriber<PersonalAgentModel>(this@TobiMainScreenPresenter) {
                override fun onNext(personalAgent: PersonalAgentModel) {
                    // Set before the branches, so the view knows the service answered even when
                    // the answer carries an auth error.
                    view?.isPAServiceCalled = true
                    if(personalAgent.hasAuthError) {
                        view?.closeTobiTray()
                        // On an auth error the tray closes and the shimmer is not stopped here;
                        // handleError receives the error.
                        handleError(personalAgent.authError)
                    } else {
                        view?.stopShimmer()
                        if (personalAgent.hasPersonalAgent == true) {
                            displayPersonalAgent(personalAgent)
                        } else {
                            checkForSupportOptionsLayout(availabilityList)

                        }
                    }


                    // Screen tracking runs after each non-error and error branch, so it reflects
                    // whichever layout was just chosen.
                    view?.trackViewInTobi(view?.screenStateTag, view?.contextData)
                }
            }
            (personalAgentService)!!.subscribePresenterSubscriber(personalAgentModelBasePresenterSubscriber, view?.getTopicName(
                    moduleID, view?.preConfiguredMasterConfig)+ "_voice")

        } else {
            view?.stopShimmer()

            checkForSupportOptionsLayout(availabilityList)
            view?.trackViewInTobi(view?.screenStateTag, view?.contextData)
        }

    }

    fun displayPersonalAgent( personalAgent: PersonalAgentModel) {
        view?.showPersonalAgent()
        view?.bindPersonalAgentData(personalAgent)
    }

    fun checkForSupportOptionsLayout(availabilityList: List<Boolean>) {
        view?.hidePersonalAgent()
        handleSupportSectionEligibility(availabilityList)


    }

    // List order: sales, chat, click-to-call, call back
    private fun handleSupportSectionEligibility(availabilityList: List<Boolean>) {
        // Stays true until the first eligible button is seen. Each handler receives the value from
        // before its own entry is counted, which tells it whether an earlier button is already
        // visible.
        var allButtonsEligibilityGone = true
        for ((mapIndex, booleanEntry) in availabilityList.withIndex()) {
            when (mapIndex) {
                0 -> {
                    handleSalesButtonVisibility(booleanEntry, allButtonsEligibilityGone)

                }
                1 -> {
                    handleChatButtonVisibility(booleanEntry, allButtonsEligibilityGone)

                }

                2 -> {
                    handleClickToCallButtonVisibility(booleanEntry, allButtonsEligibilityGone)

                }
                3 -> {
                    handleCallBackButtonVisibility(booleanEntry, allButtonsEligibilityGone)
                }
            }

            // For the chat entry, eligibility is whatever the view's getChatVisibility returns for
            // the requested visibility, not the raw flag. For example, with [false, true, true,
            // false] the sales and chat handlers receive true. If the view then confirms chat,
            // click-to-call and call back receive false.
            val isEligible = if (mapIndex == 1) {
                view.getChatVisibility(if (booleanEntry) View.VISIBLE else View.GONE)
            } else {
                booleanEntry
            }
            // Entries past index 3 are not handled by any branch in the when, but they still count
            // toward clearing the flag.
            if (isEligible && allButtonsEligibilityGone) {
                allButtonsEligibilityGone = false
            }

        }


        // Runs after all entries, so the title and layout visibility can use the final button
        // states. An empty list leaves every button untouched.
        view?.handleSupportOptionsTitleVisibility()
        view?.handleButtonsLayoutVisibility()
    }



    private fun handleSalesButtonVisibility(booleanEntry: Boolean, allButtonsEligibilityGone: Boolean) {
        if (booleanEntry) {
            view.setSalesButtonVisibility(View.VISIBLE, allButtonsEligibilityGone)
        } else {
            view.setSalesButtonVisibility(View.GONE, allButtonsEligibilityGone)
        }
    }

    private fun handleChatButtonVisibility(booleanEntry: Boolean, allButtonsEligibilityGone: Boolean) {
        if (booleanEntry) {
            view.setChatButtonVisibility(View.VISIBLE, allButtonsEligibilityGone)
        } else {
            view.setChatButtonVisibility(View.GONE, allButtonsEligibilityGone)
        }
    }

    private fun handleClickToCallButtonVisibility(booleanEntry: Boolean, allButtonsEligibilityGone: Boolean) {
        if (booleanEntry) {
            view.setClickToCallButtonVisibility(View.VISIBLE, allButtonsEligibilityGone)
        } else {
            view.setClickToCallButtonVisibility(View.GONE, allButtonsEligibilityGone)
        }
    }

    private fun handleCallBackButtonVisibility(booleanEntry: Boolean, allButtonsEligibilityGone: Boolean) {
        if (booleanEntry) {
            view.setCallBackButtonVisibility(View.VISIBLE, allButtonsEligibilityGone)
        } else {
            view.setCallBackButtonVisibility(View.GONE, allButtonsEligibilityGone)
        }
    }

    fun prepareHelpSectionItems(preConfiguredMasterConfig: VfMasterConfigModel) {
        // Help links are filtered against the dashboard model of the activity's current fragment,
        // which must be a VfPhoneMainFragment or the cast throws.
        val helpLinksItems = preConfiguredMasterConfig.tobiConfigModel.helpLinks
        var eligibleHelpLinksItems: ArrayList<HelpLinksItem> = ArrayList()
        var dashBoardUIModel = (view.baseActivity.getFragment() as VfPhoneMainFragment).dashBoardUIModel
        if (helpLinksItems != null) {
            for (helpLinksItem in helpLinksItems) {
                if (helpLinksItem != null) {
                    // A link is kept when its ID is missing from the eligibility file, or when it
                    // is listed as eligible. For example, an ID that is absent from both maps is
                    // shown, while an ID that is present in the file but not eligible is dropped.
                    // Null links are skipped.
                    if ((!dashBoardUIModel.allModulesInEligibilityFileHashMap
                            .containsKey(helpLinksItem.eligibilityID) ||
                                (dashBoardUIModel.eligibleModulesHashMap.containsKey(helpLinksItem.eligibilityID)))
                    ) {
                        eligibleHelpLinksItems.add(helpLinksItem)
                    }
                }
            }
        }

        // The filtered list keeps the config order and may be empty.
        view?.initUI(eligibleHelpLinksItems)
    }

    override fun loadViewData() {

    }
}
