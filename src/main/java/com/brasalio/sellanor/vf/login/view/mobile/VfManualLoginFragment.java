/*
 * Runs the screen where a user signs in with a phone number and a password. Once the config
 * arrives, listeners are put on the fields, and the sign-in button is enabled only while both
 * fields hold text, the device reports a connection and no sign-in is running. A click checks the
 * number, locks the fields and hands the number, password, config and a previous number to the
 * presenter; handleLoginError undoes that lock. A receiver created in onViewCreated is registered
 * in onResume and unregistered in onPause, so connectivity broadcasts recompute the button state
 * only while the screen is resumed. The SMS and 3G options and all errors go to the parent
 * container fragment.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfManualLoginScreenPresenter;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingWhiteView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * The type parameter makes the base fragment's presenter a VfManualLoginScreenPresenter, which
 * createPresenter builds.
 */
public class VfManualLoginFragment extends VfLoginFlowBaseFragment<VfManualLoginScreenPresenter> {

    @BindView(R.id.manual_login_btn)
    Button manualLoginButton;
    @BindView(R.id.manual_login_msisdn_tv)
    EditText msisdnEditText;
    @BindView(R.id.manual_login_password_tv)
    EditText passwordEditText;
    @BindView(R.id.manual_login_forgotpassword_cc)
    CustomBaseTextView forgotPasswordClickCell;
    @BindView(R.id.manual_login_register_cc)
    BaseTextView registerClickCell;
    @BindView(R.id.vf_login_loading_vw_w)
    VfLoadingWhiteView vfLoadingView;
    @BindView(R.id.manual_login_title_tv)
    BaseTextView manualLoginTitle;
    @BindView(R.id.btn_3g_login_option)
    CustomBaseTextView login3gButton;
    @BindView(com.appseleration.android.selfcare.R.id.btn_sms_login)
    CustomBaseTextView smsLoginButton;
    @BindView(R.id.mTextInputLayoutView)
    TextInputLayout passwordTextInputLayout;
    /**
     * Set only through disableLoginScreenItemsClick; while true, setLoginWIfiButtonEnablity keeps
     * the button disabled even when both fields hold text.
     */
    boolean isLoginRunning = false;
    WeakReference<Fragment> fragment;
    /**
     * Broadcast action matched by the IntentFilter built in onResume; the receiver reacts to
     * nothing else.
     */
    private final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private boolean ButtonVisability;
    private boolean isResumeCalled;

    @Override
    protected VfManualLoginScreenPresenter createPresenter() {
        return new VfManualLoginScreenPresenter();
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The receiver must exist before onResume registers it; if it is still null there,
        // registration is skipped.
        declareNetworkChangeBroadcastReceiver();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (networkReceiver != null) {
            // A new registration happens on each resume and is matched by the unregister call in
            // onPause.
            getContext().registerReceiver(networkReceiver, new IntentFilter(CONNECTIVITY_CHANGE_ACTION));
        }

    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The fields are wired and the content shown only after the config has arrived, so the
        // button cannot be used before then.
        showContent();
        initUi(masterConfig);
    }

    @Override
    public void handleLoginError(boolean hasNetowrk) {
        super.handleLoginError(hasNetowrk);
        // After a failure the button follows the network state, and clearing the running flag
        // makes the fields focusable again; the fields are also enabled again.
        setManualLoginButtonStatus(hasNetowrk);
        disableLoginScreenItemsClick(false);
        setManualLoginEditTextsStatus(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The theme value is set before super.onCreateView runs, and the view returned is the
        // rootView held by the base class.
        fragmentTheme = 5;
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void initUi(VfMasterConfigModel masterConfig) {
        // The button starts disabled; the text watchers enable it once both fields are filled and
        // the other conditions hold.
        setManualLoginButtonStatus(false);
        addEdittextlisteners();

        this.registerClickCell.setPaintFlags(registerClickCell.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.registerClickCell.setOnClickListener(view ->
        {
            trackingManager.trackPageEvent("internet password register:click");
            // The tap is tracked before the browser opens, so the event is recorded even though
            // the user leaves the app.
            BaseNavigationManager.getInstance().navigateToExternalBrowser("https://www.carrier.example/proxy42/ussa/registration/Register.vf");
        });
        this.forgotPasswordClickCell.setPaintFlags(forgotPasswordClickCell.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.forgotPasswordClickCell.setOnClickListener(view ->
        {
            trackingManager.trackPageEvent("internet password forgot:click");
            BaseNavigationManager.getInstance().navigateToExternalBrowser("https://www.carrier.example/proxy42/portal/forgottenPasswordLogin.po");
        });


        this.smsLoginButton.setPaintFlags(smsLoginButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // SMS login is hidden only on a tablet that LogUtility reports as having no SIM support;
        // on phones it always stays visible.
        if(isTablet()&&!LogUtility.isSimSupport(getContext())&&getContext()!=null)
        {
            smsLoginButton.setVisibility(View.GONE);
        }
        this.login3gButton.setPaintFlags(login3gButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void addEdittextlisteners() {
        // Each edit of the password reruns the full enablement check rather than only testing this
        // field.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginWIfiButtonEnablity();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });
        // Each focus change on the number field asks the autofill service to offer suggestions for
        // it.
        this.msisdnEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AutofillManager afm = null;
                // AutofillManager exists only from API 26, so on older devices afm stays null and
                // no request is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    afm = getContext().getSystemService(AutofillManager.class);
                }
                if (afm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && msisdnEditText != null) {
                    afm.requestAutofill(msisdnEditText);
                }
            }
        });
        msisdnEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginWIfiButtonEnablity();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trailing icon depends on the trimmed text: an info icon when blank, a clear
                // icon otherwise. The touch listener below reads this icon's width to find taps on
                // it.
                if (msisdnEditText.getText().toString().trim().isEmpty()) {
                    msisdnEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_circle_24, 0);
                } else {
                    msisdnEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_gray_circle_24_px, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        msisdnEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap on the trailing drawable shows help when empty, otherwise clears the field
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The tap counts as hitting the trailing icon when its x reaches the field
                    // width minus the icon width. For example, width 600 and icon 48 means x must
                    // be at least 552.
                    if (event.getX() >= msisdnEditText.getWidth() - msisdnEditText.getCompoundDrawables()[2].getBounds().width()) {
                        if (msisdnEditText.getText().toString().trim().isEmpty()) {
                            showHelpDialog();
                        } else {
                            msisdnEditText.setText("");
                        }

                        // Returning true consumes the release, so the field does not also treat
                        // the tap as a normal touch.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void showHelpDialog() {
        showDialog(getString(R.string.vf_headerenrichment_consent_internet_password_note),
                getResources().getString(R.string.vf_headerenrichment_consent_internet_password_note_body),
                false,
                getString(R.string.vf_headerenrichment_consent_internet_password_note_button_label), () -> {
                });
    }


    @OnClick(R.id.manual_login_btn)
    void handleManualLoginButtonClicked() {
        // The fields are locked, loading is shown, the button is disabled and the keyboard is
        // hidden before validation, so nothing can be edited while the number is checked.
        TrackingManager.setNavigationSource("button click");
        VfLoggedUserManager.setApplicationMode(getContext(), ApplicationMode.MOBILE_MODE);
        setManualLoginEditTextsStatus(false);
        showLoading();
        setManualLoginButtonStatus(false);
        hideKeyboard();
        String msisdn = StringUtils.fixMsisdnForServerCalls(msisdnEditText.getText().toString());
        // A logged-in mobile user with a non-null number supplies the previous number; otherwise
        // the raw typed text is used, without the normalization applied to msisdn.
        String previousMsisdn = checkPreviousMsisdn() ? ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn() : msisdnEditText.getText().toString();
        // The normalized number must be non-empty and at least 10 characters long. A result of 9
        // characters goes to the error dialog, and the presenter is not called.
        if (!StringUtils.isNullEmpty(msisdn) && msisdn.length() >= 10) {
            TrackingConstants.LOGIN_TYPE_TRACK = "internet password";
            presenter.startLoginService(msisdn, false, passwordEditText.getText().toString(), null, masterConfig, previousMsisdn);
            // The running flag stops network broadcasts from re-enabling the button during the
            // request; handleLoginError clears it.
            disableLoginScreenItemsClick(true);
            setManualLoginButtonStatus(false);
        } else {
            // Dismissing the dialog restores the content and unlocks the fields. The button stays
            // disabled until a text change reruns the enablement check.
            showDialog("", getResources().getString(R.string.vf_login_input_validation_error_message), false, () ->
            {
                showContent();
                setManualLoginEditTextsStatus(true);
            });
        }
    }

    private boolean checkPreviousMsisdn() {
        return VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn() != null;
    }

    public void setLoginWIfiButtonEnablity() {
        // Both fields must be non-empty, the device must report a connection, and no sign-in may
        // be running. For example, with both fields filled but no connection, the button is
        // disabled.
        boolean isEnable = msisdnEditText != null && !TextUtils.isEmpty(msisdnEditText.getText()) && msisdnEditText.getText().toString().length() > 0
                && passwordEditText != null && !TextUtils.isEmpty(passwordEditText.getText()) && passwordEditText.getText().toString().length() > 0 && NetworkConnectionUtils.isConnected(getContext()) && !isLoginRunning;
        manualLoginButton.setEnabled(isEnable);
    }

    @Override
    public void hideKeyboard() {
        // Any failure while hiding the keyboard is printed and ignored, so the sign-in flow goes
        // on.
        try {
            if (getView() != null && getContext() != null) {
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    // The window token comes from the fragment's root view; flag 0 asks for no
                    // special hiding behaviour.
                    inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check lets this run after unbinding has cleared the button field.
     */
    private void setManualLoginButtonStatus(boolean enable) {
        if (manualLoginButton != null) {
            manualLoginButton.setEnabled(enable);
        }
    }

    /**
     * Enabled, focusable and focusable-in-touch-mode change together, so a disabled field also
     * cannot take focus.
     */
    public void setManualLoginEditTextsStatus(boolean enable) {
        if (msisdnEditText != null && passwordEditText != null) {
            msisdnEditText.setEnabled(enable);
            passwordEditText.setEnabled(enable);
            msisdnEditText.setFocusable(enable);
            passwordEditText.setFocusable(enable);
            msisdnEditText.setFocusableInTouchMode(enable);
            passwordEditText.setFocusableInTouchMode(enable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment.clear();
            fragment = null;
        }
    }

    public void disableLoginScreenItemsClick(boolean isRunning) {
        // Only clickability and focus are changed here; the fields' enabled state is set through
        // setManualLoginEditTextsStatus.
        this.isLoginRunning = isRunning;
        forgotPasswordClickCell.setClickable(!isLoginRunning);
        registerClickCell.setClickable(!isLoginRunning);
        msisdnEditText.setFocusable(!isLoginRunning);
        passwordEditText.setFocusable(!isLoginRunning);
        msisdnEditText.setFocusableInTouchMode(!isLoginRunning);
        passwordEditText.setFocusableInTouchMode(!isLoginRunning);
    }

    /**
     * The parent is cast to VfLoginContainerFragment, so this fragment must be hosted inside that
     * container.
     */
    @OnClick(com.appseleration.android.selfcare.R.id.btn_sms_login)
    public void onSmsLoginButtonClick() {
        ((VfLoginContainerFragment) getParentFragment()).navigateToSmsLoginFragment();
    }

    @OnClick(R.id.btn_3g_login_option)
    public void on3gButtonClicked() {
        ((VfLoginContainerFragment) getParentFragment()).navigateTo3gLoginFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vf_manual_login;
    }

    @Override
    public void handleError(BaseErrorModel error) {
        // The flag is set on the container before the error is handed over, so the container sees
        // it while handling. With no parent fragment the error is dropped.
        if (getParentFragment() != null) {
            ((VfLoginContainerFragment) getParentFragment()).setComingFromUserIdentifyFailure(comingFromUserIdentifyFailure);
            ((VfLoginContainerFragment) getParentFragment()).handleManualAnd3gError(error);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A password left in plain text on pause has its visibility toggled back, which restores
        // the masking; an already masked field is left alone.
        togglePasswordEditTextEyeIcon();
        if (networkReceiver != null) {
            // This undoes the registration made in onResume.
            getContext().unregisterReceiver(networkReceiver);
        }
    }

    public void togglePasswordEditTextEyeIcon() {
        if(passwordEditText != null && passwordTextInputLayout != null && !(passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            passwordTextInputLayout.passwordVisibilityToggleRequested(false);
        }
    }

    /**
     * Null until onViewCreated creates it; onResume and onPause check for null before using it.
     */
    BroadcastReceiver networkReceiver;

    private void declareNetworkChangeBroadcastReceiver() {

        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent's contents are ignored; any matching broadcast reruns the full
                // enablement check.
                toggleLoginButtonState();
            }
        };

    }

    private void toggleLoginButtonState() {

        setLoginWIfiButtonEnablity();
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }
}
