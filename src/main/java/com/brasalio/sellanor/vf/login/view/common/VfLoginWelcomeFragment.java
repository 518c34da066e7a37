/*
 * Shows a login choice screen where picking mobile or DSL stores that choice as the global
 * application mode and then opens the login welcome screen with the bundle captured when the
 * master config arrives. Whether the logged-out offer group is visible depends on the master
 * config. trackView can run before onConfigLoaded, so a flag defers the visibility decision until
 * the config is delivered. Pressing back closes the activity's whole task affinity rather than
 * returning to an earlier screen.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.vf.logged_out_mode.model.VfLoggedOutUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.HashMap;

public class VfLoginWelcomeFragment extends BaseScreenFragment<BasePresenter> {

    /**
     * Set only when setOfferVisibility runs without a config; onConfigLoaded clears it and retries
     * once with the delivered config.
     */
    private boolean shouldCallOfferVisibilityAgain = false;
    /**
     * Captured in onConfigLoaded, so a click before the config arrives passes null to the
     * navigation calls.
     */
    private Bundle bundle;

    @BindView(R.id.not_vodafone_group)
    View notVodafoneGroup;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_login_welcome_fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                // This screen has no data to load.
            }
        };
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    /**
     * Null until onConfigLoaded; trackView passes it through unchecked and relies on
     * setOfferVisibility to defer on null.
     */
    VfMasterConfigModel vfMasterConfigModel;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        bundle = getBundle();
        this.vfMasterConfigModel=masterConfig;
        // trackView ran before the config was available, so apply the offer visibility now
        if (shouldCallOfferVisibilityAgain){
            // The flag is cleared before the retry; a non-null config never sets it again, so the
            // retry happens at most once per deferral.
            shouldCallOfferVisibilityAgain = false;
            setOfferVisibility(masterConfig);
        }
        showContent();
    }

    @OnClick({R.id.tv_mobile_login_welcome, R.id.btn_mobile_login_welcome})
    public void openLoginMobileWelcomeFragment(View v){
        // Both the mobile and DSL handlers make the same navigation call, so the stored mode is
        // the only thing that tells them apart.
        BaseApplication.setApplicationMode(ApplicationMode.MOBILE_MODE);
        navigationManager.navigateToLoginWelcome(true,bundle);
    }

    @OnClick({R.id.tv_dsl_login_welcome, R.id.btn_dsl_login_welcome})
    public void openLoginDslFragment(View v){
        BaseApplication.setApplicationMode(ApplicationMode.DSL_MODE);
        navigationManager.navigateToLoginWelcome(true,bundle);
    }

    @OnClick(R.id.btn_not_vodafone)
    public void handleNotVodafoneNavigation(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vf.Action", "button:click");
        map.put("vf.ButtonID", "logged out mode");
        trackingManager.trackPageEvent("button:click", map);
        // An existing shared logged-out model from an earlier visit is kept, and a new one is
        // created only when none exists.
        if(BaseActivity.vfLoggedOutUserModel == null){
            BaseActivity.vfLoggedOutUserModel = new VfLoggedOutUserModel();
        }
        navigationManager.navigateToOfflineDataObjectionFragment(bundle);
    }

    @Override
    public void trackView() {
        screenStateTag= "login:selection";
        super.trackView();
        // Each call with a loaded config re-applies visibility, and when the offer is enabled it
        // logs another show event.
        setOfferVisibility(vfMasterConfigModel);
    }

    private void setOfferVisibility(VfMasterConfigModel masterConfig) {
        if( masterConfig == null){
            shouldCallOfferVisibilityAgain = true;
            return;
        }
        // A missing features or offer section returns without touching the group, which keeps its
        // layout-defined visibility.
        if(masterConfig.getMiscConfigModel().getFeatures() == null) return;
        if(masterConfig.getMiscConfigModel().getFeatures().getLoggedOutOffer() == null) return;
        if(masterConfig.getMiscConfigModel().getFeatures().getLoggedOutOffer().isEnable()) {
            notVodafoneGroup.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("vf.ButtonID", "logged out mode");
            map.put("vf.Action", "button:show");
            trackingManager.trackPageEvent("button:show", map);
        }
        else{
            notVodafoneGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    @Override
    public void handleBackButtonPressed() {
        // finishAffinity finishes this activity and those below it in the same task, so back exits
        // instead of popping to a previous screen.
        if (getActivity() != null )
            ActivityCompat.finishAffinity(getActivity());
    }
}
