/*
 * Offers three fixed top-up amounts, 15, 25 and 50 euro, as radio-style click cells and remembers
 * which one the user picked. The constructor inflates the layout, binds the three cells through
 * ButterKnife, attaches a click listener to each one, labels them and preselects the middle
 * amount. Each listener checks its own cell, unchecks the other two and stores the matching entry
 * of clickCellValues. getSelection returns that stored integer.
 */
package com.brasalio.sellanor.view.custom.view.mcy.alpha_comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class McyAlphaCommChangeAmountLayout extends LinearLayout {

    @BindView(R.id.aufladen_change_amount_first_click_cell)
    BaseClickCell firstClickCell;
    @BindView(R.id.aufladen_change_amount_second_click_cell)
    BaseClickCell secondClickCell;
    @BindView(R.id.aufladen_change_amount_third_click_cell)
    BaseClickCell thirdClickCell;
    /**
     * Amounts in euro, looked up by cell index minus one. The visible labels are set separately in
     * the constructor, so changing a value here does not change the text shown on the cell.
     */
    private int[] clickCellValues = new int[]{15, 25, 50};
    /**
     * The constructor sets this to 25, so getSelection returns a value even before any click.
     */
    private int selectedValue;

    public McyAlphaCommChangeAmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.mcy_layout_alpha_comm_change_amount, this);
        // Binding has to come before initEvents and the label calls, because both dereference the
        // bound cell fields.
        ButterKnife.bind(this, this);

        initEvents();
        firstClickCell.setRightText("15\u20ac");
        secondClickCell.setRightText("25\u20ac");
        thirdClickCell.setRightText("50\u20ac");
        // This preselected cell and the stored value on the next line must name the same position,
        // or the checked cell and getSelection would disagree.
        secondClickCell.setRadioButtonChecked(true);
        selectedValue = clickCellValues[1];
    }

    private void initEvents() {
        setClickCellSelection(firstClickCell, 1);
        setClickCellSelection(secondClickCell, 2);
        setClickCellSelection(thirdClickCell, 3);
    }

    /**
     * clickCellIndex is 1-based and only 1 to 3 are handled. For example, tapping the third cell
     * runs case 3 and then stores clickCellValues[2], which is 50.
     */
    private void setClickCellSelection(BaseClickCell clickCell, int clickCellIndex) {
        clickCell.setOnClickCellListener(view -> {
            switch (clickCellIndex) {
                case 1: {
                    firstClickCell.setRadioButtonChecked(true);
                    secondClickCell.setRadioButtonChecked(false);
                    thirdClickCell.setRadioButtonChecked(false);
                    break;
                }
                case 2: {
                    firstClickCell.setRadioButtonChecked(false);
                    secondClickCell.setRadioButtonChecked(true);
                    thirdClickCell.setRadioButtonChecked(false);
                    break;
                }
                case 3: {
                    firstClickCell.setRadioButtonChecked(false);
                    secondClickCell.setRadioButtonChecked(false);
                    thirdClickCell.setRadioButtonChecked(true);
                    break;
                }
            }
            selectedValue = clickCellValues[clickCellIndex - 1];
        });
    }

    public int getSelection() {
        return selectedValue;
    }
}
