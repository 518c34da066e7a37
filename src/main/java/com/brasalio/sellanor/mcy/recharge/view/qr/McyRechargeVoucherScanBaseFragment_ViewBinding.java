/*
 * Binds the scan_view FrameLayout into the fragment's mContentView, the container the fragment
 * later adds its scanner view to. unbind clears the field and may run only once.
 */
package com.brasalio.sellanor.mcy.recharge.view.qr;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class McyRechargeVoucherScanBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Holds the fragment until unbind. A null value means it is already cleared.
     */
    private McyRechargeVoucherScanBaseFragment target;

    @UiThread
    public McyRechargeVoucherScanBaseFragment_ViewBinding(McyRechargeVoucherScanBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mContentView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'mContentView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        McyRechargeVoucherScanBaseFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;

        super.unbind();
    }
}
