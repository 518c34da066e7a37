/*
 * Collects the customer details for an online top-up and hands them to the presenter to start
 * registration. The view starts with only the email field shown. initViewMap records which text
 * fields are required, always including email, and attaches one shared watcher to them;
 * handleFieldsVisibility then reveals those fields, plus the gender spinner when it is listed. The
 * send button is enabled only while every mapped field is non-empty and the terms checkbox cell is
 * checked, and this is rechecked on each text change and each checkbox click. On send, the email
 * is validated through the presenter and a registration model is filled from all fields, the
 * captured number, and the method and amount from the fragment arguments.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.presenter.mcy.recharge.alpacom.McyAlphaComFormBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.Iterator;

public class McyAlphacommFormBaseFragment extends BaseScreenFragment<McyAlphaComFormBasePresenter> {

    /**
     * Recharge amount from the arguments, sent as the payment cost; it stays 0 when
     * ALPHACOMM_SELECTED_AMOUNT is absent.
     */
    int selection;
    /**
     * Payment method from the arguments; it stays null when ALPHACOMM_SELECTED_METHOD is absent.
     */
    String method;

    @Bind(R.id.alphacomm_form_email_edittext)
    EditText mEmailEditText;

    @Bind(R.id.alphacomm_form_password_edittext)
    EditText mPassswordEditText;

    @Bind(R.id.alphacomm_form_firstname_edittext)
    EditText mFirstNameEditText;

    @Bind(R.id.alphacomm_form_lastname_edittext)
    EditText mLastNameEditText;

    @Bind(R.id.alphacomm_form_street_edittext)
    EditText mStreetAddressEditText;

    @Bind(R.id.alphacomm_form_postalcode_edittext)
    EditText mPostalCodeEditText;

    @Bind(R.id.alphacomm_form_city_edittext)
    EditText mCityEditText;

    @Bind(R.id.alphacomm_form_housenumber_edittext)
    EditText mHouseNumberEditText;

    @Bind(R.id.alphacomm_form_agb_check_box_click_cell)
    BaseClickCell mAgbCheckBoxClickCell;

    @Bind(R.id.alphacomm_form_send_button)
    Button mFormSendButton;

    @Bind(R.id.alphacomm_form_gender_spinner)
    Spinner alphacommGenderSpinner;

    /**
     * Maps a required field name to its text field and is built by initViewMap. It is null until
     * then, and checkFields, setTextWatcher and handleFieldsVisibility all read it.
     */
    HashMap<String, EditText> mViewMap;

    /**
     * Number of the logged-in user, captured only when "msisdn" is a required field and a user is
     * logged in; otherwise it stays null and is not sent.
     */
    private String msisdn;

    @Override
    public View onCreateView(LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        // Each key is checked first, so when one is missing its field keeps its previous value
        // instead of taking the getString or getInt default.
        final Bundle bundle = getArguments();
        if ((bundle != null) && bundle.containsKey("ALPHACOMM_SELECTED_METHOD")) {
            // selected payment method
            method = bundle.getString("ALPHACOMM_SELECTED_METHOD", "");
        }
        if ((bundle != null) && bundle.containsKey("ALPHACOMM_SELECTED_AMOUNT")) {
            // selected recharge amount
            selection = bundle.getInt("ALPHACOMM_SELECTED_AMOUNT", 15);
        }

        screenStateTag = "topup:online:without registration";

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_alphacomm_form;
    }

    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfig) {
        // initUI runs first so its visibility reset cannot undo changes made during loadViewData.
        initUI();
        presenter.loadViewData();
    }

    private void initUI() {
        // Email is visible from the start because initViewMap always maps it. Every other input,
        // including the gender spinner, stays hidden until handleFieldsVisibility reveals it.
        mEmailEditText.setVisibility(View.VISIBLE);
        mPassswordEditText.setVisibility(View.GONE);

        mFirstNameEditText.setVisibility(View.GONE);
        mLastNameEditText.setVisibility(View.GONE);
        mStreetAddressEditText.setVisibility(View.GONE);
        mPostalCodeEditText.setVisibility(View.GONE);
        mCityEditText.setVisibility(View.GONE);
        mHouseNumberEditText.setVisibility(View.GONE);
        alphacommGenderSpinner.setVisibility(View.GONE);

        mAgbCheckBoxClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                // Posting defers the check until the click handling in progress has returned, so
                // isCheckBoxChecked is read afterwards rather than in the middle of the click. The
                // check reads mViewMap, so initViewMap must have run first.
                mAgbCheckBoxClickCell.post(new Runnable() {
                    @Override
                    public void run() {
                        mFormSendButton.setEnabled(checkFields());
                    }
                });
            }
        });

        // Keeps the soft keyboard hidden when the screen gains focus, and pans the window instead
        // of resizing it when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    /**
     * Builds a new map on each call. Names other than those listed below, such as "gender", add
     * nothing here, and "msisdn" adds no view either but stores the logged-in number. For example,
     * {"firstname", "msisdn", "gender"} gives a map of email and firstname, and sets msisdn when a
     * user is logged in. A repeated name just replaces the same entry.
     */
    public void initViewMap(String[] requiredFields) {
        mViewMap = new HashMap<>();
        mViewMap.put("email", mEmailEditText); // this is always mandatory

        for (int i = 0; i < requiredFields.length; i++) {

            switch (requiredFields[i]) {
                case "password":
                    mViewMap.put("password", mPassswordEditText);
                    break;
                case "msisdn":
                    if (VfLoggedUserModel.getLoggedUserModel() != null) {
                        msisdn = VfLoggedUserModel.getLoggedUserModel().getMsisdn();
                    }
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
                default:
                    break;
            }

        }

        // The watcher goes only on mapped fields, so typing in a field that is not required never
        // changes the button state.
        setTextWatcher();

    }

    @OnClick(R.id.alphacomm_form_send_button)
    void sendForm() {
        // Only the email is validated here; when the presenter returns false, nothing is sent.
        if (validationsPassed()) {

            showLoading();
            McyAlphaComRegistrationServiceModel customerDetails = new McyAlphaComRegistrationServiceModel();

            if (msisdn != null) {
                customerDetails.setMsisdn(msisdn);
            }

            // Every field is copied whether it is shown or not, so fields that were never revealed
            // send whatever text they hold.
            customerDetails.setFirstname(mFirstNameEditText.getText().toString());
            customerDetails.setLastname(mLastNameEditText.getText().toString());

            // An item id of 0 gives "male". Any other id, including AdapterView.INVALID_ROW_ID
            // when nothing is selected, gives "female".
            if (alphacommGenderSpinner.getSelectedItemId() == 0) {
                customerDetails.setGender("male");
            } else {
                customerDetails.setGender("female");
            }

            customerDetails.setHouseNumber(mHouseNumberEditText.getText().toString());
            customerDetails.setStreet(mStreetAddressEditText.getText().toString());
            customerDetails.setZipcode(mPostalCodeEditText.getText().toString());
            customerDetails.setCity(mCityEditText.getText().toString());

            customerDetails.setUsername(mEmailEditText.getText().toString());
            customerDetails.setPassword(mPassswordEditText.getText().toString());



            // The amount is sent as text, so selection 15 becomes "15". method is passed unchanged
            // and may be null.
            String paymentCost = selection + "";
            customerDetails.setPaymentCost(paymentCost);
            String paymentMethod = method;
            customerDetails.setPaymentMethod(paymentMethod);

            // This method shows the loading state but never hides it again.
            presenter.startLoginRequest(customerDetails);

        }
    }

    private boolean validationsPassed() {
        String email = mEmailEditText.getText().toString();

        return presenter.validateInputData(email);

    }

    @Override
    protected McyAlphaComFormBasePresenter createPresenter() {
        return new McyAlphaComFormBasePresenter();
    }

    public void showNoValidEmailDialog() {
        // Shows the invalid-email message under the R.string.vf_info title.
        String message = getString(R.string.mcy_komfort_error_no_valid_email);
        showValidationDialog(message);
    }

    private void showValidationDialog(String message) {
        String title = getString(R.string.vf_info);
        showDialog(title, message, false, null);
    }

    private void setTextWatcher() {
        TextWatcher watcher;
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Only this callback acts, recomputing the button state after every edit of any
                // mapped field.
                mFormSendButton.setEnabled(checkFields());
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        };


        for (EditText editText : mViewMap.values()) {
            editText.addTextChangedListener(watcher);
        }


    }

    /**
     * Counts the mapped fields whose text is empty. With email filled and firstname empty, the
     * counter is 1 and the result is false. The result is true only when the counter is 0 and the
     * terms cell's checkbox is checked.
     */
    private boolean checkFields() {
        int counter = 0;

        for (EditText editText : mViewMap.values()) {
            String value = editText.getText().toString();

            if (StringUtils.isEmpty(value)) {
                counter++;
            }
        }

        return counter <= 0 && mAgbCheckBoxClickCell.isCheckBoxChecked();
    }


    private boolean validateGermanMsisdn(String msisdn) {
        boolean validMsisdn = true;

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber germanNumberProto = null;
        try {
            germanNumberProto = phoneUtil.parse(msisdn, "DE");
        } catch (NumberParseException e) {

        }

        if (germanNumberProto != null && !phoneUtil.isValidNumber(germanNumberProto)) {
            validMsisdn = true;
        }

        return validMsisdn;

    }

    public void goToWebView(String url, String sessionID) {
        // Opens the web view screen with the given url and session id, together with the
        // R.string.mcy_aufladen text.
        navigationManager.navigateToMcyAlphacommWebViewBaseFragment(false, url, getString(R.string.mcy_aufladen), sessionID);
    }

    /**
     * Compares every mapped key with every required name and shows the views whose key matches;
     * names with no map entry, such as "msisdn", show nothing. The map always holds email, so the
     * outer loop runs at least once and the spinner is shown whenever "gender" is listed. For
     * example, {"password", "gender"} shows the password field and the spinner. initViewMap must
     * have built mViewMap first.
     */
    public void handleFieldsVisibility(String[] requiredFields) {
        Iterator<String> itr = mViewMap.keySet().iterator();

        while (itr.hasNext()) {
            String key = itr.next();

            for (int i = 0; i < requiredFields.length; i++) {
                View view = mViewMap.get(key);
                String field = requiredFields[i];
                if (key.equals(field)) {
                    view.setVisibility(View.VISIBLE);
                }

                if (field.equals("gender")) {
                    alphacommGenderSpinner.setVisibility(View.VISIBLE);
                }

            }
        }

    }
}
