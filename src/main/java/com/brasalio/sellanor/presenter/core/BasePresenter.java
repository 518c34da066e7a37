/*
 * Base for presenters. It maps a BaseErrorModel's error type to a view reaction and starts the
 * config, library-status, user-reset, customer-password and logout service calls. Each call passes
 * a BasePresenterSubscriber built with this presenter. The subscriber's constructor adds it to
 * basePresenterSubscribers, and its error callbacks route back into handleError, so a service
 * failure in any subclass ends in the same switch. Most view calls are guarded by isViewAttached,
 * and detachView empties the subscriber list. The customer-password flows share the callable
 * field: startCustomerPasswordMintService stores it, and the success callback runs it and then
 * nulls it.
 */
package com.brasalio.sellanor.presenter.core;

import android.util.Pair;

import com.ixvoza.mcare.architecture.MCarePresenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVFcAPIGetComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserResetServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfCustomerPasswordServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfBanCustomerDataServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.LoginErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.SMAPIHelper;
import com.brasalio.sellanor.marketingpermissionlogic.MarketingPermissionSharedLogic;
import com.brasalio.sellanor.marketingpermissionreturninguser.model.MarketingPermissionsReturningUserUIModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.LibModuleMapper;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.home.presenter.VfHomeTilesPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.onboard.model.VfMarketingPermissionStepConfigViewModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.BaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * V is the view type; all view access goes through the inherited getView and isViewAttached.
 */
public abstract class BasePresenter<V extends BaseView> extends MCarePresenter<V> {

    /**
     * Filled by the BasePresenterSubscriber constructor through addSubscriber and emptied in
     * detachView; nothing else in this class reads it.
     */
    List<Observer> basePresenterSubscribers = new ArrayList<>();
    /**
     * Set to true only by the callback in proceedWithSavedCustomerPassword, after loadViewData has
     * run; nothing in this class resets it.
     */
    protected boolean customerPasswordSuccessded;
    /**
     * Action waiting for a successful customer-password mint call.
     * startCustomerPasswordMintService stores it, it is cleared after it runs without throwing,
     * and the 218 branch of handleError passes it in again.
     */
    Callable callable;
    /**
     * Written only by the 218 branch of handleError; the 101 branch and
     * proceedWithSavedCustomerPassword use local variables of the same name.
     */
    MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel;

    /**
     * Called again from the saved-password callback in proceedWithSavedCustomerPassword, so a
     * subclass may see it run a second time for the same view.
     */
    public abstract void loadViewData();


    /**
     * Does nothing when the view is detached or the model is null. The error type picks the
     * reaction, and types that share a reaction are grouped as fall-through cases. Any type not
     * listed takes the default, a dialog followed by showContent. For example, type 126 for a
     * postpaid user first sets the stored customer password to null, then opens the
     * customer-password dialog with the error.
     */
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isViewAttached() && null != baseErrorModel) {
            // Captured once; later branches mix this reference with fresh getView calls, and each
            // branch checks isViewAttached again before touching the view.
            BaseView view = getView();
            switch (baseErrorModel.getErrorType()) {
                case 0:
                    if (isViewAttached()) {
                        showDialog(baseErrorModel, null);
                        view.showContent();
                    }
                    break;
                case 1:
                case 214:
                case 215:
                case 400:
                    // The auth cookie and the service cache are cleared before handing off to
                    // handleScreenError with 103, the same sequence used for type 103 below.
                    // Removal is skipped when the cookie store is null.
                    if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                        CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
                    }
                    clearServiceCaching();
                    if (isViewAttached()) {
                        getView().handleScreenError(baseErrorModel, 103);
                    }
                    break;
                case 403:
                    if (isViewAttached()) {
                        getView().handleScreenError(baseErrorModel, 136);
                    }
                    break;
                case 5:
                    if (isViewAttached()) {
                        // The msisdn is read through a cast, so these types are expected to arrive
                        // as LoginErrorModel. The content is shown right after the reset request
                        // starts, without waiting for its result.
                        startLoggedUserResetService(((LoginErrorModel) baseErrorModel).getMsisdn());
                        view.showContent();
                    }
                    break;
                case 200:
                    if (isViewAttached()) {
                        getView().showBlockScreen(baseErrorModel.getErrorMessage(), false);
                    }
                    break;
                case 300:
                    if (isViewAttached()) {
                        // A null message becomes an empty string for the dialog, while the error
                        // view gets the raw message.
                        getView().showDialog(baseErrorModel.getErrorTitle(), null != baseErrorModel.getErrorMessage() ? baseErrorModel.getErrorMessage() : "", false, null);
                        getView().showErrorView(baseErrorModel.getErrorMessage(), false);
                    }
                    break;
                case 8:
                    if (isViewAttached()) {
                        getView().showErrorView(baseErrorModel.getErrorMessage(), false);
                    }
                    break;
                case 2:
                case 3:
                case 4:
                case 7:
                    if (isViewAttached()) {
                        if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                            CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
                        }
                        clearServiceCaching();
                        // Same cookie and cache clearing as the 1/214/215/400 group, but the user
                        // gets the login popup instead of a screen error.
                        view.showLoginPopup_Dialog(true, baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, null);
                    }
                    break;
                case 9:
                case 128:
                case 130:
                case 131:
                    if (isViewAttached()) {
                        showDialog(baseErrorModel, null);
                        getView().showContent();
                    }
                    break;
                case 132:
                    if (isViewAttached()) {
                        showDialog(baseErrorModel, null);
                        getView().showContent();
                    }
                    break;
                case 17:
                    if (isViewAttached()) {
                        if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                            CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
                        }
                        // Only the auth cookie is removed here; the service cache is left as it
                        // is.
                        view.showDIYBlockingDialogue();
                        view.showContent();
                    }
                    break;
                case 134:
                    if (isViewAttached()) {
                        view.showContent();
                        view.showDialog(baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, null);
                    }
                    break;
                case 12:
                    if (isViewAttached()) {
                        getView().showPinDialog();
                    }
                    break;
                case 101:
                    // Retries the customer-password service with the password already saved on the
                    // postpaid user, with remember-me set. When the user is not postpaid or has no
                    // saved password, the screen error for 101 is shown instead.
                    if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel && !StringUtils.isEmpty(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword())) {
                        // Local variable; the field of the same name is not touched.
                        MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel = new MvfCustomerPasswordServiceModel();
                        mvfCustomerPasswordServiceModel.setPassword(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword());
                        mvfCustomerPasswordServiceModel.setRememberMe(true);
                        restartCustomerPasswordBaseService(mvfCustomerPasswordServiceModel);
                    } else {
                        if (isViewAttached()) {
                            getView().handleScreenError(baseErrorModel, 101);
                        }
                    }
                    break;
                case 103:
                    if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                        CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
                    }
                    clearServiceCaching();
                    if (isViewAttached()) {
                        getView().handleScreenError(baseErrorModel, 103);
                    }
                    break;
                case 136:
                case 216:
                case 11:
                case 14:
                    if (isViewAttached()) {
                        // handleScreenError receives 136 whichever of these four types arrived, as
                        // it does for 403 and for 90 to 96.
                        getView().handleScreenError(baseErrorModel, 136);
                    }
                    break;
                case 90:
                case 91:
                case 92:
                case 93:
                case 94:
                case 95:
                case 96:
                    if (isViewAttached()) {
                        getView().handleScreenError(baseErrorModel, 136);
                    }
                    break;
                case 217:
                case 120:
                case 123:
                case 121:
                case 122:
                case 127:
                case 129:
                    if (isViewAttached()) {
                        // Only the error view is shown here, with no dialog.
                        getView().showErrorView(baseErrorModel.getErrorMessage(), false);
                    }
                    break;
                case 124:
                    if (isViewAttached()) {
                        getView().showErrorView(baseErrorModel.getErrorMessage(), false);
                    }
                    break;
                case 104:
                case 105:
                case 106:
                case 107:
                case 125:
                case 109:
                case 110:
                case 111:
                case 112:
                case 113:
                case 114:
                case 115:
                case 116:
                case 117:
                case 118:
                case 119:
                    // These sixteen types share the cookie removal, cache clear and login popup
                    // used for types 2, 3, 4 and 7.
                    if (isViewAttached()) {
                        if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                            CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
                        }
                        clearServiceCaching();
                        view.showLoginPopup_Dialog(true, baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, null);
                    }
                    break;
                case 102:
                    if (isViewAttached()) {
                        // Cache clearing and the login popup are handed to the dialog as a
                        // runnable instead of running now; this call uses the five-argument
                        // showDialog.
                        Runnable runnable = () -> {
                            clearServiceCaching();
                            view.showLoginPopup(false);
                        };
                        getView().showDialog(baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, false, runnable);
                    }
                    break;
                case 108:
                    if (isViewAttached()) {
                        // Like type 5, this expects a LoginErrorModel. The dialog text comes from
                        // getMessage rather than getErrorMessage.
                        startLoggedUserResetService(((LoginErrorModel) baseErrorModel).getMsisdn());
                        getView().showDialog("", baseErrorModel.getMessage(), false, null);
                        getView().showContent();
                    }
                    break;
                case 126:
                    if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                        ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setCustomerPassword(null);
                    }
                    if (isViewAttached()) {
                        view.showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes.SHOW_DIALOG_WITH_SHOW_ERROR_DIALOG, baseErrorModel);
                    }
                    break;
                case 220:
                    if (isViewAttached()) {
                        getView().handleScreenError(baseErrorModel, 220);
                    }
                    break;
                case 13:
                    if (isViewAttached()) {
                        Runnable runnable = () -> {
                            // Navigation is handed to the dialog as its runnable, with a null
                            // argument.
                            BaseNavigationManager.getInstance().navigateToMcyRechargeRegistrationErrorViewFragment(null);
                        };
                        getView().showDialog(baseErrorModel.getErrorTitle(), null != baseErrorModel.getErrorMessage() ? baseErrorModel.getErrorMessage() : "", false, runnable);
                    }
                    break;
                case 15:
                    if (isViewAttached()) {
                        getView().showDialog("", baseErrorModel.getErrorMessage(), false, null);
                        getView().showContent();
                    }
                    break;
                case 218:
                    if (isViewAttached()) {
                        // A postpaid user with a saved permanent or temporary password gets the
                        // mint service called again with that password; otherwise the mint dialog
                        // is shown. The temporary password wins when both exist. The stored
                        // callable is passed back in, so an action left from an earlier mint call
                        // stays pending.
                        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel && (isCustomerPasswordSaved() || isCustomerPasswordSavedTemp())) {
                            // Always overwritten below, since one of the two branches runs.
                            String savedPassword = "";
                            if (isCustomerPasswordSavedTemp()) {
                                savedPassword = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getTempCustomerPassword();
                            } else {
                                savedPassword = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword();
                            }
                            mvfCustomerPasswordServiceModel = new MvfCustomerPasswordServiceModel();
                            mvfCustomerPasswordServiceModel.setPassword(savedPassword);

                            startCustomerPasswordMintService(mvfCustomerPasswordServiceModel, callable);
                        } else {
                            view.showCustomerPasswordMintDialog(true, false);
                        }
                    }
                    break;
                case 219:
                    if (isViewAttached()) {
                        view.showDialog(baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, null);
                        view.showContent();
                    }
                    break;
                case 1000:
                    if (isViewAttached()) {
                        getView().showContent();
                    }
                    break;
                case 2000:
                    // Type 2000 is ignored: no dialog is shown and the content state is left
                    // unchanged.
                    break;
                case 2009:
                case 2010:
                    // The content is shown, then a dialog as in the default case.
                    if (isViewAttached()) {
                        getView().showContent();
                    }
                    if (isViewAttached()) {
                        showDialog(baseErrorModel, null);
                        getView().showContent();
                    }
                    break;
                default:
                    if (isViewAttached()) {
                        showDialog(baseErrorModel, null);
                        getView().showContent();
                    }
                    break;
            }
        }
    }

    /**
     * Clears the request cache held by the MCareRequestManager instance for the application
     * context. handleError calls it before login popups and before 103 screen errors.
     */
    public void clearServiceCaching() {
        MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).clearCache();
    }

    /**
     * Falls back to the vf_home_error_tab_text resource when the message is null or empty. The
     * dialog is built with false as its third argument and the given runnable, which may be null.
     */
    public void showDialog(BaseErrorModel baseErrorModel, Runnable runnable) {
        if (isViewAttached() && null != baseErrorModel) {
            getView().showDialog(baseErrorModel.getErrorTitle(), StringUtils.isNullEmpty(baseErrorModel.getErrorMessage()) ? BaseApplication.getApplicationInstance().getString(R.string.vf_home_error_tab_text) : baseErrorModel.getErrorMessage(),
                    false, runnable);
        }
    }

    public void loadConfigData() {
        if (isViewAttached()) {
            // onNext passes the config to the view only if the view is still attached when the
            // result arrives.
            BasePresenterSubscriber basePresenter = new BasePresenterSubscriber<VfMasterConfigModel>(this) {
                @Override
                public void onNext(VfMasterConfigModel masterConfig) {
                    if (isViewAttached()) {
                        getView().onConfigLoad(masterConfig);
                    }
                }
            };
            // The cache is bypassed only when the app was in the background and this is a
            // VfHomeTilesPresenter. In that case the background timer is stopped and SMAPIHelper
            // data is flushed before the fresh request. Any other presenter, or a home-tiles
            // presenter with no background period, reads through the cache.
            boolean useCache = true;
            if (ApplicationTraceManager.Companion.getInstance().wasInBackground() &&
                    this instanceof VfHomeTilesPresenter) {
                ApplicationTraceManager.Companion.getInstance().stopBackgroundTimer();
                useCache = false;
                SMAPIHelper.flushData();
            }
            DaggerVfConfigServiceComponent.create().getConfigService().subscribePresenterSubscriber(basePresenter, useCache);
        }
    }

    public void loadLibrariesStatus() {
        // Unlike loadConfigData, this runs whether or not a view is attached.
        BasePresenterSubscriber basePresenter = new BasePresenterSubscriber<VfSettingsModel>(this) {
            @Override
            public void onNext(VfSettingsModel vfSettingsModel) {
                VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                // Nothing happens when there is no logged-in user or no settings, so neither the
                // bottom sheet nor a tray event appears.
                if (null != userModel && null != vfSettingsModel) {
                    userModel.setVfSettingsModel(vfSettingsModel);
                    LibModuleMapper.setLibModuleSettingModel(vfSettingsModel);

                    // A BaseScreenFragment view shows the bottom sheet directly; any other view is
                    // cast to BaseFragment and receives the settings through its showMarketingTray
                    // stream.
                    if (getView() instanceof BaseScreenFragment) {
                        getView().showMarketingPermissionsReturningUserBottomSheet(vfSettingsModel);
                    } else {
                        ((BaseFragment) getView()).showMarketingTray.onNext(vfSettingsModel);
                    }
                }
            }

            // Errors reported through _onError skip handleError; instead the view is asked for the
            // bottom sheet with null settings.
            @Override
            public void _onError(Throwable throwable) {
                ((BaseView) getView()).showMarketingPermissionsReturningUserBottomSheet(null);
            }
        };
        DaggerVFcAPIGetComponent.create().getVFLoadLibrariesStatusService().subscribePresenterSubscriber(basePresenter, null, true);
    }

    /**
     * The reset result is ignored; only failures reach handleError, through the subscriber.
     */
    public void startLoggedUserResetService(String currentMsisdn) {
        DaggerVfLoggedUserResetServiceComponent.create().getVfLoggedUserResetService().subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        }, currentMsisdn);
    }

    /**
     * Removes only the presenter's references to its subscribers. Final, so subclasses can't
     * change this part of detach cleanup.
     */
    public final void unSubscribeAllPresenterSubscribers() {
        basePresenterSubscribers.clear();
    }

    /**
     * Called from every BasePresenterSubscriber constructor, so each request made with this
     * presenter is listed until detachView.
     */
    public void addSubscriber(BasePresenterSubscriber basePresenterSubscriber) {
        basePresenterSubscribers.add(basePresenterSubscriber);
    }

    /**
     * Reached from BasePresenterSubscriber.onRequestSuccessfullyFinished; the tag goes to the view
     * only while one is attached.
     */
    public void onRequestSuccessfullyFinished(String requestTag) {
        if (isViewAttached()) {
            getView().onSuccessfulJourneyCompleted(requestTag);
        }
    }

    @Override
    public void detachView() {
        // The parent detaches the view first, then the subscriber list is emptied.
        super.detachView();
        unSubscribeAllPresenterSubscribers();
    }

    /**
     * Any user that is not a VfPostpaidUserModel counts as having a saved password, including no
     * user at all, since instanceof is false for null. Only a postpaid user is checked for a
     * non-empty customer password.
     */
    public boolean isCustomerPasswordSaved() {
        return !(VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) || !StringUtils.isEmpty(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword());
    }

    /**
     * Same rule as isCustomerPasswordSaved, applied to the temporary password.
     */
    public boolean isCustomerPasswordSavedTemp() {
        return !(VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) || !StringUtils.isEmpty(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getTempCustomerPassword());
    }

    /**
     * onNext ignores the Boolean value and runs the action for true and false alike. It uses the
     * parameter, not the field, so a later call that replaces the field does not change which
     * action this request runs. On success the field is nulled; if the action throws, the trace is
     * printed and the field keeps its value.
     */
    public void startCustomerPasswordMintService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel, Callable callable) {
        this.callable = callable;

        DaggerMvfBanCustomerDataServiceComponent.create().getMvfBanCustomerDataService().subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean aBoolean) {

                if (null != callable) {
                    try {
                        callable.call();
                        BasePresenter.this.callable = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void _onError(Throwable throwable) {
                super._onError(throwable);
            }
        }, mvfCustomerPasswordServiceModel);
    }

    /**
     * True only for a BaseErrorModel of type 1000, which handleError answers by just showing the
     * content.
     */
    protected boolean isRXJavaError(Throwable throwable) {
        return throwable instanceof BaseErrorModel && ((BaseErrorModel) throwable).getErrorType() == 1000;
    }

    /**
     * Only types 214 and 400 return true; other types, and throwables that are not BaseErrorModel,
     * return false.
     */
    protected boolean isAuthenticationError(Throwable throwable) {
        if (throwable instanceof BaseErrorModel) {
            BaseErrorModel baseErrorModel = (BaseErrorModel) throwable;
            if (baseErrorModel.getErrorType() == 214 ||
                    baseErrorModel.getErrorType() == 400) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the view is a dialog with a parent fragment, the loading state is shown on that
     * fragment. The Boolean result is ignored, and errors go back through handleError.
     */
    public void restartCustomerPasswordBaseService(MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel) {

        if (getView() instanceof BaseDialog && null != ((BaseDialog) getView()).getBaseFragment()) {
            ((BaseDialog) getView()).getBaseFragment().showLoading();
        }

        DaggerMvfCustomerPasswordServiceComponent.create().getCustomerPasswordService().subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean aBoolean) {
            }
        }, mvfCustomerPasswordServiceModel);
    }


    /**
     * Reads the password from VfLoggedUserModel.getInstance, cast to VfPostpaidUserModel, rather
     * than from VfLoggedUserManager. Failed-request handling is turned off for this call. A
     * successful mint reloads the view data and then sets customerPasswordSuccessded.
     */
    public void proceedWithSavedCustomerPassword() {
        if (getView() != null) {

            MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel = new MvfCustomerPasswordServiceModel();
            mvfCustomerPasswordServiceModel.setPassword(((VfPostpaidUserModel) VfLoggedUserModel.getInstance()).getCustomerPassword());
            mvfCustomerPasswordServiceModel.setHandleFailedRequest(false);

            startCustomerPasswordMintService(mvfCustomerPasswordServiceModel, () -> {
                loadViewData();
                customerPasswordSuccessded = true;
                return true;
            });
        }
    }

    /**
     * When the logout service calls onNext, the request cache is cleared; failures go through
     * handleError like any other subscriber.
     */
    private void logout() {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber(this) {
            @Override
            public void onNext(Object o) {
                clearServiceCaching();
            }
        };
        DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * Check on this function if the marketing bottomSheet should be displayed
     * --> return TRUE – if the marketing bottom sheet should be displayed
     * --> return False – if not.
     */
    public Pair<Boolean, MarketingPermissionsReturningUserUIModel> isShowMarketingPermissionsReturningUserBottomSheet(VfSettingsModel vfSettingsModel, VfMasterConfigModel vfMasterConfigModel) {

        // Returns (false, null) when the settings are null, when the mapped permission list is
        // null or empty, or when no step view model can be built from the config. Mapping uses a
        // new VfPermissionServiceModel with false as the last argument.
        if (null != vfSettingsModel) {
            //map local permission to view model
            ArrayList<VfPermissionsModel> localPermissionList = MarketingPermissionSharedLogic.Companion.addMarketingPermissionToPermissionList(vfSettingsModel, vfMasterConfigModel, new VfPermissionServiceModel(), false);

            VfMarketingPermissionStepConfigViewModel marketingPermissionModel = MarketingPermissionSharedLogic.Companion.createMarketingPermissionView(vfMasterConfigModel);
            if (null != localPermissionList && !localPermissionList.isEmpty() && null != marketingPermissionModel) {
                MarketingPermissionsReturningUserUIModel marketingPermissionsReturningUserUIModel = new MarketingPermissionsReturningUserUIModel(marketingPermissionModel, localPermissionList);
                return new Pair(true, marketingPermissionsReturningUserUIModel);
            } else {
                return new Pair(false, null);
            }
        }
        return new Pair(false, null);
    }
}
