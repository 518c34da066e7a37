/*
 * Wires McyToppingsMainBaseFragment's eleven view fields to the views of its inflated layout, and
 * clears them again. bind first lets the BaseFragment binder fill the inherited fields. It then
 * looks up each id through the ButterKnife Finder and casts the result to the field's declared
 * type. unbind reverses this after the parent's unbind has run. The fields have no access modifier
 * in the fragment, so this binder, being in the same package, can assign them directly.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import me.relex.circleindicator.CircleIndicator;

public class McyToppingsMainBaseFragment$$ViewBinder<T extends McyToppingsMainBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * source is the root the Finder searches. Every lookup here is required, so a layout that lacks
   * any of these ids makes bind fail instead of leaving a field null. The quoted field text names
   * the affected field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so fields declared in the base fragment classes are set
    // before this subclass's views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toppings_main_customer_since_date_tv, "field 'customerSinceDateTextView'");
    // castView converts the found View to the target field's type, here BaseTextView. If the
    // layout holds a different view class, the error reports the same id and field text.
    target.customerSinceDateTextView = finder.castView(view, R.id.toppings_main_customer_since_date_tv, "field 'customerSinceDateTextView'");
    view = finder.findRequiredView(source, R.id.toppings_main_customer_stage_date_tv, "field 'customerStageDateTextView'");
    target.customerStageDateTextView = finder.castView(view, R.id.toppings_main_customer_stage_date_tv, "field 'customerStageDateTextView'");
    view = finder.findRequiredView(source, R.id.toppings_main_customer_next_stage_date_tv, "field 'customerNextStageDateTextView'");
    target.customerNextStageDateTextView = finder.castView(view, R.id.toppings_main_customer_next_stage_date_tv, "field 'customerNextStageDateTextView'");
    view = finder.findRequiredView(source, R.id.toppings_main_user_info, "field 'userInfoClickCell'");
    target.userInfoClickCell = finder.castView(view, R.id.toppings_main_user_info, "field 'userInfoClickCell'");
    view = finder.findRequiredView(source, R.id.toppings_main_redeem_items_layout, "field 'redeemItemsLinearLayout'");
    target.redeemItemsLinearLayout = finder.castView(view, R.id.toppings_main_redeem_items_layout, "field 'redeemItemsLinearLayout'");
    view = finder.findRequiredView(source, R.id.toppings_main_available_layout, "field 'availableLinearLayout'");
    target.availableLinearLayout = finder.castView(view, R.id.toppings_main_available_layout, "field 'availableLinearLayout'");
    view = finder.findRequiredView(source, R.id.topping_main_no_recent_textview, "field 'noRecentTextView'");
    target.noRecentTextView = finder.castView(view, R.id.topping_main_no_recent_textview, "field 'noRecentTextView'");
    view = finder.findRequiredView(source, R.id.toppings_main_redeem_now_button, "field 'redeemButton'");
    target.redeemButton = finder.castView(view, R.id.toppings_main_redeem_now_button, "field 'redeemButton'");
    view = finder.findRequiredView(source, R.id.toppings_main_viewpager, "field 'toppingsViewPager'");
    target.toppingsViewPager = finder.castView(view, R.id.toppings_main_viewpager, "field 'toppingsViewPager'");
    view = finder.findRequiredView(source, R.id.toppings_main_view_pager_indicator, "field 'toppingsViewPagerIndicator'");
    target.toppingsViewPagerIndicator = finder.castView(view, R.id.toppings_main_view_pager_indicator, "field 'toppingsViewPagerIndicator'");
    view = finder.findRequiredView(source, R.id.toppings_main_change_data, "field 'changeDataButton'");
    target.changeDataButton = finder.castView(view, R.id.toppings_main_change_data, "field 'changeDataButton'");
  }

  /**
   * Nulls every field that bind set, so the fragment stops holding views once its view hierarchy
   * is released. Any of these fields read afterwards is null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.customerSinceDateTextView = null;
    target.customerStageDateTextView = null;
    target.customerNextStageDateTextView = null;
    target.userInfoClickCell = null;
    target.redeemItemsLinearLayout = null;
    target.availableLinearLayout = null;
    target.noRecentTextView = null;
    target.redeemButton = null;
    target.toppingsViewPager = null;
    target.toppingsViewPagerIndicator = null;
    target.changeDataButton = null;
  }
}
