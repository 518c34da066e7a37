/*
 * Binds an MvfSalesOrdersFragment's search cell, empty-state container and info icon, and routes
 * clicks on the icon to onSalesOrderInfoIconClicked. Before forwarding each click it builds a join
 * point from a static signature prepared once per class load and reports it to MetricsAspect.
 * unbind clears the fields, detaches the click listener and then releases the base bindings.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfSalesOrdersFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  // Join point describing the info icon click, reported to MetricsAspect
  private static JoinPoint.StaticPart infoIconClickStaticPart;

  static {
    // Runs once when the class loads, so infoIconClickStaticPart is ready before any listener can
    // fire.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("MvfSalesOrdersFragment_ViewBinding.java", MvfSalesOrdersFragment_ViewBinding.class);
    infoIconClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick",
            "com.brasalio.sellanor.mvf.sales_orders.view.MvfSalesOrdersFragment_ViewBinding$1",
            "android.view.View", "p0", "", "void"), 34);
  }

  private MvfSalesOrdersFragment target;

  private View view7f0a05ab;

  @UiThread
  public MvfSalesOrdersFragment_ViewBinding(final MvfSalesOrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.buttonSearch = Utils.findRequiredViewAsType(source, R.id.buttonSearch, "field 'buttonSearch'", BaseClickCell.class);
    target.noOrdersContainer = Utils.findRequiredViewAsType(source, R.id.no_orders_container, "field 'noOrdersContainer'", ConstraintLayout.class);
    // The icon is not stored in the fragment; the reference is kept here only so unbind can remove
    // its listener.
    View view = Utils.findRequiredView(source, R.id.mvf_sales_order_info_icon, "method 'onSalesOrderInfoIconClicked'");
    view7f0a05ab = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a burst
    // of taps does not open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        JoinPoint point = Factory.makeJP(infoIconClickStaticPart, this, this, p0);
        // The click is reported before the fragment handles it, so an exception in the handler
        // does not stop the report.
        MetricsAspect.aspectOf().onButtonClick(point);
        target.onSalesOrderInfoIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MvfSalesOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSearch = null;
    target.noOrdersContainer = null;

    // Detaching the listener drops its captured reference to target, so the icon view no longer
    // keeps the fragment reachable after unbind.
    view7f0a05ab.setOnClickListener(null);
    view7f0a05ab = null;

    super.unbind();
  }
}
