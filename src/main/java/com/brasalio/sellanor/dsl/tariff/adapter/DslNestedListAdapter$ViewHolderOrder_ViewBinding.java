/*
 * Connects the text view of a nested tariff list row to its ViewHolderOrder with ButterKnife and
 * drops that reference again on unbind.
 */
package com.brasalio.sellanor.dsl.tariff.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class DslNestedListAdapter$ViewHolderOrder_ViewBinding implements Unbinder {
  private DslNestedListAdapter.ViewHolderOrder target;

  @UiThread
  public DslNestedListAdapter$ViewHolderOrder_ViewBinding(DslNestedListAdapter.ViewHolderOrder target,
      View source) {
    this.target = target;

    // Fails at once, naming contentTextView, if the row has no R.id.content or that view is not a
    // TextView.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DslNestedListAdapter.ViewHolderOrder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
  }
}
