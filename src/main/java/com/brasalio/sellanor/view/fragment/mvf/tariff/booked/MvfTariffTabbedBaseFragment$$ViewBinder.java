/*
 * Binds four view fields of the fragment to views in the source, looked up by resource id, after
 * the parent binder has done its own binding, and clears them again on unbind. findRequiredView
 * fails when an id is absent, and castView fails when a view has another type, so a layout missing
 * one of these ids stops binding with the quoted field description.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.booked;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;

public class MvfTariffTabbedBaseFragment$$ViewBinder<T extends MvfTariffTabbedBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_title_tv, "field \'bookedTariffTitleTextView\'");
        target.bookedTariffTitleTextView = (TextView) finder.castView(view, R.id.tariff_booked_title_tv, "field \'bookedTariffTitleTextView\'");
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_price_tv, "field \'tariffPriceTextView\'");
        target.tariffPriceTextView = (TextView) finder.castView(view, R.id.tariff_booked_price_tv, "field \'tariffPriceTextView\'");
        view = (View) finder.findRequiredView(source, R.id.vf_tarrif_tl, "field \'tabLayout\'");
        target.tabLayout = (VfCustomTabLayout) finder.castView(view, R.id.vf_tarrif_tl, "field \'tabLayout\'");
        view = (View) finder.findRequiredView(source, R.id.tarrif_hero_item_layout, "field \'tarrifHeroItemLayout\'");
        // The hero layout field is a plain View, so it is assigned directly with no cast step.
        target.tarrifHeroItemLayout = view;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The parent's fields are cleared first, then these four, so the fragment holds no view
        // references once unbind returns.
        target.bookedTariffTitleTextView = null;
        target.tariffPriceTextView = null;
        target.tabLayout = null;
        target.tarrifHeroItemLayout = null;
    }
}
