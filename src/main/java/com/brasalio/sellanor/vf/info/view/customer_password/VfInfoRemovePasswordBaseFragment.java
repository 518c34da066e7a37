/*
 * Shows the screen for removing a stored customer password or, where fingerprint login is
 * available, a fingerprint association. onConfigLoaded picks the fingerprint or password texts and
 * the button's enabled state, asks the presenter to load the view data, and wires the button to
 * the presenter's removePassword. onResume runs the fingerprint status check again and recomputes
 * both the texts and the enabled state, so the screen matches the logged user each time it returns
 * to the foreground. The fingerprint branch is taken when either of the two services reports
 * fingerprint as available.
 */
package com.brasalio.sellanor.vf.info.view.customer_password;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.customer_data.service.MvfBanCustomerDataService;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.vf.info.presenter.VfInfoRemovePasswordBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoRemovePasswordBaseFragment extends BaseScreenFragment<VfInfoRemovePasswordBaseScreenPresenter> {

    @BindView(R.id.tv_info_remove_customerpass_title) BaseTextView removeCustomerPasswordTitleTextView;
    @BindView(R.id.tv_info_remove_customerpass_subtitle) BaseTextView removeCustomerPasswordSubtitleTextView;
    @BindView(R.id.tv_info_remove_customerpass_description) BaseTextView removeCustomerPasswordDescTextView;
    @BindView(R.id.btn_info_remove_password) BaseButton removePasswordButton;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_remove_password;
    }

    @Override
    protected VfInfoRemovePasswordBaseScreenPresenter createPresenter() {
        return new VfInfoRemovePasswordBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        // Fingerprint mode applies when either service reports it as available. In that mode the
        // button is enabled only while the postpaid user has a fingerprint associated.
        if (MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext()) || MvfBanCustomerDataService.isFingerPrintAvailable(getContext())) {

            setFingerPrintStrings();

            if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated()) {
                removePasswordButton.setEnabled(true);
            } else {
                removePasswordButton.setEnabled(false);
            }

        } else {
            // Without fingerprint, the button is disabled only when no customer password is
            // stored. Otherwise it keeps whatever state it already had.
            if (((VfPostpaidUserModel)VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword() == null) {
                removePasswordButton.setEnabled(false);
            }
        }

        presenter.loadViewData();
        // A click asks the presenter to remove the password and disables the button at once, so it
        // cannot be pressed again until onResume recomputes the state.
        removePasswordButton.setOnClickListener(cell -> {
            presenter.removePassword();
            removePasswordButton.setEnabled(false);
        });
        setScreenStateTag("settings and info:store password");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The status check runs before the availability tests below, so those tests see its
        // outcome.
        MvfCustomerPasswordBaseService.checkFingerPrintStatusChange(getContext());

        if (MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext()) || MvfBanCustomerDataService.isFingerPrintAvailable(getContext())) {

            setFingerPrintStrings();

            // Any logged user that is not a VfPostpaidUserModel gets a disabled button in
            // fingerprint mode.
            if ((VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel)) {
                VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

                if (vfPostpaidUserModel.isFingerPrintAssociated()) {
                    removePasswordButton.setEnabled(true);
                } else {
                    removePasswordButton.setEnabled(false);
                }
            } else {
                removePasswordButton.setEnabled(false);
            }

        } else {
            // In this branch the four views show the customer-password texts from the masterConfig
            // field, replacing any fingerprint texts set earlier.
            removeCustomerPasswordTitleTextView.setText(StringUtils.getStringFromCMS("mvf_customerpassword_store_password_label", masterConfig));
            removeCustomerPasswordSubtitleTextView.setText(StringUtils.getStringFromCMS("vf_info_remove_customer_passowrd_subtitle", masterConfig));
            removeCustomerPasswordDescTextView.setText(StringUtils.getStringFromCMS("vf_info_remove_customer_passowrd_description", masterConfig));
            removePasswordButton.setText(StringUtils.getStringFromCMS("vf_info_remove_customer_passowrd_button", masterConfig));
        }

        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            if (((VfPostpaidUserModel)VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword() == null) {
                removePasswordButton.setEnabled(false);
            }
        }

    }

    /**
     * Sets all four views to the fingerprint CMS texts looked up in the masterConfig field.
     */
    private void setFingerPrintStrings() {
        removeCustomerPasswordTitleTextView.setText(StringUtils.getStringFromCMS("mvf_info_remove_finger_print_title", masterConfig));
        removeCustomerPasswordSubtitleTextView.setText(StringUtils.getStringFromCMS("mvf_info_remove_finger_print_subtitle", masterConfig));
        removeCustomerPasswordDescTextView.setText(StringUtils.getStringFromCMS("mvf_info_remove_finger_print_description", masterConfig));
        removePasswordButton.setText(StringUtils.getStringFromCMS("mvf_info_remove_finger_print_button", masterConfig));
    }
}
