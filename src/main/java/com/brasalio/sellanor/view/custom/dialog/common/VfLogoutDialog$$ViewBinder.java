/*
 * Connects the logout dialog's layout to its fields and click handlers. bind finds each required
 * view in the source by id and casts it into the matching field on the target. For the two buttons
 * it also attaches a debouncing click listener that calls cancelLogout or Logout. unbind clears
 * the three fields, so the dialog no longer holds the views.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

public class VfLogoutDialog$$ViewBinder<T extends VfLogoutDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method tied to this id and is used in the error
    // reported when the view cannot be found.
    view = finder.findRequiredView(source, R.id.vf_logout_cancel_vbtn, "field 'cancelLogoutButton' and method 'cancelLogout'");
    target.cancelLogoutButton = finder.castView(view, R.id.vf_logout_cancel_vbtn, "field 'cancelLogoutButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelLogout();
      }
    });
    view = finder.findRequiredView(source, R.id.vf_logout_new_wifi_vbtn, "field 'logoutButton' and method 'Logout'");
    target.logoutButton = finder.castView(view, R.id.vf_logout_new_wifi_vbtn, "field 'logoutButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Logout();
      }
    });
    // The progress layout is only bound to a field and gets no click listener.
    view = finder.findRequiredView(source, R.id.vf_dialog_logout_progress, "field 'progressLinearLayout'");
    target.progressLinearLayout = finder.castView(view, R.id.vf_dialog_logout_progress, "field 'progressLinearLayout'");
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.cancelLogoutButton = null;
    target.logoutButton = null;
    target.progressLinearLayout = null;
  }
}
