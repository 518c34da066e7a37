/*
 * Binds and releases the fragment's actual-cost custom view: bind runs the parent binder first,
 * then looks up the view by its id and casts it into the target's field. Unbind clears that field
 * after the parent's cleanup.
 */
package com.brasalio.sellanor.view.fragment.mvf.actual_cost;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.MvfActualCostTabletCustomView;

public class MvfActualCostBaseFragment$$ViewBinder<T extends MvfActualCostBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails, naming the quoted field, when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.actualCost_customview, "field 'mvfActualCostTabletCustomView'");
    target.mvfActualCostTabletCustomView = finder.castView(view, R.id.actualCost_customview, "field 'mvfActualCostTabletCustomView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mvfActualCostTabletCustomView = null;
  }
}
