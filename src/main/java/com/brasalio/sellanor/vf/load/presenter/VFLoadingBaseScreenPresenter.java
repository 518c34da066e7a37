/*
 * Drives the loading screen's login sequence: startLoginService runs the login service, whose
 * result feeds the identify-user service; unless that returns an explicit false, the location
 * permission check runs on the UI thread, and both of its outcomes end in handleSuccess.
 * Completion and the splash animation meet through the shared flags isAnErrorOccurred,
 * baseErrorModel and loginRequestFinished: handleSuccess sets them and asks the view to end its
 * animation, and onAnimationEnd then shows the stored error, navigates, or shows a loader if login
 * is still running. Navigation goes home for onboarded users and through the permissions service
 * otherwise.
 */
package com.brasalio.sellanor.vf.load.presenter;

import android.net.Uri;
import android.os.Bundle;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVFAutomationConfigComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfIdentifyUserServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfPermissionsServiceComponent;
import com.brasalio.sellanor.business.model.api.config.automation.VfAutomationConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel;
import com.brasalio.sellanor.vf.login.presenter.mobile.LoginFlowNavigationHelperKt;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.Calendar;

public class VFLoadingBaseScreenPresenter extends BaseScreenPresenter<VfLoadBaseFragment> {

	/**
	 * Kept so onAnimationEnd can report the error later; cleared at each new login start.
	 */
	public BaseErrorModel baseErrorModel;
	/**
	 * Set by handleError and cleared by handleSuccess and startLoginService; onAnimationEnd reads
	 * it to choose between showing the error and navigating.
	 */
	public boolean isAnErrorOccurred;
	/**
	 * True once the location step has finished; if the animation ends before that, onAnimationEnd
	 * shows loading instead of navigating.
	 */
	public boolean loginRequestFinished;


	@Override
	public void loadViewData() {
		if (isViewAttached()) {
			getView().showContent();
		}
	}

	public VfLoadBaseFragment getCurrentView() {
		return getView();
	}

	public void processDeepLink(Uri uri, boolean backToDetailsScreen, Object deepLinkOpenActivity) {
		// Packs the arguments into a three-slot array: URI, back-to-details flag and, when given,
		// the opening activity, otherwise slot 2 stays null. The emitted string is ignored, so
		// only the service's own effects matter here.
		Object[] params = new Object[3];
		params[0] = uri;
		params[1] = backToDetailsScreen;
		if (deepLinkOpenActivity != null) {
			params[2] = deepLinkOpenActivity;
		}
		DaggerVfAppLinksServiceComponent.create().getVfAppLinksService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
			@Override
			public void onNext(String model) {
			}
		}, params, false);
	}

	@Override
	public void handleError(BaseErrorModel model) {
		if (!isViewAttached()) return;
		isAnErrorOccurred = true;
		baseErrorModel = model;
		// Type 216 is shown at once with the splash hidden; any other error is stored and shown
		// through onAnimationEnd, which finds isAnErrorOccurred set and does the same.
		if (model.getErrorType() == 216) {
			super.handleError(model);
			getView().hideSplashViewsFragment();
		} else {
			onAnimationEnd();
		}
	}

	private void handleSuccess() {
		isAnErrorOccurred = false;
		loginRequestFinished = true;
		// Logs the milliseconds elapsed since MCareRequestManager.Key_TIME_INFO; for example, a
		// current time of 4500 against a stored 1000 logs "3500".
		LogUtility.infoLog("Get_Data-Login service ended: ", (Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO)+"");
		// With no view there is no animation to wait for, so navigation happens right away after
		// AppNavigationManager is reset.
		if (!isViewAttached()){
			AppNavigationManager.destroy();
			handleSuccessAndNavigate();
			return;
		}
		getView().endAnimationAfterAnimationDelay();
	}

	public void onAnimationEnd() {
		if (!isViewAttached()) return;
		if (isAnErrorOccurred) {
			super.handleError(baseErrorModel);
			getView().hideSplashViewsFragment();
		} else if (isViewAttached()) {
			if (loginRequestFinished) {
				handleSuccessAndNavigate();
			} else {
				// The animation finished before login did, so a loader is shown; a later
				// handleSuccess calls endAnimationAfterAnimationDelay on the view.
				getView().showLoading();
			}
		}
	}


	public void startLoginService(final boolean fromProductSwitcher) {
		// Resets the shared state so results from an earlier attempt cannot leak into this one.
		isAnErrorOccurred = false;
		baseErrorModel = null;
		loginRequestFinished = false;
		if(isViewAttached() && getView().getArguments()!= null){
			// Without a logged-in user, the pending deep link argument is dropped.
			if (VfLoggedUserManager.getLoggedUserModel() == null){
				getView().getArguments().remove("deepLinkUri");
			}
		}

		DaggerVfLoginServiceComponent.create().getLoginService().subscribePresenterSubscriber(new BasePresenterSubscriber<VfLoginServiceModel>(this) {
			@Override
			public void onNext(VfLoginServiceModel model) {
				// fromProductSwitcher is passed on as firstTimeToLogin.
				startFcApiService(model, fromProductSwitcher);
			}

		}, false);
	}

	private void startFcApiService(VfLoginServiceModel loginServiceModel, boolean firstTimeToLogin) {
		BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<Boolean>(this) {
			@Override
			public void onNext(Boolean aBoolean) {
				VfPushNotificationManager.getInstance().linkUserAccount(loginServiceModel.getVfLoggedUserModel());
				// The location flow is posted only when the result is not an explicit false.
				if (aBoolean == null || aBoolean) {
					getView().getActivity().runOnUiThread(()-> doHomeRequestsEarly());
				}
				// An explicit false is reported through the subscriber's onError as an error of
				// type 216.
				if (aBoolean != null && !aBoolean) {
					BaseErrorModel baseErrorModel = new BaseErrorModel();
					baseErrorModel.setErrorType(216);
					onError(baseErrorModel);
				}

			}

		};


		SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance());
		// Onboarded if the stored preference is true, or if the logged user model exists and
		// reports onboarded; for example, a false preference with an onboarded model gives true,
		// and a false preference with no model gives false.
		boolean isUserOnBoarded = !(!sharedPreferencesManager.getBoolean("IS_USER_ON_BOARDED", false)
				&& (VfLoggedUserModel.getInstance() == null
				|| !VfLoggedUserModel.getInstance().isUserOnBoarded()));


		VfIdentifyUserService vfIdentifyUserService = DaggerVfIdentifyUserServiceComponent.create().getVfIdentityUserService();
		// The flag ends up as firstTimeToLogin || !isUserOnBoarded, so only a non-switcher call
		// for an onboarded user sends false.
		if (firstTimeToLogin) {
			vfIdentifyUserService.setFirstTimeToLogin(true);
		} else if (isUserOnBoarded) {
			vfIdentifyUserService.setFirstTimeToLogin(false);
		} else {
			vfIdentifyUserService.setFirstTimeToLogin(true);
		}
		vfIdentifyUserService.subscribePresenterSubscriber(basePresenterSubscriber);
	}


	private void doHomeRequestsEarly() {
		askForLocationPermission();
	}

	public void askForLocationPermission() {
		PRunnable onGrantedPRunnable = new PRunnable() {
			@Override
			public void run() {
				startLocationService();
			}
		};

		// Denial does not stop the flow; it completes login directly, just as the granted path
		// does after the location service.
		PRunnable onDeniedPRunnable = new PRunnable() {
			@Override
			public void run() {
				handleSuccess();
			}
		};

		BaseActivity activity;
		// Falls back to the navigation manager's current activity when the view or its activity is
		// gone.
		if (getView() != null && getView().getActivity() != null) {
			activity = getView().getBaseActivity();
		} else {
			activity = (BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();
		}

		new PermissionRequestBuilder()
				.setActivity(activity)
				.setOnGrantedPRunnable(onGrantedPRunnable)
				.setOnDeniedPRunnable(onDeniedPRunnable)
				.setPermissionGroupId("PermissionGroupIxneBex")
				.setAskIfNotGranted(false)
				.build()
				.ask();
	}

	private void startLocationService() {
		DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(new BasePresenterSubscriber<VfLocationServiceModel>(this) {
			@Override
			public void onNext(VfLocationServiceModel model) {
				handleSuccess();
			}

			@Override
			public void _onError(Throwable e) {
				handleSuccess();
			}
		});
	}

	public void callPermissionsService() {

		BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfPermissionServiceModel>(this) {
			@Override
			public void onNext(VfPermissionServiceModel vfPermissionServiceModel) {
				Bundle bundle;

				// Reuses the view's arguments so values already there travel on to the next
				// screen; a fresh bundle is used when there is no view or no arguments.
				if (getView() != null && getView().getArguments() != null) {
					bundle = getView().getArguments();
				} else {
					bundle = new Bundle();
				}
				if (getView() != null) {
					getView().showContent();
				}
				bundle.putBoolean(BundleConstants.KEY_SEAMLESS_LOGIN, true);
				bundle.putSerializable(BundleConstants.KEY_PERMISSIONS_FRAGMENT_MODEL, vfPermissionServiceModel);
				// The helper picks the home or permission screen from the model, using the bundle
				// with the seamless flag and model set above.
				LoginFlowNavigationHelperKt.handleNavigateToHomeScreenOrPermissionScreen(vfPermissionServiceModel, bundle, (BaseScreenFragment) getView());

				// Only a VfLoginContainerFragment parent has the white loader to hide.
				if(isViewAttached() && getView() != null && getView().getParentFragment() != null && getView().getParentFragment() instanceof VfLoginContainerFragment){
					((VfLoginContainerFragment)getView().getParentFragment()).hideCustomWhiteLoading();
				}

			}

		};
		DaggerVfPermissionsServiceComponent.create().getVfPermissionsService().subscribePresenterSubscriber(basePresenterSubscriber);
	}

	public void handleSuccessAndNavigate() {
		SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance());
		// Same onboarding test as in startFcApiService.
		boolean isUserOnBoarded = !(!sharedPreferencesManager.getBoolean("IS_USER_ON_BOARDED", false)
				&& (VfLoggedUserModel.getInstance() == null
				|| !VfLoggedUserModel.getInstance().isUserOnBoarded()));
		if (isUserOnBoarded) {
		    // The background timer starts only for a seamless entry that is not a direct home
		    // navigation; the direct-home flag is then cleared so it applies to a single
		    // navigation.
		    if (ApplicationTraceManager.Companion.isFromSeamless() && !BaseActivity.navigateDirectToHomeScreen) {
		        ApplicationTraceManager.Companion.getInstance().startBackgroundTimer();
            }
			navigateToHome();
			BaseActivity.navigateDirectToHomeScreen = false;
		} else {
			callPermissionsService();
		}
	}

	public void navigateToHome() {
		// Passes the static bundle held on VfLoadBaseFragment, not this view's arguments.
		BaseNavigationManager.getInstance().navigateToVfPhoneMainFragment(VfLoadBaseFragment.bundle);
	}

	public void loadAutomationConfigData() {
		try{
			// The automation config result is ignored here, so only the service call's own effects
			// matter.
			BasePresenterSubscriber automationConfigBasePresenterSubscriber = new BasePresenterSubscriber<VfAutomationConfigModel>(this)
					{ @Override public void onNext(VfAutomationConfigModel vfAutomationConfigModel) { }};
			DaggerVFAutomationConfigComponent.create().getVFAutomationConfigService().subscribePresenterSubscriber(automationConfigBasePresenterSubscriber);
		}catch (StackOverflowError SOE){

		}
	}

}
