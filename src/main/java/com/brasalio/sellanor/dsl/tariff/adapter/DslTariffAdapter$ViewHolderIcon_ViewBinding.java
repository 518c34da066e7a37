/*
 * Connects the title text and icon image of a tariff icon row to ViewHolderIcon with ButterKnife
 * and clears both references on unbind.
 */
package com.brasalio.sellanor.dsl.tariff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class DslTariffAdapter$ViewHolderIcon_ViewBinding implements Unbinder {
  private DslTariffAdapter.ViewHolderIcon target;

  @UiThread
  public DslTariffAdapter$ViewHolderIcon_ViewBinding(DslTariffAdapter.ViewHolderIcon target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    // Searches the same row as the title lookup. A missing R.id.icon, or a view there that is not
    // an ImageView, fails construction and names imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DslTariffAdapter.ViewHolderIcon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the guard above.
    this.target = null;

    target.titleTextView = null;
    target.imageView = null;
  }
}
