/*
 * Connects the tariff options RecyclerView to the fragment's bookedPackagesRecyclerView field
 * after the base binder runs, and clears it to null in unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.tariff;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyBookableTariffBaseFragment$$ViewBinder<T extends McyBookableTariffBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Binding fails if the layout has no tariff_options_per_category_rv id.
    view = finder.findRequiredView(source, R.id.tariff_options_per_category_rv, "field 'bookedPackagesRecyclerView'");
    target.bookedPackagesRecyclerView = finder.castView(view, R.id.tariff_options_per_category_rv, "field 'bookedPackagesRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.bookedPackagesRecyclerView = null;
  }
}
