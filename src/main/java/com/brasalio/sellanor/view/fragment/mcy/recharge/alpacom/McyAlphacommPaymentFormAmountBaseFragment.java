/*
 * Shows a login form for an online top-up payment, with email, phone and password fields, a
 * remember-me toggle, a send button and links to register or to continue without registering. The
 * chosen payment method and amount come from the fragment arguments, and the
 * continue-without-registering link passes them on. Once config has loaded, the link handlers are
 * attached and the presenter is asked to load view data. initUI prefills the fields from the
 * stored prepaid user and watches them so send is enabled only while every required field has
 * text. login can store the entries in the user model, then hands them to the presenter.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.presenter.mcy.recharge.alpacom.McyAlphaComPaymentFormAmountBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyAlphacommPaymentFormAmountBaseFragment extends BaseScreenFragment<McyAlphaComPaymentFormAmountBasePresenter> {

    /**
     * Top-up amount; stays 15 when the arguments lack it, and setSelectedAmount recognises 15, 25
     * and 50.
     */
    private int selection = 15;
    /**
     * Payment method from the arguments; stays null if absent and is passed on unchanged by the
     * continue-without-registering link.
     */
    private String method;


    @Bind(R.id.alphacomm_payment_form_email_edittext)
    BaseEditText emailEditText;
    @Bind(R.id.alphacomm_payment_form_phone_edittext)
    BaseEditText phoneEditText;
    @Bind(R.id.alphacomm_payment_form_password_edittext)
    BaseEditText passwordEditText;
    @Bind(R.id.alphacomm_form_rememberme_togglebutton_click_cell)
    BaseClickCell rememberMeClickCell;
    @Bind(R.id.alphacomm_send_button)
    BaseButton sendButton;
    @Bind(R.id.alphacomm_paymentmethods_register_button)
    BaseButton registerBtn;
    @Bind(R.id.alphacomm_paymentmethods_without_register_textview)
    BaseTextView noRegisterTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The containsKey checks mean a missing key or missing arguments leave the defaults (null
        // method, amount 15) untouched.
        if (bundle != null && bundle.containsKey("ALPHACOMM_SELECTED_METHOD")) {
            method = bundle.getString("ALPHACOMM_SELECTED_METHOD", "");
        }
        if (bundle != null && bundle.containsKey("ALPHACOMM_SELECTED_AMOUNT")) {
            selection = bundle.getInt("ALPHACOMM_SELECTED_AMOUNT", 15);
        }
        screenStateTag = "topup:online:login";
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_layout_alphacomm_payment_form_amount;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Listeners are attached here rather than in onCreateView, so the register and continue
        // links do nothing until config has loaded.
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationManager.navigateToMcyAlphacommRegisterBaseFragment();
            }
        });
        noRegisterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationManager.navigateToMcyAlphacommFormBaseFragment(method, selection);
            }
        });
        presenter.loadViewData();
    }

    public void initUI() {
        // The amount is only labelled when arguments exist; otherwise selection keeps its default.
        if (getArguments() != null) {
            setSelectedAmount();
        }
        initializeEditFields();
    }

    private void setSelectedAmount() {
        int selectedAmount = selection;
        // Starts from the first string, so any amount other than 15, 25 or 50 falls back to it.
        String text = getString(R.string.mcy_aufladen_change_amount_first);
        if (selectedAmount == 15) {
            text = getString(R.string.mcy_aufladen_change_amount_first);
        } else if (selectedAmount == 25) {
            text = getString(R.string.mcy_aufladen_change_amount_second);
        } else if (selectedAmount == 50) {
            text = getString(R.string.mcy_aufladen_change_amount_third);
        }
    }

    private void initializeEditFields() {
        // The watcher is added before filling, so setText on prefilled fields fires
        // checkFilledFields and the send button matches the prefilled state.
        addTextWatcher();
        fillEditTexts();
    }

    private void fillEditTexts() {

        String msisdn = null;
        String email = null;
        String password = null;
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (loggedUserModel != null) {
            // Saved credentials exist only on prepaid users; any other or missing logged-in user
            // leaves all three values null and the fields empty.
            if (loggedUserModel instanceof VfPrepaidUserModel) {
                VfPrepaidUserModel vfPrepaidUserModel = (VfPrepaidUserModel) loggedUserModel;
                msisdn = vfPrepaidUserModel.getAlphaComMsisdn();
                email = vfPrepaidUserModel.getAlphaComEmail();
                password = vfPrepaidUserModel.getAlphaComPassword();
            }
        }
        if (!StringUtils.isNullEmpty(msisdn))
            phoneEditText.setText(msisdn);
        if (!StringUtils.isNullEmpty(email))
            emailEditText.setText(email);
        // A password is saved only while remember me is checked, so a stored one means the toggle
        // is restored as checked.
        if (!TextUtils.isEmpty(password)) {
            passwordEditText.setText(password);
            rememberMeClickCell.setToggleButtonChecked(true);
        }

    }


    private void addTextWatcher() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Re-checks on every text change in any of the three watched fields.
                checkFilledFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        emailEditText.addTextChangedListener(watcher);
        phoneEditText.addTextChangedListener(watcher);
        passwordEditText.addTextChangedListener(watcher);

    }


    private void checkFilledFields() {
        // Counts empty required fields; for example email filled, phone empty and a hidden empty
        // password gives 1 from the phone, so send stays disabled. A hidden password field is
        // never required.
        int counter = 0;
        if (StringUtils.isEmpty(emailEditText.getText().toString())) counter++;
        if (StringUtils.isEmpty(passwordEditText.getText().toString()) && passwordEditText.getVisibility() == View.VISIBLE)
            counter++;
        if (StringUtils.isEmpty(phoneEditText.getText().toString())) counter++;
        if (counter > 0) {
            sendButton.setEnabled(false);
        } else {
            sendButton.setEnabled(true);
        }
    }

    public void showAlphaCommErrorDialog() {
        // Shows the error message with an empty title.
        showDialog("", getContext().getResources().getString(R.string.mcy_alpha_comm_error_dialog_message), false, null);
    }


    // Currently accepts every number: neither a parse failure nor an invalid number rejects it.
    private boolean validateGermanMsisdn(String msisdn) {
        boolean validMsisdn = true;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber germanNumberProto = null;
        try {
            // Region DE lets numbers without a leading plus and country code be read as German; a
            // parse failure leaves the proto null.
            germanNumberProto = phoneUtil.parse(msisdn, "DE");
        } catch (NumberParseException e) {

        }
        if (germanNumberProto != null && !phoneUtil.isValidNumber(germanNumberProto)) {
            validMsisdn = true;
        }
        return validMsisdn;
    }


    private void saveInputDataToSharedPrefs(String msisdn, String email, String password) {
        // Only writes when remember me is checked; unchecked leaves credentials saved earlier in
        // the model.
        if (rememberMeClickCell.isToggleButtonChecked()) {
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (loggedUserModel != null) {
                if (loggedUserModel instanceof VfPrepaidUserModel) {
                    VfPrepaidUserModel vfPrepaidUserModel = (VfPrepaidUserModel) loggedUserModel;
                    vfPrepaidUserModel.setAlphaComMsisdn(msisdn);
                    vfPrepaidUserModel.setAlphaComEmail(email);
                    vfPrepaidUserModel.setAlphaComPassword(password);
                    // Persists the updated model so fillEditTexts can prefill these values next
                    // time.
                    VfLoggedUserModel.saveLoggedUserModel(vfPrepaidUserModel);
                }
            }
        }
    }

    public void setPhoneNumber(String msisdn) {
        // Null or empty input leaves the current phone text unchanged.
        if (!StringUtils.isEmpty(msisdn)) {
            phoneEditText.setText(msisdn);
        }
    }

    @OnClick(R.id.alphacomm_send_button)
    void login() {
        if (validateGermanMsisdn(phoneEditText.getText().toString())) {
            // Credentials are saved before the request is sent, so they are kept whatever the
            // login outcome.
            saveInputDataToSharedPrefs(phoneEditText.getText().toString(), emailEditText.getText().toString(), passwordEditText.getText().toString());
            showLoading();
            presenter.loginWithAlphacomm(emailEditText.getText().toString(), phoneEditText.getText().toString(), passwordEditText.getText().toString());
        } else {
            showAlphaCommErrorDialog();
        }
    }

    public void goToWebView(String url, String session) {
        // Opens the web view with the given URL and session, titled with the top-up string.
        navigationManager.navigateToMcyAlphacommWebViewBaseFragment(false, url, getString(R.string.mcy_aufladen), session);
    }

    @Override
    protected McyAlphaComPaymentFormAmountBasePresenter createPresenter() {
        return new McyAlphaComPaymentFormAmountBasePresenter();
    }
}
