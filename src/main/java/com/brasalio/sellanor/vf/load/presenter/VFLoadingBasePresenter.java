/*
 * Drives a loading screen through login and optional follow-up requests. startLoginService resets
 * the shared flags and subscribes to the login service; its result leads to doHomeRequestsEarly,
 * then to askForLocationPermission, and from there either through the location service or directly
 * to handleSuccess, which records a finished login and asks the view to end its animation.
 * handleError stores the error and also ends the animation instead. onAnimationEnd, which the view
 * is expected to call afterwards, reads isAnErrorOccurred, loginRequestFinished and baseErrorModel
 * to choose between the view's success, its loading state and the base error handling. Every
 * method logs any Throwable through ExceptionHandler with a static join-point descriptor, then
 * rethrows it.
 */
package com.brasalio.sellanor.vf.load.presenter;

import android.net.Uri;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.lang.invoke.MethodHandles;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VFLoadingBasePresenter extends BasePresenter<VfLoadBaseFragment> {

    /**
     * Error saved by handleError so that onAnimationEnd can pass it to the base handling later;
     * startLoginService resets it to null.
     */
    public BaseErrorModel baseErrorModel;
    /**
     * Set by handleError and cleared by startLoginService and by handleSuccess when a view is
     * attached; onAnimationEnd checks it before loginRequestFinished, so a stored error takes
     * precedence over a finished login.
     */
    public boolean isAnErrorOccurred;
    /**
     * Becomes true only in handleSuccess with a view attached; while it is false and no error is
     * stored, onAnimationEnd shows the loading state rather than success.
     */
    public boolean loginRequestFinished;

    static {
        initJoinPoints();
    }

    /**
     * Fills the nine static descriptors below once, at class load; each records the method name,
     * owning class, parameter types and names and a modifier code ("1" public, "2" private in
     * java.lang.reflect.Modifier terms) that ExceptionHandler receives along with a failure.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VFLoadingBasePresenter.java", VFLoadingBasePresenter.class);
        loadViewDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "", "", "", "void"), 44);
        processDeepLinkPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processDeepLink", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "android.net.Uri:boolean:java.lang.Object", "deepLinkUri:isNewInstance:data", "", "void"), 51);
        handleErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleError", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "com.brasalio.sellanor.business.model.error.BaseErrorModel", "baseErrorModel", "", "void"), 71);
        handleSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleSuccess", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "", "", "", "void"), 78);
        onAnimationEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "", "", "", "void"), 86);
        startLoginServicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLoginService", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "", "", "", "void"), 112);
        doHomeRequestsEarlyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doHomeRequestsEarly", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "", "", "", "void"), 130);
        askForLocationPermissionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "askForLocationPermission", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "", "", "", "void"), 156);
        startLocationServicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startLocationService", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter", "", "", "", "void"), 184);
    }

    @Override
    public void loadViewData() {
        JoinPoint joinPoint = Factory.makeJP(loadViewDataPoint, this, this);

        try {
            // With no view attached nothing is shown and the call returns quietly.
            if (this.isViewAttached()) {
                this.getView().showContent();
            }
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    public void processDeepLink(Uri deepLinkUri, boolean isNewInstance, Object data) {
        // The arguments go into the join point, with the boolean boxed through Conversions, so a
        // logged failure carries the call's inputs.
        JoinPoint joinPoint = Factory.makeJP(processDeepLinkPoint, this, this, new Object[]{deepLinkUri, Conversions.booleanObject(isNewInstance), data});

        try {
            // The array always has three slots; when data is null the third slot stays null, so
            // the app-links service receives a fixed-length array either way.
            Object[] params = new Object[3];
            params[0] = deepLinkUri;
            params[1] = new Boolean(isNewInstance);
            if (data != null) {
                params[2] = data;
            }

            // The subscriber receives this presenter in its constructor, and the packed array is
            // handed to the app-links service together with the false flag.
            DaggerVfAppLinksServiceComponent.create().getVfAppLinksService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
                @Override
                public void onNext(String s) {
                    Factory.makeJP(onNextPoint, this, this, s);
                }

                private static void initJoinPoints() {
                    // MethodHandles.lookup().lookupClass() returns the anonymous class itself, so
                    // this descriptor describes the subscriber's onNext and not a presenter
                    // method; the other anonymous classes below use the same pattern.
                    Factory factory = new Factory("VFLoadingBasePresenter.java", MethodHandles.lookup().lookupClass());
                    onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter$1", "java.lang.String", "s", "", "void"), 62);
                }

                static {
                    initJoinPoints();
                }

                private static JoinPoint.StaticPart onNextPoint;
            }, params, false);
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Overrides the base error path: instead of reporting at once, it stores the error, raises
        // the flag and lets the view finish its animation, leaving the decision to onAnimationEnd.
        // With no view attached the error is dropped and no field changes.
        JoinPoint joinPoint = Factory.makeJP(handleErrorPoint, this, this, baseErrorModel);

        try {
            if (this.isViewAttached()) {
                this.isAnErrorOccurred = true;
                this.baseErrorModel = baseErrorModel;
                this.getView().endAnimationAfterAnimationDelay();
            }
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    /**
     * Called from the denied-permission callback and from the location service result, so the
     * loading flow finishes whether or not the location is obtained. Without an attached view
     * neither flag changes.
     */
    private void handleSuccess() {
        JoinPoint joinPoint = Factory.makeJP(handleSuccessPoint, this, this);

        try {
            if (this.isViewAttached()) {
                this.isAnErrorOccurred = false;
                this.loginRequestFinished = true;
                // The logged value is the current time in milliseconds minus
                // MCareRequestManager.Key_TIME_INFO; with a start of 10000 and a current time of
                // 12500 the log shows 2500.
                LogUtility.infoLog("Get_Data-Login service ended: ", "" + (Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO));
                this.getView().endAnimationAfterAnimationDelay();
            }
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    /**
     * Decision order: with an error stored, a logged-in user still leads to the view's success and
     * no logged-in user leads to the base error handling; without an error, a finished login leads
     * to success and anything else shows the loading state.
     */
    public void onAnimationEnd() {
        JoinPoint joinPoint = Factory.makeJP(onAnimationEndPoint, this, this);

        try {
            if (this.isViewAttached()) {
                if (this.isAnErrorOccurred) {
                    // The logged user model is read twice, so a null check guards the isLoggedIn
                    // call; a null model counts as not logged in.
                    if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel().isLoggedIn()) {
                        this.getView().handleSuccess();
                    } else {
                        // The stored error goes to the base handling, not back into this class's handleError.
                        super.handleError(this.baseErrorModel);
                    }
                } else if (this.isViewAttached()) {
                    if (this.loginRequestFinished) {
                        this.getView().handleSuccess();
                    } else {
                        this.getView().showLoading();
                    }
                }
            }
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    /**
     * Clears the state from any earlier run before subscribing, so a stale error or finished flag
     * cannot steer the next onAnimationEnd.
     */
    public void startLoginService() {
        JoinPoint joinPoint = Factory.makeJP(startLoginServicePoint, this, this);

        try {
            this.isAnErrorOccurred = false;
            this.baseErrorModel = null;
            this.loginRequestFinished = false;
            // The deep link is removed from the fragment arguments only when no user is logged in;
            // the null check on getArguments avoids calling remove on missing arguments.
            if (this.isViewAttached() && this.getView().getArguments() != null && VfLoggedUserModel.getLoggedUserModel() == null) {
                this.getView().getArguments().remove("deepLinkUri");
            }

            // On a login result the chain continues with doHomeRequestsEarly; the login model
            // itself is not read here.
            BasePresenterSubscriber<VfLoginServiceModel> loginSubscriber = new BasePresenterSubscriber<VfLoginServiceModel>(this) {
                @Override
                public void onNext(VfLoginServiceModel loginServiceModel) {
                    JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, this, loginServiceModel);

                    try {
                        VFLoadingBasePresenter.this.doHomeRequestsEarly();
                    } catch (Throwable error) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
                        throw error;
                    }

                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("VFLoadingBasePresenter.java", MethodHandles.lookup().lookupClass());
                    onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter$2", "com.brasalio.sellanor.vf.login.model.VfLoginServiceModel", "loginServiceModel", "", "void"), 123);
                }

                static {
                    initJoinPoints();
                }

                private static JoinPoint.StaticPart onNextPoint;
            };
            // Subscription comes after the reset above, so a result that arrives immediately still
            // finds cleared flags.
            DaggerVfLoginServiceComponent.create().getLoginService().subscribePresenterSubscriber(loginSubscriber, false);
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }

    }

    /**
     * Only a logged-in VfPostpaidUserModel triggers the quick-check request before the permission
     * step; a null user or any other user type goes straight to askForLocationPermission.
     */
    private void doHomeRequestsEarly() {
        JoinPoint joinPoint = Factory.makeJP(doHomeRequestsEarlyPoint, this, this);
        try {
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (loggedUserModel != null) {
                if (loggedUserModel instanceof VfPostpaidUserModel) {
                    // Both onNext and _onError continue to askForLocationPermission, so a failed
                    // quick-check request does not stop the loading flow.
                    BasePresenterSubscriber homeSubscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {
                        @Override
                        public void onNext(MvfHomeModel mvfHomeModel) {
                            JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, this, mvfHomeModel);
                            try {
                                VFLoadingBasePresenter.this.askForLocationPermission();
                            } catch (Throwable error) {
                                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
                                throw error;
                            }

                        }

                        @Override
                        public void _onError(Throwable error) {
                            JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, this, error);
                            try {
                                VFLoadingBasePresenter.this.askForLocationPermission();
                            } catch (Throwable throwable) {
                                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                                throw throwable;
                            }
                        }

                        private static void initJoinPoints() {
                            Factory factory = new Factory("VFLoadingBasePresenter.java", MethodHandles.lookup().lookupClass());
                            onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter$3", "com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel", "mvfHomeModel", "", "void"), 136);
                            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_onError", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter$3", "java.lang.Throwable", "error", "", "void"), 141);
                        }

                        static {
                            initJoinPoints();
                        }

                        private static JoinPoint.StaticPart onNextPoint;
                        private static JoinPoint.StaticPart onErrorPoint;
                    };
                    // The quick-check service is subscribed with the false flag; the permission
                    // step then waits for its result or error.
                    DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService().subscribePresenterSubscriber(homeSubscriber, false);
                } else {
                    askForLocationPermission();
                }
            } else {
                askForLocationPermission();
            }
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    /**
     * Builds two callbacks for a permission request in the "PermissionGroupIxneBex" group: granted
     * starts the location service, denied calls handleSuccess directly, so either answer ends the
     * loading flow.
     */
    public void askForLocationPermission() {
        JoinPoint joinPoint = Factory.makeJP(askForLocationPermissionPoint, this, this);

        try {
            PRunnable onGranted = new PRunnable() {
                @Override
                public void run() {
                    JoinPoint joinPoint = Factory.makeJP(runPoint, this, this);

                    try {
                        // The location service, and through it handleSuccess, runs only after the
                        // permission is granted.
                        VFLoadingBasePresenter.this.startLocationService();
                    } catch (Throwable error) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
                        throw error;
                    }

                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("VFLoadingBasePresenter.java", MethodHandles.lookup().lookupClass());
                    runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter$4", "", "", "", "void"), 159);
                }

                static {
                    initJoinPoints();
                }

                private static JoinPoint.StaticPart runPoint;
            };
            PRunnable onDenied = new PRunnable() {
                @Override
                public void run() {
                    JoinPoint joinPoint = Factory.makeJP(runPoint, this, this);

                    try {
                        // Denial skips the location request and finishes the flow at once.
                        VFLoadingBasePresenter.this.handleSuccess();
                    } catch (Throwable error) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
                        throw error;
                    }

                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("VFLoadingBasePresenter.java", MethodHandles.lookup().lookupClass());
                    runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter$5", "", "", "", "void"), 165);
                }

                static {
                    initJoinPoints();
                }

                private static JoinPoint.StaticPart runPoint;
            };
            BaseActivity activity;
            // The fragment's own activity is used when a view exists and is attached to an
            // activity; otherwise the current activity from BaseNavigationManager is cast to
            // BaseActivity, and a failed cast is logged and rethrown like any other error.
            if (this.getView() != null && this.getView().getActivity() != null) {
                activity = this.getView().getBaseActivity();
            } else {
                activity = (BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();
            }

            (new PermissionRequestBuilder()).setActivity(activity).setOnGrantedPRunnable(onGranted).setOnDeniedPRunnable(onDenied).setPermissionGroupId("PermissionGroupIxneBex").setAskIfNotGranted(false).build().ask();
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    private void startLocationService() {
        JoinPoint joinPoint = Factory.makeJP(startLocationServicePoint, this, this);

        try {
            // The location result is not read; its arrival alone calls handleSuccess.
            DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(new BasePresenterSubscriber<VfLocationServiceModel>(this) {
                @Override
                public void onNext(VfLocationServiceModel locationServiceModel) {
                    JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, this, locationServiceModel);

                    try {
                        VFLoadingBasePresenter.this.handleSuccess();
                    } catch (Throwable error) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
                        throw error;
                    }

                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("VFLoadingBasePresenter.java", MethodHandles.lookup().lookupClass());
                    onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.load.presenter.VFLoadingBasePresenter$6", "com.brasalio.sellanor.utils.location.VfLocationServiceModel", "locationServiceModel", "", "void"), 188);
                }

                static {
                    initJoinPoints();
                }

                private static JoinPoint.StaticPart onNextPoint;
            });
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    /**
     * These descriptors are set once in the initJoinPoints methods and only read afterwards; each
     * method passes its own to Factory.makeJP so a logged failure names the method it came from.
     */
    private static JoinPoint.StaticPart loadViewDataPoint;

    private static JoinPoint.StaticPart processDeepLinkPoint;

    private static JoinPoint.StaticPart handleErrorPoint;

    private static JoinPoint.StaticPart handleSuccessPoint;

    private static JoinPoint.StaticPart onAnimationEndPoint;

    private static JoinPoint.StaticPart startLoginServicePoint;

    private static JoinPoint.StaticPart doHomeRequestsEarlyPoint;

    private static JoinPoint.StaticPart askForLocationPermissionPoint;

    private static JoinPoint.StaticPart startLocationServicePoint;

}
