/*
 * Collects registration details for the top-up service and sends them through the presenter. After
 * config has loaded, it attaches one text watcher to the nine fields in mEditTextList, hooks the
 * terms check box, and fills the phone field from a prepaid user's formatted number. The register
 * button is enabled only when every listed field has text and the check box is checked. On click,
 * the presenter first validates email and password, and only then receives a filled registration
 * model. The three public dialog methods show validation messages.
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
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.presenter.alpacom.McyAlphaComRegisterBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class McyAlphacommRegisterBaseFragment extends BaseScreenFragment<McyAlphaComRegisterBaseScreenPresenter> {

    /**
     * checkFields iterates over this list. Every field bound on its own below also appears here,
     * so each of them must be non-empty before registering is possible.
     */
    @BindViews({R.id.alphacomm_register_email_edittext, R.id.alphacomm_register_phone_edittext, R.id.alphacomm_register_password_edittext, R.id.alphacomm_register_firstname_edittext,
            R.id.alphacomm_register_lastname_edittext,
            R.id.alphacomm_register_street_edittext,
            R.id.alphacomm_register_postalcode_edittext, R.id.alphacomm_register_housenumber_edittext, R.id.alphacomm_register_city_edittext})
    List<EditText> mEditTextList;

    @BindView(R.id.alphacomm_register_button)
    Button registerButton;

    @BindView(R.id.alphacomm_register_email_edittext)
    EditText mEmailEditText;

    @BindView(R.id.alphacomm_register_phone_edittext)
    EditText mPhoneEditText;

    @BindView(R.id.alphacomm_register_password_edittext)
    EditText mPassswordEditText;

    @BindView(R.id.alphacomm_register_firstname_edittext)
    EditText mFirstNameEditText;

    @BindView(R.id.alphacomm_register_lastname_edittext)
    EditText mLastNameEditText;

    @BindView(R.id.alphacomm_register_city_edittext)
    EditText mCityEditText;

    @BindView(R.id.alphacomm_register_street_edittext)
    EditText mStreetAddressEditText;

    @BindView(R.id.alphacomm_register_postalcode_edittext)
    EditText mPostalCodeEditText;

    @BindView(R.id.alphacomm_register_housenumber_edittext)
    EditText mHouseNumberAddressEditText;

    /**
     * An item id of 0 is sent as male, and any other id as female.
     */
    @BindView(R.id.alphacomm_register_gender_spinner)
    Spinner alphacommGenderSpinner;

    @BindView(R.id.alphacomm_register_agb_check_box_click_cell)
    BaseClickCell agbCheckBoxClickCell;

    @Override
    public void onConfigLoaded(VfMasterConfigModel baseConfigModel) {
        // initUI runs before loadViewData, so the watcher and the check-box hook are in place
        // before loading starts.
        initUI();
        presenter.loadViewData();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "topup:online:register";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_layout_alphacomm_register;
    }

    @Override
    protected McyAlphaComRegisterBaseScreenPresenter createPresenter() {
        return new McyAlphaComRegisterBaseScreenPresenter();
    }

    private void initUI() {
        setTextWatcher();
        // The check is posted, not run directly, so it runs after the current click handling and
        // reads the check box state once the click has been applied.
        agbCheckBoxClickCell.setOnClickCellListener(view -> {
            agbCheckBoxClickCell.post(()->{
                registerButton.setEnabled(checkFields());
            });
        });
        // Keeps the keyboard hidden on entry and pans the window when the keyboard opens. This
        // changes the hosting activity's window, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        if ((loggedUserModel != null) && (loggedUserModel instanceof VfPrepaidUserModel)) {
            // The formatted number is read through the mobile-user type. A null number leaves the
            // field empty.
            VfMobileUserModel mobileUserModel = (VfPrepaidUserModel) loggedUserModel;
            String phoneNumber = mobileUserModel.getFormattedMsisdn();

            // The watcher is already attached, so this setText also runs checkFields once.
            if (phoneNumber != null) {
                mPhoneEditText.setText(phoneNumber);
            }
        }
    }

    /**
     * Only email and password are checked here. The other fields need only be non-empty, which an
     * enabled button already ensures.
     */
    private boolean validationsPassed() {
        String email = mEmailEditText.getText().toString();
        String password = mPassswordEditText.getText().toString();

        return presenter.validateInputData(email, password);
    }


    @OnClick(R.id.alphacomm_register_button)
    public void registerForAlphacomm() {
        if (validationsPassed()) {
            showLoading();

            // The model is filled from the current field text, and the email is also sent as the
            // username.
            McyAlphaComRegistrationServiceModel mcyAlphaComRegistrationServiceModel = new McyAlphaComRegistrationServiceModel();
            mcyAlphaComRegistrationServiceModel.setMsisdn(mPhoneEditText.getText().toString());
            mcyAlphaComRegistrationServiceModel.setFirstname(mFirstNameEditText.getText().toString());
            mcyAlphaComRegistrationServiceModel.setLastname(mLastNameEditText.getText().toString());

            if (alphacommGenderSpinner.getSelectedItemId() == 0){
                mcyAlphaComRegistrationServiceModel.setGender("male");
            }else{
                mcyAlphaComRegistrationServiceModel.setGender("female");
            }

            mcyAlphaComRegistrationServiceModel.setStreet(mStreetAddressEditText.getText().toString());
            mcyAlphaComRegistrationServiceModel.setZipcode(mPostalCodeEditText.getText().toString());
            mcyAlphaComRegistrationServiceModel.setCity(mCityEditText.getText().toString());
            mcyAlphaComRegistrationServiceModel.setUsername(mEmailEditText.getText().toString());
            mcyAlphaComRegistrationServiceModel.setHouseNumber(mHouseNumberAddressEditText.getText().toString());
            mcyAlphaComRegistrationServiceModel.setPassword(mPassswordEditText.getText().toString());

            presenter.startRegistrationService(mcyAlphaComRegistrationServiceModel);
        }

    }

    /**
     * All three show an info-titled dialog with a fixed message taken from resources.
     */
    public void showNoValidEmailDialog() {
        showValidationDialog(getString(R.string.mcy_komfort_error_no_valid_email));
    }

    public void showPasswordNotMatchingDialog() {
        showValidationDialog(getString(R.string.mcy_error_passwords_not_matching));
    }

    public void showPasswordTooShortDialog() {
        showValidationDialog(getString(R.string.mcy_error_passwords_too_short));
    }

    private void showValidationDialog(String message) {
        showDialog(getString(R.string.vf_info), message, false, null);
    }


    private void setTextWatcher() {


        TextWatcher textWatcher = new TextWatcher() {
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

        // One shared watcher, so an edit in any listed field reruns checkFields for the whole
        // form.
        for (int i = 0; i < mEditTextList.size(); i++) {
            mEditTextList.get(i).addTextChangedListener(textWatcher);
        }

    }

    /**
     * Example: all nine fields are filled but the box is unchecked, which returns false. One empty
     * field returns false whatever the box state is.
     */
    private boolean checkFields() {
        int emptyFields = 0;
        for (int i = 0; i < mEditTextList.size(); i++) {
            if (StringUtils.isEmpty(mEditTextList.get(i).getText().toString()))
                emptyFields++;
        }

        if ((emptyFields > 0) || (!agbCheckBoxClickCell.isCheckBoxChecked())) {
            return false;
        } else {
            return true;
        }
    }
}
