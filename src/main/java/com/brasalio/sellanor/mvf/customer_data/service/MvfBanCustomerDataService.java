/*
 * Starts a session for the logged-in mobile user by sending its ban value and the customer
 * password, then reports true through onSuccess. startService stores the password model and sends
 * the session request. On a response the service either reports success at once or, when the model
 * asks for it, replays one earlier failed customer-data or bill dunning request with the password
 * added, and reports success when that replay answers. Cookies for the request URL are copied
 * before sending and written back in handleError. Static helpers clear and check the postpaid
 * user's fingerprint association.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.google.gson.Gson;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.mvf.bill.request.MvfBillDunningRequest;
import com.brasalio.sellanor.mvf.customer_data.api_model.MINTSessionStartBanBodyModel;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataNilBaseRequest;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDateBanRequest;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

public class MvfBanCustomerDataService extends BaseService<Boolean> {

    /**
     * Package-private so the members injector in this package can assign it; in this class it only
     * serializes the session body.
     */
    @Inject
    Gson gson;

    /**
     * Set by startService and read later by the response and error callbacks for the password and
     * flags; it stays null until the service is started.
     */
    private MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel;

    /**
     * Holds the cookies present for the session URL just before the request, which handleError
     * writes back. It stays null if no request was sent.
     */
    private HashSet<String> cookiesMap;

    @Inject
    public MvfBanCustomerDataService() {
    }

    @Override
    public void startService(Object model, boolean isCachedRequested) {
        // The superclass runs first, then the model is cast; a model of any other type throws
        // ClassCastException here.
        super.startService(model, isCachedRequested);
        mvfCustomerPasswordServiceModel = (MvfCustomerPasswordServiceModel) model;
        startSessionBanRequest();
    }

    private void startSessionBanRequest() {
        // Only mobile users get a request. For any other logged user nothing is sent, and this
        // method reports neither success nor error.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            MvfCustomerDateBanRequest banRequest = new MvfCustomerDateBanRequest();
            String BanId = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getBan() + "";
            MINTSessionStartBanBodyModel bodyModel = new MINTSessionStartBanBodyModel(BanId, mvfCustomerPasswordServiceModel.getPassword());
            banRequest.setBody(gson.toJson(bodyModel));
            // getUrl may still be null before the request is formatted, so formatUrl supplies the
            // URL that is also used to look up cookies.
            String requestUrl = banRequest.getUrl();
            if (requestUrl == null) {
                requestUrl = banRequest.formatUrl();
            }
            // Keep the current cookies so they can be restored if the request fails
            cookiesMap = new HashSet<>();
            // With no cookie store the copy stays an empty set.
            if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                cookiesMap.addAll(CookieStoreProvider.Companion.getBaseCookieStore().getCookies(requestUrl));
            }

            // Built with the request and this service before start is called. Only onNext is
            // overridden here, so other outcomes follow BaseRequestSubscriber's own handling and
            // handleError.
            new BaseRequestSubscriber<MINTSessionStartModel>(banRequest, this) {
                @Override
                public void onNext(MINTSessionStartModel responseModel) {
                    // The password model decides whether to replay a stored failed request or
                    // finish at once.
                    if (mvfCustomerPasswordServiceModel.shouldHandleFailedRequest()) {
                        startfailedRequests();
                    } else {
                        handleSuccess();
                    }
                }
            };
            requestManager.start(banRequest);
        }
    }

    private void startfailedRequests() {
        ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();

        // A null list means there is nothing to replay. The session start is then reported as a
        // success.
        if (failedRequests == null) {
            handleSuccess();
            return;
        }

        // Walks from the end of the list, so the last matching entry is replayed. For a list of
        // [other, nil request, other, dunning request], index 3 matches first and the loop stops
        // there.
        for (int i = failedRequests.size() - 1; i >= 0; i--) {
            MCareBaseRequest failedRequest = failedRequests.get(i);

            if (failedRequest instanceof MvfCustomerDataNilBaseRequest || failedRequest instanceof MvfBillDunningRequest) {

                // Its onNext turns the replayed request's response into the whole service's
                // success.
                new BaseRequestSubscriber<Object>((BaseRequest) failedRequest, this, false) {
                    @Override
                    public void onNext(Object result) {
                        handleSuccess();
                    }
                };

                // The password is added before restartFailed so the replayed request carries it.
                failedRequest.addBodyParameter("password", mvfCustomerPasswordServiceModel.getPassword());
                // The failed request is restarted by its index in the manager's list, which is why
                // the loop index is passed.
                requestManager.restartFailed(i);
                // Only one request is replayed. Returning here keeps the fallback success below
                // from firing before the replay answers.
                return;
            }
        }
        // Reached when no entry matches, including an empty list.
        handleSuccess();
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        // A null error model skips both the fingerprint reset and the cookie restore, but still
        // reaches the superclass.
        if (errorModel != null) {
            // An error type of 400 for a postpaid user clears the stored password and the
            // fingerprint link.
            if (errorModel.getErrorType() == 400 && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                deassociateFingerPrint();
            }
            if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                // Writes the earlier copy back under the URL of the request that failed.
                CookieStoreProvider.Companion.getBaseCookieStore().setCookies(request.getUrl(), cookiesMap);
            }

        }
        // The return value is whatever BaseService decides.
        return super.handleError(errorModel, request);
    }

    private void handleSuccess() {
        // The password is stored only when remember-me is set and the user is postpaid; otherwise
        // success is reported without storing it.
        if (mvfCustomerPasswordServiceModel.isRememberMe() && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setCustomerPassword(mvfCustomerPasswordServiceModel.getPassword());
        }
        onSuccess(true);
    }

    /**
     * Casts without a check, so the logged user must be postpaid or a ClassCastException follows;
     * both callers in this class test that first.
     */
    public static void deassociateFingerPrint() {
        VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        loggedUserModel.setCustomerPassword(null);
        loggedUserModel.setFingerPrintAssociated(false);
        // The tutorial counter is reset to zero along with clearing the password and the
        // association flag.
        loggedUserModel.setFingerPrintTutorialCounter(0);
    }

    public static boolean isFingerPrintAvailable(Context context) {
        // FingerprintManager needs API level 23 (M), so on older devices this method returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // Both detected hardware and at least one enrolled fingerprint are required.
            if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints()) {
                return true;
            }
        }
        return false;
    }

    public static void checkFingerPrintStatusChange(Context context) {
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            // Only an associated user is checked. Since the association is true here, the
            // comparison below deassociates exactly when fingerprints are no longer available, for
            // example associated true and available false.
            if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated()) {
                if (isFingerPrintAvailable(context) != ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated()) {
                    deassociateFingerPrint();
                }
            }
        }
    }


}
