/*
 * Binds the refresh button of a VfHomeErrorViewTab by looking up its required view id and casting
 * it into the target's field, and clears that field again on unbind so the target no longer holds
 * the view.
 */
package com.brasalio.sellanor.view.custom.view.common.home;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class VfHomeErrorViewTab$$ViewBinder<T extends com.brasalio.sellanor.view.custom.view.common.home.VfHomeErrorViewTab> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_view_refresh_btn, "field 'refreshButton'");
    target.refreshButton = finder.castView(view, R.id.error_view_refresh_btn, "field 'refreshButton'");
  }

  @Override public void unbind(T target) {
    target.refreshButton = null;
  }
}
