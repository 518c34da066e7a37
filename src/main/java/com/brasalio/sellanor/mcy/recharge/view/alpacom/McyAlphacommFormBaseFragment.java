/*
 * Drives a top-up registration form that starts with only the email field shown and reveals more
 * inputs by name from a field list. The fragment arguments supply the payment method and the
 * amount. Once configuration loads, initUI hides the optional inputs and the presenter is asked
 * for view data, while initViewMap and handleFieldsVisibility take the field names. mViewMap is
 * the shared state: its EditTexts are the ones watched for edits, required by checkFields and
 * revealed by handleFieldsVisibility. Sending validates the email, copies every input plus msisdn,
 * amount and method into a registration model, and hands it to the presenter.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.presenter.alpacom.McyAlphaComFormBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class McyAlphacommFormBaseFragment extends BaseScreenFragment<McyAlphaComFormBaseScreenPresenter> {

    @BindView(R.id.alphacomm_form_email_edittext)
    EditText mEmailEditText;
    @BindView(R.id.alphacomm_form_password_edittext)
    EditText mPassswordEditText;
    @BindView(R.id.alphacomm_form_firstname_edittext)
    EditText mFirstNameEditText;
    @BindView(R.id.alphacomm_form_lastname_edittext)
    EditText mLastNameEditText;
    @BindView(R.id.alphacomm_form_street_edittext)
    EditText mStreetAddressEditText;
    @BindView(R.id.alphacomm_form_postalcode_edittext)
    EditText mPostalCodeEditText;
    @BindView(R.id.alphacomm_form_city_edittext)
    EditText mCityEditText;
    @BindView(R.id.alphacomm_form_housenumber_edittext)
    EditText mHouseNumberEditText;
    @BindView(R.id.alphacomm_form_agb_check_box_click_cell)
    BaseClickCell mAgbCheckBoxClickCell;
    @BindView(R.id.alphacomm_form_send_button)
    Button mFormSendButton;

    @BindView(R.id.alphacomm_form_gender_spinner)
    Spinner alphacommGenderSpinner;

    /**
     * Stays null unless the field list contains "msisdn" and a mobile user is logged in, whose
     * number it then holds. sendForm only copies it to the model when it is non-null.
     */
    private String msisdn;

    /**
     * Payment method from the arguments. It stays null when ALPHACOMM_SELECTED_METHOD is absent
     * and is passed unchanged to the model.
     */
    String method;
    /**
     * Top-up amount from the arguments. It stays 0 when ALPHACOMM_SELECTED_AMOUNT is absent; the
     * default 15 applies only when the key exists but does not hold an int.
     */
    int selection;

    /**
     * Maps field names to their inputs and is built by initViewMap. Every EditText in it is
     * required by checkFields and can be shown by handleFieldsVisibility; email is always present.
     */
    HashMap<String, EditText> mViewMap;


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("ALPHACOMM_SELECTED_METHOD")) {
            method = bundle.getString("ALPHACOMM_SELECTED_METHOD", "");
        }
        if (bundle != null && bundle.containsKey("ALPHACOMM_SELECTED_AMOUNT")) {
            selection = bundle.getInt("ALPHACOMM_SELECTED_AMOUNT", 15);
        }
        // The screen tag is assigned before the base onCreateView is called.
        screenStateTag = "topup:online:without registration";

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_alphacomm_form;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configurationModel) {
        initUI();
        presenter.loadViewData();
    }

    /**
     * Resets the form to its starting state: only email is visible, and every other input and the
     * gender spinner are gone. Any further field appears only through handleFieldsVisibility.
     */
    private void initUI() {

        mEmailEditText.setVisibility(View.VISIBLE);
        mPassswordEditText.setVisibility(View.GONE);
        mFirstNameEditText.setVisibility(View.GONE);
        mLastNameEditText.setVisibility(View.GONE);
        mStreetAddressEditText.setVisibility(View.GONE);
        mPostalCodeEditText.setVisibility(View.GONE);
        mCityEditText.setVisibility(View.GONE);
        mHouseNumberEditText.setVisibility(View.GONE);

        alphacommGenderSpinner.setVisibility(View.GONE);

        // The enable check is posted rather than run inside the listener, so it runs after the
        // current click has been handled. checkFields reads mViewMap, so a tap on the cell needs
        // initViewMap to have run first.
        mAgbCheckBoxClickCell.setOnClickCellListener(cellType -> mAgbCheckBoxClickCell.post(() -> mFormSendButton.setEnabled(checkFields())));
        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Builds mViewMap from the names in fields. Names without a case, such as "gender", are
     * skipped, and a repeated name maps the same input again. For example, {"msisdn", "firstname",
     * "gender"} yields a map of email and firstname, and msisdn is filled only for a logged-in
     * mobile user. The text watcher is attached at the end, so only inputs in the map drive the
     * button state.
     */
    public void initViewMap(String[] fields) {
        mViewMap = new HashMap<>();
        mViewMap.put("email", mEmailEditText);


        for (int i = 0; i < fields.length; i++) {
            switch (fields[i]) {
                // msisdn is not an input. It is read from the logged-in user and never added to
                // mViewMap, so it is neither shown nor checked for emptiness.
                case "msisdn":
                    if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                        msisdn = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn();
                    }
                    break;
                case "password":
                    mViewMap.put("password", mPassswordEditText);
                    break;
                case "firstname":
                    mViewMap.put("firstname", mFirstNameEditText);
                    break;
                case "lastname":
                    mViewMap.put("lastname", mLastNameEditText);
                    break;
                case "street":
                    mViewMap.put("street", mStreetAddressEditText);
                    break;
                case "number":
                    mViewMap.put("number", mHouseNumberEditText);
                    break;
                case "zipcode":
                    mViewMap.put("zipcode", mPostalCodeEditText);
                    break;
                case "city":
                    mViewMap.put("city", mCityEditText);
                    break;
            }
        }
        setTextWatcher();
    }

    @OnClick(R.id.alphacomm_form_send_button)
    void sendForm() {
        // Only the email is validated here. Emptiness of the other mapped fields is enforced
        // earlier by keeping the send button disabled.
        if (validationsPassed()) {

            showLoading();

            McyAlphaComRegistrationServiceModel model = new McyAlphaComRegistrationServiceModel();
            if (msisdn != null) {
                model.setMsisdn(msisdn);
            }
            // Every input is copied whether or not it is visible, so a field outside the field
            // list contributes whatever text it holds.
            model.setFirstname(mFirstNameEditText.getText().toString());
            model.setLastname(mLastNameEditText.getText().toString());
            // A selected item id of 0 maps to "male"; any other id maps to "female".
            if(alphacommGenderSpinner.getSelectedItemId() == 0){
                model.setGender("male");
            }else{
                model.setGender("female");
            }

            model.setHouseNumber(mHouseNumberEditText.getText().toString());
            model.setStreet(mStreetAddressEditText.getText().toString());
            model.setZipcode(mPostalCodeEditText.getText().toString());
            model.setCity(mCityEditText.getText().toString());
            model.setUsername(mEmailEditText.getText().toString());
            model.setPassword(mPassswordEditText.getText().toString());
            int cost = selection;
            String paymentMethod = method;

            // The amount is sent as its decimal string, so a selection of 15 gives "15".
            String budget = cost+"";
            model.setPaymentCost(budget);
            model.setPaymentMethod(paymentMethod);

            presenter.startLoginRequest(model);
        }
    }

    /**
     * Passes the raw text of the email input to the presenter and returns its verdict.
     */
    private boolean validationsPassed() {
        String emailValue = mEmailEditText.getText().toString();
        return presenter.validateInputData(emailValue);
    }

    @Override
    protected McyAlphaComFormBaseScreenPresenter createPresenter() {
        return new McyAlphaComFormBaseScreenPresenter();
    }

    public void showNoValidEmailDialog() {
        String message = getString(R.string.mcy_komfort_error_no_valid_email);
        showValidationDialog(message);
    }

    private void showValidationDialog(String message) {
        showDialog(getString(R.string.vf_info), message, false, null);
    }

    /**
     * One watcher is shared by all mapped inputs, and every text change recomputes whether the
     * send button is enabled.
     */
    private void setTextWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mFormSendButton.setEnabled(checkFields());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        for (EditText editText : mViewMap.values()) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Counts the empty inputs among the mapped fields. It returns true only when that count is
     * zero and the terms cell is checked. Example: with email filled but firstname empty the count
     * is 1, so the button stays disabled even when the terms are ticked.
     */
    private boolean checkFields() {
        int errorCount = 0;
        for (EditText editText : mViewMap.values()) {
            if (StringUtils.isEmpty(editText.getText().toString())) {
                errorCount++;
            }
        }
        return (errorCount <= 0 && mAgbCheckBoxClickCell.isCheckBoxChecked());
    }

    public void goToWebView(String url, String title) {
        navigationManager.navigateToMcyAlphacommWebViewBaseFragment(false, url, getString(R.string.mcy_aufladen), title);
    }

    /**
     * Only ever makes views visible and never hides them, so it relies on initUI having hidden
     * them first. A mapped input is shown when its key appears in fields, and "gender" shows the
     * spinner. For example, keys {email, city} with fields {"city", "gender"} show the city input
     * and the spinner, while email stays visible from initUI. An input left out of mViewMap stays
     * hidden even if its name is in fields.
     */
    public void handleFieldsVisibility(String[] fields) {
        for (String key : mViewMap.keySet()) {
            for (int i = 0; i < fields.length; i++) {
                View view = mViewMap.get(key);

                String value = fields[i];
                if (key.equals(value)) {
                    view.setVisibility(View.VISIBLE);
                }
                if (value.equals("gender")) {
                    alphacommGenderSpinner.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
