/*
 * Shows the Toppings registration form: an email field, a birthday field, a swipeable list of
 * reward types, an agreement checkbox and a register button. onConfigLoaded either shows an error
 * view, when the arguments carry an error flag, or asks the presenter to load data. setData then
 * handles two response types. An opt-in response stores the reward types and builds the UI. A
 * registration response shows a result dialog and then navigates to the main Toppings screen.
 * Every input change re-runs a single check that enables the register button only when all the
 * fields are valid.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.app.DatePickerDialog;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsRegisterServiceModel;
import com.brasalio.sellanor.presenter.mcy.toppings.McyToppingsRegisterBasePresenter;
import com.brasalio.sellanor.view.adapter.mcy.toppings.McyToppingsRewardPagerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;

import me.relex.circleindicator.CircleIndicator;

/**
 * Registration view for Toppings
 */
public class McyToppingsRegisterBaseFragment extends BaseScreenFragment<McyToppingsRegisterBasePresenter> {

    @Bind(R.id.toppings_register_layout)
    LinearLayout contentLayout;

    @Bind(R.id.toppings_register_email_edittext)
    BaseEditText         emailEditText;
    @Bind(R.id.toppings_register_birthday_edittext)
    BaseEditText         birthdayEditText;
    @Bind(R.id.toppings_register_register_button)
    BaseButton           registerButton;
    @Bind(R.id.toppings_register_agree_check_box)
    CheckBox             agreeCheckBox;
    @Bind(R.id.toppings_register_agree_layout)
    RelativeLayout       agreeLayout;
    @Bind(R.id.toppings_register_view_pager)
    ViewPager            toppingsViewPager;
    @Bind(R.id.toppings_register_view_pager_indicator)
    CircleIndicator      toppingsViewPagerIndicator;
    @Bind(R.id.toppings_register_terms_and_conditions_click_cell)
    BaseClickCell        termsAndConditionsClickcell;
    @Bind(R.id.toppings_register_data_protection_click_cell)
    BaseClickCell        dataProtectionClickcell;
    /**
     * The agreement state as this fragment tracks it. toggleAgreeButton writes the checkbox from
     * this flag, not from the checkbox's current state.
     */
    private   boolean                agreeSelected             = false;
    /**
     * The reward item the user last clicked, or -1 if none has been clicked. The register button
     * stays disabled while the value is -1.
     */
    int selectedRelativePosition = -1;

    /**
     * Filled from the opt-in response in setData. While it is null, setUpViewPager leaves the
     * pager without an adapter.
     */
    McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues;
    String                                   title;

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_register;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        loadAtInit = false;
        title = getResources().getString(R.string.vf_title_toppings);
        // A true "toppingsRegisterHasError" argument replaces the form with an error message, and
        // the presenter is never asked for data. A missing key or a false value falls through to
        // loading.
        if(getArguments() !=null && getArguments().containsKey("toppingsRegisterHasError") && getArguments().getBoolean("toppingsRegisterHasError")) {
            showErrorView(getContext().getResources().getString(R.string.mcy_toppings_datanotfound), true);
        } else {
            presenter.loadViewData();
        }    }


    @Override
    protected McyToppingsRegisterBasePresenter createPresenter() {
        return new McyToppingsRegisterBasePresenter();
    }


    /**
     * Dispatches on the runtime type of the response. Registration results and opt-in data are
     * handled, and any other object, including null, is ignored.
     */
    public void setData(Object data) {
        if (data instanceof McyToppingsRegisterModel) {
            McyToppingsRegisterModel toppingsRegisterServiceModel = (McyToppingsRegisterModel) data;
            String title;
            String message;
            // The status is compared exactly against "success", and a null status code throws.
            // A failure shows its own title and the service's message; the follow-up navigation
            // is the same for both outcomes.
            if (toppingsRegisterServiceModel.getStatusCode().equals("success")) {
                title = getString(R.string.vf_popup_success_title);
                message = getContext().getResources().getString(R.string.mcy_toppings_registeration_success);
            } else {
                title = getString(R.string.mcy_toppings_register_dialog_fail_title);
                message = toppingsRegisterServiceModel.getStatusMessage();
            }
            showDialog(title, message, false, new Runnable() {
                @Override
                public void run() {
                    loadToppingsMainFragment();
                }
            });

        } else if (data instanceof McyToppingsCheckOptInServiceModel) {
            McyToppingsCheckOptInServiceModel toppingsCheckOptInServiceModel = (McyToppingsCheckOptInServiceModel) data;
            // The values must be stored before initUi runs, because setUpViewPager reads this
            // field to build the pager.
            rewardNetworkTypesPossibleValues = toppingsCheckOptInServiceModel.getRewardNetworkTypesPossibleValues();
            initUi();
        }
    }

    /**
     * Every listener below ends in toggleRegisterButtonEnability, so the button state follows each
     * edit, date pick, checkbox change and reward click.
     */
    private void initUi() {
        setUpViewPager();
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleRegisterButtonEnability();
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
                toggleRegisterButtonEnability();
            }
        });

        // The birthday is set through the date dialog, and the dialog's callback writes the text
        // in the format that showDateDialog parses.
        birthdayEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });

        agreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleRegisterButtonEnability();
                toggleAgreeButton();
            }
        });

        // setChecked calls from toggleAgreeButton also reach this listener when they change the
        // state, so the button check runs again after the checkbox is set from the flag.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                toggleRegisterButtonEnability();
            }
        });
        // A tap anywhere on the agreement row flips the checkbox through the flag, just as a tap
        // on the checkbox itself does.
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleAgreeButton();
                toggleRegisterButtonEnability();
            }
        });
        termsAndConditionsClickcell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToVfWebViewFragment("http://rewards.example/index/teilnahmebedingungen", title);
            }
        });

        dataProtectionClickcell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToVfWebViewFragment("http://www.carrier.example/datenschutz.html", title);
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reward type sent is the clicked item in selectedRelativePosition, not the
                // page currently shown. A code that is not a whole number throws
                // NumberFormatException here.
                int rewardNetworkType = Integer.valueOf(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(selectedRelativePosition).getCode());
                // The request takes the email text, the birthday text in dd.MM.yyyy form and the
                // chosen reward type, and the presenter then starts the registration service.
                presenter.addParameters(new McyToppingsRegisterServiceModel(emailEditText.getText().toString(), "PLACEHOLDER_PASSWORD",
                        birthdayEditText.getText().toString(), rewardNetworkType));
                presenter.startToppingsRegisterService();
            }
        });

    }

    /**
     * The local month is 1-based in both branches and is turned back into 0-based for the dialog.
     * For example, March from the Calendar gives 2 + 1 = 3, and the dialog receives 3 - 1 = 2.
     */
    private void showDateDialog() {
        int year, month, day;
        if (birthdayEditText.getText().toString().isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // birthday text is formatted as dd.MM.yyyy
            String date[] = birthdayEditText.getText().toString().split("\\.");
            year = Integer.parseInt(date[2]);
            month = Integer.parseInt(date[1]);
            day = Integer.parseInt(date[0]);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // selectedMonth is 0-based, so 1 is added to it to keep the text in the same
                // day.month.year order that the parse above reads back.
                birthdayEditText.setText(StringUtils.convertIntegerToTwoDigits(selectedDay) + "." + StringUtils.convertIntegerToTwoDigits(selectedMonth + 1) + "." + StringUtils.convertIntegerToTwoDigits(selectedYear));
                toggleRegisterButtonEnability();
            }
        }, year, month - 1, day);
        // Hiding the calendar view leaves only the spinners, and the maximum date of now rules out
        // birthdays in the future.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * The flag and the checkbox are set together, so the next toggle flips from the flag's value.
     */
    private void toggleAgreeButton() {
        agreeCheckBox.setChecked(!agreeSelected);
        agreeSelected = !agreeSelected;
    }

    private void setUpViewPager() {
        if (rewardNetworkTypesPossibleValues != null) {
            McyToppingsRewardPagerAdapter mcyToppingsRewardPagerAdapter = new
                    McyToppingsRewardPagerAdapter(rewardNetworkTypesPossibleValues,
                    1,
                    getActivity(), true, toppingsViewPager);

            // The clicked position enables the button and chooses the reward type.
            mcyToppingsRewardPagerAdapter.setOnViewPagerItemClick(new McyToppingsRewardPagerAdapter.OnViewPagerItemClick() {
                @Override
                public void onItemClicked(int position) {
                    // The clicked position enables the button and chooses the reward type.
                    selectedRelativePosition = position;
                    toggleRegisterButtonEnability();


                }
            });
            toppingsViewPager.setAdapter(mcyToppingsRewardPagerAdapter);
            toppingsViewPagerIndicator.setViewPager(toppingsViewPager);
            // Keeps up to 100 pages on each side of the current one alive, so the reward pages are
            // not destroyed while the user swipes.
            toppingsViewPager.setOffscreenPageLimit(100);
            // Starts on the middle page through integer division: with 5 items the pager opens at
            // index 2, and with 4 items at index 2 as well.
            int pos = mcyToppingsRewardPagerAdapter.getCount() / 2;
            toppingsViewPager.setCurrentItem(pos);

        }
    }

    /**
     * The button is enabled only when all four conditions hold: an email that
     * StringUtils.isValidEmail accepts, any non-empty birthday text, a checked agreement box and a
     * clicked reward.
     */
    private void toggleRegisterButtonEnability() {
        boolean isEmailValid = StringUtils.isValidEmail(emailEditText.getText().toString());
        boolean isBirthdayEnteted;
        if (!StringUtils.isEmpty(birthdayEditText.getText().toString())) {
            isBirthdayEnteted = true;
        } else {
            isBirthdayEnteted = false;
        }
        registerButton.setEnabled(isEmailValid && isBirthdayEnteted && agreeCheckBox.isChecked() && selectedRelativePosition != -1);
    }


    /**
     * The dialog callback in setData calls this after either registration outcome.
     */
    public void loadToppingsMainFragment() {
        navigationManager.navigateToMcyToppingsMainBaseFragment();
    }

}
