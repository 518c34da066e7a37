/*
 * Connects the history fragment's six view fields to the inflated layout and clears them again.
 * The constructor first lets the base binding set its own fields, then looks up each view by id
 * and required type. A missing view or one of another type fails with the field name in the
 * message. unbind nulls the same six fields and then the base ones.
 */
package com.brasalio.sellanor.mcy.recharge.view.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class McyRechargeTopupHistoryFragment_ViewBinding extends BaseScreenFragment_ViewBinding {

    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private McyRechargeTopupHistoryFragment target;

    @UiThread
    public McyRechargeTopupHistoryFragment_ViewBinding(McyRechargeTopupHistoryFragment target, View source) {
        super(target, source);

        this.target = target;

        target.topUpHistoryList = Utils.findRequiredViewAsType(source,
                R.id.mcy_topup_history_list, "field 'topUpHistoryList'", RecyclerView.class);

        target.topUpBalanceValue = Utils.findRequiredViewAsType(source,
                R.id.mcy_topup_history_screen_balance_value, "field 'topUpBalanceValue'", BaseTextView.class);

        target.topUpHistoryShowMoreBtn = Utils.findRequiredViewAsType(source,
                R.id.mcy_topup_history_show_more_btn, "field 'topUpHistoryShowMoreBtn'", BaseClickCell.class);


        target.topUpHistoryLayout = Utils.findRequiredViewAsType(source,
                R.id.mcy_topup_history_items_container, "field 'topUpHistoryLayout'", LinearLayout.class);

        target.topUpNoHistoryLayout = Utils.findRequiredViewAsType(source,
                R.id.mcy_topup_history_no_history_layout, "field 'topUpNoHistoryLayout'", LinearLayout.class);

        target.topUpHistoryBalanceLayout = Utils.findRequiredViewAsType(source,
                R.id.mcy_topup_history_balance_layout, "field 'topUpHistoryBalanceLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        McyRechargeTopupHistoryFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topUpHistoryList = null;
        target.topUpBalanceValue = null;
        target.topUpHistoryShowMoreBtn = null;
        target.topUpHistoryLayout = null;
        target.topUpNoHistoryLayout = null;
        target.topUpHistoryBalanceLayout = null;

        // The base binding is cleared after this class's fields, the reverse of the constructor's
        // order.
        super.unbind();
    }
}
