/*
 * Butter Knife view binder that first creates the base view's binding, then looks up the subtitle
 * and red-tariff text views by id and assigns them to the target's fields. Unbind releases the
 * base binding and clears both fields.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;

public class MvfTarifContractTabletView$$ViewBinder<T extends com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractTabletView> implements ButterKnife.ViewBinder<T> {
  private Unbinder base;

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding is kept in a field so unbind can release it. findRequiredView throws if
    // either id is missing from the inflated layout.
    base = new MvfTarifContractBaseView_ViewBinding(target, (View) source);

    View view;
    view = finder.findRequiredView(source, R.id.tarif_subtitle_textview, "field 'subtitleTextView'");
    target.subtitleTextView = finder.castView(view, R.id.tarif_subtitle_textview, "field 'subtitleTextView'");
    view = finder.findRequiredView(source, R.id.tariff_red_textview, "field 'tarifRedTitle'");
    target.tarifRedTitle = finder.castView(view, R.id.tariff_red_textview, "field 'tarifRedTitle'");
  }

  @Override public void unbind(T target) {
    base.unbind();

    target.subtitleTextView = null;
    target.tarifRedTitle = null;
  }
}
