/*
 * Runs the rewards registration form. Depending on an argument flag, it either shows an error view
 * or asks its presenter to load data. From the opt-in result it builds a pager of reward network
 * choices. The register button is enabled only when there is a valid email, a chosen birthday, a
 * checked agree box and a tapped reward. The presenter returns results through setData, which
 * either builds the form or, after the register call, shows a result dialog that leads to the main
 * toppings screen. selectedRelativePosition is shared by the pager's click callback, the enable
 * check and the register handler.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsRegisterServiceModel;
import com.brasalio.sellanor.mcy.toppings.presenter.McyToppingsRegisterBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;

import me.relex.circleindicator.CircleIndicator;

public class McyToppingsRegisterBaseFragment extends BaseScreenFragment<McyToppingsRegisterBaseScreenPresenter> {

    @BindView(R.id.toppings_register_layout)
    LinearLayout contentLayout;

    @BindView(R.id.toppings_register_email_edittext)
    BaseEditText emailEditText;

    @BindView(R.id.toppings_register_birthday_edittext)
    BaseEditText birthdayEditText;

    @BindView(R.id.toppings_register_register_button)
    BaseButton registerButton;

    @BindView(R.id.toppings_register_agree_check_box)
    CheckBox agreeCheckBox;

    @BindView(R.id.toppings_register_agree_layout)
    RelativeLayout agreeLayout;

    @BindView(R.id.toppings_register_view_pager)
    ViewPager toppingsViewPager;

    @BindView(R.id.toppings_register_view_pager_indicator)
    CircleIndicator toppingsViewPagerIndicator;

    @BindView(R.id.toppings_register_terms_and_conditions_click_cell)
    BaseClickCell termsAndConditionsClickcell;

    @BindView(R.id.toppings_register_data_protection_click_cell)
    BaseClickCell dataProtectionClickcell;

    /**
     * Index of the reward page that was last tapped; -1 means none. The register button stays
     * disabled while it is -1, so the list lookup in the register handler only runs with a tapped
     * index.
     */
    int selectedRelativePosition = -1;

    /**
     * Reward choices from the opt-in check. This stays null until setData receives that result;
     * while it is null, setUpViewPager builds no pager.
     */
    McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues;

    /**
     * The fragment's own record of the agree state, flipped only by toggleAgreeButton.
     */
    private boolean agreeSelected = false;

    /**
     * Screen title, also used as the title of the web pages opened from the two click cells.
     */
    String title;

    @Override
    protected McyToppingsRegisterBaseScreenPresenter createPresenter() {
        return new McyToppingsRegisterBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_register;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        loadAtInit = false;
        title = getResources().getString(R.string.vf_title_toppings);
        // The flag is read only when arguments exist and contain the key. A true value shows the
        // not-found error and skips loading the view data.
        if (getArguments() != null && getArguments().containsKey("toppingsRegisterHasError") && getArguments().getBoolean("toppingsRegisterHasError")) {
            showErrorView(getContext().getResources().getString(R.string.mcy_toppings_datanotfound), true);
        } else {
            presenter.loadViewData();
        }
    }

    /**
     * Dispatches on the result type. A registration result shows a dialog whose title and text
     * depend on the status code being exactly "success" (else the service's message is shown);
     * closing it opens the main screen in either case. An
     * opt-in check result fills the pager and wires up the form. Any other type is ignored.
     */
    public void setData(Object data) {
        if (data instanceof McyToppingsRegisterModel) {
            // show registration result dialog
            boolean success = ((McyToppingsRegisterModel) data).getStatusCode().equals("success");
            showDialog(success ? getString(R.string.vf_popup_success_title) : getString(R.string.mcy_toppings_register_dialog_fail_title), success ? getContext().getResources().getString(R.string.mcy_toppings_registeration_success) : ((McyToppingsRegisterModel) data).getStatusMessage(), false, () -> loadToppingsMainFragment());
        } else if (data instanceof McyToppingsCheckOptInServiceModel) {
            rewardNetworkTypesPossibleValues = ((McyToppingsCheckOptInServiceModel) data).getRewardNetworkTypesPossibleValues();
            // initUi runs only after the reward choices are stored, because setUpViewPager reads
            // them first.
            initUi();
        }
    }

    private void initUi() {
        //Setup view pager
        setUpViewPager();

        //Email text watcher
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change to the email text reruns the full enable check over all four
                // conditions.
                toggleRegisterButtonEnability();
            }
        });

        //Birthday text watcher
        birthdayEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                toggleRegisterButtonEnability();
            }
        });

        //birthday edittext on click
        birthdayEditText.setOnClickListener(view -> {
            showDateDialog();
        });

        //agree checkbox on click
        agreeCheckBox.setOnClickListener(view -> {
            // A tap on the box runs the enable check before toggleAgreeButton, while a tap on the
            // row runs it after. In both cases the checked-change listener below runs the check
            // again whenever setChecked actually changes the state, so the button follows the
            // final checked value.
            toggleRegisterButtonEnability();
            toggleAgreeButton();
        });
        //agree checkbox on check change
        agreeCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            toggleRegisterButtonEnability();
        });
        //agree checkbox layout on click
        agreeLayout.setOnClickListener(view -> {
            toggleAgreeButton();
            toggleRegisterButtonEnability();
        });

        //terms and conditions clickcell
        termsAndConditionsClickcell.setOnClickCellListener(view -> {
            // Both cells open a fixed page in the in-app web view, titled with the screen title
            // and tagged with this screen's id.
            navigationManager.navigateToVfWebViewFragment("http://rewards.example/index/terms", title, getScreenId());
        });

        //data protection clickcell
        dataProtectionClickcell.setOnClickCellListener(view -> {
            navigationManager.navigateToVfWebViewFragment("http://provider.example/privacy.html", title, getScreenId());
        });

        //register button on click
        registerButton.setOnClickListener(view -> {
            // The network code comes from the tapped item, not from the page currently shown.
            // Integer.valueOf throws if the code is not numeric.
            int selectedNetworkCode = Integer.valueOf(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(selectedRelativePosition).getCode());
            // Builds the request from the raw email and birthday text plus the chosen network
            // code, then starts the register service. Its result comes back through setData as a
            // registration result.
            presenter.addParameters(new McyToppingsRegisterServiceModel(emailEditText.getText().toString(), "geheim", birthdayEditText.getText().toString(), selectedNetworkCode));
            presenter.startToppingsRegisterService();
        });
    }

    /**
     * Show date dialog to select birthday
     */
    private void showDateDialog() {
        int year, month, day;
        // The field holds dates as day.month.year, so month is kept 1-based here: the calendar's
        // 0-based month gets +1, and the picker receives month - 1. Example: "07.03.1990" splits
        // into 07, 03 and 1990, and the picker opens at 7 March 1990 with month index 2.
        if (birthdayEditText.getText().toString().isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] date = birthdayEditText.getText().toString().split("\\.");
            year = Integer.parseInt(date[2]);
            month = Integer.parseInt(date[1]);
            day = Integer.parseInt(date[0]);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Dialog_MinWidth, (datePicker, year1, monthOfYear, dayOfMonth) -> {
            // The picker reports a 0-based month, so 1 is added before formatting. Each part is
            // padded to two digits, so 5 March 1990 becomes "05.03.1990".
            birthdayEditText.setText(StringUtils.convertIntegerToTwoDigits(dayOfMonth) + "." + StringUtils.convertIntegerToTwoDigits(monthOfYear + 1) + "." + StringUtils.convertIntegerToTwoDigits(year1));
            toggleRegisterButtonEnability();
        }, year, (month - 1), day);
        // Shows spinners only, and caps the picker at the current moment so no future birthday can
        // be chosen.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * enable or disable register button based on fields
     */
    private void toggleRegisterButtonEnability() {
        boolean isValidEmail = StringUtils.isValidEmail(emailEditText.getText().toString());
        boolean isEmptyBirthday = StringUtils.isEmpty(birthdayEditText.getText().toString());
        // All four conditions must hold. The check selectedRelativePosition != -1 is what stops
        // the register handler from reading the reward list at index -1.
        registerButton.setEnabled(isValidEmail && !isEmptyBirthday && agreeCheckBox.isChecked() && selectedRelativePosition != -1);
    }

    /**
     * agree checkbox toggle button
     */
    private void toggleAgreeButton() {
        // The box is set from the stored flag, not from its current checked state, and then the
        // flag is flipped.
        agreeCheckBox.setChecked(!agreeSelected);
        agreeSelected = !agreeSelected;
    }

    /**
     * Setup view pager
     */
    private void setUpViewPager() {
        if (rewardNetworkTypesPossibleValues != null) {

            // Index 1 is passed as the preferred reward, but with registration mode on, the
            // adapter pre-checks nothing, so the user must tap a reward.
            McyToppingsRewardPagerAdapter toppingsRewardPagerAdapter = new McyToppingsRewardPagerAdapter(rewardNetworkTypesPossibleValues, 1, getActivity(), true, toppingsViewPager);
            toppingsRewardPagerAdapter.setOnViewPagerItemClick(selectedRelativePosition -> {
                            this.selectedRelativePosition = selectedRelativePosition;
                            // A tap updates the shared selection and re-evaluates the register
                            // button immediately.
                            toggleRegisterButtonEnability();
            });
            // set the adapter
            toppingsViewPager.setAdapter(toppingsRewardPagerAdapter);
            toppingsViewPagerIndicator.setViewPager(toppingsViewPager);
            // Keeps up to 100 pages attached on each side of the current one, so lists of that
            // size or smaller are not destroyed and rebuilt while scrolling.
            toppingsViewPager.setOffscreenPageLimit(100);
            // The pager opens on the middle page: 5 choices give index 2, and 4 choices also give
            // 2.
            int middleIndex = toppingsRewardPagerAdapter.getCount() / 2;
            toppingsViewPager.setCurrentItem(middleIndex);
        }
    }


    /**
     * Open toppings main fragment
     */
    public void loadToppingsMainFragment() {
        // Called when the result dialog closes, after both success and failure.
        navigationManager.navigateToMcyToppingsMainBaseFragment();
    }
}
