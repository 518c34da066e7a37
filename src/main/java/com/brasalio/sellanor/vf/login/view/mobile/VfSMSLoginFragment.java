/*
 * Runs the two-stage SMS login screen. In stage one the user types a phone number and taps the
 * send button; the number is checked and passed to the presenter. In stage two the code field
 * unlocks and the user types the received code and submits it with the number. Four layout-state
 * methods switch between the stages, and each one ends by calling the connectivity toggle. That
 * toggle has the last word on whether the two buttons are enabled. A connectivity broadcast
 * receiver, registered while the fragment is resumed, runs the same toggle whenever the network
 * changes.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfSMSLoginScreenPresenter;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VfSMSLoginFragment extends VfLoginFlowBaseFragment<VfSMSLoginScreenPresenter> {

    @BindView(R.id.login_sms_btn)
    BaseButton loginSMSButton;
    @BindView(R.id.login_sms_code_send_btn)
    BaseButton LoginSMSCodeSendButton;
    @BindView(R.id.login_msisdn_edit_text)
    EditText msisdnEditText;
    @BindView(R.id.login_sms_code_edit_text)
    EditText loginSMSCodeEditText;
    @BindView(R.id.login_code_input_text)
    TextInputLayout codeInput;
    @BindView(R.id.btn_3g_resend)
    TextView resendTV;
    /**
     * Stays null until declareNetworkChangeBroadcastReceiver creates it; onResume and onPause only
     * register or unregister it when it is non-null.
     */
    BroadcastReceiver networkReceiver;
    /**
     * Set from outside this class and passed to the parent container in handleError before the
     * error is delegated.
     */
    public boolean comingFromUserIdentifyFailure;
    private final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    Bundle bundle;
    /**
     * Kept in a field so initUI can remove it before adding it, which stops a repeated run on the
     * same EditText from attaching it twice.
     */
    private TextWatcher textWatcherUsernameName;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call inflates the layout into rootView and binds the annotated fields, so
        // initUI must run after it.
        super.onCreateView(inflater, container, savedInstanceState);
        initUI();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is only created after the view exists, so an early resume before then
        // registers nothing.
        if (networkReceiver != null) {
            getContext().registerReceiver(networkReceiver,
                    new IntentFilter(CONNECTIVITY_CHANGE_ACTION));
        }
    }

    @Override
    protected VfSMSLoginScreenPresenter createPresenter() {
        return new VfSMSLoginScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vf_smslogin;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Shows the content, asks the presenter to load its data, and makes sure the connectivity
        // receiver exists; the guard in declareNetworkChangeBroadcastReceiver keeps the second
        // call from registering a second receiver.
        showContent();
        presenter.loadViewData();
        declareNetworkChangeBroadcastReceiver();
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        declareNetworkChangeBroadcastReceiver();
    }

    /**
     * Puts the screen in the empty-number stage and then wires the listeners that move it between
     * stages.
     */
    private void initUI() {

        //initial state of fragment
        emptyMsisdn();

        // edittext drawableRightClick for clearing username & showing info dialog
        textWatcherUsernameName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the info icon while the number is blank or only whitespace, and the clear
                // icon once it has text; handleMsisdnEdittextDrawableClick chooses its action on
                // the same trimmed test.
                if (msisdnEditText.getText().toString().trim().isEmpty()) {
                    msisdnEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_circle_24, 0);
                } else {
                    msisdnEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_gray_circle_24_px, 0);

                }
            }
        };
        msisdnEditText.setOnTouchListener(new View.OnTouchListener() {

                                              public boolean onTouch(View v, MotionEvent event) {

                                                  // Short-circuit evaluation means the drawable hit
                                                  // test runs only on finger-up; returning true
                                                  // consumes that touch, so the EditText does not also
                                                  // handle it.
                                                  return event.getAction() == MotionEvent.ACTION_UP && handleMsisdnEdittextDrawableClick(event, 2);

                                              }
                                          }
        );

        msisdnEditText.removeTextChangedListener(textWatcherUsernameName);
        msisdnEditText.addTextChangedListener(textWatcherUsernameName);

        bundle = getBundle();


        msisdnEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is an untrimmed check, so a number made only of spaces still counts as
                // filled here and enables the send path, while the icon watcher treats it as
                // empty.
                if (msisdnEditText.getText().toString().isEmpty()) {
                    emptyMsisdn();
                } else {
                    fillMsisdn();
                }
            }
        });


        loginSMSButton.setOnClickListener(view -> sendSMS());

        loginSMSCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs in onTextChanged, not afterTextChanged, so the send button follows every
                // edit to the code field.
                if (loginSMSCodeEditText.getText().toString().isEmpty()) {
                    emptyCodeText();
                } else {
                    fillCodeText();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        CustomBaseTextView btn3gLoginView = rootView.findViewById(R.id.btn_3g_login);
        // ORing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and adds an
        // underline.
        btn3gLoginView.setPaintFlags(btn3gLoginView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        CustomBaseTextView internetPasswordLoginView = rootView.findViewById(R.id.btn_internet_password_login);
        internetPasswordLoginView.setPaintFlags(internetPasswordLoginView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        resendTV.setPaintFlags(internetPasswordLoginView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick(R.id.login_sms_code_send_btn)
    void handleSMSLoginManualSendButtonClicked() {
        // Submits the code typed in stage two together with the number. The number must still be
        // at least 10 characters after fixMsisdnForServerCalls normalizes it; a 9-character result
        // gets only the validation dialog.
        String msisdn = StringUtils.fixMsisdnForServerCalls(msisdnEditText.getText().toString());
        if (StringUtils.isNullEmpty(msisdn) || msisdn.length() < 10) {
            showDialog("", getResources().getString(R.string.vf_login_input_validation_error_message), false, null);
        } else {
            // Keeps the layout in the code stage with the send button disabled; the toggle at the
            // end of emptyCodeText enables it again if the code field still has text and the
            // device is online.
            emptyCodeText();
            addSMSLoginFunnel();
            presenter.startSMSService(msisdn, loginSMSCodeEditText.getText().toString());
        }
    }

    private void addSMSLoginFunnel() {
        // Replaces the inherited contextData with a fresh map on every submission, so tracking
        // data from earlier clicks is not carried over.
        contextData = new HashMap<>();
        TrackingManager.getInstance().addFunnelTracking(contextData, "login sms", "login", "2", "initiate login", "");
        TrackingManager.getInstance().trackButtonClick("login:sms", contextData);
    }


    @Override
    public void handleError(BaseErrorModel errorData) {
        // With no parent fragment the error is dropped, and the flag must be set on the parent
        // before the error is handled.
        if (getParentFragment() != null) {
            ((VfLoginContainerFragment) getParentFragment()).setComingFromUserIdentifyFailure(comingFromUserIdentifyFailure);
            ((VfLoginContainerFragment) getParentFragment()).handleManualAnd3gError(errorData);
        }
    }

    /**
     * Stage one: marks the app as being in mobile mode, validates the number, and asks the
     * presenter to send a code. A null code tells startSMSService that no code is being submitted
     * yet. The screen falls back to the empty-number stage whether the number passes or fails.
     */
    void sendSMS() {
        VfLoggedUserManager.setApplicationMode(getContext(), ApplicationMode.MOBILE_MODE);
        String msisdn = StringUtils.fixMsisdnForServerCalls(msisdnEditText.getText().toString());
        if (StringUtils.isNullEmpty(msisdn) || msisdn.length() < 10) {
            emptyMsisdn();
            showDialog("", getResources().getString(R.string.vf_login_input_validation_error_message), false, () -> {
            });
        } else {
            emptyMsisdn();
            presenter.startSMSService(msisdn, null);
        }
    }

    /**
     * Moves the screen into the code stage once the code has been requested and hides the keyboard
     * that belonged to the number field.
     */
    public void handleSMSRequestSucces() {
        emptyCodeText();
        PhoneUtils.closeKeyboard(getContext(), msisdnEditText);

    }

    @OnClick(R.id.btn_3g_login)
    public void navigateTo3gLoginFragment() {
        ((VfLoginContainerFragment) getParentFragment()).navigateTo3gLoginFragment();
    }

    @OnClick(R.id.btn_internet_password_login)
    public void navigateToInternetPasswordLoginFragment() {
        ((VfLoginContainerFragment) getParentFragment()).navigateToManualLoginFragment();
    }

    @OnClick(R.id.btn_3g_resend)
    public void resendSMSCode() {
        String msisdn = StringUtils.fixMsisdnForServerCalls(msisdnEditText.getText().toString());
        if (StringUtils.isNullEmpty(msisdn) || msisdn.length() < 10) {
            emptyMsisdn();
            showDialog("", getResources().getString(R.string.vf_login_input_validation_error_message), false, () -> {
            });
        } else {
            emptyMsisdn();
            presenter.startSMSService(msisdn, null);
        }
    }

    public void trackSMSView() {
    }

    /**
     * Number-entry stage: the code field is cleared, disabled and dimmed to half alpha, and only
     * the send button is shown. Its disabled flag is then re-evaluated by the toggle from the
     * current number text.
     */
    public void emptyMsisdn() {
        loginSMSCodeEditText.setText("");
        loginSMSCodeEditText.setEnabled(false);
        loginSMSCodeEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.greyAEAEAE));
        codeInput.setAlpha(0.5f);
        resendTV.setVisibility(View.GONE);

        loginSMSButton.setVisibility(View.VISIBLE);
        loginSMSButton.setEnabled(false);
        LoginSMSCodeSendButton.setVisibility(View.GONE);

        toggleLoginButtonStateDependingOnConnectionState();
    }

    /**
     * Same layout as emptyMsisdn, except the send button starts enabled; the trailing toggle still
     * turns it off when the device is offline.
     */
    private void fillMsisdn() {
        loginSMSCodeEditText.setText("");
        loginSMSCodeEditText.setEnabled(false);
        loginSMSCodeEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.greyAEAEAE));
        codeInput.setAlpha(0.5f);
        resendTV.setVisibility(View.GONE);

        loginSMSButton.setVisibility(View.VISIBLE);
        loginSMSButton.setEnabled(true);
        LoginSMSCodeSendButton.setVisibility(View.GONE);
        toggleLoginButtonStateDependingOnConnectionState();
    }

    /**
     * Code-entry stage: the code field is enabled at full alpha, the resend link appears, and the
     * send button is swapped for the code-submit button. The code text is left as it is.
     */
    private void emptyCodeText() {

        loginSMSCodeEditText.setEnabled(true);
        loginSMSCodeEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.grey666666));
        codeInput.setAlpha(1.0f);
        resendTV.setVisibility(View.VISIBLE);

        loginSMSButton.setVisibility(View.GONE);
        loginSMSButton.setEnabled(false);
        LoginSMSCodeSendButton.setVisibility(View.VISIBLE);
        LoginSMSCodeSendButton.setEnabled(false);
        toggleLoginButtonStateDependingOnConnectionState();
    }

    /**
     * Same as emptyCodeText, except the submit button starts enabled, subject to the connectivity
     * toggle.
     */
    private void fillCodeText() {


        loginSMSCodeEditText.setEnabled(true);
        loginSMSCodeEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.grey666666));
        codeInput.setAlpha(1.0f);
        resendTV.setVisibility(View.VISIBLE);

        loginSMSButton.setVisibility(View.GONE);
        loginSMSButton.setEnabled(false);
        LoginSMSCodeSendButton.setVisibility(View.VISIBLE);
        LoginSMSCodeSendButton.setEnabled(true);
        toggleLoginButtonStateDependingOnConnectionState();


    }

    /**
     * drawablePosition indexes getCompoundDrawables, whose order is left, top, right, bottom, so 2
     * is the end icon. For example, with a field 600 px wide and a 48 px icon, a tap at x 560
     * passes the test because 560 is at least 552.
     */
    private boolean handleMsisdnEdittextDrawableClick(MotionEvent event, int drawablePosition) {
        //Check if the user tapped the drawable at the end of the field.
        if (event.getX() >= msisdnEditText.getWidth() - msisdnEditText.getCompoundDrawables()[drawablePosition].getBounds().width()) {
            if (msisdnEditText.getText().toString().trim().isEmpty()) {
                showHelpDialog();
            } else {
                // Clearing the text fires both number watchers, which switch the icon back to info
                // and return the screen to the empty-number stage.
                msisdnEditText.setText("");
            }
            return true;
        }
        return false;
    }

    private void showHelpDialog() {
        showDialog(getString(R.string.vf_headerenrichment_consent_sms_note), getResources().getString(R.string.vf_headerenrichment_consent_sms_note_body), false, getString(R.string.vf_dsl_login_everything_clear_button), () -> {
        });
    }

    public void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            getContext().unregisterReceiver(networkReceiver);
        }
    }

    private void declareNetworkChangeBroadcastReceiver() {
        // Guard that makes the method safe to call from both onViewCreated and onConfigLoaded;
        // only the first call creates and registers the receiver.
        if (networkReceiver != null) {
            return;
        }

        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                toggleLoginButtonStateDependingOnConnectionState();
            }
        };

        getContext().registerReceiver(networkReceiver,
                new IntentFilter(CONNECTIVITY_CHANGE_ACTION));
    }

    private void toggleLoginButtonStateDependingOnConnectionState() {
        try {
            // When online, each button is enabled only if its field has non-whitespace text. When
            // offline, both are disabled, whatever the layout-state method just set.
            if (NetworkConnectionUtils.isConnected(getActivity())) {

                if (!msisdnEditText.getText().toString().trim().isEmpty()) {
                    loginSMSButton.setEnabled(true);
                } else {
                    loginSMSButton.setEnabled(false);

                }
                if (!loginSMSCodeEditText.getText().toString().trim().isEmpty()) {
                    LoginSMSCodeSendButton.setEnabled(true);
                } else {
                    LoginSMSCodeSendButton.setEnabled(false);
                }

            } else {
                loginSMSButton.setEnabled(false);
                LoginSMSCodeSendButton.setEnabled(false);
            }
        } catch (Exception e) {
            // On any exception the buttons keep whatever enabled state they had before this call.
            LogUtility.logException(e);
        }
    }

    /**
     * Does nothing before the views are bound or after they are cleared. When the field is
     * disabled, touches are also filtered while the window is obscured. The code field only has
     * its focusability changed, not its enabled flag.
     */
    public void setEditTextsStatus(boolean isEnable) {
        if (msisdnEditText != null) {
            msisdnEditText.setEnabled(isEnable);
            msisdnEditText.setFocusable(isEnable);
            msisdnEditText.setFilterTouchesWhenObscured(!isEnable);
            msisdnEditText.setFocusableInTouchMode(isEnable);

            if (loginSMSCodeEditText != null) {
                loginSMSCodeEditText.setFocusable(isEnable);
                loginSMSCodeEditText.setFocusableInTouchMode(isEnable);
            }

        }
    }

    public void handleInvalidSmsCode() {
        LoginSMSCodeSendButton.setEnabled(false);
        // Clearing text that was there fires the code-field watcher, which calls emptyCodeText, so
        // the screen stays in the code stage with submission blocked until a new code is typed.
        loginSMSCodeEditText.getText().clear();
    }
}
