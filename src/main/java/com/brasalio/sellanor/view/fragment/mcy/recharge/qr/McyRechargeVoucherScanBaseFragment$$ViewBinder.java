/*
 * Binds the required scan_view container into the scan fragment's mContentView field and clears it
 * again on unbind, after the base binder has run each time.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.qr;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class McyRechargeVoucherScanBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.recharge.qr.McyRechargeVoucherScanBaseFragment> extends com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.scan_view, "field 'mContentView'");
    // castView fails binding if scan_view is not the FrameLayout type the field declares.
    target.mContentView = finder.castView(view, R.id.scan_view, "field 'mContentView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mContentView = null;
  }
}
