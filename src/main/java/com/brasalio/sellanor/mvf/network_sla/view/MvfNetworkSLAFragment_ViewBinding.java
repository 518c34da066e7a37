/*
 * Connects each view field of MvfNetworkSLAFragment to the view with its layout id, using
 * ButterKnife's Utils. The constructor fills the fields from the root view passed in, after the
 * base class has bound its own fields. unbind sets every field back to null, then lets the base
 * class clear its fields. A second unbind throws, because the target reference is cleared on the
 * first call.
 */
package com.brasalio.sellanor.mvf.network_sla.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.ArcGauge;

public class MvfNetworkSLAFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held until unbind runs. Null means the bindings have already been cleared.
   */
  private MvfNetworkSLAFragment target;

  @UiThread
  public MvfNetworkSLAFragment_ViewBinding(MvfNetworkSLAFragment target, View source) {
    // The base class binds the fields it declares before this class binds its own.
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another type. The quoted field
    // name goes into that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.container_scrollView, "field 'scrollView'", NestedScrollView.class);
    target.internetGauge = Utils.findRequiredViewAsType(source, R.id.networksla_gauge_internet, "field 'internetGauge'", ArcGauge.class);
    target.networkGauge = Utils.findRequiredViewAsType(source, R.id.networksla_gauge_network, "field 'networkGauge'", ArcGauge.class);
    target.mListViewUsage = Utils.findRequiredViewAsType(source, R.id.ixnebex_usage_lv, "field 'mListViewUsage'", ListView.class);
    target.coverageLayout = Utils.findRequiredViewAsType(source, R.id.coverage_ll, "field 'coverageLayout'", LinearLayout.class);
    target.appsUsageLayout = Utils.findRequiredViewAsType(source, R.id.aps_usage_ll, "field 'appsUsageLayout'", LinearLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'dataLayout'", LinearLayout.class);
    target.dataAverageBaseTextView = Utils.findRequiredViewAsType(source, R.id.data_average_baseTextView, "field 'dataAverageBaseTextView'", BaseTextView.class);
    target.dataConsumedBaseTextView = Utils.findRequiredViewAsType(source, R.id.data_consumed_baseTextView, "field 'dataConsumedBaseTextView'", BaseTextView.class);
    target.dataDaysLeftBaseTextView = Utils.findRequiredViewAsType(source, R.id.data_days_left_baseTextView, "field 'dataDaysLeftBaseTextView'", BaseTextView.class);
    target.dataNeededBaseTextView = Utils.findRequiredViewAsType(source, R.id.data_needed_baseTextView, "field 'dataNeededBaseTextView'", BaseTextView.class);
    target.dataNoDataTextView = Utils.findRequiredViewAsType(source, R.id.data_no_data_tv, "field 'dataNoDataTextView'", BaseTextView.class);
    target.dataSinceDateBaseTextView = Utils.findRequiredViewAsType(source, R.id.data_consumed_since_date_baseTextView, "field 'dataSinceDateBaseTextView'", BaseTextView.class);
    target.appUsageNoDataTextView = Utils.findRequiredViewAsType(source, R.id.usage_no_data_tv, "field 'appUsageNoDataTextView'", BaseTextView.class);
    target.dataInfoImageView = Utils.findRequiredViewAsType(source, R.id.data_info_imgView, "field 'dataInfoImageView'", ImageView.class);
    target.coverageInfoImageView = Utils.findRequiredViewAsType(source, R.id.coverage_info_imgView, "field 'coverageInfoImageView'", ImageView.class);
    // The two separators are bound as plain View, so no type check applies to them.
    target.coverageDataSeparatorView = Utils.findRequiredView(source, R.id.coverage_data_separator_View, "field 'coverageDataSeparatorView'");
    target.dataUsageSeparatorView = Utils.findRequiredView(source, R.id.data_usage_separator_View, "field 'dataUsageSeparatorView'");
  }

  @Override
  public void unbind() {
    MvfNetworkSLAFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the bindings as released before any field is touched.
    this.target = null;

    // Dropping the view references keeps the fragment from holding views after its layout is gone.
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

    // The base class clears its own fields last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
