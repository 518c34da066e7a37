/*
 * Asks a postpaid customer for their password, either typed or through a fingerprint, and hands it
 * to the presenter, which restarts the customer password service before the dialog dismisses
 * itself. newInstance stores the dialog type and an error model in the arguments, and onCreate
 * reads them back. initUi then wires the submit button and text watcher, may replace the type from
 * the logged user's fingerprint association, and applies it through handleScreenState. The click
 * handler also reads and updates the logged user's fingerprint tutorial counter and uses fields
 * from the base dialog such as passRunnable, fingerprintUiHelper, manualCustomerPasswordEnabled
 * and masterConfig.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.customer_password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.customerpassword.presenter.MvfCustomerPasswordBaseScreenPresenter;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.fingerprint.FingerprintUiHelper;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class MvfCustomerPasswordPhoneDialog extends MvfCustomerPasswordBaseDialog<MvfCustomerPasswordBaseScreenPresenter> implements FingerprintUiHelper.Callback {

    @BindView(R.id.dialog_customer_password_bt)
    Button customerPasswordButton;

    /**
     * The dialog type goes into the arguments as its enum name through String.valueOf and comes
     * back through valueOf in onCreate.
     */
    private static final String KEY_DIALOG_TYPE = "dialogType";
    private static final String KEY_ERROR_MODEL = "errorModel";

    /**
     * Read only when the screen state is SHOW_DIALOG_WITH_SHOW_ERROR_DIALOG, where it is passed to
     * the presenter's error dialog.
     */
    private BaseErrorModel errorModel;
    /**
     * Starts as the value from the arguments, but initUi may overwrite it for a mobile postpaid
     * user before it picks which layout is visible.
     */
    private ErrorConstants.CustomerPasswordDialogTypes dialogType;

    @Override
    protected MvfCustomerPasswordBaseScreenPresenter createPresenter() {
        return new MvfCustomerPasswordBaseScreenPresenter();
    }

    public static MvfCustomerPasswordPhoneDialog newInstance(ErrorConstants.CustomerPasswordDialogTypes dialogType, BaseErrorModel errorModel) {
        MvfCustomerPasswordPhoneDialog baseDialog = new MvfCustomerPasswordPhoneDialog();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_DIALOG_TYPE, String.valueOf(dialogType));
        bundle.putSerializable(KEY_ERROR_MODEL, errorModel);
        baseDialog.setArguments(bundle);

        return baseDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            return;
        }

        // Both keys must be present; if either is missing, errorModel and dialogType stay null and
        // only initUi can still set the type.
        if (getArguments().containsKey(KEY_DIALOG_TYPE) && getArguments().containsKey(KEY_ERROR_MODEL)) {
            errorModel = (BaseErrorModel) getArguments().getSerializable(KEY_ERROR_MODEL);
            dialogType = ErrorConstants.CustomerPasswordDialogTypes.valueOf(getArguments().getString(KEY_DIALOG_TYPE));
        }
    }

    @Override
    protected void initUi() {
        super.initUi();

        // Sends the typed text and the remember me checkbox state to the presenter, then closes
        // the dialog; it runs both when no fingerprint flow applies and when the tutorial is
        // skipped.
        passRunnable = () -> {
            //restart MvfCustomerPasswordBaseService with new customer password
            MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel = new MvfCustomerPasswordServiceModel();
            mvfCustomerPasswordServiceModel.setPassword(customerPasswordEditText.getText().toString());
            mvfCustomerPasswordServiceModel.setRememberMe(rememberMeClickCell.isCheckBoxChecked());
            presenter.restartCustomerPasswordBaseService(mvfCustomerPasswordServiceModel);
            dismiss();
        };


        customerPasswordButton.setOnClickListener(v -> {
            PhoneUtils.closeKeyboard(getContext(), customerPasswordEditText);

            // Without a fingerprint helper or with no fingerprint available on the device, the
            // typed password is sent straight away and neither counter is touched.
            if (fingerprintUiHelper == null || !MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext())) {
                passRunnable.run();
            } else {
                // Every click that reaches this branch raises the logged user's fingerprint
                // tutorial counter by one after whichever path below is taken. The typed text is
                // trimmed and compared with the stored password ignoring case, so a match reuses
                // the stored password instead of the typed one.
                if (manualCustomerPasswordEnabled) {
                    // a stored Customer Password exist
                    boolean customerPasswordValid = customerPasswordEditText.getText().toString().trim().equalsIgnoreCase(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword());

                    if (customerPasswordValid) {
                        // continue with cached Customer Password
                        proceedWithCachedCustomerPassword();
                        increaseShowDialogCounter();
                    } else {
                        // invalid Customer Password. Remove FP association and ask user to re-associate FP by typing Customer Password.
                        MvfCustomerPasswordBaseService.deassociateFingerPrint();
                        showFingerPrintTutorial();
                    }
                } else {
                    // a stored Customer Password does not exist
                    if (masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().getThresholds() != null) {
                        // based on fingerPrintAssociateRecurrence we can show FP Tutorial or not
                        if (masterConfig.getMiscConfigModel().getThresholds().getFingerPrintAssociateRecurrence() > 0) {
                            // show the FP tutorial on every n'th attempt
                            if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getFingerPrintTutorialCounter() % masterConfig.getMiscConfigModel().getThresholds().getFingerPrintAssociateRecurrence() == 0) {
                                // we should show FP tutorial
                                showFingerPrintTutorial();
                            } else {
                                // Reached when the counter is not a multiple of the recurrence:
                                // with a recurrence of 3, counters 1 and 2 send the typed
                                // password, while counters 0 and 3 show the tutorial.
                                passRunnable.run();
                                increaseShowDialogCounter();
                            }
                        } else {
                            // fingerPrintAssociateRecurrence is not positive, we always show FP tutorial
                            showFingerPrintTutorial();
                        }
                    } else {
                        // With no thresholds in the config, the tutorial is shown on every click.
                        showFingerPrintTutorial();
                    }
                }

                // increase FP tutorial counter
                ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setFingerPrintTutorialCounter(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getFingerPrintTutorialCounter() + 1);
            }
        });

        customerPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the button, including text made only of spaces;
                // clearing the field disables it again.
                if(s.length() > 0) {
                    customerPasswordButton.setEnabled(true);
                } else {
                    customerPasswordButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only for a mobile postpaid user: a fingerprint association switches to the biometric
        // screen unless the error screen was requested, and no association forces the plain
        // password screen. Other users keep the type from the arguments.
        if (VfLoggedUserModel.isMobileUser(VfLoggedUserManager.getLoggedUserModel()) && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
            if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated()) {
                if (dialogType != ErrorConstants.CustomerPasswordDialogTypes.SHOW_DIALOG_WITH_SHOW_ERROR_DIALOG) {
                    dialogType = ErrorConstants.CustomerPasswordDialogTypes.SHOW_CUSTOMER_WITH_BIOMETRIC_AUTHENTICATION;
                }
            } else {
                dialogType = ErrorConstants.CustomerPasswordDialogTypes.SHOW_NORMAL_DIALOG;
            }
        }

        handleScreenState(dialogType);
        // The field is made focusable again 100 ms after the dialog shows, in the show listener
        // below.
        customerPasswordEditText.setFocusable(false);

        getDialog().setOnShowListener(dialog -> {
                BaseScreenFragment baseFragment = getBaseFragment();
                if (baseFragment != null) {
                    View dialogFragmentView = baseFragment.getView();
                    if (dialogFragmentView != null) {
                        // The field is checked for null because the views may already be unbound
                        // when the delayed task runs.
                        dialogFragmentView.postDelayed(() -> {
                            if (customerPasswordEditText != null) {
                                customerPasswordEditText.setFocusableInTouchMode(true);
                                customerPasswordEditText.setFocusable(true);
                                }

                        }, 100);
                        // dismiss automatically if the underlying screen is no longer visible
                        dialogFragmentView.postDelayed(() -> {
                            // Half a second after showing, a host fragment that is no longer
                            // visible makes the dialog close itself with automatedDismiss set.
                            if(baseFragment != null && !baseFragment.isVisible()){
                                automatedDismiss = true;
                                dismiss();
                            }
                        }, 500);

                    }
                }
        });
    }

    /**
     * Shows one of the three layouts for the known types and leaves visibility unchanged for any
     * other value. The error type also removes the fingerprint association and asks the presenter
     * for the error dialog, and the biometric type starts listening for a fingerprint.
     */
    private void handleScreenState(ErrorConstants.CustomerPasswordDialogTypes dialogType) {
        switch (dialogType) {
            case SHOW_NORMAL_DIALOG:
                customerPasswordScrollView.setVisibility(View.VISIBLE);
                fingerPrintTutorialLayout.setVisibility(View.GONE);
                fingerPrintLayout.setVisibility(View.GONE);
                break;

            case SHOW_DIALOG_WITH_SHOW_ERROR_DIALOG:
                MvfCustomerPasswordBaseService.deassociateFingerPrint();
                customerPasswordScrollView.setVisibility(View.VISIBLE);
                fingerPrintTutorialLayout.setVisibility(View.GONE);
                fingerPrintLayout.setVisibility(View.GONE);
                presenter.showPasswordErrorDialog(errorModel);
                break;

            case SHOW_CUSTOMER_WITH_BIOMETRIC_AUTHENTICATION:
                customerPasswordScrollView.setVisibility(View.GONE);
                fingerPrintTutorialLayout.setVisibility(View.GONE);
                fingerPrintLayout.setVisibility(View.VISIBLE);
                startFingerPrintListen();

                break;

            default:
                break;
        }

    }

    /**
     * Uses the password stored on the logged user only if that user is a postpaid model; otherwise
     * the service model goes out without a password. Remember me is always set to true.
     */
    @Override
    protected void proceedWithCachedCustomerPassword() {
        // restart MvfCustomerPasswordBaseService with cached customer password
        MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel = new MvfCustomerPasswordServiceModel();
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            mvfCustomerPasswordServiceModel.setPassword(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword());
        }
        mvfCustomerPasswordServiceModel.setRememberMe(true);
        presenter.restartCustomerPasswordBaseService(mvfCustomerPasswordServiceModel);
        dismiss();
    }
}
