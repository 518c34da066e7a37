/*
 * Runs the automatic bank top-up management screen, where three click cells act as a single-choice
 * list of amounts tied to the codes MCY_BANK_CHANGE_SOC_CODE_15, _25 and _50, next to book and
 * deactivate buttons. After the config loads, the fragment asks the presenter to load data, wires
 * the cell and button listeners and enables the options menu. The presenter drives the screen
 * through the notice, select and setCurrentSocCode methods. Every selection, whether from a tap or
 * from the presenter, goes through handleButtonsState. That method stores the chosen code in the
 * presenter and enables or disables the buttons by comparing it with the current code.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.bank;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.brasalio.sellanor.presenter.mcy.recharge.McyRechargeBankBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;

public class McyRechargeBankBaseFragment extends BaseScreenFragment<McyRechargeBankBasePresenter> {

    @Bind(R.id.recharge_bank_notice_ll)
    View noticeLinearLayout;
    @Bind(R.id.recharge_bank_book_btn)
    Button bookButton;
    @Bind(R.id.recharge_bank_deactivate_btn)
    Button deactivateButton;
    @Bind(R.id.recharge_bank_first_price_cc)
    BaseClickCell firstClickCell;
    @Bind(R.id.recharge_bank_second_price_cc)
    BaseClickCell secondClickCell;
    @Bind(R.id.recharge_bank_third_price_cc)
    BaseClickCell thirdClickCell;

    /**
     * Code that is currently active, set through setCurrentSocCode; while it is null only booking
     * can be enabled.
     */
    private String currentSocCode;
    /**
     * Last code chosen, mirrored into the presenter by handleButtonsState.
     */
    private String selectedSocCode;

    /**
     * Set to true at the end of onConfigLoaded, once listeners and the menu are in place.
     */
    private boolean viewInitialized;

    @Override
    protected McyRechargeBankBasePresenter createPresenter() {
        return new McyRechargeBankBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_bank;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.loadViewData();

        // Each cell gets a listener carrying its 1-based position, which checkSelection maps to
        // the 15, 25 or 50 code.
        checkSelection(firstClickCell, 1);
        checkSelection(secondClickCell, 2);
        checkSelection(thirdClickCell, 3);

        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.changeSocCode();
            }
        });

        deactivateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deactivate();
            }
        });
        // Without this, onCreateOptionsMenu is not called and the PIN menu entry never appears.
        setHasOptionsMenu(true);
        viewInitialized = true;

        setScreenStateTag("topup:auto management");
    }

    /**
     * Hiding the deactivate button also changes handleButtonsState, which enables booking of an
     * unchanged selection only while that button is GONE.
     */
    public void viewKomfortNotice() {
        noticeLinearLayout.setVisibility(View.VISIBLE);
        deactivateButton.setVisibility(View.GONE);
    }

    /**
     * Opposite of viewKomfortNotice: the notice is hidden and the deactivate button shown again.
     */
    public void hideKomfortNotice() {
        noticeLinearLayout.setVisibility(View.GONE);
        deactivateButton.setVisibility(View.VISIBLE);
    }

    /**
     * Checks only the first cell, then updates the buttons exactly as a tap on it would; the
     * second and third variants follow the same pattern.
     */
    public void selectFirstRadioButton() {
        firstClickCell.setRadioButtonChecked(true);
        secondClickCell.setRadioButtonChecked(false);
        thirdClickCell.setRadioButtonChecked(false);
        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15);
    }

    public void selectSecondRadioButton() {
        firstClickCell.setRadioButtonChecked(false);
        secondClickCell.setRadioButtonChecked(true);
        thirdClickCell.setRadioButtonChecked(false);
        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25);
    }

    public void selectThirdRadioButton() {
        firstClickCell.setRadioButtonChecked(false);
        secondClickCell.setRadioButtonChecked(false);
        thirdClickCell.setRadioButtonChecked(true);
        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50);
    }

    /**
     * Clears all three cells but leaves selectedSocCode and the button states as they were.
     */
    public void unSelectRadioButtons() {
        firstClickCell.setRadioButtonChecked(false);
        secondClickCell.setRadioButtonChecked(false);
        thirdClickCell.setRadioButtonChecked(false);
    }

    /**
     * cellIndex is final so the anonymous listener can capture it; an index outside 1 to 3 matches
     * no case and the tap does nothing. Button state is updated before the radios change, but
     * handleButtonsState never reads the radios, so the order does not change the outcome.
     */
    private void checkSelection(BaseClickCell selectionClickCell, final int cellIndex) {
        selectionClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                switch (cellIndex) {
                    case 1:
                        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15);
                        firstClickCell.setRadioButtonChecked(true);
                        secondClickCell.setRadioButtonChecked(false);
                        thirdClickCell.setRadioButtonChecked(false);
                        break;
                    case 2:
                        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25);
                        firstClickCell.setRadioButtonChecked(false);
                        secondClickCell.setRadioButtonChecked(true);
                        thirdClickCell.setRadioButtonChecked(false);
                        break;
                    case 3:
                        handleButtonsState(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50);
                        firstClickCell.setRadioButtonChecked(false);
                        secondClickCell.setRadioButtonChecked(false);
                        thirdClickCell.setRadioButtonChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * Example: with current code _25, choosing _25 enables deactivate and enables book only if the
     * deactivate button is hidden. Choosing _15 enables book and disables deactivate. With no
     * current code, book is enabled and deactivate disabled.
     */
    public void handleButtonsState(final String soc) {
        selectedSocCode = soc;
        presenter.setSelectedSocCode(selectedSocCode);
        if (currentSocCode != null) {
            if (currentSocCode.equals(selectedSocCode)) {
                // An unchanged selection can be rebooked only while the notice state hides the
                // deactivate button.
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
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Adds the PIN menu, whose lock item is handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.mcy_menu_pin, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Navigation happens for the lock item, but every item is still passed to the superclass
        // and its result is returned.
        if (item.getItemId() == R.id.pin_change_lock_image) {
            navigationManager.navigateToMcyRechargePinChangeFragment();
        }

        return super.onOptionsItemSelected(item);
    }

    public String getCurrentSocCode() {
        return currentSocCode;
    }

    /**
     * Only stores the code; the buttons take it into account at the next handleButtonsState call.
     */
    public void setCurrentSocCode(String currentSocCode) {
        this.currentSocCode = currentSocCode;
    }
}
