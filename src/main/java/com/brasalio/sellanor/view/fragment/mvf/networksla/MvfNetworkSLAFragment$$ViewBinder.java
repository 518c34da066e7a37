/*
 * Binds the screen fragment's view fields to the views in its inflated layout and clears them
 * again. bind first runs the base binder for the inherited fields. For each resource id it then
 * looks up a required view through the finder and casts it to the field's type, then assigns it to
 * the target. The two separator fields are plain View, so they are assigned without a cast. unbind
 * runs the base unbind and then nulls each of the eighteen fields that bind set, so bind must run
 * before any of these fields is read.
 */
package com.brasalio.sellanor.view.fragment.mvf.networksla;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.ArcGauge;

/**
 * T is bounded by the fragment type so the binder can assign the fragment's package-private fields
 * directly, which is why both classes share one package.
 */
public class MvfNetworkSLAFragment$$ViewBinder<T extends MvfNetworkSLAFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * source is the object the views are looked up in. The finder decides how that lookup happens,
   * so one binder serves whichever root the caller passes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are set before this fragment's own
    // fields.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup. Each found view is cast and stored in the
    // target field before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is not in the layout. The quoted field name ends up in
    // that error message, which shows which field had no matching view.
    view = finder.findRequiredView(source, R.id.container_scrollView, "field 'scrollView'");
    // castView checks the found view against the field type and fails with the same field
    // description when the view is of another type.
    target.scrollView = (NestedScrollView) finder.castView(view, R.id.container_scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.networksla_gauge_internet, "field 'internetGauge'");
    target.internetGauge = (ArcGauge) finder.castView(view, R.id.networksla_gauge_internet, "field 'internetGauge'");
    view = finder.findRequiredView(source, R.id.networksla_gauge_network, "field 'networkGauge'");
    target.networkGauge = (ArcGauge) finder.castView(view, R.id.networksla_gauge_network, "field 'networkGauge'");
    view = finder.findRequiredView(source, R.id.ixnebex_usage_lv, "field 'mListViewUsage'");
    target.mListViewUsage = (ListView) finder.castView(view, R.id.ixnebex_usage_lv, "field 'mListViewUsage'");
    view = finder.findRequiredView(source, R.id.coverage_ll, "field 'coverageLayout'");
    target.coverageLayout = (LinearLayout) finder.castView(view, R.id.coverage_ll, "field 'coverageLayout'");
    view = finder.findRequiredView(source, R.id.aps_usage_ll, "field 'appsUsageLayout'");
    target.appsUsageLayout = (LinearLayout) finder.castView(view, R.id.aps_usage_ll, "field 'appsUsageLayout'");
    view = finder.findRequiredView(source, R.id.data_ll, "field 'dataLayout'");
    target.dataLayout = (LinearLayout) finder.castView(view, R.id.data_ll, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.data_average_baseTextView, "field 'dataAverageBaseTextView'");
    target.dataAverageBaseTextView = (BaseTextView) finder.castView(view, R.id.data_average_baseTextView, "field 'dataAverageBaseTextView'");
    view = finder.findRequiredView(source, R.id.data_consumed_baseTextView, "field 'dataConsumedBaseTextView'");
    target.dataConsumedBaseTextView = (BaseTextView) finder.castView(view, R.id.data_consumed_baseTextView, "field 'dataConsumedBaseTextView'");
    view = finder.findRequiredView(source, R.id.data_days_left_baseTextView, "field 'dataDaysLeftBaseTextView'");
    target.dataDaysLeftBaseTextView = (BaseTextView) finder.castView(view, R.id.data_days_left_baseTextView, "field 'dataDaysLeftBaseTextView'");
    view = finder.findRequiredView(source, R.id.data_needed_baseTextView, "field 'dataNeededBaseTextView'");
    target.dataNeededBaseTextView = (BaseTextView) finder.castView(view, R.id.data_needed_baseTextView, "field 'dataNeededBaseTextView'");
    view = finder.findRequiredView(source, R.id.data_no_data_tv, "field 'dataNoDataTextView'");
    target.dataNoDataTextView = (BaseTextView) finder.castView(view, R.id.data_no_data_tv, "field 'dataNoDataTextView'");
    view = finder.findRequiredView(source, R.id.data_consumed_since_date_baseTextView, "field 'dataSinceDateBaseTextView'");
    target.dataSinceDateBaseTextView = (BaseTextView) finder.castView(view, R.id.data_consumed_since_date_baseTextView, "field 'dataSinceDateBaseTextView'");
    view = finder.findRequiredView(source, R.id.usage_no_data_tv, "field 'appUsageNoDataTextView'");
    target.appUsageNoDataTextView = (BaseTextView) finder.castView(view, R.id.usage_no_data_tv, "field 'appUsageNoDataTextView'");
    view = finder.findRequiredView(source, R.id.data_info_imgView, "field 'dataInfoImageView'");
    target.dataInfoImageView = (ImageView) finder.castView(view, R.id.data_info_imgView, "field 'dataInfoImageView'");
    view = finder.findRequiredView(source, R.id.coverage_info_imgView, "field 'coverageInfoImageView'");
    target.coverageInfoImageView = (ImageView) finder.castView(view, R.id.coverage_info_imgView, "field 'coverageInfoImageView'");
    // The separator fields are declared as View, so the found view is stored as is, with no
    // castView step.
    view = finder.findRequiredView(source, R.id.coverage_data_separator_View, "field 'coverageDataSeparatorView'");
    target.coverageDataSeparatorView = view;
    view = finder.findRequiredView(source, R.id.data_usage_separator_View, "field 'dataUsageSeparatorView'");
    target.dataUsageSeparatorView = view;
  }

  /**
   * unbind is the counterpart of bind. After it, the target holds no references to views from the
   * destroyed layout.
   */
  @Override public void unbind(T target) {
    // The base fields are released first, mirroring the order in bind.
    super.unbind(target);

    // Every field that bind assigned is nulled here. A field added to bind also needs a matching
    // line here, or the old view stays referenced.
    target.scrollView = null;
    target.internetGauge = null;
    target.networkGauge = null;
    target.mListViewUsage = null;
    target.coverageLayout = null;
    target.appsUsageLayout = null;
    target.dataLayout = null;
    target.dataAverageBaseTextView = null;
    target.dataConsumedBaseTextView = null;
    target.dataDaysLeftBaseTextView = null;
    target.dataNeededBaseTextView = null;
    target.dataNoDataTextView = null;
    target.dataSinceDateBaseTextView = null;
    target.appUsageNoDataTextView = null;
    target.dataInfoImageView = null;
    target.coverageInfoImageView = null;
    target.coverageDataSeparatorView = null;
    target.dataUsageSeparatorView = null;
  }
}
