/*
 * Connects the welcome fragment to its inflated views by storing the offer group view in the
 * fragment and wiring the five clickable views to its three handlers. The mobile label and button
 * share one handler, and the DSL label and button share another. References to the clickable views
 * are kept so unbind can detach their listeners and release the fragment.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;

public class VfLoginWelcomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VfLoginWelcomeFragment target;

  private View tvMobileLoginWelcome;

  private View btnMobileLoginWelcome;

  private View tvDslLoginWelcome;

  private View btnDslLoginWelcome;

  private View btnNotVodafone;

  @UiThread
  public VfLoginWelcomeFragment_ViewBinding(final VfLoginWelcomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and its message names the field
    // or method that needed it.
    target.notVodafoneGroup = Utils.findRequiredView(source, R.id.not_vodafone_group, "field 'notVodafoneGroup'");
    view = Utils.findRequiredView(source, R.id.tv_mobile_login_welcome, "method 'openLoginMobileWelcomeFragment'");
    tvMobileLoginWelcome = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers navigation
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginMobileWelcomeFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mobile_login_welcome, "method 'openLoginMobileWelcomeFragment'");
    btnMobileLoginWelcome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginMobileWelcomeFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsl_login_welcome, "method 'openLoginDslFragment'");
    tvDslLoginWelcome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginDslFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dsl_login_welcome, "method 'openLoginDslFragment'");
    btnDslLoginWelcome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginDslFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_vodafone, "method 'handleNotVodafoneNavigation'");
    btnNotVodafone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNotVodafoneNavigation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VfLoginWelcomeFragment target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's field stops it from holding the view after its layout is torn down.
    target.notVodafoneGroup = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // listener.
    tvMobileLoginWelcome.setOnClickListener(null);
    tvMobileLoginWelcome = null;
    btnMobileLoginWelcome.setOnClickListener(null);
    btnMobileLoginWelcome = null;
    tvDslLoginWelcome.setOnClickListener(null);
    tvDslLoginWelcome = null;
    btnDslLoginWelcome.setOnClickListener(null);
    btnDslLoginWelcome = null;
    btnNotVodafone.setOnClickListener(null);
    btnNotVodafone = null;

    // The superclass unbinds last, after this class's own bindings are cleared.
    super.unbind();
  }
}
