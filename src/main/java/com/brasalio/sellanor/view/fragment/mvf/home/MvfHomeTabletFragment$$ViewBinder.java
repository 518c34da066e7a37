/*
 * Binds each view field of the tablet home fragment to its view in the source after the base
 * binder has bound the inherited fields, and clears those fields again on unbind. Every lookup
 * goes through findRequiredView and then castView to the field's type, so a layout without one of
 * these ids stops binding. Only the actual cost icon and the refresh icon also get click
 * listeners, which forward to onClickActualCost and onClickRefresh on the target.
 */
package com.brasalio.sellanor.view.fragment.mvf.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeRoamingFlagView;
import com.ixvoza.vis.mcare.customview.VisViewPager;

/**
 * The type bound T lets the same binder serve MvfHomeTabletFragment or any subclass of it, while
 * reusing BaseFragment$$ViewBinder for the fields declared higher up.
 */
public class MvfHomeTabletFragment$$ViewBinder<T extends MvfHomeTabletFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields declared in the base fragment are bound before the tablet-specific
    // ones.
    super.bind(finder, target, source);

    View view;
    // The description string names both the field and the click method, so the error raised for a
    // missing id points at the member that needs it.
    view = finder.findRequiredView(source, R.id.home_actual_cost_imagview, "field 'homeActualCostImageView' and method 'onClickActualCost'");
    target.homeActualCostImageView = finder.castView(view, R.id.home_actual_cost_imagview, "field 'homeActualCostImageView'");
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap opens the actual cost screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickActualCost();
      }
    });
    view = finder.findRequiredView(source, R.id.home_refresh_imageview, "field 'homeRefreshImageView' and method 'onClickRefresh'");
    target.homeRefreshImageView = finder.castView(view, R.id.home_refresh_imageview, "field 'homeRefreshImageView'");
    // The same debouncing applies to refresh, so rapid taps do not start several loads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRefresh();
      }
    });
    // From here on the views are bound to fields only; none of them gets a listener from this
    // binder.
    view = finder.findRequiredView(source, R.id.home_booked_packages_vp, "field 'homeBookedPackagesViewPager'");
    target.homeBookedPackagesViewPager = finder.castView(view, R.id.home_booked_packages_vp, "field 'homeBookedPackagesViewPager'");
    view = finder.findRequiredView(source, R.id.actual_cost_last_update_textview, "field 'actualCostLastUpdate'");
    target.actualCostLastUpdate = finder.castView(view, R.id.actual_cost_last_update_textview, "field 'actualCostLastUpdate'");
    view = finder.findRequiredView(source, R.id.home_quick_check_sum_textview, "field 'quickCheckSumTextView'");
    target.quickCheckSumTextView = finder.castView(view, R.id.home_quick_check_sum_textview, "field 'quickCheckSumTextView'");
    view = finder.findRequiredView(source, R.id.container_layout, "field 'containerLayout'");
    target.containerLayout = finder.castView(view, R.id.container_layout, "field 'containerLayout'");
    view = finder.findRequiredView(source, R.id.quick_check_layout, "field 'quickCheckLayout'");
    target.quickCheckLayout = finder.castView(view, R.id.quick_check_layout, "field 'quickCheckLayout'");
    view = finder.findRequiredView(source, R.id.quick_check_listview, "field 'actualCostTabletListView'");
    target.actualCostTabletListView = finder.castView(view, R.id.quick_check_listview, "field 'actualCostTabletListView'");
    view = finder.findRequiredView(source, R.id.actual_cost_layout, "field 'actualCostLayout'");
    target.actualCostLayout = finder.castView(view, R.id.actual_cost_layout, "field 'actualCostLayout'");
    view = finder.findRequiredView(source, R.id.separator, "field 'separatorView'");
    // The separator field is declared as a plain View, so the found view is assigned without a
    // castView step.
    target.separatorView = view;
    view = finder.findRequiredView(source, R.id.home_flag_view, "field 'flagView'");
    target.flagView = finder.castView(view, R.id.home_flag_view, "field 'flagView'");
    // The high-speed button gets no listener here; the fragment sets its click handler itself in
    // onConfigLoaded.
    view = finder.findRequiredView(source, R.id.highspeed_button, "field 'highspeedBtn'");
    target.highspeedBtn = finder.castView(view, R.id.highspeed_button, "field 'highspeedBtn'");
    view = finder.findRequiredView(source, R.id.red_banner_layout, "field 'redBannerLayout'");
    target.redBannerLayout = finder.castView(view, R.id.red_banner_layout, "field 'redBannerLayout'");
    view = finder.findRequiredView(source, R.id.red_banner_title_text_view, "field 'redBannerTitleTextView'");
    target.redBannerTitleTextView = finder.castView(view, R.id.red_banner_title_text_view, "field 'redBannerTitleTextView'");
    view = finder.findRequiredView(source, R.id.red_banner_subtitle_text_view, "field 'redBannerSubtitleTextView'");
    target.redBannerSubtitleTextView = finder.castView(view, R.id.red_banner_subtitle_text_view, "field 'redBannerSubtitleTextView'");
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first, and then the fields of this class, in the order they were
    // bound.
    super.unbind(target);

    // Nulling the fields drops the fragment's references to the old view hierarchy. The listeners
    // set in bind stay on the views and still refer to target.
    target.homeActualCostImageView = null;
    target.homeRefreshImageView = null;
    target.homeBookedPackagesViewPager = null;
    target.actualCostLastUpdate = null;
    target.quickCheckSumTextView = null;
    target.containerLayout = null;
    target.quickCheckLayout = null;
    target.actualCostTabletListView = null;
    target.actualCostLayout = null;
    target.separatorView = null;
    target.flagView = null;
    target.highspeedBtn = null;
    target.redBannerLayout = null;
    target.redBannerTitleTextView = null;
    target.redBannerSubtitleTextView = null;
  }
}
