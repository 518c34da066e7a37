/*
 * Connects the title and content text views of a plain tariff text row to ViewHolderText with
 * ButterKnife and clears them on unbind.
 */
package com.brasalio.sellanor.dsl.tariff.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class DslTariffAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private DslTariffAdapter.ViewHolderText target;

  @UiThread
  public DslTariffAdapter$ViewHolderText_ViewBinding(DslTariffAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // Lookups only search the row passed as source, so the same ids in other rows never clash.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DslTariffAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Guarded by the null check above, so a second unbind throws IllegalStateException.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
  }
}
