/*
 * Collects a customer password in a dialog and submits it through the presenter, steering users
 * who have fingerprint support toward a fingerprint tutorial on a recurrence set in the master
 * config. createPresenter reads from the dialog arguments whether failed requests should be
 * handled. initUi stores passRunnable, which packs the typed password, the remember-me state and
 * that flag into a service model. A button click either runs passRunnable directly or goes through
 * the fingerprint path, which checks the cached password, shows the tutorial or submits, and then
 * raises the logged user's tutorial counter. Submitting disables the button, and resetDialogUI
 * enables it again and shows the password form.
 */
package com.brasalio.sellanor.mvf.customer_data.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.mvf.customer_data.presenter.MvfBanCustomerDataDialogScreenPresenter;
import com.brasalio.sellanor.mvf.customer_data.service.MvfBanCustomerDataService;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.fingerprint.FingerprintUiHelper;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class MvfBanCustomerPasswordPhoneDialog extends MvfCustomerPasswordBaseDialog<MvfBanCustomerDataDialogScreenPresenter> implements FingerprintUiHelper.Callback {

    /**
     * Defaults to true and keeps that value when the arguments lack the key; it is copied into
     * every service model this dialog builds.
     */
    private boolean handleFailedRequests = true;

    @BindView(R.id.dialog_customer_password_bt)
    Button customerPasswordButton;

    @Override
    protected MvfBanCustomerDataDialogScreenPresenter createPresenter() {

        Bundle args = getArguments();
        // A missing bundle or a missing key leaves the default of true in place.
        if (args != null) {
            if (args.containsKey(BundleConstants.KEY_DIALOG_BAN_HANDLE_FAILED_REQUEST)) {
                handleFailedRequests = args.getBoolean(BundleConstants.KEY_DIALOG_BAN_HANDLE_FAILED_REQUEST);
            }
        }
        return new MvfBanCustomerDataDialogScreenPresenter();
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Assigned to the inherited field so other paths can reuse the same submit step. Disabling
        // the button afterwards blocks duplicate submissions until resetDialogUI runs.
        passRunnable = () -> {
            MvfCustomerPasswordServiceModel model = new MvfCustomerPasswordServiceModel();
            model.setPassword(customerPasswordEditText.getText().toString());
            model.setRememberMe(rememberMeClickCell.isCheckBoxChecked());
            model.setHandleFailedRequest(handleFailedRequests);
            presenter.restartService(model);
            customerPasswordButton.setEnabled(false);
        };
        customerPasswordButton.setOnClickListener(v -> {
            // The keyboard is closed first on every path, including the tutorial branches.
            PhoneUtils.closeKeyboard(getContext(), customerPasswordEditText);
            // A null fingerprintUiHelper or an unavailable fingerprint falls through to a plain
            // submit of the typed password.
            if (fingerprintUiHelper != null && MvfBanCustomerDataService.isFingerPrintAvailable(getContext())) {
                if (manualCustomerPasswordEnabled) {
                    // Typed text is trimmed and compared case-insensitively with the cached
                    // customer password. A match submits the cached value; a mismatch removes the
                    // fingerprint association and shows the tutorial again.
                    if (customerPasswordEditText.getText().toString().trim().equalsIgnoreCase(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword())) {
                        proceedWithCachedCustomerPassword();
                        increaseShowDialogCounter();
                    } else {
                        MvfBanCustomerDataService.deassociateFingerPrint();
                        showFingerPrintTutorial();
                    }
                } else {
                    // Any missing config level shows the tutorial, and so does a recurrence of
                    // zero or less. With a positive recurrence the tutorial appears whenever the
                    // counter is a multiple of it: with recurrence 3 it shows at counts 0, 3 and
                    // 6, and the typed password is submitted at 1, 2, 4 and 5.
                    if (masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().getThresholds() != null) {
                        if (masterConfig.getMiscConfigModel().getThresholds().getFingerPrintAssociateRecurrence() > 0) {
                            if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getFingerPrintTutorialCounter() % masterConfig.getMiscConfigModel().getThresholds().getFingerPrintAssociateRecurrence() == 0) {
                                showFingerPrintTutorial();
                            } else {
                                passRunnable.run();
                                increaseShowDialogCounter();
                            }
                        } else {
                            showFingerPrintTutorial();
                        }
                    } else {
                        showFingerPrintTutorial();
                    }
                }
                // The counter rises after every click in the fingerprint branch, whichever inner
                // path ran, and that drives the modulo check on the next click.
                VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
                vfPostpaidUserModel.setFingerPrintTutorialCounter(vfPostpaidUserModel.getFingerPrintTutorialCounter() + 1);
            } else {
                passRunnable.run();
            }
        });
        // The button is enabled only while the field is non-empty. Whitespace-only text still
        // counts as non-empty here, although the manual comparison trims it.
        customerPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    customerPasswordButton.setEnabled(true);
                } else {
                    customerPasswordButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When a fingerprint is already associated, the password form and the tutorial are hidden
        // and fingerprint listening starts at once.
        if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated()) {
            customerPasswordScrollView.setVisibility(View.GONE);
            fingerPrintTutorialLayout.setVisibility(View.GONE);
            fingerPrintLayout.setVisibility(View.VISIBLE);
            startFingerPrintListen();
        }
    }

    /**
     * Submits the stored password instead of the typed one, with remember-me forced on. If the
     * logged user is not a postpaid model, the model goes out with no password set.
     */
    @Override
    protected void proceedWithCachedCustomerPassword() {
        MvfCustomerPasswordServiceModel model = new MvfCustomerPasswordServiceModel();
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            model.setPassword(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword());
        }
        model.setRememberMe(true);
        model.setHandleFailedRequest(handleFailedRequests);
        presenter.restartService(model);
        customerPasswordButton.setEnabled(false);
    }

    /**
     * Does nothing unless the views are bound. Otherwise it enables the button again, restores the
     * password form if fingerprint mode hid it, and hides loading.
     */
    public void resetDialogUI() {
        if (isFragmentUIBounded()) {
            if (customerPasswordButton != null) {
                customerPasswordButton.setEnabled(true);
            }
            if (customerPasswordScrollView != null && customerPasswordScrollView.getVisibility() == View.GONE) {
                customerPasswordScrollView.setVisibility(View.VISIBLE);
            }
            hideLoading();
        }
    }

    /**
     * Returns the flag read from the arguments, which is true unless the arguments set it
     * otherwise.
     */
    public boolean shouldHandleFailedRequests() {
        return handleFailedRequests;
    }

    public void clearPasswordText() {
        // Clearing is skipped when the edit text is not bound.
        if (customerPasswordEditText != null) {
            customerPasswordEditText.setText("");
        }
    }
}
