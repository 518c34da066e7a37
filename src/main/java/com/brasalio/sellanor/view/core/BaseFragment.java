/*
 * A presenter-backed base fragment that gates each master config load behind maintenance and
 * in-app update checks before passing it to subclasses, and maps service error codes to a login,
 * dialog or blocking error UI. onStart asks the presenter to load config, and the presenter
 * answers through onConfigLoad. That stores the config, checks the maintenance items, and then
 * shows a dialog, starts a Play in-app update, or calls notifyFragmentOnConfigLoaded. That call
 * delivers onConfigLoaded once, until onStop re-arms it through bundle flags. onResume asks for
 * update state again, to resume an immediate update or to offer a restart after a flexible
 * download.
 */
package com.brasalio.sellanor.view.core;

import android.content.DialogInterface;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfMaintenanceConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.DialogManager;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.apprating.service.AppRaterKt;
import com.brasalio.sellanor.vf.apprating.service.JourniesAppRaterKt;
import com.brasalio.sellanor.vf.apprating.service.OnNavigateFromAppRatingBottomSheet;
import com.brasalio.sellanor.vf.apprating.service.ScreenVisitsAppRaterKt;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.load.view.VfLoadPhoneFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginFlowBaseFragment;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.vf.onboard.view.VfPermissionsFragment;
import com.brasalio.sellanor.view.custom.dialog.common.VfMaintenanceScreenDialog;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.HashMap;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, InstallStateUpdatedListener, OnNavigateFromAppRatingBottomSheet {

    /**
     * Static, so it is shared by every fragment instance and outlives each one. Each key holds one
     * Bundle, so a second message to the same key replaces the first.
     */
    protected static HashMap<String, Bundle> inboxHashMap = new HashMap<>();
    public static final String MAINTENANCE_DIALOGUE = "dialog_maintenance_screen";
    protected ViewStub mainViewStub;
    public P presenter;
    public BaseNavigationManager navigationManager;
    protected Unbinder mUnbinder;
    protected boolean isRetain = true;
    protected boolean loadAtInit = true;
    /**
     * Static, so once a cancellable maintenance dialog is dismissed, or an update check finds no
     * update or fails, no fragment shows a cancellable one again while the process lives. The
     * non-cancellable branch ignores this flag.
     */
    public static boolean doNotShowMaintenanceDialog = false;
    /**
     * One-shot gate for onConfigLoaded. It is cleared after the first delivery and set again by
     * onStop when a reset or refresh flag is in the arguments, or by setNotifyConfigLoaded.
     */
    protected boolean notifyConfigLoaded = true;
    /**
     * When true, the maintenance items are not read at all, so every config goes straight to
     * notifyFragmentOnConfigLoaded.
     */
    protected boolean ignoreMaintenance = false;
    protected View rootView;
    protected VfMasterConfigModel masterConfig;
    /**
     * Holds the AppUpdateManager, built on the first getAppUpdateManager call and reused after
     * that.
     */
    AppUpdateManager appUpdateManagerFactory;
    /**
     * True when the active maintenance item asks for an update and cannot be dismissed. It picks
     * the IMMEDIATE flow and request code 2001. It makes onResume look for an update in progress
     * rather than a finished download, and it skips registering and unregistering the
     * install-state listener.
     */
    boolean isImmediateUpdate = false;
    protected DialogInterface.OnDismissListener dismissalListener;
    /**
     * Set in onStop and cleared in onDestroyView; read through wasInBackground().
     */
    private boolean wasInBackground = false;

    public PublishSubject<VfSettingsModel> showMarketingTray = PublishSubject.create();

    protected abstract P createPresenter();

    protected abstract int getLayoutRes();

    public abstract void onConfigLoaded(VfMasterConfigModel config);

    /**
     * With this default of false, showMaintenanceScreen never shows anything and just delivers the
     * config. Subclasses must override it and also be BaseScreenFragment instances.
     */
    public boolean shouldShowMaintenanceDialog() {
        return false;
    }

    /**
     * createPresenter runs only while no presenter exists, so a later call reuses the same
     * presenter and only attaches this view again.
     */
    public void initPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter == null) {
                throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
            }
        }
        presenter.attachView(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationManager = BaseNavigationManager.getInstance();
    }

    public P getPresenter() {
        return presenter;
    }

    public boolean isTablet() {
        if (isAdded()) {
            return getResources().getBoolean(R.bool.isTablet);
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // The listener is registered in checkForUpdates only for the flexible flow, so
        // unregistering follows the same condition.
        if (!isImmediateUpdate)
            getAppUpdateManager().unregisterListener(this);
        wasInBackground = false;
        super.onDestroyView();
    }

    public boolean isViewsBounded() {
        return this.mUnbinder != null;
    }

    public String getInboxKey() {
        return getClass().getName();
    }

    public void putMessageInInbox(String key, Bundle bundle) {
        inboxHashMap.put(key, bundle);
    }

    /**
     * Reads use getInboxKey (the runtime class name unless overridden), but putMessageInInbox
     * takes any key. A sender must use the receiver's key or the message is never read.
     */
    protected Bundle getMessageFromInbox() {
        return inboxHashMap.get(getInboxKey());
    }

    protected void removeInboxMessage() {
        inboxHashMap.remove(getInboxKey());
    }

    public Bundle getBundle() {
        // With no arguments, a new empty Bundle is returned on each call, so anything written to
        // it is not kept.
        return (getArguments() != null ? getArguments() : new Bundle());
    }

    /**
     * Final, so subclasses receive config only through onConfigLoaded, after the maintenance and
     * update gate.
     */
    @Override
    public final void onConfigLoad(VfMasterConfigModel masterConfig) {
        this.masterConfig = masterConfig;
        configureMaitenanceDialogue(masterConfig);
        if (getContext() != null) {
            ScreenVisitsAppRaterKt.cleanupSavedRatingScreens(getContext(), masterConfig);
        }
    }

    private void configureMaitenanceDialogue(VfMasterConfigModel config) {
        String subject = null;
        String message = null;
        boolean canCancelled = false;
        boolean isUpdate = false;
        boolean enabled = false;
        boolean isMaintenanceValid = false;
        DialogManager.Companion.getInstance().setDialogsCleaned(true);
        if (config != null && config.getMaintenanceConfigModel() != null && !ignoreMaintenance) {
            // The last enabled item inside its window wins for title, text and cancellability.
            // isUpdate and isMaintenanceValid stay true if any such item set them. Example: if A is
            // enabled and inside its window and B is enabled but outside, A's text is shown and B
            // is ignored.
            for (VfMaintenanceConfigModel.MaintenanceConfigItem currentItem : config.getMaintenanceConfigModel().getItems()) {
                if (currentItem != null && currentItem.isEnable()) {
                    enabled = true;
                    // Whole seconds since the epoch. Both window ends are inclusive: with start
                    // 1000 and end 2000, a current time of 2000 still counts as inside.
                    long currentTime = new Date().getTime() / 1000;
                    if (currentTime >= currentItem.getStartTime() && currentTime <= currentItem.getEndTime()) {
                        isMaintenanceValid = true;
                        subject = currentItem.getTitle();
                        message = currentItem.getText();
                        canCancelled = !currentItem.isBlocked();
                        if (currentItem.isUpdate()) {
                            isUpdate = true;
                        }
                    }
                }
            }
        }
        // If no item is enabled and inside its window, isMaintenanceValid stays false and the next
        // call just delivers the config.
        showMaintenanceDialogue(enabled, canCancelled, isUpdate, subject, message, isMaintenanceValid);
    }

    private void showMaintenanceDialogue(boolean isFlagEnabled, boolean canCancel, boolean isUpdate, String title, String
            message, boolean isTimeValid) {
        // Inside the window, a blocking item gets a dialog with no dismiss listener, so the config
        // is not delivered by this path. A cancellable item gets a dialog once per process, and
        // dismissing it delivers the config. Every other case delivers the config at once.
        if (isTimeValid) {
            if (isFlagEnabled) {
                if (!canCancel) {
                    showMaintenanceScreen(title, message, isUpdate, canCancel, null);
                } else if (!doNotShowMaintenanceDialog & canCancel) {
                    // The listener is also kept in dismissalListener, so subclasses can reach it.
                    showMaintenanceScreen(title, message, isUpdate, canCancel, dismissalListener = dialog ->
                    {
                        doNotShowMaintenanceDialog = true;
                        notifyFragmentOnConfigLoaded();
                    });
                } else
                    notifyFragmentOnConfigLoaded();
            } else
                notifyFragmentOnConfigLoaded();
        } else
            notifyFragmentOnConfigLoaded();
    }

    public void showMaintenanceScreen(String title, String message, boolean isUpdate, boolean canCancel,
                                      DialogInterface.OnDismissListener listener) {
        // Both checks must pass; otherwise the config is delivered at once and nothing is shown.
        if (shouldShowMaintenanceDialog() && this instanceof BaseScreenFragment)
            try {
                if (isUpdate) {
                    // isUpdate is already true here, so this comes down to !canCancel.
                    isImmediateUpdate = isUpdate && !canCancel;
                    checkForUpdates();
                } else {
                    // The tag check stops a second dialog from stacking when config loads again.
                    // If one is already showing, nothing happens and the config is not delivered
                    // from here.
                    if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(MAINTENANCE_DIALOGUE) == null) {
                        VfMaintenanceScreenDialog dialog = new VfMaintenanceScreenDialog();
                        dialog.setFragment((BaseScreenFragment) BaseFragment.this);
                        dialog.setCancelable(canCancel);
                        dialog.setTitle(title);
                        dialog.setUpdate(isUpdate);
                        dialog.setMessage(message);
                        if (listener != null)
                            dialog.setOnDismissListener(listener);
                        dialog.show(getFragmentManager(), MAINTENANCE_DIALOGUE);
                    }

                }
            } catch (Exception e) {
                // Any failure while showing still delivers the config, so the screen does not wait
                // forever.
                e.printStackTrace();
                notifyFragmentOnConfigLoaded();
            }
        else {
            notifyFragmentOnConfigLoaded();
        }
    }

    /**
     * Calls onConfigLoaded at most once until the gate is re-armed, even if several paths reach
     * this method.
     */
    public void notifyFragmentOnConfigLoaded() {
        if (notifyConfigLoaded) {
            onConfigLoaded(masterConfig);
            notifyConfigLoaded = false;
            // This reaches the real arguments only when they exist, because getBundle otherwise
            // returns a throwaway Bundle.
            getBundle().putBoolean(BundleConstants.KEY_FRAGMENT_RESET_NOTIFY_CONFIG_LOAD, false);
        }

    }

    public VfMasterConfigModel getMasterConfig() {
        return masterConfig;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Bundle bundle = getBundle();
        // Either flag re-arms delivery, so the next config load after a restart calls
        // onConfigLoaded again.
        if (bundle.getBoolean(BundleConstants.KEY_FRAGMENT_RESET_NOTIFY_CONFIG_LOAD) || bundle.getBoolean(BundleConstants.KEY_HOME_REFRESH_DATA)) {
            notifyConfigLoaded = true;
        }
        // Any inbox message for this fragment is dropped on every stop, whether or not it was
        // read.
        removeInboxMessage();
        wasInBackground = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.loadConfigData();

            // The user counts as onboarded if the stored preference or the logged-user model says
            // so.
            boolean userOnBoarded = new SharedPreferencesManager(BaseApplication.getApplicationInstance())
                    .getBoolean("IS_USER_ON_BOARDED", false);

            if (VfLoggedUserModel.getInstance() != null) {
                userOnBoarded = userOnBoarded || VfLoggedUserModel.getInstance().isUserOnBoarded();
            }


            // After a return from the background with a logged-in, onboarded user, library status
            // is reloaded, except on the load-phone and permission screens.
            if (ApplicationTraceManager.Companion.getInstance().wasInBackground() && VfLoggedUserManager.getLoggedUserModel() != null && userOnBoarded && VfLoggedUserManager.getLoggedUserModel().isLoggedIn()) {
                if (!(this instanceof VfLoadPhoneFragment) && !(this instanceof VfPermissionsFragment) && !(this instanceof VfOSPermissionsFragment)) {
                    this.presenter.loadLibrariesStatus();
                    BaseActivity.shouldReloadLibPermissions = false;
                    ApplicationTraceManager.Companion.getInstance().stopBackgroundTimerDelayed(getContext());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // This runs on every resume. With an immediate update it can resume one in progress;
        // otherwise it prompts a restart if a flexible download has finished.
        Task<AppUpdateInfo> appUpdateInfoTask = getAppUpdateManager().getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (isImmediateUpdate) {
                checkIfUpdateIsInProgress(appUpdateInfo);

            } else {
                checkIfDownloadComplete(appUpdateInfo);
            }
        });

    }


    @Override
    public void showLoginPopup(boolean isDIYEntryPointLogin) {
        // Views are hidden and the auth cookie is removed before navigating, so the login screen
        // starts without the old session.
        hideAllViews();
        if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
            CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
        }
        Bundle bundle = getBundle();
        navigationManager.navigateToLoginWelcome(isDIYEntryPointLogin, bundle);

    }

    @Override
    public void showLoginPopup_Dialog(boolean isDIYEntryPointLogin, String titleStr, String message, boolean canCancel, Runnable onActionRunnable) {
        // Login-flow fragments only show the dialog. Load fragments only navigate to login. All
        // others navigate to login and then show the dialog.
        if (!(this instanceof VfLoginFlowBaseFragment) && !(this instanceof VfLoginContainerFragment)) {
            if (!(this instanceof VfLoadBaseFragment)) {
                showLoginPopup(true);
                showDialog(titleStr, message, canCancel, onActionRunnable);
            } else {
                showLoginPopup(true);
            }
        } else
            showDialog(titleStr, message, canCancel, onActionRunnable);
    }

    @Override
    public void navigateToMcyHome(Bundle bundle) {
        try {
            navigationManager.navigateToMcyHomeFragment(bundle, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToMvfHome(Bundle bundle) {
        try {
            navigationManager.navigateToMvfHomeFragment(bundle, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToLoad() {
        try {
            navigationManager.navigateToVfLoadFragmentWithNoAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForUpdates() {
        Task<AppUpdateInfo> appUpdateInfoTask = getAppUpdateManager().getAppUpdateInfo();
        if (!isImmediateUpdate)
            getAppUpdateManager().registerListener(this);
        // UPDATE_AVAILABLE starts the flow of the current type. UPDATE_NOT_AVAILABLE suppresses
        // further cancellable dialogs and delivers the config. Any other availability does
        // neither, so the config is not delivered here.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.UPDATE_AVAILABLE) {
                if (!isImmediateUpdate) {
                    try {
                        requestUpdate(appUpdateInfo);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    isImmediateUpdate = true;
                    try {
                        requestUpdate(appUpdateInfo);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (appUpdateInfo.updateAvailability()
                        == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                    doNotShowMaintenanceDialog = true;
                    notifyFragmentOnConfigLoaded();
                }
            }
        });
        // A failed query is treated like no update, so the screen still gets its config.
        appUpdateInfoTask.addOnFailureListener(e -> {
            doNotShowMaintenanceDialog = true;
            notifyFragmentOnConfigLoaded();
        });
    }

    // Request codes: 2001 for immediate updates, 2002 for flexible updates
    private void requestUpdate(AppUpdateInfo appUpdateInfo) throws IntentSender.SendIntentException {
        getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, isImmediateUpdate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE,
                getActivity(), (isImmediateUpdate ? 2001 : 2002));

    }


    @Override
    public void onStateUpdate(InstallState installState) {
        // A finished flexible download prompts a restart and resets the stored app-rating state.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            notifyUser();
            resetAppRatingSettings();
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            //Not needed for immediate installations. For flexible its good to unregister the listener here
        }
    }

    private void notifyUser() {
        showDialog(null, getString(R.string.an_update_has_just_been_downloaded),
                true,
                getString(R.string.restart_app),
                new Runnable() {
                    @Override
                    public void run() {
                        // Installs the downloaded update, then stops listening for install state.
                        getAppUpdateManager().completeUpdate();
                        getAppUpdateManager().unregisterListener(BaseFragment.this);

                    }
                });
    }
    /**
     * Built from getActivity on the first call, so that first call needs the fragment attached to
     * an activity.
     */
    private AppUpdateManager getAppUpdateManager() {
        if (appUpdateManagerFactory == null) {
            appUpdateManagerFactory = AppUpdateManagerFactory.create(getActivity());

        }
        return appUpdateManagerFactory;

    }

    private void checkIfDownloadComplete(AppUpdateInfo appUpdateInfo) {
        // Flexible path on resume: a download that finished while the screen was away triggers the
        // same restart prompt as onStateUpdate.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            notifyUser();
            resetAppRatingSettings();
        }
    }

    private void checkIfUpdateIsInProgress(AppUpdateInfo appUpdateInfo) {
        // Only an update already in progress is resumed, with the same immediate request code 2001
        // as requestUpdate.
        if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // If an in-app update is already running, resume the update.
            try {
                getAppUpdateManager().startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        getActivity(),
                        2001);

            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }

    public void setNotifyConfigLoaded(boolean notifyConfigLoaded) {
        this.notifyConfigLoaded = notifyConfigLoaded;
    }

    @Override
    public void handleScreenError(BaseErrorModel errorModel, int code) {
        // Codes 1, 103, 214, 215 and 400 go to login. Code 101 opens the password dialog. Code 220
        // shows a dialog and the content. The listed blocking codes break out to the error view,
        // and any other code is ignored.
        switch (code) {
            case 1:
            case 103:
            case 214:
            case 215:
            case 400:
                showLoginPopup(false);
                return;
            case 101:
                showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes.SHOW_NORMAL_DIALOG, errorModel);
                return;
            case 220:
                showDialog(errorModel.getErrorTitle(), errorModel.getErrorMessage(), false, null);
                showContent();
                return;
            // Codes shown in the blocking error view
            case 11:
            case 14:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 136:
            case 216:
            case 403:
                break;
            default:
                return;
        }
        // The content is shown first by default, so the error view sits on a visible layout;
        // subclasses can turn this off through callShowContentBeforeErrorView.
        if (callShowContentBeforeErrorView())
            showContent();
        showErrorView(errorModel.getErrorMessage(), true);
    }

    @Override
    public void onSuccessfulJourneyCompleted(String elementUrl) {
        if (getContext() != null) {
            // Runs only while a context exists, passing the stored master config and this fragment
            // as the navigation callback.
            JourniesAppRaterKt.checkForAppRatingValidationWithJourneys(getContext(), getChildFragmentManager(), elementUrl, masterConfig, this);
        }
    }

    @Override
    public void onNavigateFromAppRatingBottomSheet() {
    }

    private void resetAppRatingSettings() {
        AppRaterKt.resetUserAppRating(getContext());
    }

    /**
     * Returns a boxed Boolean of the flag set in onStop.
     */
    protected Boolean wasInBackground() {
        return wasInBackground;
    }
}
