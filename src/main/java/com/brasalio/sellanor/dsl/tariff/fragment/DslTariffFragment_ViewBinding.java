/*
 * Binds the fragment's list view and title text view from the inflated layout, after the base
 * binding has run, and clears both again on unbind. findRequiredViewAsType fails, naming the given
 * field description, when an id is missing or its view has the wrong type.
 */
package com.brasalio.sellanor.dsl.tariff.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class DslTariffFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private DslTariffFragment target;

  @UiThread
  public DslTariffFragment_ViewBinding(DslTariffFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.subscription_list, "field 'recyclerView'", RecyclerView.class);
    target.userTariffTextView = Utils.findRequiredViewAsType(source, R.id.tariff_booked_title_tv, "field 'userTariffTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DslTariffFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.userTariffTextView = null;

    // The fragment's own fields are cleared before the base class releases its bindings.
    super.unbind();
  }
}
