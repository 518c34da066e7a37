/*
 * A screen for editing an email address and a birthday and sending them through its presenter.
 * Starting values come from the fragment arguments and are put into the fields once the
 * configuration has loaded. Each edit rechecks both fields to enable or disable the submit button.
 * A tap on the birthday field opens a date picker that writes the chosen day back as text. The
 * presenter returns its result through setData, which shows a dialog and closes the host activity
 * only when the status code is "success".
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.presenter.mcy.toppings.McyToppingsChangeDataBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;

public class McyToppingsChangeDataBaseFragment extends BaseScreenFragment<McyToppingsChangeDataBasePresenter> {

    @Bind(R.id.toppings_change_data_email_edittext)
    BaseEditText emailEditText;
    @Bind(R.id.toppings_change_data_birthday_edittext)
    BaseEditText birthdayEditText;
    @Bind(R.id.toppings_change_data_button)
    BaseButton changeDataButton;

    /**
     * These hold the argument values from onCreateView until initUi copies them into the fields;
     * null means no starting value.
     */
    private String email;
    private String birthday;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read before the view is built, and a missing key leaves the field null
        // so initUi skips it.
        if (getArguments() != null && getArguments().containsKey("toppingsEmail")) {
            email = getArguments().getString("toppingsEmail");
        }
        if (getArguments() != null && getArguments().containsKey("toppingsBirthday")) {
            birthday = getArguments().getString("toppingsBirthday");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The view is shown before initUi, which needs the bound views; initUi runs on every
        // config load and would add another set of listeners each time.
        showContent();
        initUi();
    }

    @Override
    protected McyToppingsChangeDataBasePresenter createPresenter() {
        return new McyToppingsChangeDataBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_change_data;
    }

    /**
     * Any type other than McyToppingsChangeDataModel is ignored. The dialog always carries the
     * success title, but the activity is closed only when the status code is "success", after the
     * dialog's runnable runs.
     */
    public void setData(Object data) {
        if (data instanceof McyToppingsChangeDataModel) {
            final McyToppingsChangeDataModel toppingsChangeDataServiceModel = (McyToppingsChangeDataModel) data;
            showDialog(getResources().getString(R.string.vf_popup_success_title), toppingsChangeDataServiceModel.getStatusMessage(), false, new Runnable() {
                @Override
                public void run() {
                    if (toppingsChangeDataServiceModel.getStatusCode().equals("success")) {
                        finishChangeData();
                    }
                }
            });
        }
    }

    /**
     * The calling activity receives RESULT_OK with an empty intent, then the host activity is
     * finished.
     */
    private void finishChangeData() {
        Intent returnIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    private void initUi() {
        // The starting values are set before the watchers are attached, so they do not run the
        // button check.
        if (email != null) {
            emailEditText.setText(email);
        }
        if (birthday != null) {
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

        // Taps on the birthday field open the date picker instead of relying on typing.
        birthdayEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        changeDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built from the current text, with an empty string as its third
                // value. addParameters must come before loadViewData so that the load uses these
                // values.
                McyToppingsChangeDataServiceModel toppingsChangeDataModel = new McyToppingsChangeDataServiceModel(
                        emailEditText.getText().toString(),
                        birthdayEditText.getText().toString(),
                        "");
                presenter.addParameters(toppingsChangeDataModel);
                presenter.loadViewData();
            }
        });
    }

    /**
     * The button is enabled only when the email passes isValidEmail and the birthday is not empty;
     * the birthday's format is not checked here.
     */
    private void toggleChangeDataButtonEnability() {
        boolean isEmailValid = StringUtils.isValidEmail(emailEditText.getText().toString());
        boolean isBirthdateValid = !StringUtils.isEmpty(birthdayEditText.getText().toString());
        changeDataButton.setEnabled(isEmailValid && isBirthdateValid);
    }

    private void showDateDialog() {
        String[] dateContents;
        int dialogYear, dialogMonth, dialogDay;

        // With no text, the picker starts on today. Calendar.MONTH counts from zero, so one is
        // added to match the one-based month read from text.
        if (birthdayEditText.getText().toString().isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            dialogYear = calendar.get(Calendar.YEAR);
            dialogMonth = calendar.get(Calendar.MONTH) + 1;
            dialogDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // birthday text is in dd.MM.yyyy format
            dateContents = birthdayEditText.getText().toString().split("\\.");
            // For example, "05.03.1990" splits into "05", "03" and "1990", giving day 5, month 3
            // and year 1990.
            dialogYear = Integer.parseInt(dateContents[2]);
            dialogMonth = Integer.parseInt(dateContents[1]);
            dialogDay = Integer.parseInt(dateContents[0]);
        }

        DatePickerDialog dpd = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear counts from zero, so 5 March 1990 arrives as month 2 and is written
                // as "05.03.1990". Setting the text also fires the birthday watcher, which
                // rechecks the button.
                birthdayEditText.setText(StringUtils.convertIntegerToTwoDigits(dayOfMonth) + "." + StringUtils.convertIntegerToTwoDigits(monthOfYear + 1) + "." + StringUtils.convertIntegerToTwoDigits(year));
            }
        }, dialogYear, dialogMonth - 1, dialogDay);

        // Hiding the calendar view leaves only the spinners. The max date of now blocks any future
        // birthday.
        dpd.getDatePicker().setCalendarViewShown(false);
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

}
