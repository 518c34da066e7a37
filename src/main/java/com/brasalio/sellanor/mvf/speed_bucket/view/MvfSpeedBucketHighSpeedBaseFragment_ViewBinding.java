/*
 * Connects the fragment's two RecyclerViews and two containers to their views by id, after the
 * base binding has done its own work. Each lookup requires the view to exist and to have the
 * stated type. unbind clears these four fields before the base bindings and refuses to run a
 * second time.
 */
package com.brasalio.sellanor.mvf.speed_bucket.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class MvfSpeedBucketHighSpeedBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfSpeedBucketHighSpeedBaseFragment target;

  @UiThread
  public MvfSpeedBucketHighSpeedBaseFragment_ViewBinding(MvfSpeedBucketHighSpeedBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // The quoted field name in each lookup is used only in the error message when a view is
    // missing or has the wrong type.
    target.highspeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.highspeed_recycler_view, "field 'highspeedRecyclerView'", RecyclerView.class);
    target.speedBucketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.speed_buckets_recycler_view, "field 'speedBucketsRecyclerView'", RecyclerView.class);
    target.highSpeedPackagesContainer = Utils.findRequiredViewAsType(source, R.id.highspeed_packages_container, "field 'highSpeedPackagesContainer'", LinearLayout.class);
    target.speedBucketsContainer = Utils.findRequiredViewAsType(source, R.id.speed_bucket_container, "field 'speedBucketsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MvfSpeedBucketHighSpeedBaseFragment target = this.target;
    // Clearing the target first makes a second unbind fail with IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highspeedRecyclerView = null;
    target.speedBucketsRecyclerView = null;
    target.highSpeedPackagesContainer = null;
    target.speedBucketsContainer = null;

    super.unbind();
  }
}
