/*
 * Turns failures of a request into a BaseErrorModel and delivers it to the request's subscribers.
 * Business failures pass through five subclass hooks tried in a fixed order, and the first
 * non-null result wins. Transport failures are classified by their MCareError subtype. Both paths
 * end in notifyService, which dispatches to each subscriber through either _onError or onError. A
 * static helper maps unexpected exceptions to a generic model, and clearCookieStore wipes stored
 * session data.
 */
package com.brasalio.sellanor.utils.error_manager;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasalio.sellanor.adoption.adoptionintegration.DebugLibrary;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.network.Error.MCareAuthFailureError;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.Error.MCareNetworkError;
import com.brasalio.sellanor.network.Error.MCareNoConnectionError;
import com.brasalio.sellanor.network.Error.MCareParseError;
import com.brasalio.sellanor.network.Error.MCareServerError;
import com.brasalio.sellanor.network.Error.MCareTimeoutError;
import com.brasalio.sellanor.network.Error.MCareUnknownError;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.ArrayList;

public abstract class BaseErrorManager<E, R extends BaseRequest> {

    /**
     * Lets a subclass or caller suppress the notification of a single manageBusinessError call;
     * that method sets it back to true afterwards.
     */
    protected boolean shouldNotifyService = true;
    /**
     * Receivers of every model built here. It may be null, in which case notifyService does
     * nothing.
     */
    protected ArrayList<BaseRequestSubscriber> baseRequestSubscribers;
    protected R baseRequest;
    protected BaseCookieStore cookieStore;
    protected SharedPreferencesManager sharedPreferencesManager;
    protected MCareRequestManager requestManager;
    protected Context context;

    /**
     * Context, cookie store and request manager come from application-wide providers, so the
     * application instance must exist before any manager is built.
     */
    public BaseErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscribers, R baseRequest) {
        this.baseRequestSubscribers = baseRequestSubscribers;
        this.baseRequest = baseRequest;
        this.context = BaseApplication.getApplicationInstance().getContext();
        this.cookieStore = CookieStoreProvider.Companion.getBaseCookieStore();
        this.sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        requestManager = MCareRequestManager.getInstance(context);
    }

    /**
     * Static, so it needs no manager instance. Reporting to Crashlytics and the debug log happens
     * only when the libraries manager reports Crashlytics as enabled. Either way the caller gets
     * the same model: type 300 with a fixed German-language message.
     */
    public static BaseErrorModel manageExceptionCrash(Throwable e) {
        if (LibrariesManager.getInstance().isCrashlyticsEnabled() == BusinessConstants.permissionStatus.Enabled) {
            FirebaseCrashlytics.getInstance().recordException(e);
            if( BaseApplication.getApplicationInstance() != null)
                DebugLibrary.Companion.logException(BaseApplication.getApplicationInstance().getContext(), "AppException",e);
        }

        if (null != e && null != e.getMessage())
            LogUtility.debugLog("crashApp:", e.getMessage());

        BaseErrorModel baseErrorModel = new BaseErrorModel();
        baseErrorModel.setErrorType(300);
        baseErrorModel.setErrorMessage("Es wurde ein Problem festgestellt. Versuchen Sie es bitte später nochmal.");
        return baseErrorModel;
    }

    /**
     * Example: if the error-code-text hook returns null and the error-code hook returns a model,
     * the later three hooks are not consulted. A null resultModel, or one no hook handles, leads
     * to notifyService being called with null unless notification is suppressed, so subscribers
     * must accept a null model.
     */
    public void manageBusinessError(E resultModel) {
        BaseErrorModel baseErrorModel = null;
        if (resultModel != null) {
            baseErrorModel = manageBusinessErrorAccordingErrorCodeText(resultModel);
            if (baseErrorModel == null) {
                baseErrorModel = manageBusinessErrorAccordingErrorCode(resultModel);
            }
            if (baseErrorModel == null) {
                baseErrorModel = manageBusinessErrorAccordingErrorText(resultModel);
            }
            if (baseErrorModel == null) {
                baseErrorModel = manageBusinessErrorAccordingRequest(resultModel);
            }
            if (baseErrorModel == null) {
                baseErrorModel = manageBusinessErrorAccordingFallBack(resultModel);
            }
        }

        // The subclass can enrich the chosen model with server text, but only once a model was
        // found.
        if (baseErrorModel != null && resultModel != null) {
            setServerErrorMessage(resultModel, baseErrorModel);
        }
        if (shouldNotifyService) {
            notifyService(baseErrorModel);
        }
        // Resetting here keeps a suppression from carrying into the next call.
        shouldNotifyService = true;
    }

    protected abstract BaseErrorModel manageBusinessErrorAccordingErrorCode(E resultModel);

    protected abstract BaseErrorModel manageBusinessErrorAccordingErrorCodeText(E resultModel);

    protected abstract BaseErrorModel manageBusinessErrorAccordingErrorText(E resultModel);

    protected abstract BaseErrorModel manageBusinessErrorAccordingRequest(E resultModel);

    protected abstract BaseErrorModel manageBusinessErrorAccordingFallBack(E resultModel);

    protected abstract void setServerErrorMessage(E resultModel, BaseErrorModel baseErrorModel);

    public void manageNetworkError(MCareError error) {
        // When error or context is null, this blank model is still sent, with server fields copied
        // only if error is non-null.
        BaseErrorModel baseErrorModel = new BaseErrorModel();
        if (error != null && context != null) {
            baseErrorModel = new BaseErrorModel();
            // The subtype checks run in order, and the first match decides the error type. Most
            // types share the timeout text, while network and no-connection errors use the
            // no-connection text.
            if (error instanceof MCareServerError) {
                baseErrorModel.setErrorType(90);
                baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
                baseErrorModel.setServerErrorCode(String.valueOf(error.getStatusCode()));
            } else if (error instanceof MCareAuthFailureError) {
                baseErrorModel.setErrorType(91);
                baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            } else if (error instanceof MCareParseError) {
                baseErrorModel.setErrorType(92);
                baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            } else if (error instanceof MCareNetworkError) {
                baseErrorModel.setErrorType(93);
                baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_noconnection));
            } else if (error instanceof MCareNoConnectionError) {
                baseErrorModel.setErrorType(94);
                if (NetworkConnectionUtils.isConnected(context)) {
                    baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_noconnection));
                } else {
                    baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_noconnection));
                }
            } else if (error instanceof MCareTimeoutError) {
                baseErrorModel.setErrorType(95);
                baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            } else if (error instanceof MCareUnknownError && error.getStatusCode() == 9000) {
                baseErrorModel.setErrorType(1000);
                baseErrorModel.setErrorMessage("RXJAVA2_NOT_FOUND_ERROR");
            } else {
                baseErrorModel.setErrorType(96);
                baseErrorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            }
        }
        // These are copied for every non-null error, so subscribers can inspect the raw response
        // and status whatever type was chosen.
        if (error != null) {
            baseErrorModel.setServerResponse(error.getServerResponse());
            baseErrorModel.setServerErrorCode(String.valueOf(error.getStatusCode()));
        }
        notifyService(baseErrorModel);
    }

    /**
     * Subscribers are notified in list order. The model is passed to _onError, which takes a
     * Throwable, so BaseErrorModel is a Throwable subtype. The weak reference is checked before
     * use because its service may already have been collected.
     */
    public void notifyService(BaseErrorModel baseErrorModel) {
        if (baseRequestSubscribers != null) for (BaseRequestSubscriber requestSubscriber : baseRequestSubscribers) {
            // with several subscribers, customer password services are not notified
            if (baseRequestSubscribers.size() > 1) {
                // A single subscriber is notified even when its service is a customer password
                // service.
                if (requestSubscriber.getServiceWeakReference() != null && requestSubscriber.getServiceWeakReference().get() != null && requestSubscriber.getServiceWeakReference().get() instanceof MvfCustomerPasswordBaseService)
                    continue;
            }
            if (requestSubscriber instanceof IVFErrorListener) {
                ((IVFErrorListener) requestSubscriber)._onError(baseErrorModel);
            } else {
                requestSubscriber.onError(baseErrorModel);
            }
        }
    }

    /**
     * Removes the auth cookie and five session entries from shared preferences. When no cookie
     * store was provided, the preferences are left untouched as well.
     */
    public void clearCookieStore() {
        if (cookieStore != null) {
            cookieStore.removeAuthCookie();
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
            sharedPreferencesManager.removeEntry("VFMintSsoToken");
            sharedPreferencesManager.removeEntry("VFMintToken");
            sharedPreferencesManager.removeEntry("VFMintSessionId");
            sharedPreferencesManager.removeEntry("VFMintSessionIPlanetDirectoryProToken");
            sharedPreferencesManager.removeEntry("VFMintSessionMDKEKSToken");
        }
    }
}
