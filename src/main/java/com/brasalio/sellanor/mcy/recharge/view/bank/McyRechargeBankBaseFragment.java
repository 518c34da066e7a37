/*
 * Lets the user pick one of four automatic top-up amounts and book or deactivate it. When config
 * loads, the fragment asks the presenter for view data, clears every radio cell and wires each
 * cell so a tap checks only that cell and sends its code through handleButtonsState. It then hides
 * cells based on an optional price argument and a feature flag. handleButtonsState compares the
 * selected code with currentSocCode to enable the book and deactivate buttons, so
 * setCurrentSocCode should be called before a selection is made.
 */
package com.brasalio.sellanor.mcy.recharge.view.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import org.jetbrains.annotations.NotNull;

public class McyRechargeBankBaseFragment extends BaseScreenFragment<McyRechargeBankBaseScreenPresenter> {
    @BindView(R.id.recharge_bank_notice_ll)
    View noticeLinearLayout;
    @BindView(R.id.recharge_bank_book_btn)
    Button bookButton;
    @BindView(R.id.recharge_bank_deactivate_btn)
    Button deactivateButton;
    @BindView(R.id.recharge_bank_first_price_cc)
    BaseClickCell fifteenEuroClickCell;
    @BindView(R.id.recharge_bank_second_price_cc)
    BaseClickCell twentyEuroClickCell;
    @BindView(R.id.recharge_bank_third_price_cc)
    BaseClickCell twentyFiveEuroClickCell;
    @BindView(R.id.recharge_bank_fourth_price_cc)
    BaseClickCell fiftyEuroClickCell;
    /**
     * Last code passed to handleButtonsState; null means nothing is chosen.
     */
    private String selectedSocCode;
    /**
     * Code the account already holds, set from outside through setCurrentSocCode; null is treated
     * as nothing booked.
     */
    private String currentSocCode;
    private boolean viewInitialized;

    @Override
    protected McyRechargeBankBaseScreenPresenter createPresenter() {
        return new McyRechargeBankBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_bank;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        screenStateTag = "topup:auto management";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    /**
     * Runs the whole wiring each time config is loaded, starting from a cleared selection.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfig) {
        presenter.loadViewData();
        // Clears only the check marks; handleButtonsState is not called here, so the buttons keep
        // their current enabled state until a cell is chosen.
        unSelectRadioButtons();

        // Indexes 1 to 4 pick the switch branch in checkSelection, which pairs each cell with the
        // code for 15, 20, 25 and 50.
        checkSelection(fifteenEuroClickCell, 1);
        checkSelection(twentyEuroClickCell, 2);
        checkSelection(twentyFiveEuroClickCell, 3);
        checkSelection(fiftyEuroClickCell, 4);

        bookButton.setOnClickListener(view -> presenter.changeSocCode());
        deactivateButton.setOnClickListener(view -> presenter.deactivate());

        // Without this argument all four cells stay visible.
        if (getArguments() != null && getArguments().containsKey("CallyaDigitalPrice")) {
            filterTopupCells(getArguments().getDouble("CallyaDigitalPrice"));
        }

        // Enables the menu built in onCreateOptionsMenu, whose pin item is handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

        viewInitialized = true;

        // Any missing level in this chain leaves the 20 cell as it is. The flag can only hide the
        // cell, so a cell already hidden by filterTopupCells stays hidden either way.
        if (vfMasterConfig != null && vfMasterConfig.getMiscConfigModel() != null
                && vfMasterConfig.getMiscConfigModel().getFeatures() != null
                && vfMasterConfig.getMiscConfigModel().getFeatures().getHideAutoTopupKias20() != null) {
            if (vfMasterConfig.getMiscConfigModel().getFeatures().getHideAutoTopupKias20().isEnable()) {
                twentyEuroClickCell.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Hiding the deactivate button also changes handleButtonsState, which then enables book even
     * when the selection equals the current code.
     */
    public void viewKomfortNotice() {
        noticeLinearLayout.setVisibility(View.VISIBLE);
        deactivateButton.setVisibility(View.GONE);
    }

    /**
     * Reverses viewKomfortNotice, so a selection equal to the current code again leaves book
     * disabled.
     */
    public void hideKomfortNotice() {
        noticeLinearLayout.setVisibility(View.GONE);
        deactivateButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the cells below the price. A price of 30 leaves only 50, and 22.5 or exactly 25
     * leaves 25 and 50. Exactly 20 hides only the 15 cell, the same as any price up to 20.
     */
    private void filterTopupCells(double callyaPromoPrice) {
        if (callyaPromoPrice > 25d) {
            fifteenEuroClickCell.setVisibility(View.GONE);
            twentyEuroClickCell.setVisibility(View.GONE);
            twentyFiveEuroClickCell.setVisibility(View.GONE);
        } else if (callyaPromoPrice > 20d && callyaPromoPrice <= 25d) {
            fifteenEuroClickCell.setVisibility(View.GONE);
            twentyEuroClickCell.setVisibility(View.GONE);
        } else {
            fifteenEuroClickCell.setVisibility(View.GONE);
        }
    }

    /**
     * Same result as tapping the 15 cell: only that cell is checked and its code is recorded and
     * sent to the presenter.
     */
    public void selectFirstRadioButton() {
        fifteenEuroClickCell.setRadioButtonChecked(true);
        twentyEuroClickCell.setRadioButtonChecked(false);
        twentyFiveEuroClickCell.setRadioButtonChecked(false);
        fiftyEuroClickCell.setRadioButtonChecked(false);
        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15);
    }

    public void selectSecondRadioButton() {
        fifteenEuroClickCell.setRadioButtonChecked(false);
        twentyEuroClickCell.setRadioButtonChecked(true);
        twentyFiveEuroClickCell.setRadioButtonChecked(false);
        fiftyEuroClickCell.setRadioButtonChecked(false);
        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_20);
    }

    public void selectThirdRadioButton() {
        fifteenEuroClickCell.setRadioButtonChecked(false);
        twentyEuroClickCell.setRadioButtonChecked(false);
        twentyFiveEuroClickCell.setRadioButtonChecked(true);
        fiftyEuroClickCell.setRadioButtonChecked(false);
        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25);
    }

    public void selectFourthRadioButton() {
        fifteenEuroClickCell.setRadioButtonChecked(false);
        twentyEuroClickCell.setRadioButtonChecked(false);
        twentyFiveEuroClickCell.setRadioButtonChecked(false);
        fiftyEuroClickCell.setRadioButtonChecked(true);
        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50);
    }

    /**
     * Unlike unSelectSecondRadioButton, leaves selectedSocCode and both buttons unchanged.
     */
    public void unSelectRadioButtons() {
        fifteenEuroClickCell.setRadioButtonChecked(false);
        twentyEuroClickCell.setRadioButtonChecked(false);
        twentyFiveEuroClickCell.setRadioButtonChecked(false);
        fiftyEuroClickCell.setRadioButtonChecked(false);
    }

    /**
     * Clears all four cells, not just the second, and passes null, which disables both buttons.
     */
    public void unSelectSecondRadioButton() {
        fifteenEuroClickCell.setRadioButtonChecked(false);
        twentyEuroClickCell.setRadioButtonChecked(false);
        twentyFiveEuroClickCell.setRadioButtonChecked(false);
        fiftyEuroClickCell.setRadioButtonChecked(false);
        handleButtonsState(null);
    }

    /**
     * An index outside 1 to 4 gives the cell a listener that does nothing.
     */
    private void checkSelection(BaseClickCell kiasClickCell, int i) {
        kiasClickCell.setOnClickCellListener(view -> {
            switch (i) {
                case 1:
                    handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15);
                    fifteenEuroClickCell.setRadioButtonChecked(true);
                    twentyEuroClickCell.setRadioButtonChecked(false);
                    twentyFiveEuroClickCell.setRadioButtonChecked(false);
                    fiftyEuroClickCell.setRadioButtonChecked(false);

                    break;

                case 2:
                    handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_20);
                    fifteenEuroClickCell.setRadioButtonChecked(false);
                    twentyEuroClickCell.setRadioButtonChecked(true);
                    twentyFiveEuroClickCell.setRadioButtonChecked(false);
                    fiftyEuroClickCell.setRadioButtonChecked(false);
                    break;

                case 3:
                    handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25);
                    fifteenEuroClickCell.setRadioButtonChecked(false);
                    twentyEuroClickCell.setRadioButtonChecked(false);
                    twentyFiveEuroClickCell.setRadioButtonChecked(true);
                    fiftyEuroClickCell.setRadioButtonChecked(false);
                    break;

                case 4:
                    handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50);
                    fifteenEuroClickCell.setRadioButtonChecked(false);
                    twentyEuroClickCell.setRadioButtonChecked(false);
                    twentyFiveEuroClickCell.setRadioButtonChecked(false);
                    fiftyEuroClickCell.setRadioButtonChecked(true);
                    break;
            }

        });
    }

    /**
     * Example: if current is the 25 code and the 25 cell is chosen while deactivate is visible,
     * book is disabled and deactivate is enabled. Choosing 50 instead enables book and disables
     * deactivate.
     */
    public void handleButtonsState(String selectedSocCode) {

        this.selectedSocCode = selectedSocCode;

        // The presenter receives every selection, null included, before the buttons change.
        presenter.setSelectedSocCode(selectedSocCode);
        if (currentSocCode != null) {
            if (currentSocCode.equals(this.selectedSocCode)) {
                // Book is enabled only while deactivate is hidden, which happens when the notice
                // is shown.
                bookButton.setEnabled(deactivateButton.getVisibility() == View.GONE);
                deactivateButton.setEnabled(true);
            } else {
                bookButton.setEnabled(true);
                deactivateButton.setEnabled(false);
            }
        } else {
            bookButton.setEnabled(true);
            deactivateButton.setEnabled(false);
        }

        // Runs last, so a null selection disables both buttons whatever the branches above set.
        // Without it, a null current code would leave book enabled.
        if (this.selectedSocCode == null) {
            bookButton.setEnabled(false);
            deactivateButton.setEnabled(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mcy_menu_pin, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the pin item navigates. Every item still reaches super, and its return value is
        // passed on.
        if (item.getItemId() == R.id.pin_change_lock_image) {
            navigationManager.navigateToMcyRechargePinChangeFragment();
        }
        return super.onOptionsItemSelected(item);
    }

    public String getCurrentSocCode() {
        return currentSocCode;
    }

    /**
     * Does not rerun handleButtonsState, so the button states reflect the new code only after the
     * next selection.
     */
    public void setCurrentSocCode(String currentSocCode) {
        this.currentSocCode = currentSocCode;
    }
}
