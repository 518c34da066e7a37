/*
 * Handles an analytics-consent screen: it reads three toggle states from its fragment, compares
 * them with the permissions stored on the logged-in user's settings, and posts them to a service
 * only when at least one differs. loadViewData must run first, because it copies the view's mode
 * into a field that later steps read to choose the loading style, the success path and the error
 * handling. In mode 1, both a successful post and an unchanged result lead to one of two login
 * fragments, chosen by app settings. In other modes, success refreshes the offers and a badge that
 * depends on the user type.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoAnalyticsServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.info.view.analtyics.VfInfoAnalyticsBaseFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;

import java.util.HashMap;

public class VfInfoAnalyticsBasePresenter extends BasePresenter<VfInfoAnalyticsBaseFragment> {
    /**
     * Copied from the view in loadViewData and 0 until then, so calls made before it take the
     * mode-0 branches.
     */
    int mode;
    /**
     * Passed to every navigation call; this class never assigns it, so it stays null unless set
     * from elsewhere in the package.
     */
    Bundle bundle = null;

    @Override
    public void loadViewData() {
        if (getView() != null) {
            getView().showContent();
            mode = getView().getMode();
        }
    }

    public void enableAnalytics() {
        // The empty onNext drops the returned string, so this call has no effect on the view.
        DaggerVfInfoAnalyticsServiceComponent.create().getVfInfoAnalyticsService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(final String str) {
            }
        });
    }

    /**
     * These keys are the ones decideToCallService reads back; renaming one side alone breaks the
     * lookup.
     */
    public HashMap<String, Boolean> constructTogglesStatusHashMap() {
        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("Analytics", getView().isAnalyticsToggleON());
        hashMap.put("Audience", getView().isOnlineMarketingToggleON());
        hashMap.put("Angebote", getView().isAngeboteToggleON());
        return hashMap;
    }

    public void startFCAPIPostService() {
        // The loading indicator depends on the view being attached, but the request below is sent
        // either way.
        if (isViewAttached()) {
            if (mode == 1) {
                getView().showLoadingWhite();
            } else {
                getView().showLoading();
            }
        }
        BasePresenterSubscriber<VfSettingsModel> presenterSubscriber = new BasePresenterSubscriber<VfSettingsModel>(this) {
            @Override
            public void onNext(VfSettingsModel vfSettingsModel) {
                // In mode 1, the OS permissions fragment is opened only when settings exist,
                // getEnableNetPreform is non-null and getConsentIxneBex is true; any other case
                // goes to the IxneBex login fragment.
                if (mode == 1) {
                    VfAppSetting vfAppSettingModel = VfAppSetting.getAppSetting();
                    if (vfAppSettingModel != null && vfAppSettingModel.getEnableNetPreform() != null && vfAppSettingModel.getConsentIxneBex()) {
                        BaseNavigationManager.getInstance().navigateToLoginOSPermissionsFragment(bundle);
                    } else {
                        BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(bundle);
                    }
                } else if (isViewAttached()) {
                    getView().updateOffersstate();
                    VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                    // Prepaid users get the offer badge refreshed and postpaid users the tariff
                    // badge; any other type, or no user, gets neither.
                    if (vfLoggedUserModel instanceof VfPrepaidUserModel) {
                        getView().updatePontisOfferBadge();
                    } else if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
                        getView().updateTariffBadge();
                    }
                }
            }

            @Override
            public void _onError(Throwable e) {
                // In mode 0 the error is not passed on; instead the dialog's callback calls
                // setToggleValues if the view is still attached.
                if (mode == 0) {
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().showDialog(getView().getString(R.string.vf_info), getView().getString(R.string.mvf_error_noservice), false, true, () -> {
                            if (isViewAttached()) {
                                getView().setToggleValues();
                            }
                        });
                    }
                } else if (e instanceof BaseErrorModel) {
                    ((BaseErrorModel) e).setErrorType(216);
                    ((BaseErrorModel) e).setErrorMessage(getView().getString(R.string.vf_onboarding_error_blocking));
                    super._onError(e);
                } else {
                    super._onError(e);
                }
            }
        };
        // Toggle states are read at send time, so the posted values match the view when this line
        // runs.
        DaggerVFFcAPIPostComponent.create().getVfFcApiPostService().subscribePresenterSubscriber(presenterSubscriber, constructTogglesStatusHashMap());

    }

    public void decideToCallService(HashMap<String, Boolean> hashMap) {
        boolean isAnalyticsON = hashMap.get("Analytics");
        boolean isOnlineMarketingON = hashMap.get("Audience");
        boolean isAngeboteON = hashMap.get("Angebote");
        boolean li_opt = false;
        boolean li_om = false;
        boolean li_nba = false;

        // With no user or no settings, all three stored flags stay false, so all toggles off means
        // no change and no call, while any toggle on triggers the post.
        VfPermissionsSettingsModel permissions = getPermissionsModel();

        if (permissions != null)
        {
            li_opt = permissions.isLi_opt();
            li_om = permissions.isLi_om();
            li_nba = permissions.isLi_nba();
        }

        // The service is only called when a toggle differs from the stored permissions
        if (isAnalyticsON == li_opt && isOnlineMarketingON == li_om && isAngeboteON == li_nba) {
            if (isViewAttached()) {
                getView().showContent();
            }
            // In mode 1, unchanged toggles still advance, using the same rule as a successful
            // post; other modes only show content.
            if (mode == 1) {
                VfAppSetting vfAppSettingModel = VfAppSetting.getAppSetting();
                if (vfAppSettingModel != null && vfAppSettingModel.getEnableNetPreform() != null && vfAppSettingModel.getConsentIxneBex()) {
                    BaseNavigationManager.getInstance().navigateToLoginOSPermissionsFragment(bundle);
                } else {
                    BaseNavigationManager.getInstance().navigateToIxneBexLoginFragment(bundle);
                }
            }
        } else {
            startFCAPIPostService();
        }
    }

    /**
     * Returns null when there is no logged-in user or no settings model; each check reads the
     * current user again.
     */
    private VfPermissionsSettingsModel getPermissionsModel() {
        VfPermissionsSettingsModel permissionsModel = null;
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel() != null )
        {
            permissionsModel = VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions();
        }
        return permissionsModel;
    }
}
