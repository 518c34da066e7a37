/*
 * A base class for services that rewrite server errors into app error types, based on which flow
 * flag is set and which request failed. It also renews an expired session before retrying the
 * failed requests. handleError parses the server code and walks a fixed chain of flow and
 * request-type checks, where the first match wins. It returns true only when session renewal takes
 * over an error of type 215. Renewal state lives in sessionRenewStarted and errorDispatched. A 215
 * starts either a mobile renewal or a fixed-net re-login as a child service, and success calls
 * onSessionRenewed, which asks the request manager to restart all failed requests.
 */
package com.brasalio.sellanor.business.service.common.nil;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSessionRenewServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.request.McyUnbilledRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyBookedTarifPlansRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyUcmBookableTariffRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyUcmBookedTariffExtrasRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyVLuxBookableTariffRequest;
import com.brasalio.sellanor.mvf.home.request.AccountLevelUserDataRequest;
import com.brasalio.sellanor.mvf.home.request.AccountLevelWebNBHashingGetRequest;
import com.brasalio.sellanor.mvf.home.request.MvfSubscriberDetailsNilRequest;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.view.core.BaseApplication;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class NilBaseService<M> extends BaseService<M> {

    /**
     * Filled by NilBaseService_MembersInjector, but replaced with a new component-built instance
     * each time a mobile renewal starts.
     */
    @Inject
    VfSessionRenewService sessionRenewService;

    /**
     * True while a renewal is pending. Together with errorDispatched it decides whether a 215
     * starts a renewal or becomes 214.
     */
    private boolean sessionRenewStarted = false;
    private boolean errorDispatched = false;

    /**
     * Nothing here sets these flags. handleError reads them in the order red plus, login, the
     * flag-free request rule, hundred MB, home, tariff, so an earlier match hides the later ones.
     */
    protected boolean inHundredMBFlow;
    protected boolean inTariffFlow;
    protected boolean inHomeFlow;
    protected boolean inRedPlusFlow;
    protected boolean inloginFlow;

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest baseRequest) {
        // Stays false on every branch except the 215 one, so a true return means onSessionExpired
        // took over the error.
        boolean isErrorDispatched = false;
        int errorCode = 0;

        // A null, non-numeric or overflowing server code leaves errorCode at 0. That falls into
        // the catch-all cases, for example timeout type 136 in the login flow.
        try {
            if (error.getServerErrorCode() != null) {
                errorCode = Integer.parseInt(error.getServerErrorCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checked before the login flow, so a 400 on subscriber details in the red plus flow
        // becomes timeout 136 even when inloginFlow is also set.
        if (inRedPlusFlow && baseRequest instanceof MvfSubscriberDetailsNilRequest
                && errorCode == 400) {
            isErrorDispatched = false;
            error.setErrorType(136);
            error.setErrorMessage(context.getString(R.string.error_timeout));
        } else if (inloginFlow && (baseRequest instanceof MvfSubscriberDetailsNilRequest
                || baseRequest instanceof McyBookedTarifPlansRequest
                || baseRequest instanceof AccountLevelUserDataRequest
                || baseRequest instanceof AccountLevelWebNBHashingGetRequest)) {
            // In the login flow a 400 always becomes 219 with the generic unexpected-error
            // message, whatever the request type.
            if (errorCode == 400) {
                error.setErrorType(219);
                error.setErrorMessage(context.getString(R.string.vf_error_unexpectederror));
            } else if(errorCode == 401 || errorCode == 403 || errorCode == 405 || errorCode == 415){
                if (baseRequest instanceof AccountLevelUserDataRequest) {
                    error.setErrorType(219);
                    error.setErrorTitle(context.getString(R.string.vf_fixednet_login_non_existence_account_error_title));
                    error.setErrorMessage(context.getString(R.string.vf_fixednet_login_non_existence_account_error_msg));
                } else if (baseRequest instanceof AccountLevelWebNBHashingGetRequest) {
                    error.setErrorType(219);
                    error.setErrorMessage(context.getString(R.string.vf_error_unexpectederror));
                } else {
                    error.setErrorType(219);
                    error.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
                }
            } else {
                error.setErrorType(136);
                error.setErrorMessage(context.getString(R.string.error_timeout));
            }
        } else if (baseRequest instanceof MvfSubscriberDetailsNilRequest
                || (baseRequest instanceof McyBookedTarifPlansRequest && !inTariffFlow)
                || baseRequest instanceof AccountLevelUserDataRequest
                || baseRequest instanceof AccountLevelWebNBHashingGetRequest) {
            // Outside the login flow (and, for booked tariff plans, outside the tariff flow), these
            // four request types get type 400 only for 403/405/415.
            // Other codes leave the error untouched.
            if (errorCode == 403 || errorCode == 405 || errorCode == 415) {
                error.setErrorType(400);
            } else {
                isErrorDispatched = false;
            }
        } else if (inHundredMBFlow && (baseRequest instanceof McyUcmBookedTariffExtrasRequest
                || baseRequest instanceof McyVLuxBookableTariffRequest)) {
            if (errorCode == 401) {
                isErrorDispatched = false;
                error.setErrorType(400);
            } else {
                isErrorDispatched = false;
                error.setErrorType(19);
            }
        } else if (inHomeFlow && (baseRequest instanceof McyUcmBookedTariffExtrasRequest
                || baseRequest instanceof McyUnbilledRequest
                || baseRequest instanceof McyBookedTarifPlansRequest)) {
            if (errorCode == 401) {
                error.setErrorType(400);
            }
            if ((errorCode >= 400) && errorCode != 401 && errorCode != 403
                    && errorCode != 405 && errorCode != 415) {
                isErrorDispatched = false;
                error.setErrorType(18);
            }
        } else if (inTariffFlow && (baseRequest instanceof McyBookedTarifPlansRequest
                || baseRequest instanceof McyUcmBookableTariffRequest
                || baseRequest instanceof McyVLuxBookableTariffRequest
                || baseRequest instanceof McyUcmBookedTariffExtrasRequest)) {
            if (errorCode == 401) {
                error.setErrorType(400);
            } else {
                // For booked tariff plans these codes mean type 217. For the other three requests
                // handleNullSuccess is called and the error type is left as it was.
                if (errorCode == 403 || errorCode == 405 || errorCode == 415) {
                    if (baseRequest instanceof McyBookedTarifPlansRequest) {
                        error.setErrorType(217);
                    } else {
                        handleNullSuccess();
                    }
                } else {
                    // Example: a 500 on booked tariff plans becomes 216 with the timeout message,
                    // while on the other three requests it calls handleNullSuccess. Codes below
                    // 400, including 0, leave the error alone.
                    if ((errorCode >= 400) && errorCode != 401 && errorCode != 403
                            && errorCode != 405 && errorCode != 415) {
                        if (baseRequest instanceof McyBookedTarifPlansRequest) {
                            error.setErrorType(216);
                            error.setErrorMessage(context.getString(R.string.error_timeout));
                        } else {
                            handleNullSuccess();
                        }
                    } else if (errorCode == 400 && baseRequest instanceof MvfSubscriberDetailsNilRequest) {
                        error.setErrorType(216);
                        error.setErrorMessage(context.getString(R.string.error_timeout));
                    }
                }
            }
        } else if (error.getErrorType() == 215) {
            isErrorDispatched = onSessionExpired(error);

        } else {
            // Any unrelated error clears the renewal state, so the next 215 starts a fresh
            // renewal.
            sessionRenewStarted = false;
            errorDispatched = false;
        }

        return isErrorDispatched;
    }

    /**
     * Protected so subclasses can extend it; both renewal callbacks below call it on success.
     */
    protected void onSessionRenewed() {
        requestManager.restartAllFailedRequests();
    }

    /**
     * Example: the first 215 sets sessionRenewStarted and starts a renewal. A second 215 with no
     * other error in between finds the flag set and errorDispatched false, so it becomes 214,
     * returns false and clears the flag. A third 215 then starts a renewal again.
     */
    private boolean onSessionExpired(BaseErrorModel error) {
        boolean errorHandled = true;

        if (!sessionRenewStarted) {
            sessionRenewStarted = true;
            errorDispatched = false;
            // True when a renewal or re-login was launched. False when none could be, in which
            // case the error has already been turned into 214.
            errorHandled = startSessionRenewService( error);
        } else if (errorDispatched == false) {

            errorDispatched = true;
            sessionRenewStarted = false;
            error.setErrorType(214);
            errorHandled = false;
        }

        return errorHandled;
    }

    private boolean startSessionRenewService(BaseErrorModel error) {
        boolean isErrorDispatched = true;
        VfLoggedUserModel loggedUser = VfLoggedUserModel.getInstance();
        if (VfLoggedUserModel.isMobileUser(loggedUser)) {
            // Replaces the injected sessionRenewService with a new instance from the component;
            // addChild then registers it under this service.
            sessionRenewService = DaggerVfSessionRenewServiceComponent
                    .create().getSessionRenewService();
            addChild(sessionRenewService);
            // Only onNext is overridden, so other outcomes go through BaseServiceSubscriber's own
            // handling, which is given this service.
            sessionRenewService
                    .getObservable()
                    .subscribe(new BaseServiceSubscriber<Boolean>(this) {
                        @Override
                        public void onNext(Boolean m) {
                            onSessionRenewed();
                        }
                    });
        } else if (VfLoggedUserModel.isDSLUser(loggedUser)
                || VfLoggedUserModel.isCableUser(loggedUser)) {
            // Fixed-net users re-login with stored account-level credentials. The cast below
            // requires the logged user to be a VfAccountLevelUserModel.
            if (BaseApplication.getApplicationInstance().getContext() != null && loggedUser != null) {
                SecurePreferences securePreferences = new SecurePreferences(BaseApplication.getApplicationInstance().getContext(),
                        "AccountLevelSecureDataPreferenceName",
                        ((VfAccountLevelUserModel) loggedUser).getonlineUserID(), true);

                String password = securePreferences.getString("AccountLevelPassword");
                String userName = securePreferences.getString("AccountLevelUserName");
                // Both stored values must be present; otherwise the error becomes 214, as on the
                // other failure paths.
                if (password != null && userName != null)
                    startFixednetLoginService(userName, password);
                else {
                    errorDispatched = true;
                    sessionRenewStarted = false;
                    error.setErrorType(214);
                    isErrorDispatched = false;
                }
            } else {
                errorDispatched = true;
                sessionRenewStarted = false;
                error.setErrorType(214);
                isErrorDispatched = false;
            }
        } else {
            // Users who are not mobile, DSL or cable get no renewal, so the error becomes 214 at
            // once.
            errorDispatched = true;
            sessionRenewStarted = false;
            error.setErrorType(214);
            isErrorDispatched = false;
        }
        return isErrorDispatched;
    }

    private void startFixednetLoginService(String userName, String password) {
        // The list is passed unchanged as the login service's data model, so this element order is
        // exactly what that service receives: user name, false, password, account type name, true,
        // true.
        ArrayList<String> userCredentials = new ArrayList<>();
        userCredentials.add(userName);
        userCredentials.add(String.valueOf(false));
        userCredentials.add(password);
        userCredentials.add(VfAccountType.ACCOUNT_LEVEL.toString());
        userCredentials.add(String.valueOf(true));
        userCredentials.add(String.valueOf(true));
        BaseServiceSubscriber loginServiceSubscriber = new BaseServiceSubscriber<VfLoginServiceModel>(this) {
            @Override
            public void onNext(VfLoginServiceModel vfLoginServiceModel) {
                onSessionRenewed();
            }
        };
        // A new login service is built for each re-login and added as a child before subscribing,
        // as on the mobile path.
        BaseService loginService = DaggerVfLoginServiceComponent
                .create().getLoginService();
        addChild(loginService);
        loginService.subscribePresenterSubscriber(loginServiceSubscriber, userCredentials);
    }

}
