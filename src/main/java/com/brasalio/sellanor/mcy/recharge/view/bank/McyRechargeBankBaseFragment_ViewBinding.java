/*
 * Copies each of the fragment's seven view fields from the inflated layout by id and clears them
 * again on unbind. The constructor runs the base binding first and then looks up each view, and
 * ButterKnife's required lookups throw if an id is missing or has the wrong type. unbind nulls the
 * fields before handing off to the base class.
 */
package com.brasalio.sellanor.mcy.recharge.view.bank;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class McyRechargeBankBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private McyRechargeBankBaseFragment target;

    @UiThread
    public McyRechargeBankBaseFragment_ViewBinding(McyRechargeBankBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        // The notice is bound as a plain View, so no type check is done, unlike the other six
        // fields.
        target.noticeLinearLayout = Utils.findRequiredView(source, R.id.recharge_bank_notice_ll, "field 'noticeLinearLayout'");
        target.bookButton = Utils.findRequiredViewAsType(source, R.id.recharge_bank_book_btn, "field 'bookButton'", Button.class);
        target.deactivateButton = Utils.findRequiredViewAsType(source, R.id.recharge_bank_deactivate_btn, "field 'deactivateButton'", Button.class);
        target.fifteenEuroClickCell = Utils.findRequiredViewAsType(source, R.id.recharge_bank_first_price_cc, "field 'fifteenEuroClickCell'", BaseClickCell.class);
        target.twentyEuroClickCell = Utils.findRequiredViewAsType(source, R.id.recharge_bank_second_price_cc, "field 'twentyEuroClickCell'", BaseClickCell.class);
        target.twentyFiveEuroClickCell = Utils.findRequiredViewAsType(source, R.id.recharge_bank_third_price_cc, "field 'twentyFiveEuroClickCell'", BaseClickCell.class);
        target.fiftyEuroClickCell = Utils.findRequiredViewAsType(source, R.id.recharge_bank_fourth_price_cc, "field 'fiftyEuroClickCell'", BaseClickCell.class);
    }

    @Override
    public void unbind() {
        McyRechargeBankBaseFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.noticeLinearLayout = null;
        target.bookButton = null;
        target.deactivateButton = null;
        target.fifteenEuroClickCell = null;
        target.twentyEuroClickCell = null;
        target.twentyFiveEuroClickCell = null;
        target.fiftyEuroClickCell = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
