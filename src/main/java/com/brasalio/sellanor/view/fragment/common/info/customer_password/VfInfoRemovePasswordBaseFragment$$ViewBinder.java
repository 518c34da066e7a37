/*
 * Binds and releases the four views of the remove-password fragment: title, subtitle and
 * description text views, and the remove button. bind defers to the superclass first, then finds
 * each view by id as required and casts it to the declared field type, naming the field in the
 * failure message. unbind clears the same four fields after the superclass unbinds, so the
 * fragment keeps no view references after teardown.
 */
package com.brasalio.sellanor.view.fragment.common.info.customer_password;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfInfoRemovePasswordBaseFragment$$ViewBinder<T extends VfInfoRemovePasswordBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.info_remove_customerpass_title_tv, "field 'removeCustomerPasswordTitleTextView'");
    target.removeCustomerPasswordTitleTextView = finder.castView(view, R.id.info_remove_customerpass_title_tv, "field 'removeCustomerPasswordTitleTextView'");
    view = finder.findRequiredView(source, R.id.info_remove_customerpass_subtitle_tv, "field 'removeCustomerPasswordSubtitleTextView'");
    target.removeCustomerPasswordSubtitleTextView = finder.castView(view, R.id.info_remove_customerpass_subtitle_tv, "field 'removeCustomerPasswordSubtitleTextView'");
    view = finder.findRequiredView(source, R.id.info_remove_customerpass_desc_tv, "field 'removeCustomerPasswordDescTextView'");
    target.removeCustomerPasswordDescTextView = finder.castView(view, R.id.info_remove_customerpass_desc_tv, "field 'removeCustomerPasswordDescTextView'");
    // Any field added to the fragment needs a matching lookup here and a matching null assignment
    // in unbind.
    view = finder.findRequiredView(source, R.id.info_remove_password_btn, "field 'removePasswordButton'");
    target.removePasswordButton = finder.castView(view, R.id.info_remove_password_btn, "field 'removePasswordButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.removeCustomerPasswordTitleTextView = null;
    target.removeCustomerPasswordSubtitleTextView = null;
    target.removeCustomerPasswordDescTextView = null;
    target.removePasswordButton = null;
  }
}
