/*
 * Tablet variant of the customer password dialog. It keeps the submit text view disabled and
 * dimmed until the password field has text. On click it chooses between sending the typed
 * password, reusing the cached one, or showing the fingerprint tutorial. Each send builds a fresh
 * presenter and service model, shows the progress layout, attaches this dialog and restarts the
 * service, and hideLoading later hides the progress and dismisses the dialog.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.customer_password;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.presenter.common.customerpassword.MvfCustomerPasswordTabletPresenter;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class MvfCustomerPasswordTabletDialog extends MvfCustomerPasswordBaseDialog<MvfCustomerPasswordTabletPresenter> {

    @Bind(R.id.dialog_customer_password_tv)
    TextView customerPasswordTextView;

    @Bind(R.id.dialog_customer_password_progress_ll)
    LinearLayout progressRelativeLayout;

    @Override
    protected MvfCustomerPasswordTabletPresenter createPresenter() {
        return new MvfCustomerPasswordTabletPresenter();
    }

    @Override
    protected void initUi() {
        // Runs the base setup first, since the code below uses the base's edit text, remember-me
        // cell and fields.
        super.initUi();

        // Sends the typed password with the remember-me checkbox state, and serves as the fallback
        // whenever the fingerprint path is skipped.
        passRunnable = new Runnable() {
            @Override
            public void run() {
                MvfCustomerPasswordTabletPresenter presenter = new MvfCustomerPasswordTabletPresenter();
                MvfCustomerPasswordServiceModel model = new MvfCustomerPasswordServiceModel();
                model.setPassword(customerPasswordEditText.getText().toString());
                model.setRememberMe(rememberMeClickCell.isCheckBoxChecked());

                showLoading();
                // Attached before restartService so the service's results reach this dialog.
                presenter.attachView(MvfCustomerPasswordTabletDialog.this);
                presenter.restartService(model);
                PhoneUtils.closeKeyboard(getActivity());
            }
        };
        customerPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.closeKeyboard(getContext(), customerPasswordEditText);
                // The fingerprint path needs the crypto object, the helper and device support; if
                // any is missing, the typed password is sent directly.
                if (cryptoObject != null && fingerprintUiHelper != null && MvfCustomerPasswordBaseService
                        .isFingerPrintAvailable(getContext())) {
                    if (manualCustomerPasswordEnabled) {
                        // The trimmed typed password is compared case-insensitively with the
                        // cached one; this cast requires the logged user to be a postpaid model.
                        if (customerPasswordEditText.getText().toString().trim().equalsIgnoreCase(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getCustomerPassword())) {
                            proceedWithCachedCustomerPassword();
                        } else {
                            // On a mismatch the fingerprint association is dropped and the
                            // tutorial is offered again.
                            MvfCustomerPasswordBaseService.deassociateFingerPrint();
                            showFingerPrintTutorial();
                        }
                    } else {
                        // The fingerprint tutorial is shown again every "recurrence" attempts
                        if (masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().getThresholds() != null){
                            if (masterConfig.getMiscConfigModel().getThresholds().getFingerPrintAssociateRecurrence() > 0){
                                // With recurrence 3, counters 0, 3 and 6 show the tutorial, while
                                // 1, 2, 4 and 5 send the typed password. A recurrence of zero or
                                // less, or missing config, shows the tutorial every time and never
                                // divides by zero.
                                if (((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getFingerPrintTutorialCounter() % masterConfig.getMiscConfigModel().getThresholds().getFingerPrintAssociateRecurrence() == 0){
                                    showFingerPrintTutorial();
                                } else {
                                    passRunnable.run();
                                }
                            } else {
                                showFingerPrintTutorial();
                            }
                        } else {
                            showFingerPrintTutorial();
                        }
                    }

                    // Incremented and saved after every fingerprint-path click, whatever branch
                    // ran, so the next click's modulo sees the new value.
                    VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
                    loggedUserModel.setFingerPrintTutorialCounter(loggedUserModel.getFingerPrintTutorialCounter() + 1);
                    VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);

                } else {
                    passRunnable.run();
                }
            }
        });

        // Starts disabled; the watcher enables it once the field holds at least one character.
        enableBtn(false);

        customerPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any character counts, so whitespace alone also enables the button.
                if (s.length() > 0) {
                    enableBtn(true);
                } else {
                    enableBtn(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Also dismisses the dialog, so calling it ends the dialog rather than only hiding the
     * progress.
     */
    public void hideLoading() {
        progressRelativeLayout.setVisibility(View.GONE);
        dismiss();

    }
    private void enableBtn(boolean enable) {
        customerPasswordTextView.setEnabled(enable);
        if (enable) {
            customerPasswordTextView.setAlpha(1f);
        } else {
            // Half opacity marks the disabled state.
            customerPasswordTextView.setAlpha(0.5f);
        }
    }


    @Override
    public void showLoading() {
        progressRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void proceedWithCachedCustomerPassword() {
        MvfCustomerPasswordTabletPresenter presenter = new MvfCustomerPasswordTabletPresenter();
        MvfCustomerPasswordServiceModel model = new MvfCustomerPasswordServiceModel();
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel){
            model.setPassword(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getCustomerPassword());
        }
        model.setRememberMe(true);

        showLoading();
        presenter.attachView(MvfCustomerPasswordTabletDialog.this);
        presenter.restartService(model);
    }
}
