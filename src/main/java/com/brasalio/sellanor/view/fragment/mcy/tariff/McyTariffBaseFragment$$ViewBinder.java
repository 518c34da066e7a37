/*
 * Looks up each view that McyTariffBaseFragment needs by resource id through ButterKnife's Finder,
 * casts it into the matching target field, and routes item clicks on the booked-tariff list to
 * target.onItemClick. bind runs the parent binder first and then resolves nine views. unbind runs
 * the parent's unbind and then clears those same nine fields, so the fragment keeps no view
 * references after unbinding.
 */
package com.brasalio.sellanor.view.fragment.mcy.tariff;

import android.view.View;

import com.brasalio.sellanor.R;

public class McyTariffBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.tariff.McyTariffBaseFragment> extends com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields inherited from the base fragment are bound before
    // the ones below.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is not found in source; the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.bookable_tariff_tl, "field 'bookableTariffTabLayout'");
    target.bookableTariffTabLayout = finder.castView(view, R.id.bookable_tariff_tl, "field 'bookableTariffTabLayout'");
    view = finder.findRequiredView(source, R.id.bookable_tariff_vp, "field 'bookableTariffViewPager'");
    target.bookableTariffViewPager = finder.castView(view, R.id.bookable_tariff_vp, "field 'bookableTariffViewPager'");
    // A single lookup serves both the field and the click listener, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.booked_tariff_listview, "field 'bookedTariffListView' and method 'onItemClick'");
    target.bookedTariffListView = finder.castView(view, R.id.booked_tariff_listview, "field 'bookedTariffListView'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // Only the clicked position p2 is forwarded; the adapter view, the row view and the row
          // id are dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.booked_tariff_layout, "field 'bookedTariffLayout'");
    target.bookedTariffLayout = finder.castView(view, R.id.booked_tariff_layout, "field 'bookedTariffLayout'");
    view = finder.findRequiredView(source, R.id.tariff_title_tv, "field 'tariffTitleTextView'");
    target.tariffTitleTextView = finder.castView(view, R.id.tariff_title_tv, "field 'tariffTitleTextView'");
    view = finder.findRequiredView(source, R.id.tariff_cost_period_hint_tv, "field 'costHintTextView'");
    target.costHintTextView = finder.castView(view, R.id.tariff_cost_period_hint_tv, "field 'costHintTextView'");
    view = finder.findRequiredView(source, R.id.tariff_formatted_price_tv, "field 'tariffFormattedPrice'");
    target.tariffFormattedPrice = finder.castView(view, R.id.tariff_formatted_price_tv, "field 'tariffFormattedPrice'");
    view = finder.findRequiredView(source, R.id.noticed_tariff_tv, "field 'noticedTariffTextView'");
    target.noticedTariffTextView = finder.castView(view, R.id.noticed_tariff_tv, "field 'noticedTariffTextView'");
    view = finder.findRequiredView(source, R.id.tariff_details_cc, "field 'tariffDetailsClickCell'");
    target.tariffDetailsClickCell = finder.castView(view, R.id.tariff_details_cc, "field 'tariffDetailsClickCell'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // This list must stay in step with the fields assigned in bind.
    target.bookableTariffTabLayout = null;
    target.bookableTariffViewPager = null;
    target.bookedTariffListView = null;
    target.bookedTariffLayout = null;
    target.tariffTitleTextView = null;
    target.costHintTextView = null;
    target.tariffFormattedPrice = null;
    target.noticedTariffTextView = null;
    target.tariffDetailsClickCell = null;
  }
}
