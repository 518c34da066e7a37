/*
 * Attaches a cost row holder's click cell from its row view and detaches it again on unbind.
 */
package com.brasalio.sellanor.mvf.bill.view.cost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillCostAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MVFBillCostAdapter.ViewHolder target;

    @UiThread
    public MvfBillCostAdapter$ViewHolder_ViewBinding(MVFBillCostAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails if the row lacks this view or it is not a BaseClickCell; the quoted field name
        // appears in that error.
        target.costClickCell = Utils.findRequiredViewAsType(source, R.id.row_bill_cost_cc, "field 'costClickCell'", BaseClickCell.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MVFBillCostAdapter.ViewHolder target = this.target;
        // A repeated unbind fails here because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.costClickCell = null;
    }
}
