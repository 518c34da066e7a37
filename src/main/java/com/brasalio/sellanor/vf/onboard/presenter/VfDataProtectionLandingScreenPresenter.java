package com.brasalio.sellanor.vf.onboard.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionLandingFragment;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;

/**
 * Drives the data-protection landing screen; both services post to the FC API, then navigate
 * onward with the screen's bundle.
 */
public class VfDataProtectionLandingScreenPresenter extends BasePresenter<VfDataProtectionLandingFragment> {

	protected BaseNavigationManager navigationManager;

	public VfDataProtectionLandingScreenPresenter() {
		super();
	}

	@Override
	public void loadViewData() {
		getView().showContent();
	}


	public void startFCAPIPOSTService() {
		// The same bundle is forwarded to whichever screen comes next. It is taken now, while the
		// view is attached, as the answer may come after the user has left the screen.
		Bundle bundle = VfDataProtectionLandingScreenPresenter.this.getView().getBundle();

		BasePresenterSubscriber<VfSettingsModel> notificationSubscriber = new BasePresenterSubscriber<VfSettingsModel>(VfDataProtectionLandingScreenPresenter.this) {


			@Override
			public void onNext(VfSettingsModel vfSettingsModel) {

				if (VfDataProtectionLandingScreenPresenter.this.getView() != null && isViewAttached()) {
					VfDataProtectionLandingScreenPresenter.this.getView().showContent();
				}
				VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();

				// Show the OS permissions screen when IxneBex consent is given
				if (vfAppSetting != null && vfAppSetting.getEnableNetPreform()!=null && vfAppSetting.getConsentIxneBex()) {
					BaseNavigationManager.getInstance().navigateToLoginOSPermissionsFragment(bundle);
				} else {
					// Dont show OS permissions
					BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(bundle);
				}
			}

			@Override
			public void _onError(Throwable error) {
				// Backend errors are relabelled as blocking onboarding errors (type 216) before
				// the base handler sees them, while the view that gives the text is attached; other
				// throwables pass through unchanged.
				if (error instanceof BaseErrorModel) {
					if (isViewAttached()) {
						((BaseErrorModel) error).setErrorType(216);
						((BaseErrorModel) error).setErrorMessage(VfDataProtectionLandingScreenPresenter.this.getView().getString(R.string.vf_onboarding_error_blocking));
					}
					super._onError(error);
				} else {
					super._onError(error);
				}
			}
		};

		DaggerVFFcAPIPostComponent.create().getVfFcApiPostService().subscribePresenterSubscriber(notificationSubscriber, null);
	}


	/**
	 * navigateToIxneBex picks the screen after a successful post: IxneBex login if true,
	 * info analytics otherwise. The bundle is forwarded as given.
	 */
	public void startNotificationsPostService(boolean navigateToIxneBex, Bundle bundle) {

		BasePresenterSubscriber<VfSettingsModel> notificationSubscriber = new BasePresenterSubscriber<VfSettingsModel>(VfDataProtectionLandingScreenPresenter.this) {


			@Override
			public void onNext(VfSettingsModel vfSettingsModel) {
				if (navigateToIxneBex) {
					BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(bundle);
				} else {
					BaseNavigationManager.getInstance().navigateToVfInfoAnalyticsFragment(bundle);
				}
				// Navigation runs first even if the view has gone; only the content refresh needs
				// an attached view.
				if (VfDataProtectionLandingScreenPresenter.this.getView() != null && isViewAttached()) {
					VfDataProtectionLandingScreenPresenter.this.getView().showContent();
				}
			}

			@Override
			public void _onError(Throwable error) {
				if (error instanceof BaseErrorModel) {
					// getString needs the view, so a detached view leaves the error's own type and
					// message in place.
					if (isViewAttached()) {
						((BaseErrorModel) error).setErrorType(216);
						((BaseErrorModel) error).setErrorMessage(VfDataProtectionLandingScreenPresenter.this.getView().getString(R.string.vf_onboarding_error_blocking));
					}
					super._onError(error);
				} else {
					super._onError(error);
				}
			}
		};

		DaggerVFFcAPIPostComponent.create().getVfFcApiPostService().subscribePresenterSubscriber(notificationSubscriber, null);
	}
}
