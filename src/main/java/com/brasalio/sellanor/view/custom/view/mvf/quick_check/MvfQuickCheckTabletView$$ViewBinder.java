/*
 * Butter Knife view binder that looks up the quick-check container layout by id and stores it in
 * the target's volumeDataLinearLayout field. Unbind clears that field again; there is no base
 * binding to chain here.
 */
package com.brasalio.sellanor.view.custom.view.mvf.quick_check;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class MvfQuickCheckTabletView$$ViewBinder<T extends com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckTabletView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.quickCheckLinearLayout, "field 'volumeDataLinearLayout'");
    target.volumeDataLinearLayout = finder.castView(view, R.id.quickCheckLinearLayout, "field 'volumeDataLinearLayout'");
  }

  @Override public void unbind(T target) {

    target.volumeDataLinearLayout = null;
  }
}
