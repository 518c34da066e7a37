/*
 * Binds the toppings main screen's views into fields of the fragment it targets, and later clears
 * them again. The constructor first lets the base binding attach its own views. It then looks up
 * each view by resource id in the given root view and stores it on the fragment. unbind undoes
 * this in reverse. Each binding is meant for one bind followed by one unbind, on the UI thread.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import me.relex.circleindicator.CircleIndicator;

public class McyToppingsMainBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Fragment whose fields are filled in; it is set to null by unbind, and that null is what marks
   * the binding as used up.
   */
  private McyToppingsMainBaseFragment target;

  @UiThread
  public McyToppingsMainBaseFragment_ViewBinding(McyToppingsMainBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is not in the layout or the view is not of the given class;
    // the quoted field text is used only in that error message.
    target.customerSinceDateTextView = Utils.findRequiredViewAsType(source, R.id.toppings_main_customer_since_date_tv, "field 'customerSinceDateTextView'", BaseTextView.class);
    target.customerStageDateTextView = Utils.findRequiredViewAsType(source, R.id.toppings_main_customer_stage_date_tv, "field 'customerStageDateTextView'", BaseTextView.class);
    target.customerNextStageDateTextView = Utils.findRequiredViewAsType(source, R.id.toppings_main_customer_next_stage_date_tv, "field 'customerNextStageDateTextView'", BaseTextView.class);
    target.userInfoClickCell = Utils.findRequiredViewAsType(source, R.id.toppings_main_user_info, "field 'userInfoClickCell'", BaseClickCell.class);
    target.redeemItemsLinearLayout = Utils.findRequiredViewAsType(source, R.id.toppings_main_redeem_items_layout, "field 'redeemItemsLinearLayout'", LinearLayout.class);
    target.availableLinearLayout = Utils.findRequiredViewAsType(source, R.id.toppings_main_available_layout, "field 'availableLinearLayout'", LinearLayout.class);
    target.noRecentTextView = Utils.findRequiredViewAsType(source, R.id.topping_main_no_recent_textview, "field 'noRecentTextView'", BaseTextView.class);
    target.redeemButton = Utils.findRequiredViewAsType(source, R.id.toppings_main_redeem_now_button, "field 'redeemButton'", BaseButton.class);
    target.toppingsViewPager = Utils.findRequiredViewAsType(source, R.id.toppings_main_viewpager, "field 'toppingsViewPager'", ViewPager.class);
    target.toppingsViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.toppings_main_view_pager_indicator, "field 'toppingsViewPagerIndicator'", CircleIndicator.class);
    target.changeDataButton = Utils.findRequiredViewAsType(source, R.id.toppings_main_change_data, "field 'changeDataButton'", BaseButton.class);
  }

  @Override
  public void unbind() {
    McyToppingsMainBaseFragment target = this.target;
    // A second call to unbind ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the fragment even
    // if a later step throws.
    this.target = null;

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

    // The base binding is released last, after this class's own fields, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
