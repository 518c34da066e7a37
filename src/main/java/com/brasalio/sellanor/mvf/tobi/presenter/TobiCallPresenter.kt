/*
 * Drives a click-to-call panel: on load it asks whether an agent is available for this module's
 * topic and tells the view which state to show, and the user can then request a hotline number to
 * dial or ask for a callback. All three requests follow one pattern: show a dim loading overlay,
 * subscribe a BasePresenterSubscriber to a service built by a Dagger component, then hide the
 * overlay and update the view or show a dialog with text from the CMS. Only the availability call
 * sets waitingTime, and the callback request sends it, so a callback sent before any availability
 * result with a waiting time reports 0 minutes.
 */
package com.brasalio.sellanor.mvf.tobi.presenter

import android.text.Spanned

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.tobi.model.VfAgentAvailabilityResponseModel
import com.brasalio.sellanor.mvf.tobi.model.VfSendMailResponseModel
import com.brasalio.sellanor.mvf.tobi.service.AgentAvailabilityRequestModel
import com.brasalio.sellanor.mvf.tobi.service.DaggerVfAgentAvailabilityGetServiceComponent
import com.brasalio.sellanor.mvf.tobi.service.DaggerVfInboundCallGetServiceComponent
import com.brasalio.sellanor.mvf.tobi.service.DaggerVfSendMailPostServiceComponent
import com.brasalio.sellanor.mvf.tobi.service.InboundCallGetModel
import com.brasalio.sellanor.mvf.tobi.service.InboundCallResponseModel
import com.brasalio.sellanor.mvf.tobi.service.VfSendMailPostModel
import com.brasalio.sellanor.mvf.tobi.view.TobiCallFragment
import com.brasalio.sellanor.network.HttpMethod
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel

import kotlin.math.ceil
import kotlin.math.roundToInt

class TobiCallPresenter(private val moduleID: String)
  : BaseScreenPresenter<TobiCallFragment>() {

  /**
   * Whole minutes of waiting time from the last availability response; responses that are
   * unavailable or carry no time leave the previous value untouched.
   */
  var waitingTime: Int = 0

  /**
   * Availability is checked each time view data loads, so waitingTime is refreshed before the user
   * can ask for a callback.
   */
  override fun loadViewData(){
    callAgentAvailabilityGetService()
  }

  fun callAgentAvailabilityGetService() {
    view?.showDimLoading(false)
    val agentAvailabilitySub =
        object : BasePresenterSubscriber<VfAgentAvailabilityResponseModel>(this) {
          override fun onNext(agentAvailabilityResponse: VfAgentAvailabilityResponseModel) {
            if (isViewAttached) {
              if (agentAvailabilityResponse.isAvailable == true) {
                val waitingTimeString: Int? = agentAvailabilityResponse.waitingTimeInSec

                // A non-null Int never prints as an empty string, so in practice this branch is
                // taken only when the response has a waiting time.
                if (waitingTimeString?.toString()?.isNotEmpty() == true) {
                  // waiting time in whole minutes, rounded up
                  waitingTime = ceil(waitingTimeString!!.toDouble() / 60).roundToInt()

                  // Worked cases: 90 s gives ceil(1.5) = 2, so AVAILABLE_WITH_WTC with 2 minutes;
                  // 2401 s gives 41, so UN_AVAILABLE; 0 s or negative times give 0 or less, so
                  // AVAILABLE_WITHOUT_WTC.
                  when {
                    waitingTime in 1..40 -> view.setupC2CView(TOBI_C2C_AGENT_AVAILABILITY_STATUS.AVAILABLE_WITH_WTC,waitingTime)
                    // Reached only for waits above 40 minutes, which are shown as unavailable.
                    waitingTime > 0 -> view.setupC2CView(TOBI_C2C_AGENT_AVAILABILITY_STATUS.UN_AVAILABLE,0)
                    else -> view.setupC2CView(TOBI_C2C_AGENT_AVAILABILITY_STATUS.AVAILABLE_WITHOUT_WTC,0)
                  }
                } else {
                  // no service
                  view.setupC2CView(TOBI_C2C_AGENT_AVAILABILITY_STATUS.UN_AVAILABLE,0)
                }
              } else {
                // not avaiable
                view.setupC2CView( TOBI_C2C_AGENT_AVAILABILITY_STATUS.UN_AVAILABLE,0)
              }

              // Runs only while the view is attached, which is also the only case in which the
              // panel state was set.
              view?.hideDimLoading()
            }

          }

          // Any failure of the request is shown as unavailable, with no waiting time.
          override fun _onError(error: Throwable?) {
            // error
            view.setupC2CView( TOBI_C2C_AGENT_AVAILABILITY_STATUS.UN_AVAILABLE,0)
            view?.hideDimLoading()
          }
        }

    // The request topic is the view's topic name for this module and its preconfigured master
    // config, with "_voice" appended.
    DaggerVfAgentAvailabilityGetServiceComponent
        .create()
        .agentAvailabilityService
        .subscribePresenterSubscriber(agentAvailabilitySub, AgentAvailabilityRequestModel("${view?.getTopicName(moduleID, view?.preConfiguredMasterConfig).toString()}_voice", HttpMethod.GET, null))
  }

  /**
   * Success requires a non-null hotlineNumber: the dialer opens with it and the tray closes; a
   * null number and a request error both go to handleInboundCallFailure.
   */
  fun callInboundCallService(masterConfigModel: VfMasterConfigModel) {
    view?.showDimLoading(true)
    val inboundCallSub = object : BasePresenterSubscriber<InboundCallResponseModel>(this) {
      override fun onNext(inboundCallResponseModel: InboundCallResponseModel) {
        view?.hideDimLoading()
        if (inboundCallResponseModel.hotlineNumber != null){
          view?.showDialer(inboundCallResponseModel.hotlineNumber!!)
          view?.closeTobiTray()
        }else{
          handleInboundCallFailure(masterConfigModel)
        }
      }

      override fun _onError(error: Throwable?) {
        handleInboundCallFailure(masterConfigModel)
      }

    }

    // Only mobile users supply a voucher code, their msisdn; every other user type, or no
    // logged-in user, sends an empty string.
    var voucherCode = ""
    VfLoggedUserManager.getLoggedUserModel()?.let {
      when (it) {
        is VfMobileUserModel -> voucherCode = it.msisdn
      }
    }

    DaggerVfInboundCallGetServiceComponent
            .create()
            .getInboundGetService()
            .subscribePresenterSubscriber(inboundCallSub, InboundCallGetModel("de", "${view?.getTopicName(moduleID, view?.preConfiguredMasterConfig)}_voice", voucherCode))
  }

  /**
   * Shared failure path for the inbound call: it hides the overlay and shows the CMS inbound-call
   * error message without a callback.
   */
  private fun handleInboundCallFailure(masterConfigModel: VfMasterConfigModel?) {
    view?.hideDimLoading()
    view?.showDialog("", StringUtils.getStringFromCMS("vf_tobi_c2c_button_inbound_call_error_pop_up_msg",masterConfigModel).toString(), false, null)
  }

  /**
   * Requests an agent callback; the response's error field decides between the success dialog,
   * which closes the tray, and the error dialog.
   */
  fun callSendMailService(masterConfigModel: VfMasterConfigModel) {
    view.showDimLoading(true)
    val sendMailSub = object : BasePresenterSubscriber<VfSendMailResponseModel>(this) {
      override fun onNext(vfSendMailResponseModel: VfSendMailResponseModel) {
        // The comparison ignores case, so "false" and "FALSE" both count as success, and any other
        // text counts as an error.
        val callbackError = vfSendMailResponseModel.error

        // an error value of "false" means the callback request succeeded
        if (callbackError?.equals(false.toString(), ignoreCase = true)!!) {

          val stringFromCMS = StringUtils.getStringFromCMS("vf_tobi_callback_success_msg",masterConfigModel)
          // Passed to showDialog only on success, so only the success dialog carries an action
          // that closes the Tobi tray.
          val runnable = Runnable {
            view?.closeTobiTray()
          }
          view?.showDialog("", stringFromCMS.toString(), false, runnable)
          view.hideDimLoading()

        } else {
          view.hideDimLoading()
          val stringFromCMS: Spanned? = StringUtils.getStringFromCMS("vf_tobi_callback_error_msg",masterConfigModel)
          view?.showDialog("", stringFromCMS.toString(), false, null)
        }
      }

      override fun _onError(error: Throwable?) {
        view.hideDimLoading()
        val stringFromCMS: Spanned? = StringUtils.getStringFromCMS("vf_tobi_callback_error_msg",masterConfigModel)
        view?.showDialog("", stringFromCMS.toString(), false, null)
      }
    }

    // Account type and voucher code are read from the logged-in user when the request is sent, not
    // when the presenter is created.
    val accountType = getAccountType()
    var voucherCode = ""
    VfLoggedUserManager.getLoggedUserModel()?.let {
      when (it) {
        is VfMobileUserModel -> voucherCode = it.msisdn
      }
    }

    // Unlike the other two requests, this topic has no "_voice" suffix, and the waiting time is
    // sent as text in minutes.
    DaggerVfSendMailPostServiceComponent
        .create()
        .getSendMailService()
        .subscribePresenterSubscriber(sendMailSub,VfSendMailPostModel("personalagent.ctl",voucherCode,"RedButtonAppCallback",accountType,waitingTime.toString(),"${view?.getTopicName(moduleID, view?.preConfiguredMasterConfig)}"))
  }

  /**
   * The DSL check comes first, so a DSL user is reported as "dsl" even when the model also matches
   * a later type; unmatched or missing users give "".
   */
  private fun getAccountType(): String {
    val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
    return when {
      VfLoggedUserModel.isDSLUser(loggedUserModel) -> "dsl"
      loggedUserModel is VfPostpaidUserModel -> "postpaid"
      loggedUserModel is VfPrepaidUserModel -> "prepaid"
      loggedUserModel is VfCableUserModel -> "cable"
      else -> ""
    }
  }


  /**
   * Panel states passed to the view's setupC2CView: available with a waiting time, available with
   * no waiting time, or unavailable.
   */
  enum class TOBI_C2C_AGENT_AVAILABILITY_STATUS {
    AVAILABLE_WITH_WTC,AVAILABLE_WITHOUT_WTC,UN_AVAILABLE
  }
}
