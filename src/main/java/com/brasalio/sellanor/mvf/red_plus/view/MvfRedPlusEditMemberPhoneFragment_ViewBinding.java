/*
 * Binds and releases the three views that the phone edit fragment adds on top of its base
 * fragment. The constructor first lets the superclass bind the inherited views, then looks up each
 * extra view by id in the source view. Unbind nulls these fields before delegating to the
 * superclass, which is the reverse of the binding order.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRedPlusEditMemberPhoneFragment_ViewBinding extends MvfRedPlusEditMemberBaseFragment_ViewBinding {
  private MvfRedPlusEditMemberPhoneFragment target;

  @UiThread
  public MvfRedPlusEditMemberPhoneFragment_ViewBinding(MvfRedPlusEditMemberPhoneFragment target,
      View source) {
    // The base binding must run first so that the inherited fields exist before the subclass
    // fields are filled.
    super(target, source);

    this.target = target;

    target.usageDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.redplus_member_edit_usage_description_textview, "field 'usageDescriptionTextView'", BaseTextView.class);
    target.multiSimDesTextView = Utils.findRequiredViewAsType(source, R.id.redplus_multisim_edit_description_TextView, "field 'multiSimDesTextView'", BaseTextView.class);
    target.editScreenMultiSimTitle = Utils.findRequiredViewAsType(source, R.id.editScreenMultiSimTitle, "field 'editScreenMultiSimTitle'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    MvfRedPlusEditMemberPhoneFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usageDescriptionTextView = null;
    target.multiSimDesTextView = null;
    target.editScreenMultiSimTitle = null;

    super.unbind();
  }
}
