/*
 * Binds the offers RecyclerView for ButterKnife. bind runs the parent binder, then finds the
 * required view offers_recycler_view and casts it into mRecyclerView. unbind runs the parent's
 * unbind, then nulls the field.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfAngeboteBaseFragment$$ViewBinder<T extends VfAngeboteBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Fails, naming this field, if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.offers_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.offers_recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
  }
}
