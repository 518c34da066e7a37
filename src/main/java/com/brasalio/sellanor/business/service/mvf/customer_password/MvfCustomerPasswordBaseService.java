/*
 * Retries a failed request that needs a customer password, and attaches a password to it. The
 * password comes either from the model passed to startService or from one remembered by an earlier
 * call. startService walks the request manager's failed-request list from the last entry
 * backwards. For each entry it syncs the static password caches with the model, and at the first
 * MvfBaseRequest it hooks a subscriber, adds the "password" body parameter and restarts that
 * entry. Responses and errors end in either handleSuccess, which may store the password on the
 * postpaid user, or deassociateFingerPrint. Static helpers unlink the fingerprint once the device
 * stops reporting fingerprint support.
 */
package com.brasalio.sellanor.business.service.mvf.customer_password;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillArchiveRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.network.MCareBaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfCustomerPasswordBaseService extends BaseService<Boolean> {

    /**
     * Model from the latest startService call; handleSuccess reads its remember-me flag and
     * password, so it must be set before any response or error arrives.
     */
    MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel;
    /**
     * Static, so it is kept across instances. It is set from the model whenever a
     * non-bill-archive request is found and the model has a password; otherwise it fills it in.
     */
    public static String customerPassword = null;
    /**
     * Bill-archive counterpart of customerPassword, used only for MvfBillArchiveRequest entries,
     * so the two kinds of request keep separate remembered passwords.
     */
    public static String customerPasswordBillArchive = null;

    @Inject
    public MvfCustomerPasswordBaseService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // The data must be an MvfCustomerPasswordServiceModel, or this cast throws
        // ClassCastException.
        mvfCustomerPasswordServiceModel = (MvfCustomerPasswordServiceModel) data;
        ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();

        if (failedRequests != null) {
            // Walking backwards keeps i a valid index for restartFailed. With three entries where
            // only index 0 is an MvfBaseRequest, entries 2 and 1 are visited first and still sync
            // the caches before index 0 is restarted.
            for (int i = failedRequests.size() - 1; i >= 0; i--) {
                MCareBaseRequest baseRequest = failedRequests.get(i);
                // A non-null model password overwrites the matching cache; a null one is replaced
                // with the cached value, which may itself still be null.
                if (baseRequest instanceof MvfBillArchiveRequest) {
                    if (mvfCustomerPasswordServiceModel.getPassword() != null) {
                        customerPasswordBillArchive = mvfCustomerPasswordServiceModel.getPassword();
                    } else {
                        // if Model's password is not a valid one  while sending Bill Archive request
                        // but we have one from previous successful requests, then we insert it to be sent as a part of the request params
                        mvfCustomerPasswordServiceModel.setPassword(customerPasswordBillArchive);
                    }
                } else {
                    if (mvfCustomerPasswordServiceModel.getPassword() != null) {
                        customerPassword = mvfCustomerPasswordServiceModel.getPassword();

                    } else {
                        // if Model's password is not a valid one  while sending any request
                        // but we have one from previous successful requests, then we insert it to be sent as a part of the request params
                        mvfCustomerPasswordServiceModel.setPassword(customerPassword);
                    }
                }
                // Only MvfBaseRequest entries are restarted; any other entry is passed over after
                // the password sync.
                if (baseRequest instanceof MvfBaseRequest) {
                    MvfBaseRequest mvfBaseRequest = (MvfBaseRequest) failedRequests.get(i);
                    // Created before the restart; onNext ignores the response body and reports
                    // success through handleSuccess.
                    new BaseRequestSubscriber<Object>(mvfBaseRequest, this, false) {
                        @Override
                        public void onNext(Object object) {
                            handleSuccess();
                        }
                    };

                    // Uses the model password after the sync above, so a null model password is
                    // sent as the remembered one.
                    mvfBaseRequest.addBodyParameter("password", mvfCustomerPasswordServiceModel.getPassword());
                    requestManager.restartFailed(i);
                    // At most one failed request is restarted per startService call.
                    break;
                }
            }
        }
    }

    @Override
    public boolean
    handleError(BaseErrorModel errorModel, BaseRequest request) {
        // Null errors and error types of 100 or less skip this handling; in every case the result
        // of super.handleError is returned.
        if (errorModel != null && errorModel.getErrorType() > 100) {        //handling only mvf errors
            switch (errorModel.getErrorType()) {
                case 101:
                case 102:
                case 104:
                case 105:
                case 106:
                case 107:
                case 126:
                    // Any other type above 100, such as 103, falls to the default branch and
                    // reports success, and base error handling still runs afterwards.
                    deassociateFingerPrint();
                    break;
                default:
                    handleSuccess();
                    break;
            }
        }
        return super.handleError(errorModel, request);
    }

    private void handleSuccess() {
        // The password is stored only with remember-me set and a postpaid logged-in user
        // (instanceof is false for null); otherwise the call just reports true.
        if (mvfCustomerPasswordServiceModel.isRememberMe() && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            vfPostpaidUserModel.setCustomerPassword(mvfCustomerPasswordServiceModel.getPassword());
            VfLoggedUserModel.saveLoggedUserModel(vfPostpaidUserModel);
        }
        onSuccess(true);
    }

    public static void deassociateFingerPrint() {
        // Callers must ensure the logged-in user is a VfPostpaidUserModel, as
        // checkFingerPrintStatusChange does; the stored password, association flag and tutorial
        // counter are all reset before saving.
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
        vfPostpaidUserModel.setCustomerPassword(null);
        vfPostpaidUserModel.setFingerPrintAssociated(false);
        vfPostpaidUserModel.setFingerPrintTutorialCounter(0);
        VfLoggedUserModel.saveLoggedUserModel(vfPostpaidUserModel);
    }

    public static boolean isFingerPrintAvailable(Context context) {

        // FingerprintManager exists only from API level 23, so older devices always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // getSystemService can return null when the device offers no fingerprint service.
            if (fingerprintManager != null)
                return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
            else
                return false;
        } else {
            return false;
        }
    }

    public static void checkFingerPrintStatusChange(Context context) {
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            if (((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isFingerPrintAssociated()) {
                // The outer check already found association true, so this unlinks only when the
                // device no longer reports hardware with enrolled fingerprints.
                if (isFingerPrintAvailable(context) != ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isFingerPrintAssociated()) {
                    deassociateFingerPrint();
                }
            }
        }
    }

}
