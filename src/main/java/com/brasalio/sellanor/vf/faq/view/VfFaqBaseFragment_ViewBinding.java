/*
 * Binds and releases the fragment's RecyclerView field, layered on top of the base screen's
 * binding. The constructor lets the base bind its views first and then looks up the list by id.
 * unbind clears the list field before the base clears the rest.
 */
package com.brasalio.sellanor.vf.faq.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class VfFaqBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfFaqBaseFragment target;

  @UiThread
  public VfFaqBaseFragment_ViewBinding(VfFaqBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView; the
    // quoted field name appears in the error message.
    target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_faq, "field 'faqRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VfFaqBaseFragment target = this.target;
    // The first unbind nulls the target, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqRecyclerView = null;

    super.unbind();
  }
}
