/*
 * Connects MvfRedPlusEditMemberBaseFragment to its layout. After the base binding, it looks up the
 * avatar image, name field, save button and number text view by id, casts each to its widget type
 * and stores it in the fragment's field. Only the save button gets a click listener, which
 * forwards to setSaveButtonClickListener. unbind runs the base first and then nulls all four
 * fields.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;

public class MvfRedPlusEditMemberBaseFragment$$ViewBinder<T extends MvfRedPlusEditMemberBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.redplus_member_edit_imageview, "field 'vfAvatarImage'");
    target.vfAvatarImage = (VfUserAvatarImage) finder.castView(view, R.id.redplus_member_edit_imageview, "field 'vfAvatarImage'");
    view = (View) finder.findRequiredView(source, R.id.redplus_member_edit_name_edittext, "field 'nameEditText'");
    target.nameEditText = (BaseEditText) finder.castView(view, R.id.redplus_member_edit_name_edittext, "field 'nameEditText'");
    // One lookup serves both the field and the click method, so the description names both in the
    // exception raised when the id is absent.
    view = (View) finder.findRequiredView(source, R.id.redplus_member_edit_save_button, "field 'saveButton' and method 'setSaveButtonClickListener'");
    target.saveButton = (BaseButton) finder.castView(view, R.id.redplus_member_edit_save_button, "field 'saveButton'");
    // Debouncing drops rapid repeated taps, so a single tap saves and navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.setSaveButtonClickListener();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.redplus_member_edit_number_textview, "field 'nameOrNumberTextView'");
    target.nameOrNumberTextView = (BaseTextView) finder.castView(view, R.id.redplus_member_edit_number_textview, "field 'nameOrNumberTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.vfAvatarImage = null;
    target.nameEditText = null;
    target.saveButton = null;
    target.nameOrNumberTextView = null;
  }
}
