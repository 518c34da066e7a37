/*
 * Binds and releases the phone-member edit screen's usage description text view, on top of the
 * views its parent binder handles. Bind looks the view up by its ID and casts it to the field's
 * type. Unbind clears the field after the parent's unbind has run.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRedPlusEditMemberPhoneFragment$$ViewBinder<T extends MvfRedPlusEditMemberPhoneFragment> extends MvfRedPlusEditMemberBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.redplus_member_edit_usage_description_textview, "field 'usageDescriptionTextView'");
    target.usageDescriptionTextView = (BaseTextView) finder.castView(view, R.id.redplus_member_edit_usage_description_textview, "field 'usageDescriptionTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.usageDescriptionTextView = null;
  }
}
