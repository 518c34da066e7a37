/*
 * Lets the logged-in user remove a stored credential. This is the fingerprint association when a
 * fingerprint is available on the device, and otherwise the stored customer password. Both
 * onConfigLoaded and onResume pick which set of strings to show and whether the remove button is
 * enabled. They use MvfCustomerPasswordBaseService's availability check and the user model's
 * fingerprint flag and customer password; onResume first asks the service to check for a
 * fingerprint status change. A click asks the presenter to remove the password and disables the
 * button at once, before any result comes back.
 */
package com.brasalio.sellanor.view.fragment.common.info.customer_password;

import android.view.View;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.service.mvf.customer_password.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.presenter.common.info.VfInfoRemovePasswordBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/*
* Class responsibility:
*
* Purpose of the class: Base Info Remove Password Fragment handles displaying data present in Info Remove Password page and also
* triggers the event that results in removal of password for the logged user.
*
*/
public class VfInfoRemovePasswordBaseFragment extends BaseScreenFragment<VfInfoRemovePasswordBasePresenter> {

    @Bind(R.id.info_remove_customerpass_title_tv)
    BaseTextView removeCustomerPasswordTitleTextView;
    @Bind(R.id.info_remove_customerpass_subtitle_tv)
    BaseTextView removeCustomerPasswordSubtitleTextView;
    @Bind(R.id.info_remove_customerpass_desc_tv)
    BaseTextView removeCustomerPasswordDescTextView;
    @Bind(R.id.info_remove_password_btn)
    BaseButton removePasswordButton;

    @Override
    protected VfInfoRemovePasswordBasePresenter createPresenter() {
        return new VfInfoRemovePasswordBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_remove_password;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        // Fingerprint case: the texts switch to the fingerprint wording, and the button is enabled
        // only if the user has a fingerprint associated.
        if(MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext())){
            setFingerPrintStrings();
            if(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).isFingerPrintAssociated()) {
                removePasswordButton.setEnabled(true);
            } else {
                removePasswordButton.setEnabled(false);
            }
        } else if(((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getCustomerPassword() == null) {
            removePasswordButton.setEnabled(false);

        }

        presenter.loadViewData();

        //Remove password event
        removePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.removePassword();
                // Disabling right after the request keeps another tap from sending a second
                // removal while the first is pending.
                removePasswordButton.setEnabled(false);

            }
        });

        setScreenStateTag("settings and info:store password");

    }

    @Override
    public void onResume() {
        super.onResume();

        // The status is refreshed first, so the availability check below sees the current
        // fingerprint state.
        MvfCustomerPasswordBaseService.checkFingerPrintStatusChange(getContext());
        if(MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext())){
            setFingerPrintStrings();
            // Here the cast is guarded by an instanceof test, so a user model of another type gets
            // a disabled button in this branch.
            if((VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) &&
                    ((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).isFingerPrintAssociated()){
                removePasswordButton.setEnabled(true);
            } else {
                removePasswordButton.setEnabled(false);
            }
        } else {
            // The password wording is set only here; onConfigLoaded leaves the layout's own texts
            // in the non-fingerprint case.
            removeCustomerPasswordTitleTextView.setText(getContext().getResources().getString(R.string.mvf_customerpassword_store_password_label));
            removeCustomerPasswordSubtitleTextView.setText(getContext().getResources().getString(R.string.vf_info_remove_customer_passowrd_subtitle));
            removeCustomerPasswordDescTextView.setText(getContext().getResources().getString(R.string.vf_info_remove_customer_passowrd_description));
            removePasswordButton.setText(getContext().getResources().getString(R.string.vf_info_remove_customer_passowrd_button));
        }

        // This runs after both branches, so it overrides them: with a fingerprint associated the
        // button is enabled, but if no customer password is stored it still ends up disabled.
        if(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getCustomerPassword() == null){
            removePasswordButton.setEnabled(false);
        }
    }

    /**
     * Replaces all four texts with the fingerprint wording; only the else branch in onResume
     * switches them back to the password wording.
     */
    private void setFingerPrintStrings(){
        removeCustomerPasswordTitleTextView.setText(getContext().getResources().getString(R.string.mvf_info_remove_finger_print_title));
        removeCustomerPasswordSubtitleTextView.setText(getContext().getResources().getString(R.string.mvf_info_remove_finger_print_subtitle));
        removeCustomerPasswordDescTextView.setText(getContext().getResources().getString(R.string.mvf_info_remove_finger_print_description));
        removePasswordButton.setText(getContext().getResources().getString(R.string.mvf_info_remove_finger_print_button));
    }
}
