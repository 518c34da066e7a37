/*
 * Shows a consent landing screen without a toolbar and turns its two taps into presenter calls.
 * When the master config arrives, the presenter is asked to load view data and the title,
 * description, accept button and manage-settings link are filled with CMS strings looked up by
 * key. Accepting either starts the FCAPI post or records a tracking event and starts the
 * notifications post with `true` and the screen's bundle. Manage settings records its own event
 * and starts the same post with `false`. The `presenter` and `trackingManager` fields are
 * inherited, and the view fields are filled by the binding before any click arrives.
 */
package com.brasalio.sellanor.vf.onboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.onboard.presenter.VfDataProtectionLandingScreenScreenPresenter;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.onboarding_indicator.OnBoardingIndicatorView;

import org.jetbrains.annotations.NotNull;

public class VfDataProtectionLandingFragment extends BaseScreenFragment<VfDataProtectionLandingScreenScreenPresenter> {

    @BindView(R.id.on_boarding_indicator)
    OnBoardingIndicatorView indicator;
    @BindView(R.id.vf_data_protection_title)
    TextView vf_data_protection_title;
    @BindView(R.id.vf_data_protection_desc)
    TextView vf_data_protection_desc;
    @BindView(R.id.btn_protection_accept)
    BaseButton vf_data_protection_accept_btn;
    @BindView(R.id.vf_protection_manage_settings_text)
    TextView vf_data_protection_manage_settings_text;

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    @Override
    protected VfDataProtectionLandingScreenScreenPresenter createPresenter() {
        return new VfDataProtectionLandingScreenScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_layout_protection_landing;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These inherited fields are assigned before `super.onCreateView`, so they already hold
        // this screen's theme and tracking tag when the base class builds the view.
        fragmentTheme = 5;
        screenStateTag = "login:data privacy:personalisation offers";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.btn_protection_accept)
    void protectionAcceptButton(View view) {
        // `getAppSetting` may return null. The `&&` chain stops at the first failed check, so no
        // getter is called on a null setting.
        VfAppSetting appSetting = VfAppSetting.getAppSetting();
        // Only when settings exist, the enable-IxneBex value is non-null and consent is set
        // does accept go to the FCAPI post. Every other case tracks the click and posts
        // notifications as accepted.
        if(appSetting != null && appSetting.getEnableNetPreform() != null && appSetting.getConsentIxneBex()) {
            presenter.startFCAPIPOSTService();
        } else {

            // The bundle is fetched only on this path, because the FCAPI branch takes no
            // arguments.
            Bundle bundle = getBundle();
            trackingManager.trackPageEvent("accept-consent:click");
            presenter.startNotificationsPostService(true, bundle );
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // `loadViewData` runs before the texts are set. Each text is looked up by its key in the
        // given config.
        presenter.loadViewData();
        vf_data_protection_title.setText(StringUtils.getStringFromCMS("vf_data_protection_landing_title", masterConfigModel));
        vf_data_protection_desc.setText(StringUtils.getStringFromCMS("vf_data_protection_landing_subtitle", masterConfigModel));
        vf_data_protection_accept_btn.setText(StringUtils.getStringFromCMS("vf_poop_accept_and_continue", masterConfigModel));
        vf_data_protection_manage_settings_text.setText(StringUtils.getStringFromCMS("vf_poop_data_protection_settings", masterConfigModel));
    }

    @OnClick(R.id.vf_protection_manage_settings_text)
    void manageSettingsTextOnClick(View view) {
        trackingManager.trackPageEvent("change-consent:click");
        // `false` here versus `true` on accept is what tells the presenter which choice was made.
        // The bundle passed along comes from the inherited `setSettingsScreenMode`.
        presenter.startNotificationsPostService(false, setSettingsScreenMode(1));
    }


}
