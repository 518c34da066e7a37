/*
 * Turns an MvfBaseModel error response into a BaseErrorModel that carries a numeric error type
 * and, usually, a localized message read through context. Separate hooks match on the error code
 * alone, on the exact error text, on code and text together, and on the type of the failed
 * baseRequest. Each hook returns null when nothing matches, while the fallback always builds a
 * model holding the server's text. Some codes also act on shared request state: 401 may resend the
 * newest failed request with a stored password and sets shouldNotifyService, and 403 or the
 * 420/423/424 login branch may clear cookies and the failed-request queue.
 */
package com.brasalio.sellanor.business.error_manager;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.LoginErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillArchiveRequest;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillItemizedRequest;
import com.brasalio.sellanor.business.request.mvf.red_plus.tasks.MvfRedPlusTasksRequest;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleChangeSocRequest;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleCheckSocRequest;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleStoreSocRequest;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.mvf.customer_password.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.network.MCareRequestManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The generic arguments bind the inherited error pipeline to MvfBaseModel responses and
 * MvfBaseRequest requests, so every hook below receives the parsed response model and can read
 * baseRequest as an Mvf request.
 */
public class MvfErrorManager extends BaseErrorManager<MvfBaseModel, MvfBaseRequest> {

    public MvfErrorManager(ArrayList<BaseRequestSubscriber> requestSubscriberArrayList, MvfBaseRequest request) {
        super(requestSubscriberArrayList, request);
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(MvfBaseModel businessError) {
        // Stays null for an empty or null code and for any code without a case, so the caller gets
        // null whenever nothing below matches.
        BaseErrorModel baseErrorModel = null;
        String errorCode = businessError.getErrorCode();

        if (!TextUtils.isEmpty(errorCode)) {
            switch (errorCode) {
                case "401":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(101);

                    // Runs after the model is built; it may restart a failed request and sets the
                    // inherited shouldNotifyService flag, while the returned type 101 is the same
                    // either way.
                    handleNoCustomerPassword();

                    break;

                case "403":
                    // A blocked-hours value of 0 is replaced with 24 before it fills the message
                    // placeholder; e.g. getBlockedHours() 6 shows 6, while 0 shows 24.
                    int blockedTime = businessError.getBlockedHours() == 0 ? 24 : businessError.getBlockedHours();
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(102);
                    baseErrorModel.setErrorMessage(String.format(context.getString(R.string.mvf_error_userblocked_code403), blockedTime));

                    // Cookies and the failed-request queue are cleared so that no queued request
                    // is left behind for a later retry under the blocked login.
                    clearCookieStore();

                    requestManager.clearFailedRequestsQueue();

                    break;

                case "409":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(103);

                    break;

                case "410":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(104);
                    // Unlike the blocked-hours value of code 403, the wrong-login count gets no
                    // default, so a count of 0 is shown as 0.
                    baseErrorModel.setErrorMessage(String.format(context.getString(R.string.mvf_error_wrongpassword_code410), businessError.getNumWrongLogins()));

                    break;

                case "411":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(105);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_unknownuser_code411));

                    break;

                case "412":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(106);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked));

                    break;

                case "413":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(107);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked));

                    break;
                case "420":
                case "423":
                case "424":
                    // Codes 420, 423 and 424 share one branch: tablets always get type 125 with an
                    // info title, phones get a LoginErrorModel of type 108, except that 424 with
                    // IS_PU_USER_ALLOWED false gets type 112 with the 421 message.
                    if (!tabletMode) {
                        // Traced: 420 or 423 always passes this test; 424 passes only when
                        // VfConfigService.IS_PU_USER_ALLOWED is true.
                        if (!errorCode.equals("424") || VfConfigService.IS_PU_USER_ALLOWED) {

                            // LoginErrorModel receives empty strings rather than null when there
                            // is no request, no body map, or either of the two login keys is
                            // absent.
                            String msisdn = "";
                            String password = "";

                            if (baseRequest != null) {
                                HashMap<String, String> bodyParameters = ((MvfBaseRequest) baseRequest).getBodyParameters();
                                if (bodyParameters != null && bodyParameters.containsKey("_loginMsisdn") && bodyParameters.containsKey("_loginPassword")) {
                                    msisdn = bodyParameters.get("_loginMsisdn");
                                    password = bodyParameters.get("_loginPassword");
                                }
                            }

                            baseErrorModel = new LoginErrorModel(msisdn, password);
                            baseErrorModel.setErrorType(108);

                            clearCookieStore();

                            // This branch clears the queue through the
                            // MCareRequestManager.getInstance() singleton, while code 403 uses the
                            // inherited requestManager.
                            MCareRequestManager.getInstance().clearFailedRequestsQueue();

                        } else {
                            baseErrorModel = new BaseErrorModel();
                            baseErrorModel.setErrorType(112);
                            baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
                        }

                    } else {
                        baseErrorModel = new BaseErrorModel();
                        baseErrorModel.setErrorType(125);
                        baseErrorModel.setErrorTitle(context.getString(R.string.vf_info));
                        baseErrorModel.setErrorMessage(context.getString(R.string.mcy_error_tabletblock_message_tablet));
                    }

                    break;

                // Codes 421, 422 and 425 to 428 all show the same 421 message and differ only in
                // error type (109, 110, 113, 114, 115, 116).
                case "421":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(109);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));

                    break;

                case "422":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(110);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));

                    break;

                case "425":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(113);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));

                    break;

                case "426":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(114);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));

                    break;

                case "427":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(115);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));

                    break;

                case "428":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(116);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));

                    break;

                case "429":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(117);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code429));

                    break;

                // For 450, 451, 453 and 454 the server's own error text is shown unchanged instead
                // of a local string resource.
                case "450":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(119);
                    baseErrorModel.setErrorMessage(businessError.getErrorText());
                    break;

                case "451":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(120);
                    baseErrorModel.setErrorMessage(businessError.getErrorText());
                    break;

                case "452":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(121);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_invalidaccess_code452));
                    break;

                case "453":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(122);
                    baseErrorModel.setErrorMessage(businessError.getErrorText());
                    break;

                case "454":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(123);
                    baseErrorModel.setErrorMessage(businessError.getErrorText());
                    break;

                case "501":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(124);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_nobill_code501));
                    break;

                default:
                    // no handling is needed
                    break;
            }
        }

        return baseErrorModel;
    }

    /**
     * Chooses between resending the newest failed MvfBaseRequest with a password and letting the
     * error be reported. A postpaid user with a stored customer password and no fingerprint link
     * is retried with that password. With no stored password and no fingerprint link, the static
     * passwords kept by MvfCustomerPasswordBaseService are used. The last branch is reached only
     * when a fingerprint is associated.
     */
    private void handleNoCustomerPassword() {
        String customerPassword = null;
        // Both values keep their defaults (null and false) when the logged user is not a
        // VfPostpaidUserModel, including when it is null, which sends such users to the second
        // branch.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            customerPassword = postpaidUserModel.getCustomerPassword();
        }

        boolean fingerPrintAssociated = false;
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            fingerPrintAssociated = vfPostpaidUserModel.isFingerPrintAssociated();
        }

        if (!TextUtils.isEmpty(customerPassword) && !fingerPrintAssociated) {
            ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();
            // Walks the failed-request list from its end, so only the most recently added
            // MvfBaseRequest is restarted; other request types are skipped, and if none is found
            // shouldNotifyService is left as it was.
            for (int i = failedRequests.size() - 1; i >= 0; i--) {
                MCareBaseRequest latestRequest = failedRequests.get(i);
                if (latestRequest instanceof MvfBaseRequest) {
                    latestRequest.addBodyParameter("password", customerPassword);
                    requestManager.start(latestRequest);
                    // Marks that this 401 was answered by the retry rather than left for
                    // reporting.
                    shouldNotifyService = false;
                    break;
                }
            }
        } else if (TextUtils.isEmpty(customerPassword) && !fingerPrintAssociated) {
            ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();
            for (int i = failedRequests.size() - 1; i >= 0; i--) {
                MCareBaseRequest latestRequest = failedRequests.get(i);
                if (latestRequest instanceof MvfBaseRequest) {
                    // Bill-archive requests take customerPasswordBillArchive and every other Mvf
                    // request takes customerPassword; if the matching value is null the loop stops
                    // with shouldNotifyService true and nothing is resent.
                    if (latestRequest instanceof MvfBillArchiveRequest && MvfCustomerPasswordBaseService.customerPasswordBillArchive != null) {
                        customerPassword = MvfCustomerPasswordBaseService.customerPasswordBillArchive;
                    } else if (!(latestRequest instanceof MvfBillArchiveRequest)
                            && MvfCustomerPasswordBaseService.customerPassword != null) {
                        customerPassword = MvfCustomerPasswordBaseService.customerPassword;
                    } else {
                        // no stored password to retry the request with, so the service gets notified
                        shouldNotifyService = true;
                        break;
                    }
                    latestRequest.addBodyParameter("password", customerPassword);
                    requestManager.start(latestRequest);
                    shouldNotifyService = false;
                    break;
                }
            }
        } else {
            // Only a fingerprint-associated user reaches this branch, so the error is left for
            // reporting instead of being retried.
            shouldNotifyService = true;
        }
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(MvfBaseModel businessError) {
        // The server text must match a case exactly, case included; any other text yields null.
        BaseErrorModel baseErrorModel = null;
        String errorText = businessError.getErrorText();
        if (!TextUtils.isEmpty(errorText)) {
            switch (errorText) {
                case "please login.":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(118);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_pleaselogin));
                    break;

                // These two server messages are matched with the HTML entity &#228; still encoded,
                // so the same text with a decoded umlaut falls to the default and returns null.
                case "Es ist ein technischer Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.":
                case "Es ist ein Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(129);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_noservice));
                    break;

                case "Please check":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(130);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_please_check));
                    break;

                // The text sorry reuses the Please check message but gets its own type 131.
                case "sorry":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(131);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_please_check));
                    break;

                case "Sie haben diese Tarifoption bereits gebucht.":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(132);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_tarifoption));
                    break;

                default:
                    // no handling is needed
                    break;
            }

        }

        return baseErrorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(MvfBaseModel businessError) {
        // Both code and text must be non-empty; if either is empty or null the method returns
        // null.
        BaseErrorModel baseErrorModel = null;
        String errorCode = businessError.getErrorCode();
        String errorText = businessError.getErrorText();
        if (!TextUtils.isEmpty(errorCode) && !TextUtils.isEmpty(errorText)) {
            // The text check here ignores case, unlike the exact matches used elsewhere.
            if ((errorCode.equals("401") || errorCode.equals("403")) && errorText.equalsIgnoreCase("Wrong password.")) {
                baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorType(126);
                baseErrorModel.setErrorMessage(String.format(context.getString(R.string.mvf_error_wrongpassword_code410), businessError.getNumInvalidLogin()));
                // On the third invalid login the model is dropped and the response object's code
                // is rewritten to 403; e.g. getNumInvalidLogin() 2 returns type 126 with 2 in the
                // message, while 3 returns null and any later code-based handling of this model
                // sees 403.
                if (businessError.getNumInvalidLogin() == 3) {
                    baseErrorModel = null;
                    businessError.setErrorCode("403");
                }

            } else if (errorCode.equals("500")) {
                // A 500 matches only these exact texts and returns null for any other.
                // Itemized-bill requests get their own no-bill message. Four account or address
                // texts share type 128 and one message, and the young-people text also uses 128
                // but with a different message.
                if (errorText.equals("Keine Rechnung verf\u00fcgbar")) {
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(127);
                    if (baseRequest != null && baseRequest instanceof MvfBillItemizedRequest)
                        baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_noitimisedbill_code500));
                    else
                        baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_nobill_code500));

                } else if (errorText.equals("please check")) {
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(128);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));

                } else if (errorText.equals("Sie haben keine g\u00fcltige Kontonummer eingegeben!")) {
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(128);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));

                } else if (errorText.equals("\u00dcberpr\u00fcfen Sie bitte Ihre Bankleitzahl")) {
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(128);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));

                } else if (errorText.equals("Sie haben eine ung\u00fcltige Stadt eingegeben.")) {
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(128);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));

                } else if (errorText.equals("Kein passenden Junge Leute Tarif gefunden")) {
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(128);
                    baseErrorModel.setErrorMessage(context.getString(R.string.mvf_error_nomatchingyoungpeople_code500));

                }
            }

        }

        return baseErrorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(MvfBaseModel businessError) {
        // Looks only at the request type: a 500 from any of the three young-people requests gives
        // type 133 with no message, and everything that fails both tests returns null.
        BaseErrorModel baseErrorModel = null;
        String errorCode = businessError.getErrorCode();
        if (!TextUtils.isEmpty(errorCode) && errorCode.equals("500")) {
            if (baseRequest instanceof MvfYoungPeopleStoreSocRequest// errors according to YoungPeople request
                    || baseRequest instanceof MvfYoungPeopleChangeSocRequest
                    || baseRequest instanceof MvfYoungPeopleCheckSocRequest) {
                baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorType(133);
            }
        } else {
            // The else branch also covers an empty or null code, so a MvfRedPlusTasksRequest error
            // with no code still gets type 134.
            if (baseRequest instanceof MvfRedPlusTasksRequest) {
                baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorType(134);
            }
        }
        return baseErrorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(MvfBaseModel businessError) {
        // Unlike the other hooks this one never returns null; it sets only the message, even when
        // the server text is empty, and sets no error type.
        BaseErrorModel baseErrorModel = new BaseErrorModel();
        baseErrorModel.setErrorMessage(businessError.getErrorText());

        return baseErrorModel;
    }

    @Override
    protected void setServerErrorMessage(MvfBaseModel businessError, BaseErrorModel baseErrorModel) {
        // Copies the raw code and text onto the model so the server's values stay available next
        // to the localized message.
        baseErrorModel.setServerErrorCode(businessError.getErrorCode());
        baseErrorModel.setServerErrorText(businessError.getErrorText());
    }


}
