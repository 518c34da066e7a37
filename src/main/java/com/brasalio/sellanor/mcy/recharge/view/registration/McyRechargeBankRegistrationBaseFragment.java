/*
 * Shows the bank top-up registration form and keeps its send button enabled only while all seven
 * text fields are filled and the confirm cell's checkbox is ticked. When configuration arrives,
 * initUI wires the listeners and fills in the subtitle and price, and then the presenter loads its
 * data. On send, the presenter checks email and postal code; if both pass, a service model is
 * built from the fields and the displayed price and handed to presenter.startRegistration.
 * showNoValidEmailDialog, showNoValidPostalCodeDialog and navigateToWebView are public and are not
 * called from within this class.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeBankRegistrationForumServiceModel;
import com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankRegistrationBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class McyRechargeBankRegistrationBaseFragment extends BaseScreenFragment<McyRechargeBankRegistrationBaseScreenPresenter> {

    @BindView(R.id.komfort_form_subtitle)
    BaseTextView mSubTitleTextView;

    @BindView(R.id.komfort_form_email_edittext)
    BaseEditText mEmailEditText;

    @BindView(R.id.komfort_form_city_edittext)
    BaseEditText mCityEditText;

    @BindView(R.id.komfort_form_firstname_edittext)
    BaseEditText mFirstNameEditText;

    @BindView(R.id.komfort_form_lastname_edittext)
    BaseEditText mLastNameEditText;

    @BindView(R.id.komfort_form_street_edittext)
    BaseEditText mStreetAddressEditText;

    @BindView(R.id.komfort_form_house_number_edittext)
    BaseEditText mHouseNumberEditText;

    @BindView(R.id.komfort_form_postalcode_edittext)
    BaseEditText mPostalCodeEditText;

    @BindView(R.id.komfort_form_confirm_cc)
    BaseClickCell baseClickCell;

    @BindView(R.id.komfort_form_send_button)
    Button mFormSendButton;

    @BindView(R.id.recharge_bank_selected_price_cc)
    BaseClickCell selectedAmountClickCell;

    /**
     * Same seven fields as the single bindings, in the order email, first name, last name, street,
     * house number, postal code, city; checkFields and setTextWatcher walk only this list, so a
     * field left out here would neither gate the send button nor trigger a re-check.
     */
    @BindViews({R.id.komfort_form_email_edittext, R.id.komfort_form_firstname_edittext, R.id.komfort_form_lastname_edittext,
            R.id.komfort_form_street_edittext, R.id.komfort_form_house_number_edittext, R.id.komfort_form_postalcode_edittext,
            R.id.komfort_form_city_edittext})
    List<EditText> mEditTextList;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 4;
        screenStateTag = "topup:auto register";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configuration) {
        initUI();
        presenter.loadViewData();
    }

    @Override
    protected McyRechargeBankRegistrationBaseScreenPresenter createPresenter() {
        return new McyRechargeBankRegistrationBaseScreenPresenter();
    }

    private void initUI() {
        setTextWatcher();
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfMobileUserModel) {
            // The layout's subtitle text is the format pattern and the MSISDN fills its
            // placeholder; for any other user model the layout text stays as it is.
            String subtitle = String.format(mSubTitleTextView.getText().toString(), ((VfMobileUserModel) vfLoggedUserModel).getMsisdn());
            mSubTitleTextView.setText(subtitle);
        }
        // Ticking or unticking the confirm cell runs the same check as a text change, because the
        // text watcher cannot see the checkbox.
        baseClickCell.setOnClickCellListener(view -> mFormSendButton.setEnabled(checkFields()));
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (getArguments() != null) {
            // Keeps the text before the first euro sign and appends one, e.g. "15€ Guthaben"
            // becomes "15€"; a value with no euro sign keeps all its text plus "€". sendForm later
            // parses this title through presenter.getPriceAmount, and the cell stops reacting to
            // taps.
            selectedAmountClickCell.setTitle(getArguments().getString("price-constants").split("€")[0] + "€");
            selectedAmountClickCell.setClickable(false);
        }
    }

    @OnClick(R.id.komfort_form_send_button)
    void sendForm() {
        // Only email and postal code are validated here; the other fields are guarded only by the
        // send button being disabled while any of them is empty.
        if (validationsPassed()) {
            McyRechargeBankRegistrationForumServiceModel mcyRechargeRegistrationForumModel = new McyRechargeBankRegistrationForumServiceModel();
            mcyRechargeRegistrationForumModel.setFirstname(mFirstNameEditText.getText().toString());
            mcyRechargeRegistrationForumModel.setLastname(mLastNameEditText.getText().toString());
            mcyRechargeRegistrationForumModel.setUsername(mEmailEditText.getText().toString());
            mcyRechargeRegistrationForumModel.setStreet(mStreetAddressEditText.getText().toString());
            mcyRechargeRegistrationForumModel.setHouseNumber(mHouseNumberEditText.getText().toString());
            mcyRechargeRegistrationForumModel.setZipcode(mPostalCodeEditText.getText().toString());
            mcyRechargeRegistrationForumModel.setCity(mCityEditText.getText().toString());
            // The amount comes from the price cell's displayed title, so it is whatever initUI
            // wrote there.
            mcyRechargeRegistrationForumModel.setAmount(presenter.getPriceAmount(selectedAmountClickCell.getTitle()));
            presenter.startRegistration(mcyRechargeRegistrationForumModel);
        }
    }

    private boolean validationsPassed() {
        String emailAddress = mEmailEditText.getText().toString();
        String postalCode = mPostalCodeEditText.getText().toString();
        return presenter.validateInputData(emailAddress, postalCode);
    }

    public void showNoValidEmailDialog() {
        String errorMessage = getString(R.string.mcy_komfort_error_no_valid_input_message);
        showValidationDialog(errorMessage);
        // The error marker lasts only until the next keystroke in any form field, because
        // checkFields clears the errors on every field.
        mEmailEditText.setError(errorMessage);
    }

    public void showNoValidPostalCodeDialog() {
        String errorMessage = getString(R.string.mcy_komfort_error_no_valid_postal_code);
        showValidationDialog(errorMessage);
        mPostalCodeEditText.setError(errorMessage);
    }

    private void showValidationDialog(String errorMessage) {
        showDialog(getString(R.string.vf_info), errorMessage, false, null);
    }


    private void setTextWatcher() {
        // One watcher instance is shared by all seven fields; only onTextChanged does work,
        // re-evaluating the send button after each edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mFormSendButton.setEnabled(checkFields());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        for (int i = 0; i < mEditTextList.size(); i++) {
            mEditTextList.get(i).addTextChangedListener(textWatcher);
        }
    }

    /**
     * Counts empty fields and clears every field's error on each pass. Returns true only when no
     * field is empty and the confirm checkbox is checked; e.g. six filled fields and one empty
     * gives counter 1 and false, whatever the checkbox says.
     */
    private boolean checkFields() {
        int counter = 0;
        for (int i = 0; i < mEditTextList.size(); i++) {
            if (StringUtils.isEmpty(mEditTextList.get(i).getText().toString())) {
                counter++;
            }
            mEditTextList.get(i).setError(null);
        }
        return counter <= 0 && baseClickCell.isCheckBoxChecked();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_bank_registration;
    }

    public void navigateToWebView(String url) {
        navigationManager.navigateToMcyRechargeRegistrationWebViewFragment(url);
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }
}
