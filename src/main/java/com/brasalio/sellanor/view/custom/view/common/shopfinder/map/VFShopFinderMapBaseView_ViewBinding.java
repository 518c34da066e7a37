/*
 * Binds a VFShopFinderMapBaseView to its layout: the constructor finds seven views by id, writes
 * them into the target's package-private fields, and gives the call, route and refresh buttons
 * debouncing listeners that report the click to MetricsAspect and then call the matching target
 * method. unbind nulls those fields and detaches the listeners. It can run only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VFShopFinderMapBaseView_ViewBinding implements Unbinder {
  private VFShopFinderMapBaseView target;

  /**
   * The three clickable views are kept here so unbind can clear their listeners after the target's
   * fields are nulled.
   */
  private View view7f0a01c7;

  private View view7f0a01cc;

  private View view7f0a01cb;

  @UiThread
  public VFShopFinderMapBaseView_ViewBinding(VFShopFinderMapBaseView target) {
    // Uses the target itself as the root, so ids are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public VFShopFinderMapBaseView_ViewBinding(final VFShopFinderMapBaseView target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted field
    // name is used in that error message.
    target.nameTextView = Utils.findRequiredViewAsType(view, R.id.tv_shopfinder_store_name, "field 'nameTextView'", TextView.class);
    target.streetTextView = Utils.findRequiredViewAsType(view, R.id.tv_shopfinder_store_address, "field 'streetTextView'", TextView.class);
    target.postcodeTextView = Utils.findRequiredViewAsType(view, R.id.tv_shopfinder_store_postalcode, "field 'postcodeTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(view, R.id.tv_shopfinder_store_distance, "field 'distanceTextView'", TextView.class);
    View callView = Utils.findRequiredView(view, R.id.btn_shopfinder_call, "field 'callActionItem' and method 'onClickCallButton'");
    target.callActionItem = callView;
    view7f0a01c7 = callView;
    // DebouncingOnClickListener drops rapid repeat clicks; setData in the view later replaces this
    // listener with its own.
    callView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reports the click before the handler runs, so it is recorded even if the handler throws.
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(ajc$tjp_0, this, this, p0));
        target.onClickCallButton();
      }
      static {
        ajc$preClinit();
      }
      // Builds this listener's static join point once, when the class loads.
      private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VFShopFinderMapBaseView_ViewBinding.java", VFShopFinderMapBaseView_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView_ViewBinding$1", "android.view.View", "p0", "", "void"), 44);
      }

      private static JoinPoint.StaticPart ajc$tjp_0;});
    View routeView = Utils.findRequiredView(view, R.id.btn_shopfinder_route, "field 'routeActionItem' and method 'onClickRouteButton'");
    target.routeActionItem = routeView;
    view7f0a01cc = routeView;
    routeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(ajc$tjp_0, this, this, p0));
        target.onClickRouteButton();
      }
      static {
        ajc$preClinit();
      }
      private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VFShopFinderMapBaseView_ViewBinding.java", VFShopFinderMapBaseView_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView_ViewBinding$2", "android.view.View", "p0", "", "void"), 53);
      }

      private static JoinPoint.StaticPart ajc$tjp_0;});
    View refreshView = Utils.findRequiredView(view, R.id.btn_shopfinder_refresh, "field 'refreshActionItem' and method 'onClickRefreshGpsView'");
    target.refreshActionItem = refreshView;
    view7f0a01cb = refreshView;
    refreshView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(ajc$tjp_0, this, this, p0));
        target.onClickRefreshGpsView();
      }
      static {
        ajc$preClinit();
      }
      private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VFShopFinderMapBaseView_ViewBinding.java", VFShopFinderMapBaseView_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView_ViewBinding$3", "android.view.View", "p0", "", "void"), 62);
      }

      private static JoinPoint.StaticPart ajc$tjp_0;});
  }

  @Override
  @CallSuper
  public void unbind() {
    VFShopFinderMapBaseView target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.streetTextView = null;
    target.postcodeTextView = null;
    target.distanceTextView = null;
    target.callActionItem = null;
    target.routeActionItem = null;
    target.refreshActionItem = null;

    // Detaches the listeners so they no longer hold the target through their captured reference.
    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    view7f0a01cc.setOnClickListener(null);
    view7f0a01cc = null;
    view7f0a01cb.setOnClickListener(null);
    view7f0a01cb = null;
  }
}
