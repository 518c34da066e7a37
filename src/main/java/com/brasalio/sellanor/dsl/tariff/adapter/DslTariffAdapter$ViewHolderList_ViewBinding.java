/*
 * Connects the nested RecyclerView of a tariff list row to ViewHolderList with ButterKnife and
 * clears it on unbind.
 */
package com.brasalio.sellanor.dsl.tariff.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class DslTariffAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private DslTariffAdapter.ViewHolderList target;

  @UiThread
  public DslTariffAdapter$ViewHolderList_ViewBinding(DslTariffAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // ViewHolderList's constructor calls setLayoutManager on this field right after super, so it
    // has to be bound by then.
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DslTariffAdapter.ViewHolderList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a second unbind throws instead of running again.
    this.target = null;

    target.contentRecyclerView = null;
  }
}
