/*
 * Drives the analytics, audience and offers consent toggles. loadViewData shows the content and
 * caches the view's mode. decideToCallService then compares the current toggles with the
 * permissions stored on the logged-in user and posts them only when one differs. The post body is
 * the map from constructTogglesStatusHashMap. Mode decides what follows: mode 1 moves to the next
 * login screen after a success or an unchanged set, while mode 0 stays and refreshes the offer
 * badges. loadViewData must run first, or mode stays 0.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoAnalyticsServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.info.view.analtyics.VfInfoAnalyticsBaseFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;

import java.util.HashMap;

public class VfInfoAnalyticsBaseScreenPresenter extends BaseScreenPresenter<VfInfoAnalyticsBaseFragment> {
    /**
     * Read from the view in loadViewData. A value other than 0 or 1 refreshes badges on success
     * like 0, but on error it gets the blocking-error handling that 1 gets.
     */
    private int mode;
    /**
     * Passed to both navigation calls; nothing in this class assigns it, so it stays null here.
     */
    Bundle bundle = null;

    @Override
    public void loadViewData() {
        if (getView() != null) {
            getView().showContent();
            mode = getView().getMode();
        }
    }

    /**
     * Subscribes to the analytics service and does nothing with the string it returns.
     */
    public void enableAnalytics() {
        DaggerVfInfoAnalyticsServiceComponent
                .create()
                .getVfInfoAnalyticsService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(VfInfoAnalyticsBaseScreenPresenter.this) {
                    @Override
                    public void onNext(String model) {

                    }
                });
    }

    /**
     * The keys must match the ones decideToCallService reads. Needs an attached view, because
     * getView() is dereferenced without a check.
     */
    public HashMap<String, Boolean> constructTogglesStatusHashMap() {
        HashMap<String, Boolean> togglesStatesHashMap = new HashMap<>();
        togglesStatesHashMap.put("Analytics", getView().isAnalyticsToggleON());
        togglesStatesHashMap.put("Audience", getView().isOnlineMarketingToggleON());
        togglesStatesHashMap.put("Angebote", getView().isAngeboteToggleON());

        return togglesStatesHashMap;
    }

    public void startFCAPIPostService() {
        if (isViewAttached()) {
            // Mode 1 uses the white loading variant; any other mode uses the standard one.
            if (mode == 1) {
                getView().showLoadingWhite();
            } else {
                getView().showLoading();
            }
        }
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfSettingsModel>(VfInfoAnalyticsBaseScreenPresenter.this) {
            @Override
            public void onNext(VfSettingsModel vfSettingsModel) {
                if (mode == 1) {
                    VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();
                    // If IxneBex is enabled and consented, go straight to OS permissions;
                    // otherwise the IxneBex login screen comes first.
                    if (vfAppSetting != null && vfAppSetting.getEnableNetPreform() != null && vfAppSetting.getConsentIxneBex()) {
                        BaseNavigationManager.getInstance().navigateToLoginOSPermissionsFragment(bundle);
                    } else {
                        BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(bundle);
                    }
                } else {
                    if (isViewAttached()) {
                        if (isViewAttached()) {
                            getView().updateOffersstate();
                            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                            // Prepaid users get the offer badge refreshed and postpaid users the
                            // tariff badge. Any other user type, or no logged user, gets neither.
                            if (vfLoggedUserModel instanceof VfPrepaidUserModel) {
                                getView().updatePontisOfferBadge();
                            } else if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
                                getView().updateTariffBadge();
                            }

                        }
                    }
                }

            }

            @Override
            public void _onError(Throwable e) {
                // In mode 0, server code 401 goes to the base handling. Any other error keeps the
                // screen, shows a no-service dialog, and in the dialog's callback has the view set
                // its toggle values again.
                if (mode == 0) {
                    if (e instanceof BaseErrorModel && ((BaseErrorModel) e).getServerErrorCode().equals("401")) {
                        super._onError(e);
                    } else {
                        if (isViewAttached()) {
                            getView().showContent();

                            getView().showDialog(getView().getString(R.string.vf_info), getView().getString(R.string.mvf_error_noservice), false, true, () -> {
                                if (isViewAttached()) {
                                    getView().setToggleValues();
                                }
                            });
                        }
                    }
                } else {
                    // In other modes a BaseErrorModel is rewritten to error type 216 with the
                    // blocking message before the base handling. Other throwables, or a detached
                    // view, go to the base handling unchanged.
                    if (e instanceof BaseErrorModel && isViewAttached()) {
                        BaseErrorModel baseErrorModel = (BaseErrorModel) e;
                        baseErrorModel.setErrorType(216);
                        String errorMessage = getView().getString(R.string.vf_onboarding_error_blocking);
                        baseErrorModel.setErrorMessage(errorMessage);

                        super._onError(e);
                    } else {
                        super._onError(e);
                    }
                }


            }
        };

        // The toggle map is built at subscribe time, so it holds the toggles as they are when the
        // post starts.
        DaggerVFFcAPIPostComponent
                .create()
                .getVfFcApiPostService()
                .subscribePresenterSubscriber(basePresenterSubscriber, constructTogglesStatusHashMap());
    }

    public void decideToCallService(HashMap<String, Boolean> togglesStatesHashMap) {

        // The values are unboxed, so each of the three keys must be present with a non-null value;
        // otherwise this throws a NullPointerException.
        boolean isAnalyticsON = togglesStatesHashMap.get("Analytics");
        boolean isOnlineMarketingON = togglesStatesHashMap.get("Audience");
        boolean isOffersON = togglesStatesHashMap.get("Angebote");

        VfPermissionsSettingsModel vfPermissionsSettingsModel = getPermissionsModel();

        // Without stored permissions all three count as off, so any toggle that is on triggers a
        // post.
        boolean isAnalyticsONStored = false;
        boolean isOnlineMarketingONStored = false;
        boolean isOffersONStored = false;

        if (vfPermissionsSettingsModel != null) {
            isAnalyticsONStored = vfPermissionsSettingsModel.isLi_opt();
            isOnlineMarketingONStored = vfPermissionsSettingsModel.isLi_om();
            isOffersONStored = vfPermissionsSettingsModel.isLi_nba();
        }

        // Example: stored (on, off, off) against toggles (on, on, off) differ in Audience, so the
        // post runs; equal sets skip it.
        if (isAnalyticsON != isAnalyticsONStored || isOnlineMarketingON != isOnlineMarketingONStored || isOffersON != isOffersONStored) {
            startFCAPIPostService();
        } else {
            if (isViewAttached()) {
                getView().showContent();
            }
            // Unchanged toggles in mode 1 navigate exactly as a successful post would; other modes
            // only show the content.
            if (mode == 1) {
                VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();
                if (vfAppSetting != null && vfAppSetting.getEnableNetPreform() != null && vfAppSetting.getConsentIxneBex()) {
                    BaseNavigationManager.getInstance().navigateToLoginOSPermissionsFragment(bundle);
                } else {
                    BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(bundle);
                }
            }
        }
    }

    /**
     * Returns null when there is no logged user or the user has no settings model.
     */
    private VfPermissionsSettingsModel getPermissionsModel() {
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel().getVfSettingsModel() != null) {
            return VfLoggedUserManager.getLoggedUserModel().getVfSettingsModel().getPermissions();
        }
        return null;
    }
}
