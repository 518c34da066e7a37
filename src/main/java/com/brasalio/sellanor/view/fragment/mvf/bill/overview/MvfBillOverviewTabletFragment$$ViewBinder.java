/*
 * Binds the tablet overview fragment in two parts. It hands all inherited fields to the base
 * fragment's ViewBinding and keeps the Unbinder that comes back, then binds the chat view itself.
 * unbind releases the base binding before clearing the chat field.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.overview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.mvf.genesys_chat.MvfGenesysTabletChatCustomView;

public class MvfBillOverviewTabletFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.bill.overview.MvfBillOverviewTabletFragment>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Assigned only in bind, so unbind must follow a bind.
   */
  private Unbinder base;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    base = new MvfBillOverviewBaseFragment_ViewBinding(target, (View) source);

    View view;
    view = finder.findRequiredView(source, R.id.chat_customview, "field 'mvfGenesysTabletChatCustomView'");
    target.mvfGenesysTabletChatCustomView = (MvfGenesysTabletChatCustomView) finder.castView(view, R.id.chat_customview, "field 'mvfGenesysTabletChatCustomView'");
  }

  @Override
  public void unbind(T target) {
    base.unbind();

    target.mvfGenesysTabletChatCustomView = null;
  }
}
