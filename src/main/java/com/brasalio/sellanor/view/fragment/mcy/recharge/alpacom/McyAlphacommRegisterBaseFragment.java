/*
 * Drives a registration form. onConfigLoaded sets up the UI and asks the presenter to load view
 * data. One text watcher on the nine inputs and a listener on the terms check box cell keep the
 * register button enabled only when every input is filled and the box is checked. For a prepaid
 * user the phone field is prefilled. On click, the presenter validates email and password. If they
 * pass, a registration model is built from the current field values and handed to
 * presenter.startRegistrationService. The public dialog methods show validation messages under a
 * shared info title.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.presenter.mcy.recharge.alpacom.McyAlphaComRegisterBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class McyAlphacommRegisterBaseFragment extends BaseScreenFragment<McyAlphaComRegisterBasePresenter> {

    @Bind({R.id.alphacomm_register_email_edittext, R.id.alphacomm_register_phone_edittext, R.id.alphacomm_register_password_edittext, R.id.alphacomm_register_firstname_edittext, R.id.alphacomm_register_lastname_edittext, R.id.alphacomm_register_street_edittext, R.id.alphacomm_register_postalcode_edittext, R.id.alphacomm_register_housenumber_edittext, R.id.alphacomm_register_city_edittext})
    List<EditText> mEditTextList;
    @Bind(R.id.alphacomm_register_agb_check_box_click_cell)
    BaseClickCell agbCheckBoxClickCell;
    @Bind(R.id.alphacomm_register_button)
    Button registerButton;
    @Bind(R.id.alphacomm_register_email_edittext)
    EditText mEmailEditText;
    @Bind(R.id.alphacomm_register_phone_edittext)
    EditText mPhoneEditText;
    @Bind(R.id.alphacomm_register_password_edittext)
    EditText mPassswordEditText;
    @Bind(R.id.alphacomm_register_firstname_edittext)
    EditText mFirstNameEditText;
    @Bind(R.id.alphacomm_register_lastname_edittext)
    EditText mLastNameEditText;
    @Bind(R.id.alphacomm_register_street_edittext)
    EditText mStreetAddressEditText;
    @Bind(R.id.alphacomm_register_housenumber_edittext)
    EditText mHouseNumberAddressEditText;
    @Bind(R.id.alphacomm_register_postalcode_edittext)
    EditText mPostalCodeEditText;
    @Bind(R.id.alphacomm_register_city_edittext)
    EditText mCityEditText;
    @Bind(R.id.alphacomm_register_gender_spinner)
    Spinner alphacommGenderSpinner;


    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_layout_alphacomm_register;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // initUI attaches the watchers before the phone field is prefilled, so that setText
        // already recomputes the button state.
        initUI();
        presenter.loadViewData();
        setScreenStateTag("topup:online:register");
    }

    private void initUI() {
        setTextWatcher();
        // Tapping the cell changes only the check box, which no text watcher sees, so the button
        // state is recomputed here as well.
        agbCheckBoxClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                // Posting defers the check until after the current click dispatch returns, so
                // checkFields reads the check box state as it is after this tap.
                agbCheckBoxClickCell.post(new Runnable() {
                    @Override
                    public void run() {
                        registerButton.setEnabled(checkFields());
                    }
                });
            }
        });
        // The keyboard stays hidden when the screen opens, and the window pans rather than resizes
        // to keep the focused field visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        VfLoggedUserModel user = VfLoggedUserModel.getLoggedUserModel();
        // Only a prepaid user with a formatted MSISDN gets the phone field prefilled; for anyone
        // else it starts empty.
        if (user != null && user instanceof VfPrepaidUserModel) {
            VfPrepaidUserModel prepaidUserModel = (VfPrepaidUserModel) user;
            if (prepaidUserModel.getFormattedMsisdn() != null)
                mPhoneEditText.setText(prepaidUserModel.getFormattedMsisdn());
        }
    }

    /**
     * Only email and password go to the presenter for validation. The other fields are guarded
     * only by the non-empty rule that enables the button.
     */
    private boolean validationsPassed() {
        String email = mEmailEditText.getText().toString();
        String password = mPassswordEditText.getText().toString();
        return presenter.validateInputData(email, password);
    }

    /**
     * Runs from the button click wired by the binder. Every value is read from the fields at click
     * time.
     */
    @OnClick(R.id.alphacomm_register_button)
    public void registerForAlphacomm() {
        if (validationsPassed()) {
            showLoading();

            McyAlphaComRegistrationServiceModel customerData = new McyAlphaComRegistrationServiceModel();
            customerData.setMsisdn(mPhoneEditText.getText().toString());
            customerData.setFirstname(mFirstNameEditText.getText().toString());
            customerData.setLastname(mLastNameEditText.getText().toString());
            // The selected item id alone picks the gender. For example, id 0 gives "male", and id
            // 1 or any other id, including the one returned when nothing is selected, gives
            // "female".
            long val = alphacommGenderSpinner.getSelectedItemId();
            if (val == 0l)
                customerData.setGender("male");
            else
                customerData.setGender("female");
            customerData.setStreet(mStreetAddressEditText.getText().toString());
            customerData.setZipcode(mPostalCodeEditText.getText().toString());
            customerData.setCity(mCityEditText.getText().toString());
            // The email entry doubles as the username.
            customerData.setUsername(mEmailEditText.getText().toString());
            customerData.setHouseNumber(mHouseNumberAddressEditText.getText().toString());
            customerData.setPassword(mPassswordEditText.getText().toString());
            // The loading state is shown before this call and is not hidden anywhere in this
            // fragment.
            presenter.startRegistrationService(customerData);
        }
    }

    public void showNoValidEmailDialog() {
        String message = getString(R.string.mcy_komfort_error_no_valid_email);
        showValidationDialog(message);
    }

    public void showPasswordNotMatchingDialog() {
        String message = getString(R.string.mcy_error_passwords_not_matching);
        showValidationDialog(message);
    }

    public void showPasswordTooShortDialog() {
        String message = getString(R.string.mcy_error_passwords_too_short);
        showValidationDialog(message);
    }

    /**
     * All three validation dialogs share this title and differ only in message.
     */
    private void showValidationDialog(String message) {
        String title = getString(R.string.vf_info);
        showDialog(title, message, false, null);
    }

    @Override
    protected McyAlphaComRegisterBasePresenter createPresenter() {
        return new McyAlphaComRegisterBasePresenter();
    }


    /*
     * TEXT LISTENERS
     * for maintaining the state of clickable buttons
     * */

    private void setTextWatcher() {
        // A single watcher instance serves all nine inputs. Only onTextChanged acts, so every edit
        // in any of them recomputes the button state.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registerButton.setEnabled(checkFields());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        for (int i = 0; i < mEditTextList.size(); i++) {
            mEditTextList.get(i).addTextChangedListener(watcher);
        }
    }

    /**
     * Counts the inputs that StringUtils.isEmpty reports as empty. For example, with all nine
     * filled but the box unchecked the result is false, and with one input empty the counter is 1
     * and the result is false whatever the box shows. The spinner is never checked.
     */
    private boolean checkFields() {
        int counter = 0;
        for (int i = 0; i < mEditTextList.size(); i++) {
            if (StringUtils.isEmpty(mEditTextList.get(i).getText().toString()))
                counter++;
        }
        return counter <= 0 && agbCheckBoxClickCell.isCheckBoxChecked();
    }
}
