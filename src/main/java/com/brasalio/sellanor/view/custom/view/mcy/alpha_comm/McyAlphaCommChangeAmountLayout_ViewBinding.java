/*
 * Assigns McyAlphaCommChangeAmountLayout's three click cell fields from its inflated layout and
 * clears them again on unbind. The constructor resolves each ID under the source view and casts
 * the result to BaseClickCell. unbind nulls the same fields and may run only once, because a
 * second call finds target already null and throws IllegalStateException.
 */
package com.brasalio.sellanor.view.custom.view.mcy.alpha_comm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class McyAlphaCommChangeAmountLayout_ViewBinding implements Unbinder {
    private McyAlphaCommChangeAmountLayout target;

    @UiThread
    public McyAlphaCommChangeAmountLayout_ViewBinding(McyAlphaCommChangeAmountLayout target) {
        // The single-argument form uses the layout as both the target and the root to search.
        this(target, target);
    }

    @UiThread
    public McyAlphaCommChangeAmountLayout_ViewBinding(McyAlphaCommChangeAmountLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type. A layout
        // missing any of these cells therefore fails here, with the quoted field name in the
        // message.
        target.firstClickCell = Utils.findRequiredViewAsType(source, R.id.aufladen_change_amount_first_click_cell, "field 'firstClickCell'", BaseClickCell.class);
        target.secondClickCell = Utils.findRequiredViewAsType(source, R.id.aufladen_change_amount_second_click_cell, "field 'secondClickCell'", BaseClickCell.class);
        target.thirdClickCell = Utils.findRequiredViewAsType(source, R.id.aufladen_change_amount_third_click_cell, "field 'thirdClickCell'", BaseClickCell.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        McyAlphaCommChangeAmountLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the layout's cell fields are null, so its click listeners, which dereference
        // all three cells, must not fire after unbind.
        target.firstClickCell = null;
        target.secondClickCell = null;
        target.thirdClickCell = null;
    }
}
