/*
 * Lets the user edit an email address and a birthday, pre-filled from the fragment arguments, and
 * sends them through the presenter. onCreateView copies the "toppingsEmail" and "toppingsBirthday"
 * arguments into fields before the base class builds the view. onConfigLoaded then shows the
 * content and runs initUi, which fills the fields, ties the submit button to the field contents,
 * and wires up the date picker and the submit click. The presenter's reply arrives in setData,
 * which shows a dialog whose callback closes the screen when the status code is "success".
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.mcy.toppings.presenter.McyToppingsChangeDataBaseScreenPresenter;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public class McyToppingsChangeDataBaseFragment extends BaseScreenFragment<McyToppingsChangeDataBaseScreenPresenter> {


    @BindView(R.id.toppings_change_data_email_edittext)
    BaseEditText emailEditText;
    @BindView(R.id.toppings_change_data_birthday_edittext)
    BaseEditText birthdayEditText;
    @BindView(R.id.toppings_change_data_button)
    BaseButton changeDataButton;

    /**
     * Copied from the arguments. Each stays null when its key is absent, and initUi then leaves
     * that field empty.
     */
    private String email;
    private String birthday;



    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(getArguments()!=null && getArguments().containsKey("toppingsEmail")){
            email = getArguments().getString("toppingsEmail");
        }
        if(getArguments()!=null && getArguments().containsKey("toppingsBirthday")){
            birthday = getArguments().getString("toppingsBirthday");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected McyToppingsChangeDataBaseScreenPresenter createPresenter() {
        return new McyToppingsChangeDataBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_change_data;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        showContent();
        initUi();
    }

    public void setData(Object data) {
        // Any other data type is ignored. The dialog uses the success title for every status, with
        // the model's status message as its text.
        if (data instanceof McyToppingsChangeDataModel) {
            final McyToppingsChangeDataModel toppingsChangeDataModel = (McyToppingsChangeDataModel) data;

            showDialog(getResources().getString(R.string.vf_popup_success_title), toppingsChangeDataModel.getStatusMessage(), false, () -> {
                // Only the status code "success" closes the screen; any other status leaves the
                // form open for another try.
                if(toppingsChangeDataModel.getStatusCode().equals("success")){
                    finishChangeData();
                }
            });



        }
    }

    private void finishChangeData() {
        if (getActivity() instanceof VfPhoneMainActivity) { // opened in the main activity (screen id topping_change_data): finishing it would close the app
            navigationManager.navigateBackWithRefresh(null);
            return;
        }
        // RESULT_OK is what the main toppings screen checks in onActivityResult, together with
        // request code 1, before it reloads its data.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    private void initUi(){
        // The fields are filled before the watchers below are attached, so this pre-filling does
        // not run toggleChangeDataButtonEnability. The button keeps its layout state until the
        // user edits a field or picks a date.
        if(email != null){
            emailEditText.setText(email);
        }

        if(birthday!=null){
            birthdayEditText.setText(birthday);
        }

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleChangeDataButtonEnability();
            }
        });

        birthdayEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleChangeDataButtonEnability();
            }
        });

        birthdayEditText.setOnClickListener(v -> showDateDialog());

        changeDataButton.setOnClickListener(v -> {
                // The third value is left empty here, while the main screen's change request sends
                // two empty strings and a reward code.
                final McyToppingsChangeDataServiceModel changeDataServiceModel = new McyToppingsChangeDataServiceModel(emailEditText.getText().toString(), birthdayEditText.getText().toString(), "");
                // Parameters are added before loadViewData so the request carries the current
                // field texts.
                presenter.addParameters(changeDataServiceModel);
                presenter.loadViewData();
        });

    }

    /**
     * Enabled only when the email is valid and the birthday field is not empty.
     */
    private void toggleChangeDataButtonEnability(){
        boolean emailValid = StringUtils.isValidEmail(emailEditText.getText().toString());
        boolean birthdayEmpty = StringUtils.isEmpty(birthdayEditText.getText().toString());
        changeDataButton.setEnabled(emailValid && !birthdayEmpty);
    }

    private void showDateDialog(){
        int year, month, dayOfMonth;
        // An empty field starts the picker on today; otherwise the text is split as
        // day.month.year. Both paths hold a 1-based month, which is lowered by one when it is
        // passed to the picker.
        if(birthdayEditText.getText().toString().isEmpty()) {
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH) + 1; // Note: zero based!
            dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        } else {
            // Example: "07.03.2015" gives day 7, month 3 and year 2015, and the picker opens on
            // month index 2. Text that is not three dot-separated numbers makes parseInt or the
            // array access throw.
            String[] birthday = birthdayEditText.getText().toString().split("\\.");
            year = Integer.parseInt(birthday[2]);
            month = Integer.parseInt(birthday[1]);
            dayOfMonth = Integer.parseInt(birthday[0]);
        }

        // The chosen date is written back as day.month.year, with the picker's 0-based month
        // raised by one. Setting the text fires the watcher, so picking a date also re-checks the
        // button.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Dialog_MinWidth, (view, year1, month1, dayOfMonth1) -> birthdayEditText.setText(StringUtils.convertIntegerToTwoDigits(dayOfMonth1) + "." + StringUtils.convertIntegerToTwoDigits((month1 + 1)) + "." + StringUtils.convertIntegerToTwoDigits(year1)), year, month-1, dayOfMonth);
        // Hiding the calendar view leaves only the spinners. The upper limit on the next line is
        // the current moment, so no future birthday can be chosen.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
