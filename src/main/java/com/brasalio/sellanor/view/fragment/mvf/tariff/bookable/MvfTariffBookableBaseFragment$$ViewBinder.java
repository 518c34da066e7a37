/*
 * Binds the fragment's seven view fields to views found by resource id in the given source, and
 * clears them again. bind lets the parent binder fill the inherited fields first, then finds each
 * required view and casts it to its field's type. The quoted field name is only used to label
 * errors. unbind calls the parent first and then nulls the same seven fields, so the two methods
 * must stay in step with the fragment's annotated fields.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.bookable;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfTariffBookableBaseFragment$$ViewBinder<T extends MvfTariffBookableBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails rather than returning null when the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.hero_item_ll, "field 'heroItemLinearLayout'");
    target.heroItemLinearLayout = finder.castView(view, R.id.hero_item_ll, "field 'heroItemLinearLayout'");
    view = finder.findRequiredView(source, R.id.tariff_bookable_tabs_tl, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tariff_bookable_tabs_tl, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tariff_offer_title_tv, "field 'offerTitle'");
    target.offerTitle = finder.castView(view, R.id.tariff_offer_title_tv, "field 'offerTitle'");
    view = finder.findRequiredView(source, R.id.tariff_offer_img, "field 'offerImage'");
    target.offerImage = finder.castView(view, R.id.tariff_offer_img, "field 'offerImage'");
    view = finder.findRequiredView(source, R.id.tariff_info_img, "field 'infoImg'");
    target.infoImg = finder.castView(view, R.id.tariff_info_img, "field 'infoImg'");
    view = finder.findRequiredView(source, R.id.tariff_bookable_content_vp, "field 'contentViewPager'");
    target.contentViewPager = finder.castView(view, R.id.tariff_bookable_content_vp, "field 'contentViewPager'");
    view = finder.findRequiredView(source, R.id.tariff_container_sv, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.tariff_container_sv, "field 'scrollView'");
  }

  /**
   * After this runs, the view fields are null and must not be used until the next bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.heroItemLinearLayout = null;
    target.tabLayout = null;
    target.offerTitle = null;
    target.offerImage = null;
    target.infoImg = null;
    target.contentViewPager = null;
    target.scrollView = null;
  }
}
