/*
 * Binds the book button and the four amount click cells into the fragment by id. ButterKnife
 * throws if a view is missing or has another type. Only field bindings are made here. The fragment
 * attaches its own listeners in onViewCreated, so unbind only nulls the fields and throws if it is
 * called a second time.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class McyRechargeBankRegisterationFirstStepFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Holds the fragment until unbind. A null value means the bindings were already cleared.
     */
    private McyRechargeBankRegisterationFirstStepFragment target;

    @UiThread
    public McyRechargeBankRegisterationFirstStepFragment_ViewBinding(McyRechargeBankRegisterationFirstStepFragment target, View source) {
        super(target, source);

        this.target = target;

        target.bookButton = Utils.findRequiredViewAsType(source, R.id.register_bank_book_btn, "field 'bookButton'", Button.class);
        target.fifteenEuroClickCell = Utils.findRequiredViewAsType(source, R.id.register_bank_first_price_cc, "field 'fifteenEuroClickCell'", BaseClickCell.class);
        target.twentyEuroClickCell = Utils.findRequiredViewAsType(source, R.id.register_bank_second_price_cc, "field 'twentyEuroClickCell'", BaseClickCell.class);
        target.twentyFiveEuroClickCell = Utils.findRequiredViewAsType(source, R.id.register_bank_third_price_cc, "field 'twentyFiveEuroClickCell'", BaseClickCell.class);
        target.fiftyEuroClickCell = Utils.findRequiredViewAsType(source, R.id.register_bank_fourth_price_cc, "field 'fiftyEuroClickCell'", BaseClickCell.class);
    }

    @Override
    public void unbind() {
        McyRechargeBankRegisterationFirstStepFragment target = this.target;
        // A second unbind throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookButton = null;
        target.fifteenEuroClickCell = null;
        target.twentyEuroClickCell = null;
        target.twentyFiveEuroClickCell = null;
        target.fiftyEuroClickCell = null;

        // The base class unbinds after this class clears its own fields.
        super.unbind();
    }
}
