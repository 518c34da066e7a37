/*
 * Connects VfBlockingErrorBaseView's annotated fields to views found in a source view, hooks the
 * refresh button's click to handleOnRefreshBtnClick, and undoes both in unbind. Required views
 * throw when they are missing from the layout, while optional ones are left null. The debouncing
 * listener calls through the target, so a subclass override of handleOnRefreshBtnClick is what
 * runs.
 */
package com.brasalio.sellanor.vf.blocking_error.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class VfBlockingErrorBaseView_ViewBinding implements Unbinder {
  private VfBlockingErrorBaseView target;

  private View view2131362156;

  @UiThread
  public VfBlockingErrorBaseView_ViewBinding(VfBlockingErrorBaseView target) {
    // Uses the target view itself as the root for all lookups.
    this(target, target);
  }

  @UiThread
  public VfBlockingErrorBaseView_ViewBinding(final VfBlockingErrorBaseView target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.blockingerror_title_tv, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.blockingerror_message_tv, "field 'messageTextView'", TextView.class);
    target.onBoardingMessageTextView = Utils.findOptionalViewAsType(source, R.id.blockingerror_onboarding_message_tv, "field 'onBoardingMessageTextView'", TextView.class);
    target.onBoardingSubtitleTextView = Utils.findOptionalViewAsType(source, R.id.blockingerror_onboarding_subtitle_tv, "field 'onBoardingSubtitleTextView'", TextView.class);
    target.onBoardingRefreshButton = Utils.findOptionalViewAsType(source, R.id.blockingerror_onboarding_refresh_btn, "field 'onBoardingRefreshButton'", Button.class);
    // The refresh button is looked up once and used both for the field and for the click listener;
    // the reference is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.blockingerror_refresh_btn, "field 'refreshButton'");
    target.refreshButton = Utils.castView(view, R.id.blockingerror_refresh_btn, "field 'refreshButton'", Button.class);
    view2131362156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnRefreshBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VfBlockingErrorBaseView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
    target.onBoardingMessageTextView = null;
    target.onBoardingSubtitleTextView = null;
    target.onBoardingRefreshButton = null;
    target.refreshButton = null;

    // Detaching the listener drops the button's reference back to the target view.
    view2131362156.setOnClickListener(null);
    view2131362156 = null;
  }
}
