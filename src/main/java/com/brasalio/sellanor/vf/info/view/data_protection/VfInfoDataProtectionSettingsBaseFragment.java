/*
 * Shows the data protection settings menu, whose content is filled in only when the master config
 * arrives. onConfigLoaded sets the texts from CMS keys in that config and wires two click cells to
 * navigate to the analytics and network-and-service screens. Depending on the logged-in user type,
 * it either hides the opt-in management cell or wires that cell to the permission screen. The
 * presenter loads nothing, so the content is shown from onConfigLoaded through showContent. The
 * view fields are filled by the matching _ViewBinding class.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.jetbrains.annotations.NotNull;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class VfInfoDataProtectionSettingsBaseFragment extends BaseScreenFragment {

    @BindView(R.id.tv_info_data_protection_settings)
    BaseTextView dataProtectionSettingsTextView;

    @BindView(R.id.info_data_protection_settings_subtitle_webview)
    HtmlTextView dataProtectionSettingsSubtitleWebView;

    @BindView(R.id.Optin_OnlineAngeboteUsageData_btn)
    BaseClickCell analyticsSettingsClickCell;

    @BindView(R.id.clickcell_info_network_and_service_settings)
    BaseClickCell networkAndServiceSettingsClickCell;

    @BindView(R.id.clickcell_info_manage_opt_in_opt_out)
    BaseClickCell manageOptInOptOutClickCell;

    @Override
    protected BaseScreenPresenter createPresenter() {
        // loadViewData is empty because every value this screen displays comes from the master
        // config in onConfigLoaded.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // configuring the ui
        dataProtectionSettingsTextView.setText(StringUtils.getStringFromCMS("vf_info_data_protection_settings", masterConfig));
        // The subtitle uses the web-view variant of the CMS lookup and is set as HTML rather than
        // as plain text.
        dataProtectionSettingsSubtitleWebView.setHtml(StringUtils.getStringFromCMSForWebView("vf_info_approval_administration_intro", masterConfig));
        analyticsSettingsClickCell.setTitle(StringUtils.getStringFromCMS("vf_help_app_usage_clickcell", masterConfig));
        networkAndServiceSettingsClickCell.setTitle(StringUtils.getStringFromCMS("vf_help_ixnebex_clickcell", masterConfig));
        analyticsSettingsClickCell.setOnClickCellListener(view -> {
            navigationManager.navigateToVfInfoAnalyticsFragment(setSettingsScreenMode(0));
        });

        networkAndServiceSettingsClickCell.setOnClickCellListener(view -> {
            navigationManager.navigateToVfInfoNetworkAndServiceSettingsBaseFragment();
        });

        // Cable and DSL users get the cell hidden, with neither a title nor a listener. Any other
        // result gets both, including a null user model, since instanceof is false for null.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfCableUserModel || VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel) {
            manageOptInOptOutClickCell.setVisibility(View.GONE);
        } else {
            manageOptInOptOutClickCell.setOnClickCellListener(view -> {
                navigationManager.navigateToBewSettingsFragment();
            });
            manageOptInOptOutClickCell.setTitle(StringUtils.getStringFromCMS("vf_help_bew_permission_clickcell", masterConfig));
        }

        // Called only after every view has its text and listener, so the screen is shown fully set
        // up.
        showContent();
        setScreenStateTag("settings and info:data privacy setings");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_data_protection_settings;
    }
}
