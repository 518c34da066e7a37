/*
 * Extends the detail screen's binder with the tablet's checkbox cell, binding it after all base
 * views and clearing it after the base fields on unbind.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.others_details;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTariffOtherDetailsTabletFragment$$ViewBinder<T extends MvfTariffOtherDetailsTabletFragment> extends MVfTariffOtherDetailsBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds every base view and the button click before the checkbox cell is looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tarif_option_detail_checkbox, "field 'optionDetailsCheckBoxClickCell'");
    target.optionDetailsCheckBoxClickCell = (BaseClickCell) finder.castView(view, R.id.tarif_option_detail_checkbox, "field 'optionDetailsCheckBoxClickCell'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after the parent's unbind, like the base fields.
    target.optionDetailsCheckBoxClickCell = null;

  }
}
