/*
 * Connects MvfRedPlusAddMemberFragment to its layout. After the base binding, it looks up the
 * online shop button, the shop finder button and the link text view by id and stores them in the
 * fragment's fields. Clicks on the two buttons are routed to the fragment's handler methods.
 * unbind calls the base first and then nulls the three fields.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRedPlusAddMemberFragment$$ViewBinder<T extends MvfRedPlusAddMemberFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.redplus_add_member_online_shop_button, "field 'onlineShopButton' and method 'setOnlineShopButtonClickListener'");
    target.onlineShopButton = (BaseButton) finder.castView(view, R.id.redplus_add_member_online_shop_button, "field 'onlineShopButton'");
    // The debouncing listener drops rapid repeated clicks, so one tap produces one tracking event
    // and one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.setOnlineShopButtonClickListener();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.redplus_add_member_shopfinder_button, "field 'shopFinderButton' and method 'setShopFinderButtonClickListener'");
    target.shopFinderButton = (BaseButton) finder.castView(view, R.id.redplus_add_member_shopfinder_button, "field 'shopFinderButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.setShopFinderButtonClickListener();
      }
    });
    // No click listener here; the fragment gives this text view its links through Linkify.
    view = (View) finder.findRequiredView(source, R.id.redplus_add_member_url, "field 'vodafoneLinkTextView'");
    target.vodafoneLinkTextView = (BaseTextView) finder.castView(view, R.id.redplus_add_member_url, "field 'vodafoneLinkTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.onlineShopButton = null;
    target.shopFinderButton = null;
    target.vodafoneLinkTextView = null;
  }
}
