/*
 * Binds the payment fragment's list view by id after the base binder has bound its own views, and
 * fails with the given description if the layout lacks that id. On unbind it clears the field
 * again, so the fragment stops holding the view.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyAlphacommPaymentBaseFragment$$ViewBinder<T extends McyAlphacommPaymentBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.payment_method_listview, "field 'paymentMethodsList'");
    target.paymentMethodsList = finder.<ListView>castView(view, R.id.payment_method_listview, "field 'paymentMethodsList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.paymentMethodsList = null;
  }
}
