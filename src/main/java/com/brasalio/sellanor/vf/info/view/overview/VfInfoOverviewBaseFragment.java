/*
 * Abstract base for the info overview screen that holds the rows for push, blocking settings,
 * customer password, terms and legal notice, plus two dividers around the push row. The generated
 * binding class assigns these fields from the inflated layout before any of them are read. When
 * the CMS config is loaded, onConfigLoaded sets each row title from the config and hides the push
 * row where Google Play services are unavailable. applyActions then hides the password section for
 * some user types and attaches navigation to four rows. This class never calls applyActions
 * itself; the phone subclass calls it at the end of its own onConfigLoaded.
 */
package com.brasalio.sellanor.vf.info.view.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.MobileServicesMapper;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.vf.info.presenter.VfInfoBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

/**
 * Left abstract: the layout comes from a subclass, and that layout must contain every id below
 * because the binding looks each one up as required.
 */
public abstract class VfInfoOverviewBaseFragment extends BaseScreenFragment<VfInfoBaseScreenPresenter> {

    @BindView(R.id.clickcell_info_push)
    BaseClickCell infoPushClickCell;
    @BindView(R.id.clickcell_blocking_settings)
    BaseClickCell blocking_settings;


    /**
     * Divider views around the push row, hidden together with it when Play services are missing.
     */
    @BindView(R.id.dv_clickcell_info_push1)
    View dividerClickCellInfoPush1;
    @BindView(R.id.dv_clickcell_info_push2)
    View dividerClickCellInfoPush2;


    /**
     * Wrapper around the password row; applyActions hides this whole wrapper, not only the cell
     * inside it.
     */
    @BindView(R.id.info_remove_customerpass_ll)
    LinearLayout infoRemovePasswordLinearLayout;

    @BindView(R.id.clickcell_remove_customerpass)
    BaseClickCell infoRemovePasswordClickCell;

    @BindView(R.id.clickcell_info_terms)
    BaseClickCell infoTermsAndConditionsClickCell;

    @BindView(R.id.clickcell_info_impressum)
    BaseClickCell infoLegalClickCell;


    /**
     * The phone subclass overrides this again with the same construction.
     */
    @Override
    protected VfInfoBaseScreenPresenter createPresenter() {
        return new VfInfoBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // Only the push row and its two dividers are hidden here, and its title is still set
        // below, so the hidden cell still holds text.
        if (!MobileServicesMapper.INSTANCE.isGooglePlayServicesAvailable()) {
            infoPushClickCell.setVisibility(View.GONE);
            dividerClickCellInfoPush1.setVisibility(View.GONE);
            dividerClickCellInfoPush2.setVisibility(View.GONE);
        }

        infoPushClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_push", configModel));
        blocking_settings.setTitle(StringUtils.getStringFromCMS("vf_block_settings_title", configModel));
        infoTermsAndConditionsClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_terms_of_use", configModel));

        infoLegalClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_imprint", configModel));
        // Guards against the field being null, as it is before binding and after unbind clears it.
        if (infoRemovePasswordClickCell != null) {
            // The status-change check runs before the availability query, so the title is chosen
            // after that check.
            MvfCustomerPasswordBaseService.checkFingerPrintStatusChange(getContext());
            if (MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext())) {
                infoRemovePasswordClickCell.setTitle(StringUtils.getStringFromCMS("vf_info_login_customer_password", configModel));

            } else {
                infoRemovePasswordClickCell.setTitle(StringUtils.getStringFromCMS("mvf_customerpassword_store_password_label", configModel));

            }

        }
    }

    protected void applyActions() {
        // If the model is any of these four types, the password wrapper is hidden; any other
        // model, including null (instanceof is false for null), leaves it as the layout set it.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfCableUserModel
                || VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel
                || VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel
                || VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel
                ) {
            infoRemovePasswordLinearLayout.setVisibility(View.GONE);
        }
        // Listeners are attached even when the password wrapper is hidden; blocking_settings gets
        // its listener in the phone subclass.
        infoPushClickCell.setOnClickCellListener(view -> navigationManager.navigateToVfInfoPushFragment());
        infoRemovePasswordClickCell.setOnClickCellListener(view -> navigationManager.navigateToVfInfoRemovePasswordFragment());
        infoTermsAndConditionsClickCell.setOnClickCellListener(view -> navigationManager.navigateToVfInfoTermsAndConditionsFragment());
        infoLegalClickCell.setOnClickCellListener(view -> navigationManager.navigateToVfInfoLegal());

    }

    /**
     * Returns a new Bundle holding the mode under the key "mode"; for example, mode 2 gives a
     * bundle whose getInt("mode") returns 2.
     */
    @Override
    public Bundle setSettingsScreenMode(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        return bundle;
    }

}
