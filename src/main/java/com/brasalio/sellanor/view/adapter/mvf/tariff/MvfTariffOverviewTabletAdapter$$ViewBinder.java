/*
 * Connects the five annotated view fields of the tablet overview adapter to views found by id in a
 * given source, and clears them again. bind looks each view up as required, which reports the
 * quoted field description if the id is missing, then casts it to the field's type. Each call
 * overwrites all five fields, so the target holds the views of the last source bound. unbind sets
 * the same five fields back to null.
 */
package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class MvfTariffOverviewTabletAdapter$$ViewBinder<T extends MvfTariffOverviewTabletAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tariff_overview_ll, "field 'itemContainerLinearLayout'");
    target.itemContainerLinearLayout = finder.castView(view, R.id.tariff_overview_ll, "field 'itemContainerLinearLayout'");
    view = finder.findRequiredView(source, R.id.tariff_overview_dimmed_title_tv, "field 'itemDimmedTitleTextView'");
    target.itemDimmedTitleTextView = finder.castView(view, R.id.tariff_overview_dimmed_title_tv, "field 'itemDimmedTitleTextView'");
    view = finder.findRequiredView(source, R.id.tariff_overview_img, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.tariff_overview_img, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.tariff_overview_title_tv, "field 'itemTitleTextView'");
    target.itemTitleTextView = finder.castView(view, R.id.tariff_overview_title_tv, "field 'itemTitleTextView'");
    view = finder.findRequiredView(source, R.id.tariff_overview_subtitle_tv, "field 'itemSubtitleTextView'");
    target.itemSubtitleTextView = finder.castView(view, R.id.tariff_overview_subtitle_tv, "field 'itemSubtitleTextView'");
  }

  /**
   * Clears the same five fields that bind sets, so no view is kept after unbinding.
   */
  @Override public void unbind(T target) {
    target.itemContainerLinearLayout = null;
    target.itemDimmedTitleTextView = null;
    target.itemImage = null;
    target.itemTitleTextView = null;
    target.itemSubtitleTextView = null;
  }
}
