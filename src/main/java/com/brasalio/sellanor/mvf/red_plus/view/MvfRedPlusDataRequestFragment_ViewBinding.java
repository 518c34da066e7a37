/*
 * Binds the data-request fragment's send button and three step cells by view id in the
 * constructor. Each lookup throws if the view is missing or has the wrong type. unbind nulls the
 * same fields and then lets the base binding release its own views.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfRedPlusDataRequestFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private MvfRedPlusDataRequestFragment target;

    @UiThread
    public MvfRedPlusDataRequestFragment_ViewBinding(MvfRedPlusDataRequestFragment target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup fails at bind time with the quoted field name instead of leaving a
        // null field.
        target.redPlusSendRequest = Utils.findRequiredViewAsType(source, R.id.btn_red_plus_send_request, "field 'redPlusSendRequest'", BaseButton.class);
        target.redPlusFirstClickCell = Utils.findRequiredViewAsType(source, R.id.redplus_first_managment_clickCell, "field 'redPlusFirstClickCell'", BaseClickCell.class);
        target.redPlusSecondClickCell = Utils.findRequiredViewAsType(source, R.id.redplus_second_managment_clickCell, "field 'redPlusSecondClickCell'", BaseClickCell.class);
        target.redPlusThirdClickCell = Utils.findRequiredViewAsType(source, R.id.redplus_third_managment_clickCell, "field 'redPlusThirdClickCell'", BaseClickCell.class);
    }

    @Override
    public void unbind() {
        MvfRedPlusDataRequestFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.redPlusSendRequest = null;
        target.redPlusFirstClickCell = null;
        target.redPlusSecondClickCell = null;
        target.redPlusThirdClickCell = null;

        super.unbind();
    }
}
