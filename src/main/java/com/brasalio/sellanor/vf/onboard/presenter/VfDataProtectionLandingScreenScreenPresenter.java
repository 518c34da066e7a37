/*
 * Drives a data-protection landing screen: loading shows its content at once. Two methods post
 * through the FcAPI service built by DaggerVFFcAPIPostComponent and then navigate on success. On a
 * reply, startFCAPIPOSTService picks the next screen from the stored VfAppSetting, while
 * startNotificationsPostService picks it from a flag the caller passes. Both error handlers retag
 * BaseErrorModel failures the same way before base handling.
 */
package com.brasalio.sellanor.vf.onboard.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionLandingFragment;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;

public class VfDataProtectionLandingScreenScreenPresenter extends BaseScreenPresenter<VfDataProtectionLandingFragment> {

    protected BaseNavigationManager navigationManager;

    /**
     * Fetches nothing; content is shown as soon as the view asks for data.
     */
    @Override
    public void loadViewData() {
        getView().showContent();
    }

    public void startFCAPIPOSTService() {
        // Taken now, while the view is attached: the answer may come after the user has left the
        // screen.
        Bundle bundle = getView().getBundle();
        BasePresenterSubscriber<VfSettingsModel> presenterSubscriber = new BasePresenterSubscriber<VfSettingsModel>(this) {
            @Override
            public void onNext(VfSettingsModel settingsModel) {
                // The view may be gone by the time the reply arrives; navigation below runs either
                // way, using the bundle captured earlier.
                if (getView() != null && isViewAttached()) {
                    getView().showContent();
                }
                // Settings are read when the reply arrives, not when the request starts, so a
                // change in between affects the choice.
                VfAppSetting settings = VfAppSetting.getAppSetting();
                // The OS-permissions screen is chosen only when the settings exist and the consent
                // check passes. Any missing setting falls through to the IxneBex login.
                if (settings != null && settings.getEnableNetPreform() != null && settings.getConsentIxneBex())
                    BaseNavigationManager.getInstance().navigateToLoginOSPermissionsFragment(bundle);
                else {
                    BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(bundle);
                }
            }

            @Override
            public void _onError(Throwable exception) {
                // Service errors are retagged with type 216 and the blocking onboarding message
                // before base handling, while the view that gives the text is attached. Other
                // throwables pass through unchanged.
                if (exception instanceof BaseErrorModel) {
                    if (isViewAttached()) {
                        ((BaseErrorModel) exception).setErrorType(216);
                        ((BaseErrorModel) exception).setErrorMessage(getView().getString(R.string.vf_onboarding_error_blocking));
                    }
                    // Both branches end in the same base handling; only the retagging differs.
                    super._onError(exception);
                } else {
                    super._onError(exception);
                }
            }
        };

        // A new component is built on every call; the subscriber defined above receives the
        // outcome, and null is passed as the second argument.
        DaggerVFFcAPIPostComponent.create().getVfFcApiPostService().subscribePresenterSubscriber(presenterSubscriber, null);
    }

    /**
     * Unlike startFCAPIPOSTService, the caller chooses the destination: true leads to the IxneBex
     * login and false to the info-analytics screen, both with the given extras.
     */
    public void startNotificationsPostService(boolean isIxneBexAvailable, Bundle extras) {
        BasePresenterSubscriber<VfSettingsModel> presenterSubscriber = new BasePresenterSubscriber<VfSettingsModel>(this) {
            @Override
            public void onNext(VfSettingsModel settingsModel) {
                if (isIxneBexAvailable)
                    BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(extras);
                else
                    BaseNavigationManager.getInstance().navigateToVfInfoAnalyticsFragment(extras);
                // Here navigation happens before showContent, the reverse of the order in
                // startFCAPIPOSTService.
                if (getView() != null && isViewAttached()) {
                    getView().showContent();
                }
            }

            @Override
            public void _onError(Throwable exception) {

                // Same retagging as in startFCAPIPOSTService: type 216 and the blocking onboarding
                // text, applied only while the view is attached.
                if (exception instanceof BaseErrorModel) {
                    if (isViewAttached()) {
                        ((BaseErrorModel) exception).setErrorType(216);
                        ((BaseErrorModel) exception).setErrorMessage(getView().getString(R.string.vf_onboarding_error_blocking));
                    }
                    super._onError(exception);
                } else {
                    super._onError(exception);
                }
            }
        };
        DaggerVFFcAPIPostComponent.create().getVfFcApiPostService().subscribePresenterSubscriber(presenterSubscriber, null);
    }

}
