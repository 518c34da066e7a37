/*
 * Phone version of the info overview, built on the base screen and inflated from vf_fragment_info.
 * It binds more rows (logout, data-protection settings and information, blocking settings) plus
 * the page title, and for several ids it binds a second field to the same view the base already
 * holds. When config loads, it runs the base title setup, then sets its own titles and asks the
 * presenter for view data. It shows the blocking-settings block only for prepaid users. It then
 * wires logout and calls applyActions, which adds data-protection and blocking navigation on top
 * of the base listeners.
 */
package com.brasalio.sellanor.vf.info.view.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.presenter.VfInfoBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.jetbrains.annotations.NotNull;

public class VfInfoOverviewPhoneFragment extends VfInfoOverviewBaseFragment {

    @BindView(R.id.clickcellinfo_logout)
    BaseClickCell infoLogoutClickCell;

    @BindView(R.id.Info_OptIn_out_btn)
    BaseClickCell dataProtectionSettingsClickCell;

    @BindView(R.id.clickcell_info_data_protection_information)
    BaseClickCell dataProtectionInformationClickCell;

    @BindView(R.id.tv_info_landing_page_title)
    BaseTextView vfInfoLandingPageTitleTextView;

    /**
     * Bound to the same id as the base's infoRemovePasswordClickCell, so both fields refer to the
     * same view.
     */
    @BindView(R.id.clickcell_remove_customerpass)
    BaseClickCell infoRemoveCustomerPassClickCell;

    @BindView(R.id.clickcell_info_terms)
    BaseClickCell infoTermsClickCell;

    @BindView(R.id.clickcell_blocking_settings)
    BaseClickCell blocking_settingsClickCell;

    @BindView(R.id.blocking_settings_ll)
    LinearLayout blockingSettingsLL;

    @BindView(R.id.clickcell_info_impressum)
    BaseClickCell infoImpressumClickCell;

    /**
     * Has the same name as the base field, so it hides that field: code here reads this one, code
     * in the base reads its own, and the binding points both at the same view.
     */
    @BindView(R.id.clickcell_info_push)
    BaseClickCell infoPushClickCell;

    @Override
    protected VfInfoBaseScreenPresenter createPresenter() {
        return new VfInfoBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before calling super, so it is already set while the base creates the view.
        screenStateTag = "settings and info";
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // The base runs first, setting the shared titles and push visibility; the push, terms and
        // imprint titles are then set again here from the same keys.
        super.onConfigLoaded(configModel);

        vfInfoLandingPageTitleTextView.setText(StringUtils.getStringFromCMS("vf_info_title", configModel));
        infoPushClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_push", configModel));
        infoLogoutClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_logout", configModel));
        infoTermsClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_terms_of_use", configModel));
        dataProtectionSettingsClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_data_protection_settings", configModel));
        dataProtectionInformationClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_data_protection_information_title", configModel));

        infoImpressumClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_imprint", configModel));
        // View data is requested after every title is set.
        presenter.loadViewData();
        // Only a prepaid user model shows the blocking block; any other model, or null, hides it.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel) {
            blockingSettingsLL.setVisibility(View.VISIBLE);
        } else {
            blockingSettingsLL.setVisibility(View.GONE);
        }

        if (infoLogoutClickCell != null) {
            infoLogoutClickCell.setOnClickCellListener(view -> navigationManager.navigateToVfInfoLogoutFragment());
        }
        // Runs after all titles are set; every config load attaches the listeners again, replacing
        // the earlier ones.
        applyActions();
    }

    @Override
    protected void applyActions() {
        // The base first attaches its four listeners, then the rows below get theirs.
        super.applyActions();
        dataProtectionSettingsClickCell.setOnClickCellListener(view -> navigationManager.navigateToVfInfoDataProtectionSettingsBaseFragment());
        // Passes the info page title from string resources and the fixed source tag "info".
        blocking_settingsClickCell.setOnClickCellListener(view -> navigationManager.navigateToVfInfoBlockingSettingsBaseFragment(getString(R.string.vf_title_page_info), "info"));

        dataProtectionInformationClickCell.setOnClickCellListener(view -> {
            navigationManager.navigateToVfIxneBexTermsSecurityFragment(false);
        });
    }

}
