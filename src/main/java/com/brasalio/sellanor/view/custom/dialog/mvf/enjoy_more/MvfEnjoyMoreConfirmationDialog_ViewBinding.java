/*
 * Connects the seven bound view fields of MvfEnjoyMoreConfirmationDialog to views of its inflated
 * layout and clears them again. ButterKnife.bind creates this object in the dialog's onCreateView
 * and returns it as the Unbinder, and the dialog's onDestroyView calls unbind on it.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.enjoy_more;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfEnjoyMoreConfirmationDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; nulling it is how a second unbind is
   * detected.
   */
  private MvfEnjoyMoreConfirmationDialog target;

  @UiThread
  public MvfEnjoyMoreConfirmationDialog_ViewBinding(MvfEnjoyMoreConfirmationDialog target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the layout or the view has
    // another type. The quoted field description names the field in that error message.
    target.buttonDismiss = Utils.findRequiredViewAsType(source, R.id.enjoy_more_success_msg_dismiss_button, "field 'buttonDismiss'", Button.class);
    target.cardTitleOne = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'cardTitleOne'", TextView.class);
    target.cardTitleTwo = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'cardTitleTwo'", TextView.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", ImageView.class);
    target.imageViewIndicator = Utils.findRequiredViewAsType(source, R.id.imageViewIndicator, "field 'imageViewIndicator'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.enjoy_more_success_msg_title_tv, "field 'title'", BaseTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.enjoy_more_success_msg_descr_tv, "field 'description'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfEnjoyMoreConfirmationDialog target = this.target;
    // A repeated unbind fails here, which is why the dialog nulls its Unbinder after using it
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops references to the destroyed layout's views; any later access to
    // them in the dialog sees null.
    target.buttonDismiss = null;
    target.cardTitleOne = null;
    target.cardTitleTwo = null;
    target.imageViewIcon = null;
    target.imageViewIndicator = null;
    target.title = null;
    target.description = null;
  }
}
