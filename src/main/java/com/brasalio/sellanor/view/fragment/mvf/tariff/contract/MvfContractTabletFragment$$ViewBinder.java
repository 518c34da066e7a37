/*
 * Binds the tablet contract fragment's single view: after the parent binder fills its own fields,
 * the view with the contract id is looked up as required, cast to the field's type and stored;
 * unbind lets the parent clear first, then nulls the field.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.contract;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractTabletView;

public class MvfContractTabletFragment$$ViewBinder<T extends MvfContractTabletFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(
      final ButterKnife.Finder finder,
      final T target,
      Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.contractView, "field 'contractView'");
    target.contractView = finder.castView(view, R.id.contractView, "field 'contractView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.contractView = null;
  }
}
