/*
 * Connects the fragment's view fields to layout views for ButterKnife. bind lets the superclass
 * binder fill inherited fields first. It then looks up each required view by id in the source,
 * casts it to the field's type and stores it on the target, and routes clicks on the recharge
 * button to onItemClick. unbind reverses this by clearing the same fields after the superclass
 * clears its own.
 */
package com.brasalio.sellanor.view.fragment.mcy.tariff;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyTariffDetailsBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.tariff.McyTariffDetailsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the inflated layout, so every id below must
   * exist. The description string names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tariff_details_notice_container, "field 'noticeContainer'");
    target.noticeContainer = finder.castView(view, R.id.tariff_details_notice_container, "field 'noticeContainer'");
    view = finder.findRequiredView(source, R.id.tariff_details_notice_img, "field 'noticeImg'");
    target.noticeImg = finder.castView(view, R.id.tariff_details_notice_img, "field 'noticeImg'");
    view = finder.findRequiredView(source, R.id.tariff_details_notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.tariff_details_notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.tariff_details_title, "field 'tariffTitle'");
    target.tariffTitle = finder.castView(view, R.id.tariff_details_title, "field 'tariffTitle'");
    view = finder.findRequiredView(source, R.id.tariff_details_desc, "field 'tariffDesc'");
    target.tariffDesc = finder.castView(view, R.id.tariff_details_desc, "field 'tariffDesc'");
    view = finder.findRequiredView(source, R.id.price_label_textview, "field 'priceLabelTextView'");
    target.priceLabelTextView = finder.castView(view, R.id.price_label_textview, "field 'priceLabelTextView'");
    view = finder.findRequiredView(source, R.id.tariff_price_text_view, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.tariff_price_text_view, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.tariff_details_btn_container, "field 'btnContainer'");
    target.btnContainer = finder.castView(view, R.id.tariff_details_btn_container, "field 'btnContainer'");
    // This one view feeds both a field and a click handler, which is why its lookup description
    // also names onItemClick.
    view = finder.findRequiredView(source, R.id.tariff_aufladen_btn, "field 'aufladenbtn' and method 'onItemClick'");
    target.aufladenbtn = finder.castView(view, R.id.tariff_aufladen_btn, "field 'aufladenbtn'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap calls onItemClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onItemClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tariff_details_btn, "field 'tariffbtn'");
    target.tariffbtn = finder.castView(view, R.id.tariff_details_btn, "field 'tariffbtn'");
  }

  /**
   * Nulls every field bound above so the fragment keeps no references to destroyed views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.noticeContainer = null;
    target.noticeImg = null;
    target.notice = null;
    target.tariffTitle = null;
    target.tariffDesc = null;
    target.priceLabelTextView = null;
    target.priceTextView = null;
    target.btnContainer = null;
    target.aufladenbtn = null;
    target.tariffbtn = null;
  }
}
