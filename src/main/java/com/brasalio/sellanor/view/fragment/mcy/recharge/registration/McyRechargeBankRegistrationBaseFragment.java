/*
 * Shows a top-up registration form for name, email and address, which the user must confirm
 * through a checkbox cell before sending. When the config is loaded, the fragment wires the change
 * listeners and asks the presenter to load its data. Every keystroke and every click on the
 * checkbox cell recomputes whether the send button is enabled. On send, the presenter validates
 * the email and postal code. If they pass, a service model is filled from the seven fields and
 * handed to the presenter. Public methods let callers show validation errors on a field or open a
 * web view by URL.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.McyRechargeBankRegistrationForumServiceModel;
import com.brasalio.sellanor.presenter.mcy.recharge.McyRechargeBankRegistrationBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class McyRechargeBankRegistrationBaseFragment extends BaseScreenFragment<McyRechargeBankRegistrationBasePresenter> {

    @Bind(R.id.komfort_form_email_edittext) BaseEditText mEmailEditText;
    @Bind(R.id.komfort_form_firstname_edittext) BaseEditText mFirstNameEditText;
    @Bind(R.id.komfort_form_lastname_edittext) BaseEditText mLastNameEditText;
    @Bind(R.id.komfort_form_street_edittext) BaseEditText mStreetAddressEditText;
    @Bind(R.id.komfort_form_postalcode_edittext) BaseEditText mPostalCodeEditText;
    @Bind(R.id.komfort_form_city_edittext) BaseEditText mCityEditText;
    @Bind(R.id.komfort_form_house_number_edittext) BaseEditText mHouseNumberEditText;
    @Bind(R.id.komfort_form_confirm_cc) BaseClickCell baseClickCell;
    @Bind(R.id.komfort_form_send_button) Button mFormSendButton;
    /**
     * The same seven inputs, also bound one by one above, are gathered here so they can be watched
     * and checked in a loop.
     */
    @Bind({R.id.komfort_form_email_edittext, R.id.komfort_form_firstname_edittext,
            R.id.komfort_form_lastname_edittext, R.id.komfort_form_street_edittext,
            R.id.komfort_form_house_number_edittext, R.id.komfort_form_postalcode_edittext,
            R.id.komfort_form_city_edittext})
    List<EditText> mEditTextList;

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_bank_registration;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Listeners are attached before the presenter loads data, so any text it puts into the
        // fields also updates the button state.
        initUI();

        presenter.loadViewData();
        setScreenStateTag("topup:auto register");
    }

    @Override
    protected McyRechargeBankRegistrationBasePresenter createPresenter() {
        return new McyRechargeBankRegistrationBasePresenter();
    }

    private void initUI() {
        setTextWatcher();
        // Ticking the checkbox changes no text, so the button state is recomputed here as well.
        baseClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                mFormSendButton.setEnabled(checkFields());
            }
        });
        // Keeps the soft keyboard hidden when the screen opens and pans the window instead of
        // resizing it when the keyboard does appear.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick(R.id.komfort_form_send_button)
    void sendForm() {
        // Only the email and postal code are checked here. An empty field is already caught by
        // checkFields keeping the button disabled.
        if (validationsPassed()) {
            McyRechargeBankRegistrationForumServiceModel model = new McyRechargeBankRegistrationForumServiceModel();

            model.setFirstname(mFirstNameEditText.getText().toString());
            model.setLastname(mLastNameEditText.getText().toString());
            // The email address is sent as the username.
            model.setUsername(mEmailEditText.getText().toString());
            model.setStreet(mStreetAddressEditText.getText().toString());
            model.setHouseNumber(mHouseNumberEditText.getText().toString());
            model.setZipcode(mPostalCodeEditText.getText().toString());
            model.setCity(mCityEditText.getText().toString());

            presenter.startRegistration(model);
        }
    }

    private boolean validationsPassed() {
        String email = mEmailEditText.getText().toString();
        String postalCode = mPostalCodeEditText.getText().toString();

        // The presenter makes the decision; this method only reads the two strings it needs.
        return presenter.validateInputData(email, postalCode);
    }

    public void showNoValidEmailDialog() {
        String message = getString(R.string.mcy_komfort_error_no_valid_email);
        showValidationDialog(message);
        // The message appears in the dialog and is also set as an inline error on the email field.
        // checkFields clears that error at the next keystroke or checkbox click.
        mEmailEditText.setError(message);
    }

    public void showNoValidPostalCodeDialog() {
        String message = getString(R.string.mcy_komfort_error_no_valid_postal_code);
        showValidationDialog(message);
        mPostalCodeEditText.setError(message);
    }

    private void showValidationDialog(String message) {
        String title = getString(R.string.vf_info);
        showDialog(title, message, false, null);
    }

    private void setTextWatcher() {
        // Only onTextChanged acts, so the button updates while the user types, before
        // afterTextChanged fires.
        TextWatcher tw = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            mFormSendButton.setEnabled(checkFields());
        }
    };

        // The one watcher instance is attached to each of the seven inputs in the list.
        for (int i = 0; i < mEditTextList.size(); i++) {
            mEditTextList.get(i).addTextChangedListener(tw);
        }
    }

    // True when every field is filled and the confirmation is checked; clears field errors
    private boolean checkFields() {
        // counter is the number of empty fields. Example: six fields filled and the postal code
        // empty gives counter 1, so the result is false whatever the checkbox state. With all
        // seven filled and the box unticked, the result is also false.
        int counter = 0;

        for (int i = 0; i < mEditTextList.size(); i++) {
            if (StringUtils.isEmpty(mEditTextList.get(i).getText().toString())) {
                counter++;
            }
            // This runs for every field, empty or not, so any error shown earlier by the
            // validation dialogs is removed on each check.
            mEditTextList.get(i).setError(null);
        }

        if (counter > 0 || !baseClickCell.isCheckBoxChecked()) {
            return false;
        } else {
            return true;
        }
    }


    public void navigateToWebView(String url) {
        // The URL is passed unchanged to the navigation manager to open the registration web view
        // screen.
        navigationManager.navigateToMcyRechargeRegistrationWebViewFragment(url);
    }
}
