/*
 * Turns a failed MvfBaseModel response into a BaseErrorModel that carries a numeric error type and
 * usually a localized message. The choice depends on the server error code, the error text and the
 * concrete class of baseRequest. Each overridden hook tries one way to match the error (code and
 * text together, code alone, text alone, request class, or fallback) and returns null when it
 * finds no match. Some branches also change shared state. They clear the cookie store, empty the
 * failed-request queue, rewrite the model's error code, or retry a queued request and set the
 * inherited shouldNotifyService flag.
 */
package com.brasalio.sellanor.utils.error_manager;

import android.text.Html;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.LoginErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.mvf.bill.request.MvfBillIndexRequest;
import com.brasalio.sellanor.mvf.bill.request.MvfBillItemizedRequest;
import com.brasalio.sellanor.mvf.home.request.MvfIndexRequest;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleChangeSocRequest;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleCheckSocRequest;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleStoreSocRequest;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.vf.fcAPI.VFMobile.VFFCAPIRequest;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds the proxy error handling to MvfBaseModel responses and MvfBaseRequest requests. context,
 * baseRequest and requestManager come from the superclass and are read by every hook below.
 */
public class MvfErrorManager extends MINTProxyErrorManager<MvfBaseModel, MvfBaseRequest> {

	public MvfErrorManager(ArrayList<BaseRequestSubscriber> requestSubscribers, MvfBaseRequest baseRequest) {
		super(requestSubscribers, baseRequest);
	}

	@Override
	protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(MvfBaseModel model) {
		String mvfErrorCode = model.getErrorCode();
		String mvfErrorText = model.getErrorText();
		BaseErrorModel errorModel = null;

		if (!TextUtils.isEmpty(mvfErrorCode) && !TextUtils.isEmpty(mvfErrorText)) {
			// Decodes HTML entities before comparing, so the literals below must be written in
			// decoded form, with umlauts as characters rather than entities.
			mvfErrorText = Html.fromHtml(mvfErrorText).toString();

			if (mvfErrorCode.equals("401")) {
				if (mvfErrorText.equalsIgnoreCase("Wrong password.") || mvfErrorText.equalsIgnoreCase("please login.")) {
					// On the third invalid login this branch builds no error model and returns
					// null. Instead it rewrites the model's code to "403", so
					// manageBusinessErrorAccordingErrorCode, if it later reads this model, takes
					// the blocked-user branch.
					if (model.getNumInvalidLogin() == 3) {
						model.setErrorCode("403");
					}
					else {
						errorModel = new BaseErrorModel();
						errorModel.setErrorType(126);
						errorModel.setErrorMessage(context.getString(R.string.mvf_error_wrongpassword_code410));
					}
				}
				else if (mvfErrorText.equalsIgnoreCase("Authentication required.")) {
					errorModel = new BaseErrorModel();

					errorModel.setErrorType(101);
				}
			}
			else if (mvfErrorCode.equals("500")) {
				if (mvfErrorText.equals("Keine Rechnung verf\u00fcgbar")) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(127);

					// The same "no bill" text yields a different message for itemized-bill
					// requests than for any other request.
					if (baseRequest != null && baseRequest instanceof MvfBillItemizedRequest) {
						errorModel.setErrorMessage(context.getString(R.string.mvf_error_noitimisedbill_code500));
					}
					else {
						errorModel.setErrorMessage(context.getString(R.string.mvf_error_nobill_code500));
					}
				}
				else if (mvfErrorText.equals("please check")) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(128);

					errorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));
				}
				else if (mvfErrorText.equals("Sie haben keine g\u00fcltige Kontonummer eingegeben!")) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(128);

					errorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));
				}
				else if (mvfErrorText.equals("\u00dcberpr\u00fcfen Sie bitte Ihre Bankleitzahl")) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(128);

					errorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));
				}
				else if (mvfErrorText.equals("Sie haben eine ung\u00fcltige Stadt eingegeben.")) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(128);

					errorModel.setErrorMessage(context.getString(R.string.mvf_error_novalidaccount_code500));
				}
				else if (mvfErrorText.equals("Kein passenden Junge Leute Tarif gefunden")) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(128);

					errorModel.setErrorMessage(context.getString(R.string.mvf_error_nomatchingyoungpeople_code500));
				}
				else if (baseRequest instanceof MvfIndexRequest || baseRequest instanceof MvfBillIndexRequest) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(136);
				}
				else if (!(baseRequest instanceof VFFCAPIRequest) && !(baseRequest instanceof MvfIndexRequest)) {
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(128);

					errorModel.setErrorMessage(StringUtils.getHtmlText(mvfErrorText));
				}
			}

		}

		return errorModel;
	}

	@Override
	protected BaseErrorModel manageBusinessErrorAccordingErrorCode(MvfBaseModel model) {
		String mvfErrorCode = model.getErrorCode();
		BaseErrorModel errorModel = null;
		// Stays 0 when the code is null or not numeric, for example "EAI000614". In that case the
		// 404/500 test below fails and only the string switch can match.
		int errorCodeInt = 0;

		try {
			errorCodeInt = Integer.parseInt(mvfErrorCode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Every VFFCAPIRequest error maps to type 136, whatever the code, even an empty one. Only
		// 401 changes the message.
		if (baseRequest instanceof VFFCAPIRequest) {
			errorModel = new BaseErrorModel();
			errorModel.setErrorType(136);

			if (errorCodeInt == 401) {
				errorModel.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
			}
			else {
				errorModel.setErrorMessage(context.getString(R.string.mvf_error_noservice));
			}
		}
		else if (((baseRequest instanceof MvfIndexRequest) || (baseRequest instanceof MvfBillIndexRequest)) && (errorCodeInt == 404 || errorCodeInt >= 500)) {
			errorModel = new BaseErrorModel();
			errorModel.setErrorType(136);

			errorModel.setErrorMessage(context.getString(R.string.error_timeout));
		}
		else if (!TextUtils.isEmpty(mvfErrorCode)) {

			switch (mvfErrorCode) {
				case "400":

					// A 400 on any other request class leaves errorModel null, so null is
					// returned.
					if (baseRequest instanceof MvfIndexRequest) {
						errorModel = new BaseErrorModel();
						errorModel.setErrorType(118);
						errorModel.setErrorMessage(context.getString(R.string.vf_error_unexpectederror));
					} else if (baseRequest instanceof MvfBillIndexRequest) {
						errorModel = new BaseErrorModel();
						errorModel.setErrorType(136);
						errorModel.setErrorMessage(context.getString(R.string.error_timeout));
					}

					return errorModel;

				case "401":
					errorModel = new BaseErrorModel();
					if (baseRequest instanceof MvfIndexRequest) {
						errorModel.setErrorType(400);
						errorModel.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
					} else {
						errorModel.setErrorType(101);

						// Decides whether the failed request is retried with the stored password
						// or whether the service is notified. The error model is returned in
						// either case.
						handleNoCustomerPassword();
					}
					return errorModel;

				case "402":
					errorModel = new BaseErrorModel();
					if (baseRequest instanceof MvfIndexRequest) {
						errorModel.setErrorType(400);
						errorModel.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
						return errorModel;
					}
					// otherwise handled like a blocked user (403)

				case "403":
					errorModel = new BaseErrorModel();
					if (baseRequest instanceof MvfIndexRequest) {
						errorModel.setErrorType(400);
						errorModel.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
					} else {
						// Defaults to 24 hours when the server sends 0. For example,
						// getBlockedHours() of 6 formats the message with "6".
						int hoursBlocked = 24;
						String hours = String.valueOf(hoursBlocked);

						if (model.getBlockedHours() != 0) {
							hoursBlocked = model.getBlockedHours();
							hours = String.valueOf(hoursBlocked);
						}

						errorModel.setErrorType(102);
						errorModel.setErrorMessage(String.format(context.getString(R.string.mvf_error_userblocked_code403), hours));
						// Clearing cookies and the failed-request queue after a block stops queued
						// calls from being replayed with the old session.
						clearCookieStore();
						requestManager.clearFailedRequestsQueue();
					}
					return errorModel;

				case "409":
					errorModel = new BaseErrorModel();
					if (baseRequest instanceof MvfIndexRequest) {
						errorModel.setErrorType(400);
						errorModel.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
					} else {
						errorModel.setErrorType(103);
					}
					return errorModel;

				case "410":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(104);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_wrongpassword_code410));
					return errorModel;

				case "411":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(105);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_unknownuser_code411));
					return errorModel;

				case "412":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(106);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked));
					return errorModel;

				case "413":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(107);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked));
					return errorModel;

				case "420":
				case "423":
				case "424":
					// A 424 is reported as a blocked user only when the configuration disallows
					// this user type. Otherwise it is handled like 420 and 423.
					if (model.getErrorCode().equals("424") && !VfConfigService.IS_PU_USER_ALLOWED) {
						errorModel = new BaseErrorModel();
						errorModel.setErrorType(112);
						errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
					} else {

						// The credentials are copied only when both login keys are present in the
						// body. Otherwise the LoginErrorModel gets empty strings.
						String msisdn = "", password = "";

						if (baseRequest != null) {
							HashMap<String, String> bodyParameters = baseRequest.getBodyParameters();

							if (bodyParameters != null) {
								if (bodyParameters.containsKey("_loginMsisdn") && bodyParameters.containsKey("_loginPassword")) {
									msisdn = bodyParameters.get("_loginMsisdn");
									password = bodyParameters.get("_loginPassword");
								}
							}
						}

						(errorModel = new LoginErrorModel(msisdn, password)).setErrorMessage(context.getString(R.string.vf_error_unexpectederror));
						errorModel.setErrorType(108);
						clearCookieStore();
						MCareRequestManager.getInstance(context).clearFailedRequestsQueue();
					}

					return errorModel;
				case "421":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(109);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
					return errorModel;
				case "422":
					errorModel = new BaseErrorModel();
					if (baseRequest instanceof MvfIndexRequest) {
						errorModel.setErrorType(400);
						errorModel.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
					} else {
						errorModel.setErrorType(102);
						errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
					}
					return errorModel;
				case "425":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(113);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
					return errorModel;
				case "426":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(114);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
					return errorModel;
				case "427":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(115);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
					return errorModel;
				case "428":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(116);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code421));
					return errorModel;
				case "429":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(117);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_userblocked_code429));
					return errorModel;
				case "450":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(119);
					// Codes 450, 451, 453 and 454 pass the server's raw text through as the
					// message instead of a localized string.
					errorModel.setErrorMessage(model.getErrorText());
					return errorModel;
				case "451":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(120);
					errorModel.setErrorMessage(model.getErrorText());
					return errorModel;
				case "452":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(121);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_invalidaccess_code452));
					return errorModel;
				case "453":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(122);
					errorModel.setErrorMessage(model.getErrorText());
					return errorModel;
				case "454":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(123);
					errorModel.setErrorMessage(model.getErrorText());
					return errorModel;
				case "501":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(124);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_nobill_code501));
					return errorModel;
				// Non-numeric server code matched by its string value. Its type and message are
				// the same as the already-booked tariff option text case.
				case "EAI000614":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(132);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_tarifoption));
					return errorModel;
			}
		}
		else {
			return null;
		}

		// Reached only after the first two branches or after an unmatched switch code, because
		// every matched case returns early. In the first two branches the condition is false and
		// errorModel is returned. After an unmatched code errorModel is null, so null is returned.
		return errorModel == null || !TextUtils.isEmpty(mvfErrorCode) && !(baseRequest instanceof VFFCAPIRequest) && !(((baseRequest instanceof MvfIndexRequest) || (baseRequest instanceof MvfBillIndexRequest)) && (errorCodeInt == 404 || errorCodeInt >= 500)) ? null : errorModel;
	}

	/**
	 * Reads the logged-in postpaid user's stored customer password and fingerprint flag. Any other
	 * user type leaves them null and false.
	 */
	private void handleNoCustomerPassword() {
		String customerPassword = null;
		boolean isFingerprintAssociated = false;
		if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
			customerPassword = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword();
		}

		if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
			isFingerprintAssociated = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated();
		}

		// With a stored password and no fingerprint, the newest failed MvfBaseRequest is retried
		// with the password added. The service is then not notified, because the retry replaces
		// the error report.
		if (!TextUtils.isEmpty(customerPassword) && !isFingerprintAssociated) {
			ArrayList<MCareBaseRequest> mCareRequestArray = requestManager.getFailedRequests();
			//iterate from the last element
			for (int i = mCareRequestArray.size() - 1; i >= 0; i--) {
				MCareBaseRequest mCareBaseRequest = mCareRequestArray.get(i);
				if (mCareBaseRequest instanceof MvfBaseRequest) {
					//add password and start failed request;
					mCareBaseRequest.addBodyParameter("password", customerPassword);
					requestManager.start(mCareBaseRequest);
					shouldNotifyService = false;
					break;
				}
			}

		} else if (TextUtils.isEmpty(customerPassword) && !isFingerprintAssociated) {

			ArrayList<MCareBaseRequest> mCareRequestArray = requestManager.getFailedRequests();
			//iterate from the last element
			for (int i = mCareRequestArray.size() - 1; i >= 0; i--) {
				MCareBaseRequest mCareBaseRequest = mCareRequestArray.get(i);
				if (mCareBaseRequest instanceof MvfBaseRequest) {
					shouldNotifyService = true;
					break;
				}
			}
		} else {
			// With a fingerprint associated, no retry is attempted and the service is always
			// notified.
			shouldNotifyService = true;
		}
	}

	@Override
	protected BaseErrorModel manageBusinessErrorAccordingErrorText(MvfBaseModel model) {
		String mvfErrorText = model.getErrorText();
		BaseErrorModel errorModel = null;

		if (!TextUtils.isEmpty(mvfErrorText)) {

			switch (mvfErrorText) {
				case "please login.":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(118);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_pleaselogin));
					return errorModel;
				case "sorry":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(131);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_please_check));
					return errorModel;
				case "Please check":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(130);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_please_check));
					return errorModel;
				case "Sie haben diese Tarifoption bereits gebucht.":
					errorModel = new BaseErrorModel();
					errorModel.setErrorType(132);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_tarifoption));
					return errorModel;
				case "Es ist ein technischer Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.":
				case "Es ist ein Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.":

					errorModel = new BaseErrorModel();
					errorModel.setErrorType(129);
					errorModel.setErrorMessage(context.getString(R.string.mvf_error_noservice));
					return errorModel;

			}
		}

		return null;
	}

	@Override
	protected BaseErrorModel manageBusinessErrorAccordingRequest(MvfBaseModel model) {
		String mvfErrorCode = model.getErrorCode();
		BaseErrorModel errorModel = null;

		if (!TextUtils.isEmpty(mvfErrorCode) && mvfErrorCode.equals("500")
				&& (baseRequest instanceof MvfYoungPeopleStoreSocRequest || baseRequest instanceof MvfYoungPeopleChangeSocRequest
				|| baseRequest instanceof MvfYoungPeopleCheckSocRequest)) {
			errorModel = new BaseErrorModel();
			errorModel.setErrorType(133);
		}

		return errorModel;
	}

	@Override
	protected BaseErrorModel manageBusinessErrorAccordingFallBack(MvfBaseModel model) {
		BaseErrorModel errorModel = new BaseErrorModel();
		errorModel.setErrorMessage(model.getErrorText());

		return errorModel;
	}

	@Override
	protected void setServerErrorMessage(MvfBaseModel model, BaseErrorModel errorModel) {
		errorModel.setServerErrorCode(model.getErrorCode());
		errorModel.setServerErrorText(model.getErrorText());
	}
}
