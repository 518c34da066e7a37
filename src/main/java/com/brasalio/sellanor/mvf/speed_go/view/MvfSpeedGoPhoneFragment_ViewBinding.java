/*
 * Extends the base speed-go binding with the subtitle view and the deactivate button, which is
 * bound as a text view. The constructor runs the parent binding first; unbind clears these two
 * fields and then lets the parent clear the shared ones.
 */
package com.brasalio.sellanor.mvf.speed_go.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfSpeedGoPhoneFragment_ViewBinding extends MvfSpeedGoBaseFragment_ViewBinding {
  private MvfSpeedGoPhoneFragment target;

  @UiThread
  public MvfSpeedGoPhoneFragment_ViewBinding(MvfSpeedGoPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.speedgo_subtitle_textview, "field 'subtitleTextView'", BaseTextView.class);
    target.deactivateButton = Utils.findRequiredViewAsType(source, R.id.speedgo_button, "field 'deactivateButton'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    MvfSpeedGoPhoneFragment target = this.target;
    // Repeated unbinding throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitleTextView = null;
    target.deactivateButton = null;

    super.unbind();
  }
}
