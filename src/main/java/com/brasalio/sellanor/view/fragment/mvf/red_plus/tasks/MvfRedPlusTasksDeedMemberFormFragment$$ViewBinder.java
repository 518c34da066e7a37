/*
 * Binds the member deed form's selectable image and its message field to the fragment, after the
 * base fragment's views are bound. Unbind clears both references so the fragment holds no views
 * after teardown.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage;

public class MvfRedPlusTasksDeedMemberFormFragment$$ViewBinder<T extends MvfRedPlusTasksDeedMemberFormFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * findRequiredView looks the view up by its ID and castView checks its type; the string names
   * the target field so a failure can be reported against it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.message_imageView, "field 'mUserSelectableImage'");
    target.mUserSelectableImage = (VfUserSelectableImage) finder.castView(view, R.id.message_imageView, "field 'mUserSelectableImage'");
    view = finder.findRequiredView(source, R.id.message_editText, "field 'mMessageEditText'");
    target.mMessageEditText = (BaseEditText) finder.castView(view, R.id.message_editText, "field 'mMessageEditText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mUserSelectableImage = null;
    target.mMessageEditText = null;
  }
}
