/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
 * bind runs the base binder first and then looks up each view by its ID. Each lookup is required,
 * so a layout without that ID fails, and only the list view is cast to a narrower type.
 */
package com.brasalio.sellanor.view.fragment.common.ixnebex;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfIxneBexUsageBaseFragment$$ViewBinder<T extends VfIxneBexUsageBaseFragment> extends BaseFragment$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ixnebex_usage_lv, "field 'mListViewUsage'");
    target.mListViewUsage = finder.castView(view, R.id.ixnebex_usage_lv, "field 'mListViewUsage'");
    view = finder.findRequiredView(source, R.id.ixnebex_usage_no_data_tv, "field 'mEmptyView'");
    target.mEmptyView = view;
    view = finder.findRequiredView(source, R.id.ixnebex_usage_title_tv, "field 'titleTextView'");
    target.titleTextView = view;
    view = finder.findRequiredView(source, R.id.ixnebex_usage_subtitle_tv, "field 'subtitleTextView'");
    target.subtitleTextView = view;
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulls the same four fields that bind set, so the fragment keeps no views after unbind.
    target.mListViewUsage = null;
    target.mEmptyView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
  }
}
