/*
 * Replays the latest failed MvfBaseRequest with the customer password added to its body. When the
 * replay succeeds, it records that password on the logged-in postpaid user. startService keeps the
 * service model in a field because handleSuccess reads it later, from both the replay subscriber
 * and handleError. handleError sorts error types above 100 into ones that clear the fingerprint
 * link and ones that still count as success. The static helpers check fingerprint hardware and
 * enrolment, and drop the user's fingerprint link once that no longer holds.
 */
package com.brasalio.sellanor.vf.customerpassword.service;

import android.content.Context;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfCustomerPasswordBaseService extends BaseService<Boolean> {

    /**
     * Set by startService before any request is replayed; handleSuccess reads it without a null
     * check, so it depends on startService having run first.
     */
    private MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel;

    @Inject
    public MvfCustomerPasswordBaseService() {
    }

    @Override
    public void startService(Object serviceModel, boolean shouldCache) {
        super.startService(serviceModel, shouldCache);
        mvfCustomerPasswordServiceModel = (MvfCustomerPasswordServiceModel) serviceModel;
        // When the request manager returns no failed-request list, nothing is replayed and no
        // success or error is reported from here.
        ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();
        if (failedRequests == null) {
            return;
        }
        // restart the most recent failed request with the entered password
        for (int i=failedRequests.size()-1;i>=0; i--) {
            // The loop walks from the end. For failed list [A, B, C] where only B is an
            // MvfBaseRequest, i starts at 2, skips C, and restarts B at index 1, leaving A
            // untouched.
            MCareBaseRequest mCareBaseRequest = failedRequests.get(i);
            if (mCareBaseRequest instanceof MvfBaseRequest) {
                // The subscriber is not stored; its onNext sends a successful replay to
                // handleSuccess. It is built before the password is added and the request
                // restarted.
                new BaseRequestSubscriber<Object>((BaseRequest) mCareBaseRequest, MvfCustomerPasswordBaseService.this, false) {
                    @Override
                    public void onNext(Object o) {
                        handleSuccess();
                    }
                };
                mCareBaseRequest.addBodyParameter("password", mvfCustomerPasswordServiceModel.getPassword());
                requestManager.restartFailed(i);
                // Returning right after the restart limits each call to at most one replayed
                // request.
                return;
            }
        }
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest request) {
        if(baseErrorModel != null){
            int errorType = baseErrorModel.getErrorType();
            // Types of 100 or less skip the switch and go only to the base handler.
            if (errorType > 100) {
                switch (errorType){
                    case 101:
                    case 102:
                    case 104:
                    case 105:
                    case 106:
                    case 107:
                    case 126:
                        deassociateFingerPrint();//wrong password, reset fingerprint
                        break;
                    // Any other type above 100, for example 103, counts as success: the password
                    // is stored and onSuccess(true) fires, and the base handler still runs
                    // afterwards.
                    default:
                        handleSuccess();
                        break;
                }
            }
        }
        // The base handler runs in every case, after any fingerprint reset or success call.
        return super.handleError(baseErrorModel, request);
    }

    private void handleSuccess() {
        if(VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel){
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
            // With remember-me set, the password becomes the lasting customer password; otherwise
            // only the temporary one is set.
            if (mvfCustomerPasswordServiceModel.isRememberMe()) {
                vfPostpaidUserModel.setCustomerPassword(mvfCustomerPasswordServiceModel.getPassword());
            } else {
                vfPostpaidUserModel.setTempCustomerPassword(mvfCustomerPasswordServiceModel.getPassword());
            }
        }

        // Reports true even when the logged user is not a postpaid user and nothing was stored.
        onSuccess(true);
    }

    /**
     * Clears the stored password, the fingerprint link and the tutorial counter together on the
     * logged-in user.
     */
    public static void deassociateFingerPrint(){
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        vfPostpaidUserModel.setCustomerPassword(null);
        vfPostpaidUserModel.setFingerPrintAssociated(false);
        vfPostpaidUserModel.setFingerPrintTutorialCounter(0);
    }

    public static boolean isFingerPrintAvailable(Context context) {
        // Below API level M this returns false without touching the fingerprint manager; otherwise
        // it needs both hardware and at least one enrolled fingerprint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            final FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    public static void checkFingerPrintStatusChange(Context context){
        //Manage status change
        if(VfLoggedUserManager.getLoggedUserModel()!=null &&
                VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel &&
                ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated()){
            VfPostpaidUserModel model = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
            boolean isFingerPrintAvailable = MvfCustomerPasswordBaseService.isFingerPrintAvailable(context);
            // The outer check already requires an associated fingerprint, so this only fires when
            // fingerprints became unavailable, for example after every enrolled fingerprint was
            // removed.
            if(isFingerPrintAvailable != model.isFingerPrintAssociated()){
                MvfCustomerPasswordBaseService.deassociateFingerPrint();
            }
        }
    }
}
