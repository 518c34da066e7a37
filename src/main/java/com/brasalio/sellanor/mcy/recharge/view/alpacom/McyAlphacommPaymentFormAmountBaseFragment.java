/*
 * Shows a login form for an online top-up: it reads the chosen payment method and amount from the
 * fragment arguments, and it fills email, phone and password from a prepaid user's stored values.
 * The send button is enabled only while the required fields hold text. Once config has loaded, it
 * wires the register link and the continue-without-register link and asks the presenter to load
 * view data. initUI, which attaches the watcher and fills the fields, is public and is not called
 * within this class. On send, it writes or clears the stored credentials on the user model, shows
 * loading and passes the three inputs to the presenter's login call.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.presenter.alpacom.McyAlphaComPaymentFormAmountBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.jetbrains.annotations.NotNull;

public class McyAlphacommPaymentFormAmountBaseFragment extends BaseScreenFragment<McyAlphaComPaymentFormAmountBaseScreenPresenter> {

    @BindView(R.id.alphacomm_payment_form_email_edittext)
    BaseEditText emailEditText;

    @BindView(R.id.alphacomm_payment_form_phone_edittext)
    BaseEditText phoneEditText;

    @BindView(R.id.alphacomm_payment_form_password_edittext)
    BaseEditText passwordEditText;

    @BindView(R.id.alphacomm_form_rememberme_togglebutton_click_cell)
    BaseClickCell rememberMeClickCell;

    @BindView(R.id.alphacomm_send_button)
    BaseButton sendButton;

    @BindView(R.id.alphacomm_paymentmethods_register_button)
    BaseButton registerBtn;

    @BindView(R.id.alphacomm_paymentmethods_without_register_textview)
    BaseTextView noRegisterTextView;

    /**
     * Payment method read from the arguments. It stays null when the key is absent, and the
     * continue-without-register link forwards it unchanged.
     */
    private String method;
    /**
     * Amount chosen earlier. It falls back to 15 when the argument is missing, and the no-register
     * link forwards it together with method.
     */
    private int selection = 15;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each key is checked on its own, so a missing method leaves method null while selection
        // still takes the passed amount, and the other way round.
        Bundle arguments = this.getArguments();
        if(arguments != null && arguments.containsKey("ALPHACOMM_SELECTED_METHOD"))
            method = arguments.getString("ALPHACOMM_SELECTED_METHOD","");
        if(arguments != null && arguments.containsKey("ALPHACOMM_SELECTED_AMOUNT"))
            selection = arguments.getInt("ALPHACOMM_SELECTED_AMOUNT",15);
        // The tag is set before super.onCreateView runs, so the base class already has it while it
        // creates the view.
        screenStateTag = "topup:online:login";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel baseConfigModel) {
        // The links do nothing until config has loaded. The no-register lambda reads method and
        // selection when it is clicked, not when it is attached.
        registerBtn.setOnClickListener(v -> navigationManager.navigateToMcyAlphacommRegisterBaseFragment());
        noRegisterTextView.setOnClickListener(v -> navigationManager.navigateToMcyAlphacommFormBaseFragment(method, selection));
        presenter.loadViewData();
    }

    @Override
    protected McyAlphaComPaymentFormAmountBaseScreenPresenter createPresenter() {
        return new McyAlphaComPaymentFormAmountBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_layout_alphacomm_payment_form_amount;
    }

    /**
     * Amount handling runs only when arguments exist. The edit fields are set up in every case.
     */
    public void initUI(){
        if (getArguments() != null) {
            setSelectedAmount();
        }
        initializeEditFields();
    }


    private void setSelectedAmount(){
        switch (selection){
            case 15:
                getString(R.string.mcy_aufladen_change_amount_first);
                break;
            case 25:
                getString(R.string.mcy_aufladen_change_amount_second);
                break;
            case 50:
                getString(R.string.mcy_aufladen_change_amount_third);
                break;
            default:
                getString(R.string.mcy_aufladen_change_amount_first);
        }

    }

    /**
     * The watcher is attached before the fields are filled, so each setText in fillEditTexts
     * triggers checkFilledFields and the send button matches the filled values.
     */
    private void initializeEditFields() {
        addTextWatcher();
        fillEditTexts();
    }

    private void fillEditTexts() {
        // Only a prepaid user model carries stored payment credentials. For any other user, or no
        // user, all three values stay null and nothing is filled.
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        String phoneNumber = null;
        String email = null;
        String password = null;

        if ((loggedUserModel != null) && (loggedUserModel instanceof VfPrepaidUserModel)){
            phoneNumber = ((VfPrepaidUserModel) loggedUserModel).getAlphaComMsisdn();
            email = ((VfPrepaidUserModel) loggedUserModel).getAlphaComEmail();
            password = ((VfPrepaidUserModel) loggedUserModel).getAlphaComPassword();
        }


        // Null or empty stored values leave the field as it is instead of clearing it.
        if (!StringUtils.isNullEmpty(phoneNumber)) {
            phoneEditText.setText(phoneNumber);
        }
        if (!StringUtils.isNullEmpty(email)) {
            emailEditText.setText(email);
        }
        // A stored password means the credentials were remembered earlier, so the remember-me
        // toggle is switched on. saveInputDataToSharedPrefs then keeps them on the next send.
        if (!TextUtils.isEmpty(password)) {
            passwordEditText.setText(password);
            rememberMeClickCell.setToggleButtonChecked(true);
        }

    }

    private void addTextWatcher() {
        // One watcher instance is shared by all three fields. Only onTextChanged does any work,
        // and it rechecks the whole form on every edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkFilledFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        emailEditText.addTextChangedListener(textWatcher);
        phoneEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);
    }

    /**
     * Example: email and phone are filled but the password is empty and visible, which gives 1, so
     * send is disabled. If the password field is not visible, its emptiness is ignored and email
     * plus phone alone enable the button.
     */
    private void checkFilledFields(){
        int emptyFields = 0;

        if (StringUtils.isEmpty(emailEditText.getText().toString()))
            emptyFields++;
        if (StringUtils.isEmpty(passwordEditText.getText().toString()) && (passwordEditText.getVisibility() == View.VISIBLE))
            emptyFields++;
        if (StringUtils.isEmpty(phoneEditText.getText().toString()))
            emptyFields++;

        if (emptyFields > 0)
            sendButton.setEnabled(false);
        else
            sendButton.setEnabled(true);

    }

    /**
     * The message is shown with an empty title. getContext() must be non-null here, so the
     * fragment has to be attached.
     */
    public void showAlphaCommErrorDialog() {
        showDialog("", getContext().getResources().getString(R.string.mcy_alpha_comm_error_dialog_message), false, null);
    }

    private boolean validateGermanMsisdn(String phoneNumberString) {

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            // A number without a country prefix is read as a German number through the region
            // code. A parse failure leaves phoneNumber null, and the validity check is then
            // skipped.
            phoneNumber = phoneUtil.parse(phoneNumberString, "DE");
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        if (phoneNumber != null) {
            phoneUtil.isValidNumber(phoneNumber);
        }

        // The result of the check is not used; every number is accepted
        return true;
    }

    /**
     * With remember-me on, phone, email and password are written to the prepaid user model. With
     * it off, email and password are blanked but the stored phone number is kept. Nothing is
     * written for a missing or non-prepaid user.
     */
    private void saveInputDataToSharedPrefs(String phoneNumber, String email, String password) {

        String formattedPhoneNumber = phoneNumber;
        if (rememberMeClickCell.isToggleButtonChecked()){
            VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

            if ((loggedUserModel != null) && (loggedUserModel instanceof VfPrepaidUserModel)){
                ((VfPrepaidUserModel) loggedUserModel).setAlphaComMsisdn(formattedPhoneNumber);
                ((VfPrepaidUserModel) loggedUserModel).setAlphaComEmail(email);
                ((VfPrepaidUserModel) loggedUserModel).setAlphaComPassword(password);
            }
        } else {
            VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

            if ((loggedUserModel != null) && (loggedUserModel instanceof VfPrepaidUserModel)){
                ((VfPrepaidUserModel) loggedUserModel).setAlphaComEmail("");
                ((VfPrepaidUserModel) loggedUserModel).setAlphaComPassword("");
            }
        }
    }

    /**
     * Replaces the phone field only with a non-empty value. Once the watcher is attached, this
     * also reruns the field check.
     */
    public void setPhoneNumber(String phoneNumber){
        if(!StringUtils.isEmpty(phoneNumber)) {
            phoneEditText.setText(phoneNumber);
        }
    }

    /**
     * Credentials are saved before the login request starts, so the remember-me choice is applied
     * whatever the login outcome is.
     */
    @OnClick(R.id.alphacomm_send_button)
    void login(){
        if (validateGermanMsisdn(phoneEditText.getText().toString())) {
            saveInputDataToSharedPrefs(phoneEditText.getText().toString(), emailEditText.getText().toString(), passwordEditText.getText().toString());
            showLoading();
            // The argument order is email, phone, password. The save call above takes the phone
            // number first.
            presenter.loginWithAlphacomm(emailEditText.getText().toString(), phoneEditText.getText().toString(), passwordEditText.getText().toString());
        }else{
            showAlphaCommErrorDialog();
        }

    }

    /**
     * Opens the web view titled with the top-up string. The false flag and both given strings are
     * passed through unchanged.
     */
    public void goToWebView(String urlTealiumName , String link){
        navigationManager.navigateToMcyAlphacommWebViewBaseFragment(false,
                urlTealiumName, getString(R.string.mcy_aufladen), link);
    }
}
