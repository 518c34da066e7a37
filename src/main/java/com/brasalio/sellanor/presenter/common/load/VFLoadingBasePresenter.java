/*
 * Runs the loading screen from login through an optional location lookup to a final success or
 * error on the view. startLoginService first drops a pending deep link when no user is logged in,
 * then logs in. On login it checks the location permission: if granted, the location service runs
 * and then success follows; if denied, success follows directly. Success and error both wait for
 * the view's animation delay before reaching the view. The isAnErrorOccurred flag ties handleError
 * to onAnimationEnd, so the loading indicator is not shown after an error. processDeepLink is
 * separate: it hands the link, the push flag and any push info to the deep link service.
 */
package com.brasalio.sellanor.presenter.common.load;

import android.net.Uri;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfDeepLinkServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.common.deeplink.VfDeepLinkService;
import com.brasalio.sellanor.business.service.common.location.VfLocationService;
import com.brasalio.sellanor.business.service.common.login.VfLoginService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.fragment.common.load.VfLoadBaseFragment;

public class VFLoadingBasePresenter extends BasePresenter<VfLoadBaseFragment> {

    /**
     * Set only by handleError and never cleared here, so after one error onAnimationEnd no longer
     * shows loading for the rest of this presenter's life.
     */
    private boolean isAnErrorOccurred = false;

    public VFLoadingBasePresenter() {
    }

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void processDeepLink(Uri uri, boolean isFromPush, Object pushInfo) {
        // The array always has three slots; when pushInfo is null, slot 2 stays null rather than
        // being left out, so the service can read fixed positions.
        Object[] params = new Object[3];
        params[0] = uri;
        params[1] = isFromPush;
        if (pushInfo != null) {
            params[2] = pushInfo;
        }
        VfDeepLinkService deepLinkService = DaggerVfDeepLinkServiceComponent.create().getVfDeepLinkService();
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String s) {
                // The result is not used here.
            }
        };
        deepLinkService.subscribePresenterSubscriber(presenterSubscriber, params, false);
    }

    @Override
    public void handleError(final BaseErrorModel baseErrorModel) {
        if (isViewAttached()) {
            // Set before the delay starts, so an onAnimationEnd that fires during the delay
            // already sees the error and skips showLoading.
            isAnErrorOccurred = true;
            // Attachment is checked only when the error arrives; the delayed Runnable calls the
            // base handling without checking again.
            getView().runWithAnimationDelay(new Runnable() {
                @Override
                public void run() {
                    VFLoadingBasePresenter.super.handleError(baseErrorModel);
                }
            });

        }
    }

    private void handleSuccess() {
        if (isViewAttached()) {
            getView().runWithAnimationDelay(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the Runnable because the view can detach while the
                    // animation delay runs.
                    if (isViewAttached()) {
                        getView().handleSuccess();
                    }
                }
            });
        }
    }

    public void onAnimationEnd() {
        if (isViewAttached()) {
            if (!isAnErrorOccurred) {
                getView().showLoading();
            }
        }
    }

    public void startLoginService() {
        // All three conditions must hold: an attached view, an arguments bundle, and no logged
        // user model yet. The check runs before the login request, so it reflects the state before
        // this login.
        if (isViewAttached() && getView().getArguments() != null && (VfLoggedUserModel.getLoggedUserModel() == null)) {
            // No logged user, so the pending deep link is dropped.
            getView().getArguments().remove("deepLinkUri");
        }

        VfLoginService loginService = DaggerVfLoginServiceComponent.create().getLoginService();
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<VfLoggedUserModel>(this) {
            @Override
            public void onNext(VfLoggedUserModel vfLoggedUserModel) {
                // The only path from a successful login to handleSuccess in this class runs
                // through the permission check.
                askForLocationPermission();
            }
        };
        loginService.subscribePresenterSubscriber(presenterSubscriber, false);
    }

    /**
     * Does nothing when the view is not attached.
     */
    public void askForLocationPermission() {
        if (!isViewAttached()) {
            return;
        }
        // Both outcomes end in handleSuccess: granted runs it after the location result arrives,
        // denied runs it at once.
        PRunnable onGrantedPRunnable = new PRunnable() {
            @Override
            public void run() {
                startLocationService();
            }
        };

        PRunnable onDeniedPRunnable = new PRunnable() {
            @Override
            public void run() {
                handleSuccess();
            }
        };

        PermissionRequest pmr = new PermissionRequestBuilder().setActivity(getView().getBaseActivity()).setOnGrantedPRunnable(onGrantedPRunnable).setOnDeniedPRunnable(onDeniedPRunnable).setPermissionGroupId("PermissionGroupIxneBex").setAskIfNotGranted(false).build();
        // Does nothing when the view is not attached, because the early return above skips the
        // request.
        pmr.ask();
    }


    private void startLocationService() {
        // A new component and service are created on every call, so no location service instance
        // is kept between calls.
        VfLocationService vfLocationservice = DaggerVfLocationServiceComponent.create().getVfLocationService();
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(VfLocationServiceModel locationServiceModel) {
                // The location model is not read; each emission only triggers handleSuccess, so
                // each value the service emits schedules another success on the view.
                handleSuccess();
            }
        };
        vfLocationservice.subscribePresenterSubscriber(presenterSubscriber);
    }

}
