/*
 * Binds the tablet shop-finder map view. The base view's bindings are created first through
 * VFShopFinderMapBaseView_ViewBinding. Then the GPS refresh layout and the working-hours and
 * telephone text views are looked up by id and cast into the target's fields. Unbinding releases
 * the base bindings before it nulls these three fields.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;

public class VFShopFinderMapTabletView$$ViewBinder<T extends com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapTabletView> implements ButterKnife.ViewBinder<T> {
  private Unbinder base;

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // base is kept so that unbind can release the inherited bindings; unbind depends on bind
    // having run first, because base stays null until then.
    base = new VFShopFinderMapBaseView_ViewBinding(target, (View) source);
    View view;
    view = finder.findRequiredView(source, R.id.vf_shopfinder_resultsearch_gps_refresh_fp, "field 'refreshGPS'");
    target.refreshGPS = finder.castView(view, R.id.vf_shopfinder_resultsearch_gps_refresh_fp, "field 'refreshGPS'");
    view = finder.findRequiredView(source, R.id.vf_shopfinder_resultsearch_wh_tv, "field 'workingHourTextView'");
    target.workingHourTextView = finder.castView(view, R.id.vf_shopfinder_resultsearch_wh_tv, "field 'workingHourTextView'");
    view = finder.findRequiredView(source, R.id.vf_shopfinder_resultsearch_telephone_tv, "field 'telephoneTextView'");
    target.telephoneTextView = finder.castView(view, R.id.vf_shopfinder_resultsearch_telephone_tv, "field 'telephoneTextView'");
  }

  @Override public void unbind(T target) {
    base.unbind();
    target.refreshGPS = null;
    target.workingHourTextView = null;
    target.telephoneTextView = null;
  }
}
