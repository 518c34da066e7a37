/*
 * Looks up the six indicator views of an OnBoardingIndicatorView by id, writes them into its
 * package-private fields, and clears them on unbind; ButterKnife.bind in that view returns an
 * instance of this class as the Unbinder.
 */
package com.brasalio.sellanor.view.custom.onboarding_indicator;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class OnBoardingIndicatorView_ViewBinding implements Unbinder {
  private OnBoardingIndicatorView target;

  @UiThread
  public OnBoardingIndicatorView_ViewBinding(OnBoardingIndicatorView target) {
    // Searches the target itself, since the view inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public OnBoardingIndicatorView_ViewBinding(OnBoardingIndicatorView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has a different type.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image_pullet_1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_pullet_2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.image_pullet_3, "field 'imageView3'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.text_view_bullet1, "field 'textView1'", BaseTextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.text_view_bullet2, "field 'textView2'", BaseTextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.text_view_bullet3, "field 'textView3'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingIndicatorView target = this.target;
    // A second unbind throws, which is why the view drops its Unbinder reference after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
  }
}
