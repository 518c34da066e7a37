package com.brasalio.sellanor.business.error_manager;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.brasalio.sellanor.network.Error.MCareAuthFailureError;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.Error.MCareNetworkError;
import com.brasalio.sellanor.network.Error.MCareNoConnectionError;
import com.brasalio.sellanor.network.Error.MCareParseError;
import com.brasalio.sellanor.network.Error.MCareServerError;
import com.brasalio.sellanor.network.Error.MCareTimeoutError;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.lang.ref.WeakReference;
import java.net.CookieStore;
import java.util.ArrayList;

import rx.Subscriber;
import rx.observers.SafeSubscriber;

/**
 * This class is responsible for manage basic error functionality.
 */
public abstract class BaseErrorManager<E, R extends BaseRequest> {

    protected ArrayList<BaseRequestSubscriber> baseRequestSubscribers;
    protected R baseRequest;
    protected Context context;
    protected boolean tabletMode;
    protected CookieStore cookieStore;
    protected SharedPreferencesManager sharedPreferencesManager;
    protected MCareRequestManager requestManager;
    /**
     * Set to false by a subclass to skip notifying for one manageBusinessError call.
     */
    protected boolean shouldNotifyService = true;

    /**
     * Construct that accept a request subscriber list and a base model
     *
     * @param baseRequestSubscribers list of request subscriber
     * @param baseRequest            base request object
     */
    public BaseErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscribers, R baseRequest) {
        // Reads the application context and shared singletons now, so BaseApplication must already
        // be set up. tabletMode stays fixed for this manager's lifetime.
        this.baseRequestSubscribers = baseRequestSubscribers;
        this.baseRequest = baseRequest;
        this.context = BaseApplication.getApplicationInstance().getContext();
        tabletMode = context.getResources().getBoolean(com.brasalio.sellanor.R.bool.isTablet);
        cookieStore = BaseApplication.getApplicationInstance().getBaseCookieStore();
        sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        requestManager = MCareRequestManager.getInstance();
    }

    /**
     * Use to managed error according particular error code
     *
     * @param baseModel response model
     * @return base error object
     */
    protected abstract BaseErrorModel manageBusinessErrorAccordingErrorCode(E baseModel);

    /**
     * Use to managed error according particular error code text
     *
     * @param baseModel response model
     * @return base error object
     */
    protected abstract BaseErrorModel manageBusinessErrorAccordingErrorCodeText(E baseModel);

    /**
     * Use to managed error according particular error text
     *
     * @param baseModel response model
     * @return base error object
     */
    protected abstract BaseErrorModel manageBusinessErrorAccordingErrorText(E baseModel);

    /**
     * Use to managed error according request
     *
     * @param baseModel response model
     * @return base error object
     */
    protected abstract BaseErrorModel manageBusinessErrorAccordingRequest(E baseModel);

    /**
     * Use to managed error according fall back
     *
     * @param baseModel response model
     * @return base error object
     */
    protected abstract BaseErrorModel manageBusinessErrorAccordingFallBack(E baseModel);

    /**
     * Use to Set error message to the original response
     *
     * @param baseModel  response model
     * @param errorModel base error object
     */
    protected abstract void setServerErrorMessage(E baseModel, BaseErrorModel errorModel);

    /**
     * Use to managed business error
     *
     * @param baseModel response model
     */
    public void manageBusinessError(E baseModel) {

        // Steps run in a fixed order: code text, code, text, request, fallback. The first non-null
        // result wins, and later steps are not called.
        BaseErrorModel errorModel = null;
        if (baseModel != null) {
            errorModel = manageBusinessErrorAccordingErrorCodeText(baseModel);
            if (errorModel == null) {
                errorModel = manageBusinessErrorAccordingErrorCode(baseModel);
            }
            if (errorModel == null) {
                errorModel = manageBusinessErrorAccordingErrorText(baseModel);
            }
            if (errorModel == null) {
                errorModel = manageBusinessErrorAccordingRequest(baseModel);
            }
            if (errorModel == null) {
                errorModel = manageBusinessErrorAccordingFallBack(baseModel);
            }
        }
        // A null model, or no matching step, still notifies subscribers, with a null error model.
        if (errorModel != null && baseModel != null) {
            setServerErrorMessage(baseModel, errorModel);
        }
        if(shouldNotifyService) {
            notifyService(errorModel);
        }
        // Reset after every call, so a suppression affects only that one call.
        shouldNotifyService = true;
    }


    /**
     * Use to managed Exception crash
     *
     * @param t Throwable object
     * @return base error object
     */
    public static BaseErrorModel manageExceptionCrash(Throwable t) {
        // Always re-enables the side menu and returns type 300 with a fixed German message. t may
        // be null; it reaches Crashlytics before the null check.
        BaseErrorManager.enableSideMenu(true);
        Crashlytics.logException(t);
        if (t != null) {
            if (t.getMessage() != null) {
                LogUtility.debugLog("crashApp:", t.getMessage());
            }
            t.printStackTrace();

        }
        BaseErrorModel errorModel = new BaseErrorModel();
        errorModel.setErrorType(300);
        errorModel.setErrorMessage("Es wurde ein Problem festgestellt. Versuchen Sie es bitte später nochmal.");

        return errorModel;
    }


    /**
     * Use to Enable Side Menu
     *
     * @param enable boolean flag
     */
    public static void enableSideMenu(boolean enable) {
        // Does nothing unless the current activity is still alive and is a VfBaseMainActivity. The
        // weak reference may already be cleared.
        WeakReference<BaseActivity> currentActivityRef = BaseNavigationManager.getInstance().getCurrentActivity();
        if (currentActivityRef != null && currentActivityRef.get() != null) {
            BaseActivity baseActivity = currentActivityRef.get();
            if (baseActivity instanceof VfBaseMainActivity) {
                VfBaseMainActivity mainActivity = (VfBaseMainActivity) baseActivity;
                if (enable) {
                    mainActivity.refreshSideMenuData();
                    mainActivity.enableNavigationMenu();
                } else {
                    mainActivity.disableNavigationMenu();
                }
            }
        }
    }

    /**
     * Use to managed network error
     *
     * @param mcareError MCare error
     */
    public void manageNetworkError(MCareError mcareError) {
        // If mcareError or context is null, subscribers get an empty model with no type or
        // message, never null. Type follows the error class: server 90, auth 91, parse 92, network
        // 93, no connection 94, timeout 95, anything else 96. The first matching instanceof wins,
        // so reordering the checks can change the type.
        BaseErrorModel errorModel = new BaseErrorModel();
        if (mcareError != null && context != null) {
            errorModel = new BaseErrorModel();
            if (mcareError instanceof MCareServerError) {
                errorModel.setErrorType(90);
                errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            } else if (mcareError instanceof MCareAuthFailureError) {
                errorModel.setErrorType(91);
                errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            } else if (mcareError instanceof MCareParseError) {
                errorModel.setErrorType(92);
                errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            } else if (mcareError instanceof MCareNetworkError) {
                errorModel.setErrorType(93);
                errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_noconnection));
            } else if (mcareError instanceof MCareNoConnectionError) {
                errorModel.setErrorType(94);
                if (NetworkConnectionUtils.isConnected(context)) {
                    errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_noconnection));
                } else {
                    errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_noconnection));
                }
            } else if (mcareError instanceof MCareTimeoutError) {
                errorModel.setErrorType(95);
                errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            } else {
                errorModel.setErrorType(96);
                errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.error_timeout));
            }
        }
        notifyService(errorModel);

    }

    /**
     * Use to Notify Service
     *
     * @param errorModel base error model
     */
    public void notifyService(BaseErrorModel errorModel) {

        if (baseRequestSubscribers != null) {
            for (BaseRequestSubscriber subscriber : baseRequestSubscribers) {
                // Unwraps SafeSubscriber so a wrapped IVFErrorListener gets _onError. Every other
                // subscriber gets the standard onError.
                Subscriber actual = subscriber;
                if (actual instanceof SafeSubscriber) {
                    actual = ((SafeSubscriber) actual).getActual();
                }
                if (actual instanceof IVFErrorListener) {
                    ((IVFErrorListener) actual)._onError(errorModel);
                } else {
                    subscriber.onError(errorModel);
                }
            }
        }
    }

    /**
     * Use to clear cookies and shared preferences cache
     */
    public void clearCookieStore() {

        // The session preference entry is removed only when a cookie store exists.
        if (cookieStore != null) {
            cookieStore.removeAll();
            new SharedPreferencesManager(context).removeEntry("VFMobileSession");
        }

    }


}
