/*
 * Runs the SMS login as a chain of requests to the server. startService reads an argument map. An
 * MSISDN starts a process, and the response to that start request feeds a second request that
 * sends the number. A later call with a TAN sends the code, using the msisdn-step response held in
 * a static field shared by all instances. Each step result that completes the flow reaches callers
 * through onSuccess.
 */
package com.brasalio.sellanor.vf.login.service;

import com.google.gson.Gson;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsModel;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsStepBodyModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.request.MINTSmsStartRequest;
import com.brasalio.sellanor.vf.login.request.MINTSmsStepRequest;
import com.brasalio.sellanor.vf.login.request.MINTSmsTanStepRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VfSMSService extends BaseService<MINTSmsModel> {

  /**
   * Keys expected in the map given to startService; their values must be Strings, or the casts
   * there throw ClassCastException.
   */
  public static final String ARG_MSISDN = "MSISDN";
  public static final String ARG_TAN = "TAN";

  @Inject
  Gson gson;

  private String msisdn;

  /**
   * Static so that the TAN call, possibly made on another instance, can see the process data; it
   * is written only after the msisdn step succeeds.
   */
  private static MINTSmsModel lastMintSmsModel;
  private String tan;

  @Inject
  public VfSMSService(){

  }

  /**
   * The base class runs first, then the shared login-type tracking value is set to "sms" on every
   * call, whatever the argument. When both keys are present the TAN wins: a map with MSISDN a and
   * TAN b sends only b. A non-Map argument, or a map with neither key, sends no request.
   */
  @Override
  public void startService(Object arg, boolean isAutomodeEnabled) {
    super.startService(arg, isAutomodeEnabled);
    TrackingConstants.LOGIN_TYPE_TRACK = "sms";

    if(arg != null && arg instanceof Map) {
      Map args = (Map) arg;
      msisdn = (String) args.get(ARG_MSISDN);
      tan = (String) args.get(ARG_TAN);

      if(tan != null) {
        // Precondition: a msisdn step must already have completed in this process, because its
        // stored response is dereferenced.
        startSendTanStep(tan, lastMintSmsModel);
      } else {
        if(msisdn != null) {
          startSmsProcess(msisdn);
        }
      }
    }
  }

  /**
   * The start response carries the action type, process id and step name needed by the next step,
   * so the number is sent from onNext rather than immediately.
   */
  private void startSmsProcess(final String msisdn) {

    BaseRequest request = new MINTSmsStartRequest();

    //Tracking actions
    VfLoggedUserManager.setLoginMethod(context, VfLoggedUserModel.loginMethod.SMS);
    // Opens a tracked transaction here and leaves it open, since more requests follow.
    request.setTrackStart(true);
    request.setTrackFinish(false);
    request.setTransactionJourneyName("login");
    request.getContextData().put("vf.LoginMethod", "sms");
    trackSMSFunnelJoureny(request.getContextData());

    new BaseRequestSubscriber<MINTSmsModel>(request, this) {
      @Override
      public void onNext(MINTSmsModel mintSmsModel) {
        VfSMSService.this.startSendMsisdnStep(msisdn, mintSmsModel);
      }
    };
    requestManager.start(request);
  }

  private void trackSMSFunnelJoureny(HashMap<String, String> contextData) {
    TrackingManager.getInstance().addFunnelTracking(contextData, "login sms", "login",
        "1", "sms code", "start");
  }

  /**
   * Builds the next step body by copying the three identifiers from the previous response and
   * adding the number as its only parameter.
   */
  private void startSendMsisdnStep(String msisdn, MINTSmsModel mintSmsModel) {
    MINTSmsStepRequest request = new MINTSmsStepRequest();
    MINTSmsStepBodyModel body = new MINTSmsStepBodyModel();

    body.setActionType(mintSmsModel.getActionType());
    body.setProcessId(mintSmsModel.getProcessId());
    body.setStepName(mintSmsModel.getStepName());

    Map<String, String> parameters = new HashMap<>();
    parameters.put("msisdn", msisdn);
    body.setParameters(parameters);

    // Relies on the injected gson, so the service must be injected before any step runs.
    request.setBody(gson.toJson(body));
    request.setTrackError(true);
    request.setTransactionJourneyName("login");
    request.getContextData().put("vf.LoginMethod", "sms");

    new BaseRequestSubscriber<MINTSmsModel>(request, this) {
      @Override
      public void onNext(MINTSmsModel mintSmsModel) {
        // Saved before onSuccess so that the TAN step can read it.
        lastMintSmsModel = mintSmsModel;
        VfSMSService.this.onSuccess(mintSmsModel);
      }
    };
    requestManager.start(request);
  }

  /**
   * Mirrors the msisdn step with a "tan" parameter. It does not update the stored response, so a
   * second TAN attempt reuses the same process data.
   */
  private void startSendTanStep(String tan, MINTSmsModel mintSmsModel) {

    MINTSmsTanStepRequest request = new MINTSmsTanStepRequest();
    MINTSmsStepBodyModel body = new MINTSmsStepBodyModel();

    body.setActionType(mintSmsModel.getActionType());
    body.setProcessId(mintSmsModel.getProcessId());
    body.setStepName(mintSmsModel.getStepName());

    Map<String, String> parameters = new HashMap<>();
    parameters.put("tan", tan);
    body.setParameters(parameters);

    request.setBody(gson.toJson(body));
    request.setTrackError(true);
    request.setTransactionJourneyName("login");
    request.getContextData().put("vf.LoginMethod", "sms");

    new BaseRequestSubscriber<MINTSmsModel>(request, this) {
      @Override
      public void onNext(MINTSmsModel mintSmsModel) {
        VfSMSService.this.onSuccess(mintSmsModel);
      }
    };
    requestManager.start(request);
  }
}
