/*
 * Shows one onboarding screen that asks for IxneBex consent. Views are bound by
 * super.onCreateView. initUI then wires the click handlers. Text is filled only when
 * onConfigLoaded delivers the master config, which also captures the bundle passed on to the next
 * screen. Accept and reject each store a consent flag in VfAppSetting and open the login OS
 * permissions screen. The data protection link opens a terms dialog and records a tracking state.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionTermsAndConditionsDialog;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.onboarding_indicator.OnBoardingIndicatorView;
import com.brasalio.sellanor.view.custom.text_view.BaseHtmlTextView;

import org.jetbrains.annotations.NotNull;

/**
 * Onboarding screen asking for IxneBex consent; either choice records the answer and moves on
 * to the OS permissions screen.
 */
public class VfOnBoardingIxnebexFragment extends BaseScreenFragment<BaseScreenPresenter> {

    @BindView(R.id.on_boarding_indicator)
    OnBoardingIndicatorView indicator;
    @BindView(R.id.vf_net_perform_title)
    BaseHtmlTextView vfIxneBexTitle;
    @BindView(R.id.vf_net_perform_desc)
    BaseHtmlTextView vfIxneBexDesc;
    @BindView(R.id.vf_info_network_and_service_settings_personal_data_desc)
    BaseHtmlTextView vfInfoNetworkServiceSettingsDataDesc;
    @BindView(R.id.vf_ixnebex_terms_accept_btn)
    BaseButton vfIxneBexTermsAcceptBtn;
    @BindView(R.id.vf_ixnebex_terms_reject_btn)
    BaseHtmlTextView vfIxneBexTermsRejectBtn;
    @BindView(R.id.vf_data_protection_overlay_textview)
    TextView vfDataProtectionOverlayBtn;

    /**
     * Set only in onConfigLoaded, so a tap on accept or reject before the config arrives passes
     * null to the navigation call.
     */
    private Bundle bundle;
    /**
     * Replaced by a new dialog on every tap of the data protection link.
     */
    private VfDataProtectionTermsAndConditionsDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView must run first because it binds the fields that initUI uses; with the
        // order reversed, the listeners would be set on null views.
        final View result = super.onCreateView(inflater, container, savedInstanceState);
        showContent();
        initUI();
        return result;
    }


    @Override
    protected BaseScreenPresenter createPresenter() {
        // The presenter has nothing to load, because all content on this screen comes from
        // onConfigLoaded.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    private void initUI() {
        // Both buttons lead to the same screen with the same bundle; only the consent value stored
        // before navigating differs.
        vfIxneBexTermsAcceptBtn.setOnClickListener(view -> {
            VfAppSetting.getAppSetting().setConsentIxneBex(true);
            navigationManager.navigateToLoginOSPermissionsFragment(bundle);
        });
        vfIxneBexTermsRejectBtn.setOnClickListener(view -> {
            VfAppSetting.getAppSetting().setConsentIxneBex(false);
            navigationManager.navigateToLoginOSPermissionsFragment(bundle);
        });

        vfDataProtectionOverlayBtn.setOnClickListener(view -> {
            dialog = new VfDataProtectionTermsAndConditionsDialog();
            // The dialog is shown first, and then the fragment's masterConfig field is handed to
            // it.
            dialog.show(getFragmentManager(), "terms_dialog");
            dialog.onConfigLoad(masterConfig);
            // Records the statement view as a separate tracking state from the screen tag set in
            // onConfigLoaded.
            trackingManager.trackState("login:data privacy:data privacy statement");

        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The bundle is read here rather than in onCreateView, so navigation uses whatever
        // getBundle returns once the config has loaded.
        bundle = getBundle();
        vfIxneBexTitle.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_terms_headline", masterConfig));
        vfIxneBexDesc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_terms_desc_part1", masterConfig));
        vfInfoNetworkServiceSettingsDataDesc.setHtml(StringUtils.getStringFromCMSForWebView("vf_info_network_and_service_settings_personal_data_description", masterConfig));
        // Only the accept button takes plain text from getStringFromCMS; the other fields,
        // including the reject label, take the web-view variant through setHtml.
        vfIxneBexTermsAcceptBtn.setText(StringUtils.getStringFromCMS("vf_ixnebex_terms_accept_btn", masterConfig));
        vfIxneBexTermsRejectBtn.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_terms_reject_btn", masterConfig));
        // The screen state tag is set only after the content is filled in.
        setScreenStateTag("login:data privacy:ixnebex");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_onboarding_ixnebex_fragment;
    }

    @Override
    public boolean isHasToolBar() {
        // No toolbar is shown on this onboarding screen.
        return false;
    }
}
