/*
 * Extends the base binding for VfBlockingErrorPhoneView. The base constructor runs first and binds
 * the shared fields and the refresh click. Then this one fills the phone view's optional fields
 * and attaches a click listener to the onboarding refresh button when the layout has one. unbind
 * clears the phone-specific fields and listener before calling the base unbind.
 */
package com.brasalio.sellanor.vf.blocking_error.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class VfBlockingErrorPhoneView_ViewBinding extends VfBlockingErrorBaseView_ViewBinding {
  private VfBlockingErrorPhoneView target;

  private View view2131362154;

  @UiThread
  public VfBlockingErrorPhoneView_ViewBinding(VfBlockingErrorPhoneView target) {
    this(target, target);
  }

  @UiThread
  public VfBlockingErrorPhoneView_ViewBinding(final VfBlockingErrorPhoneView target, View source) {
    super(target, source);

    // Kept apart from the base binding's own target, since each class clears its own reference in
    // unbind.
    this.target = target;

    View view;
    target.onboardingmessageTextView = Utils.findOptionalViewAsType(source, R.id.blockingerror_message_tv, "field 'onboardingmessageTextView'", TextView.class);
    target.onboardingrefreshButton = Utils.findOptionalViewAsType(source, R.id.blockingerror_refresh_btn, "field 'onboardingrefreshButton'", Button.class);
    // Looked up with plain findViewById, so a layout without the onboarding button raises no error
    // and leaves the stored reference null.
    view = source.findViewById(R.id.blockingerror_onboarding_refresh_btn);
    if (view != null) {
      view2131362154 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleOnRefreshBtnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    VfBlockingErrorPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onboardingmessageTextView = null;
    target.onboardingrefreshButton = null;

    // The null check matches the optional lookup; without it unbind would throw for layouts that
    // have no onboarding button.
    if (view2131362154 != null) {
      view2131362154.setOnClickListener(null);
      view2131362154 = null;
    }

    // Called last so the base fields and refresh listener are cleared after the phone-specific
    // ones.
    super.unbind();
  }
}
