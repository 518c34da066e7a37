/*
 * Looks up seven views in the fragment's root view by resource id and stores each in a field of
 * the fragment, then sets those fields back to null on unbind. The superclass binding does its own
 * views first in the constructor and last in unbind.
 */
package com.brasalio.sellanor.vf.home.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.discovry.view.DiscoveryView;
import com.brasalio.sellanor.vf.nudge.view.NudgeView;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfHomeTilesFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks this binding as already cleared.
   */
  private VfHomeTilesFragment target;

  @UiThread
  public VfHomeTilesFragment_ViewBinding(VfHomeTilesFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collectionView, "field 'recyclerView'", RecyclerView.class);
    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.welcomeMessageText, "field 'welcomeTextView'", BaseTextView.class);
    target.logedInUserMsisdn = Utils.findRequiredViewAsType(source, R.id.tv_loggedInUserMsisdn, "field 'logedInUserMsisdn'", BaseTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nudgeView = Utils.findRequiredViewAsType(source, R.id.nudge_layout, "field 'nudgeView'", NudgeView.class);
    target.discoveryView = Utils.findRequiredViewAsType(source, R.id.discoveryView, "field 'discoveryView'", DiscoveryView.class);
    target.homeNestedScrollView = Utils.findRequiredViewAsType(source, R.id.home_nested_scrollview, "field 'homeNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field makes a second unbind call hit the
    // exception below.
    VfHomeTilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the fragment's view is gone, even
    // if the fragment itself lives on.
    target.recyclerView = null;
    target.welcomeTextView = null;
    target.logedInUserMsisdn = null;
    target.swipeRefreshLayout = null;
    target.nudgeView = null;
    target.discoveryView = null;
    target.homeNestedScrollView = null;

    // The superclass unbinds last, the reverse of the constructor order.
    super.unbind();
  }
}
