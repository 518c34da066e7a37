/*
 * Binds the speed bucket fragment's four views into its fields once its layout exists, and clears
 * them again on unbind. The parent binder runs first so the inherited fields are filled before
 * these. For each id, findRequiredView throws when the layout has no such view, and castView
 * stores it as the field's type, so a missing or mismatched view fails at bind time rather than
 * later.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_bucket;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfSpeedbucketBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.speed_bucket.MvfSpeedbucketBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.quickcheck_highspeed_ListView, "field 'highspeedListView'");
    target.highspeedListView = finder.castView(view, R.id.quickcheck_highspeed_ListView, "field 'highspeedListView'");
    view = finder.findRequiredView(source, R.id.redplus_highspeed_btn, "field 'highSpeedBtn'");
    target.highSpeedBtn = finder.castView(view, R.id.redplus_highspeed_btn, "field 'highSpeedBtn'");
    view = finder.findRequiredView(source, R.id.speed_bucket_bill_date_text, "field 'remainingDays'");
    target.remainingDays = finder.castView(view, R.id.speed_bucket_bill_date_text, "field 'remainingDays'");
    view = finder.findRequiredView(source, R.id.highspeed_container, "field 'highSpeedView'");
    target.highSpeedView = finder.castView(view, R.id.highspeed_container, "field 'highSpeedView'");
  }

  /**
   * Nulls the same four fields after the parent clears its own, so the fragment keeps no
   * references to views that are gone.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.highspeedListView = null;
    target.highSpeedBtn = null;
    target.remainingDays = null;
    target.highSpeedView = null;
  }
}
