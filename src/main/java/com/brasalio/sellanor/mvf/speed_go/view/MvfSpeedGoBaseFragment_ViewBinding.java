/*
 * Binds the four views of the base speed-go fragment. The constructor first lets the parent
 * binding run, then looks up each view by id as a required view of the expected type and stores it
 * in the fragment field. unbind clears these fields and the target reference before handing over
 * to the parent binding.
 */
package com.brasalio.sellanor.mvf.speed_go.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfSpeedGoBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfSpeedGoBaseFragment target;

  @UiThread
  public MvfSpeedGoBaseFragment_ViewBinding(MvfSpeedGoBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.speedgo_infotext_textview, "field 'infoTextView'", BaseTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.speedgo_title_textview, "field 'titleTextView'", BaseTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.speedgo_name_textview, "field 'nameTextView'", BaseTextView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.speedgo_center_layout, "field 'centerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MvfSpeedGoBaseFragment target = this.target;
    // A second unbind fails here because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
    target.titleTextView = null;
    target.nameTextView = null;
    target.centerLayout = null;

    super.unbind();
  }
}
