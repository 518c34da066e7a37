/*
 * Binds the pager, tab bar and title text view of a VfLoginTabFragment to its annotated fields,
 * and clears them on unbind. Each lookup uses findRequiredViewAsType, which throws when a view is
 * missing or has the wrong type, so the layout must contain all three ids.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfLoginTabFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfLoginTabFragment target;

  @UiThread
  public VfLoginTabFragment_ViewBinding(VfLoginTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_login, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_login, "field 'tabLayout'", TabLayout.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_title_tv, "field 'loginTextView'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    VfLoginTabFragment target = this.target;
    // A second unbind throws; the local copy lets the fields be cleared after the target reference
    // has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.loginTextView = null;

    // The fragment's fields are nulled before the base binding releases its own state.
    super.unbind();
  }
}
