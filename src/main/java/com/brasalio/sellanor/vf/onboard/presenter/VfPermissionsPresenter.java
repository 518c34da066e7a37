/*
 * Runs a permissions onboarding flow in up to three steps: marketing consents, then BEW consents,
 * then an OS permission request. loadViewData reads a permissions model from the fragment
 * arguments, splits it into two lists and opens the first step the user qualifies for, falling
 * back to the OS step. callPermissionsPostService posts the user's choices, and each reply either
 * moves the step on or, when the reply is the Integer 8000, re-identifies the user and reopens the
 * permissions screen with a freshly fetched model. The step name saved in the view is the shared
 * state that decides where a post reply leads.
 */
package com.brasalio.sellanor.vf.onboard.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfIdentifyUserServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfPermissionsPostServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfPermissionsServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.load.services.VfPermissionsRequestService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.onboard.model.InfoPermissionType;
import com.brasalio.sellanor.vf.onboard.model.PermissionType;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel;
import com.brasalio.sellanor.vf.onboard.view.VfPermissionsFragment;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class VfPermissionsPresenter extends BaseScreenPresenter<VfPermissionsFragment> {

	/**
	 * Entries of type AppSettings plus one trailing placeholder, as built by
	 * getMarkettingPermissionList.
	 */
	public ArrayList<VfPermissionsModel> marketingPermissions;
	public ArrayList<VfPermissionsModel> appPermissions;
	/**
	 * Holds the same AppSettings entries without the placeholder; its size alone decides marketing
	 * eligibility.
	 */
	public ArrayList<VfPermissionsModel> marketingPermissionsOriginal;
	/**
	 * Set only when the argument list is non-empty; getVfPermissionsModel copies its adv and dev
	 * fields into every post.
	 */
	public VfPermissionServiceModel vfPermissionsModel;
	/**
	 * Rebuilt on each handleOSPermissions call; they read the Runnable fields below only when run,
	 * so the latest assignment is the one used.
	 */
	private PRunnable onGranted;
	private PRunnable onDenied;
	private Runnable onPermissionGrantedRunnable;
	private Runnable onPermissionDeniedRunnable;
	/**
	 * When true, trackLoginConfirmation records nothing.
	 */
	private boolean isSeamlessLogin = false;

	/**
	 * Step names saved in the view; the post reply compares the saved name against these.
	 */
	public static final String MARKETING_PERMISSIONS_STEP = "marketing_step";
	public static final String BEW_PERMISSIONS_STEP = "bew_step";
	public static final String OS_PERMISSIONS_STEP = "os_permissions";

	@Override
	public void loadViewData() {
		// Nothing is shown unless the view is attached and the arguments hold a
		// VfPermissionServiceModel under the model key.
		if (isViewAttached() && getView().getArguments() != null && !getView().getArguments().isEmpty()
				&& getView().getArguments().containsKey(BundleConstants.KEY_PERMISSIONS_FRAGMENT_MODEL)
				&& getView().getArguments().getSerializable(BundleConstants.KEY_PERMISSIONS_FRAGMENT_MODEL) instanceof VfPermissionServiceModel) {

			// Without this key the flag keeps its earlier value, false on a new presenter.
			if (getView().getArguments().containsKey(BundleConstants.KEY_SEAMLESS_LOGIN)) {
				isSeamlessLogin = getView().getArguments().getBoolean(BundleConstants.KEY_SEAMLESS_LOGIN);
			}

			VfPermissionServiceModel vfPermissionsModel = (VfPermissionServiceModel) getView().getArguments().getSerializable(BundleConstants.KEY_PERMISSIONS_FRAGMENT_MODEL);

			// An empty or missing list skips both consent steps and goes to the OS step with the
			// stored ixneBex consent, leaving the vfPermissionsModel field unset.
			if (vfPermissionsModel == null || vfPermissionsModel.getVfPermissionsModels() == null || vfPermissionsModel.getVfPermissionsModels().isEmpty()) {
				handleOSPermissions(VfAppSetting.getAppSetting().getConsentIxneBex(), false);
				return;
			}

			this.vfPermissionsModel = vfPermissionsModel;

			// Example: two AppSettings entries, one non-AppSettings header and one non-header give
			// marketingPermissions three entries, marketingPermissionsOriginal two and
			// appPermissions two, so the marketing step is chosen.
			marketingPermissions = getMarkettingPermissionList(vfPermissionsModel.getVfPermissionsModels());
			appPermissions = getBEWPermissionList(vfPermissionsModel.getVfPermissionsModels());

			if(isEligibleToMarketingPermissions()) {
				// The marketing step hands the view only the trailing placeholder, not the
				// AppSettings entries.
				getView().saveCurrentOnBoardingState(MARKETING_PERMISSIONS_STEP);
				(getView()).initData(getMarketingPermissionsEmptyList());

			} else if (isEligibleToBewPermissions()) {
				getView().saveCurrentOnBoardingState(BEW_PERMISSIONS_STEP);
				(getView()).initData(appPermissions);

			} else {
				handleOSPermissions(VfAppSetting.getAppSetting().getConsentIxneBex(), false);
				return;
			}

			// This runs only for the marketing and BEW steps above.
			getView().showContent();
			getView().animateScreen(true);
			getView().setScreenStateTag("login:permissions");
			// Logs the login funnel step as not yet confirmed.
			trackLoginConfirmation(false);
		}
	}

	/**
	 * Replaces marketingPermissionsOriginal on every call, so the eligibility check reflects the
	 * latest list.
	 */
	public ArrayList<VfPermissionsModel> getMarkettingPermissionList(ArrayList<VfPermissionsModel> fullList) {
		ArrayList<VfPermissionsModel> additionalList = new ArrayList<>();
		marketingPermissionsOriginal = new ArrayList<>();

		for (VfPermissionsModel model : fullList) {
			if (model.getPermissionType() == PermissionType.AppSettings) {
				additionalList.add(model);
				marketingPermissionsOriginal.add(model);
			}
		}
		// The placeholder is always appended last, which getMarketingPermissionsEmptyList relies
		// on.
		additionalList.add(new VfPermissionsModel("", null, null, null, false, Boolean.FALSE, Boolean.FALSE, false, false, false, false, null, PermissionType.NONE, InfoPermissionType.NONE, 3, false, false, false));

		return additionalList;
	}

	/**
	 * Needs getMarkettingPermissionList to have run first; returns a one-element list holding its
	 * last entry.
	 */
	public ArrayList<VfPermissionsModel> getMarketingPermissionsEmptyList(){
		ArrayList<VfPermissionsModel> emptyList = new ArrayList<>();
		emptyList.add(marketingPermissions.get(marketingPermissions.size() - 1));

		return emptyList;
	}

	public ArrayList<VfPermissionsModel> getBEWPermissionList(ArrayList<VfPermissionsModel> fullList) {
		ArrayList<VfPermissionsModel> additionalList = new ArrayList<>();

		for (VfPermissionsModel model : fullList) {
			// An AppSettings entry never reaches this list, even when it is a header item.
			if (model.getPermissionType() != PermissionType.AppSettings && model.isHeaderItem()) {
				additionalList.add(model);
			}
		}

		additionalList.add(new VfPermissionsModel("", null, null, null, false, Boolean.FALSE, Boolean.FALSE, false, false, false, false, null, PermissionType.NONE, InfoPermissionType.NONE, 3, false, false, false));

		return additionalList;
	}

	public boolean isEligibleToMarketingPermissions() {
		// Both lists are set in the same call, so a non-null marketingPermissions means the
		// original list exists too.
		return marketingPermissions != null && marketingPermissionsOriginal.size() >= 1;
	}

	public boolean isEligibleToBewPermissions() {
		// More than one is required because the list always ends with the placeholder; a list
		// holding only it does not qualify.
		return appPermissions != null && appPermissions.size() > 1;
	}

	/**
	 * Defaults to label "login without password" and step 2; SMS changes both label and step to 3,
	 * other known methods change only the label, and nothing is sent when the login method is
	 * null.
	 */
	private void trackLoginConfirmation(boolean confirmed) {
		String trackingLabel = "login without password";
		String trackingStep = "2";

		if(!isSeamlessLogin){
			// The same map goes to the funnel call and then to the page event; a confirmed login
			// adds "success" as an extra argument.
			HashMap<String, String> trackingMap = new HashMap<String, String>();
			VfLoggedUserModel.loginMethod loginMethod = VfLoggedUserManager.getLoginMethod(BaseApplication.getApplicationInstance().getContext());
			if (loginMethod != null) {
				if (loginMethod == VfLoggedUserModel.loginMethod.SMS) {
					trackingLabel = "login sms";
					trackingStep = "3";
				} else if (loginMethod == VfLoggedUserModel.loginMethod.InternetPassword) {
					trackingLabel = "login internet password";
				} else if (loginMethod == VfLoggedUserModel.loginMethod.fixedNet) {
					trackingLabel = "login fixed";
				}

				if (confirmed) {
					TrackingManager.getInstance().addFunnelTracking(trackingMap, trackingLabel,
							"login", trackingStep, "confirm login", "success");
				} else {
					TrackingManager.getInstance().addFunnelTracking(trackingMap, trackingLabel,
							"login", trackingStep, "confirm login");
				}
				TrackingManager.getInstance().trackPageEventInBackground("login:confirmation", trackingMap);
			}
		}
	}

	public void callPermissionsPostService(ArrayList<VfPermissionsModel> models) {
		// The ixneBex choice is stored locally before the post is sent, whatever the post
		// returns. A null toggle means no change, so nothing is stored.
		for (VfPermissionsModel vfPermissionsModel : models) {
			if (vfPermissionsModel.getPermissionType() == PermissionType.ixneBex) {
				if (vfPermissionsModel.getNewToggleValue() != null) {
					VfAppSetting.getAppSetting().setConsentIxneBex(vfPermissionsModel.getNewToggleValue());
				}
			}
		}

		// Replies that arrive after the view detaches are dropped.
		BasePresenterSubscriber<Object> subscriber = new BasePresenterSubscriber<Object>(this) {
			@Override
			public void onNext(Object o) {
				if (isViewAttached()) {
					// The Integer 8000 reply restarts identification instead of moving the step
					// on.
					if (o instanceof Integer && ((Integer) o) == 8000) {
						startIdentityUserService();

					} else if(getView().getOnBoardingCurrentState().equals(MARKETING_PERMISSIONS_STEP) && isEligibleToBewPermissions()) {
						getView().saveCurrentOnBoardingState(BEW_PERMISSIONS_STEP);
						getView().animateScreen(true);
						(getView()).initData(appPermissions);
						getView().showContent();

					} else if((getView().getOnBoardingCurrentState().equals(MARKETING_PERMISSIONS_STEP) && !isEligibleToBewPermissions())
							|| getView().getOnBoardingCurrentState().equals(BEW_PERMISSIONS_STEP)){

						// Passing true skips the login tracking in handleOSPermissions, which only
						// the first entry from loadViewData records; any other saved step leaves
						// the screen unchanged.
						getView().saveCurrentOnBoardingState(OS_PERMISSIONS_STEP);
						handleOSPermissions(VfAppSetting.getAppSetting().getConsentIxneBex(), true);
					}
				}
			}
		};

		// The post body wraps the given models with the adv and dev fields of the loaded model.
		DaggerVfPermissionsPostServiceComponent.create().getVfPermissionsPostService().subscribePresenterSubscriber(subscriber, getVfPermissionsModel(models));
	}

	/**
	 * Dereferences the vfPermissionsModel field, which loadViewData sets only when the argument
	 * list is non-empty.
	 */
	private VfPermissionServiceModel getVfPermissionsModel(ArrayList<VfPermissionsModel> updatedVfPermissionsModels) {
		VfPermissionServiceModel model = new VfPermissionServiceModel();
		model.setVfPermissionsModels(updatedVfPermissionsModels);
		model.setShouldShowAdv(vfPermissionsModel.isShouldShowAdv());
		model.setShouldShowDev(vfPermissionsModel.isShouldShowDev());
		model.setAdvVerison(vfPermissionsModel.getAdvVerison());
		model.setDevVersion(vfPermissionsModel.getDevVersion());
		model.setOriginalAdv(vfPermissionsModel.getOriginalAdv());
		model.setOriginalDev(vfPermissionsModel.getOriginalDev());
		return model;
	}

	/**
	 * isIxneBex picks between the "PermissionGroupIxneBex" and "PermissionGroupLocation" groups;
	 * both branches then behave the same. shoulsTrackView false marks the first entry, which
	 * records login tracking.
	 */
	public void handleOSPermissions(boolean isIxneBex, boolean shoulsTrackView) {

		// These wrappers are created before the Runnables they call, which works because the
		// fields are read only at run time.
		onGranted = new PRunnable() {
			@Override
			public void run() {
				if (onPermissionGrantedRunnable != null) {
					onPermissionGrantedRunnable.run();
				}
			}
		};
		onDenied = new PRunnable() {
			@Override
			public void run() {
				if (onPermissionDeniedRunnable != null) {
					onPermissionDeniedRunnable.run();
				}
			}
		};

		// A grant continues with checkForIxneBexOrNavigate, a denial goes to
		// finalizeAndNavigateToHome; both log the OS permission outcome.
		onPermissionGrantedRunnable = () -> {
			if (isViewAttached()) {
				getView().checkForIxneBexOrNavigate();
				getView().trackOsPermissionLogs();
			}
		};

		onPermissionDeniedRunnable = () -> {
			if (isViewAttached()) {
				getView().finalizeAndNavigateToHome();
				getView().trackOsPermissionLogs();
			}
		};

		VfPermissionsRequestService requestService = new VfPermissionsRequestService();

		if (isIxneBex) {
			PermissionRequest permissionRequest = requestService.createPermissionRequest(getView().getBaseActivity(), "PermissionGroupIxneBex",
					onGranted, onDenied);

			// When check returns true the OS layout is shown and the request is asked; otherwise
			// the step is skipped and the flow moves straight on.
			if (permissionRequest.check()) {
				if (!shoulsTrackView) {
					trackLoginConfirmation(false);
					TrackingManager.getInstance().trackState("login:permissions");
				}
				// The layout is switched before asking, and content and animation follow the ask
				// call.
				getView().showOSpermissionsLayoutFromButton();
				permissionRequest.ask();
				getView().showContent();
				getView().animateScreen(false);

			} else {
				// On this path tracking records the login as confirmed, since no OS request is
				// shown.
				if (!shoulsTrackView) {
					trackLoginConfirmation(true);
				}
				getView().checkForIxneBexOrNavigate();
			}

		} else {
			PermissionRequest permissionRequest = requestService.createPermissionRequest(getView().getBaseActivity(), "PermissionGroupLocation",
					onGranted, onDenied);

			// Same flow as the ixneBex branch, using the location permission group.
			if (permissionRequest.check()) {

				if (!shoulsTrackView) {
					trackLoginConfirmation(false);
					TrackingManager.getInstance().trackState("login:permissions");
				}

				getView().showOSpermissionsLayoutFromButton();
				permissionRequest.ask();
				getView().showContent();
				getView().animateScreen(false);

			} else {
				if (!shoulsTrackView) {
					trackLoginConfirmation(true);
				}
				getView().checkForIxneBexOrNavigate();
			}
		}
	}

	/**
	 * One consent value sets both settings, and the save follows both setters so they persist
	 * together.
	 */
	public void updateConfig(boolean consentGranted) {
		VfAppSetting.getAppSetting().setEnableNetPreform(consentGranted);
		VfAppSetting.getAppSetting().setEnablePersonalDataSharing(consentGranted);
		VfAppSetting.saveAppSetting();
	}

	private void startIdentityUserService() {

		BasePresenterSubscriber<Boolean> subscriber = new BasePresenterSubscriber<Boolean>(this) {
			@Override
			public void onNext(Boolean b) {
				// The Boolean reply value is not read; any reply links the push account and then
				// fetches a fresh permissions model.
				VfPushNotificationManager.getInstance().linkUserAccount(VfLoggedUserModel.getInstance());
				startPermissionsService();
			}
		};

		DaggerVfIdentifyUserServiceComponent.create().getVfIdentityUserService().subscribePresenterSubscriber(subscriber, Boolean.TRUE);
	}

	private void startPermissionsService() {

		BasePresenterSubscriber<VfPermissionServiceModel> subscriber = new BasePresenterSubscriber<VfPermissionServiceModel>(this) {
			@Override
			public void onNext(VfPermissionServiceModel vfPermissionsModel) {

				// The fresh model goes under the same key loadViewData reads, so the navigated
				// screen restarts the flow with it.
				Bundle localBundle = new Bundle();
				localBundle.putSerializable(BundleConstants.KEY_PERMISSIONS_FRAGMENT_MODEL, vfPermissionsModel);
				BaseNavigationManager.getInstance().navigateToVfPermissionsFragment(localBundle);
			}
		};

		DaggerVfPermissionsServiceComponent.create().getVfPermissionsService().subscribePresenterSubscriber(subscriber);
	}
}
