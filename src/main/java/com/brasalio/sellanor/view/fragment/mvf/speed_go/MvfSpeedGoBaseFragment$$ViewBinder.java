/*
 * Binds the speed-go base fragment's four shared views into its fields after the parent binder has
 * run, and clears them on unbind. findRequiredView throws when an id is missing from the layout,
 * and castView stores each view as its field type; the phone and tablet binders extend this one
 * and add their own views.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_go;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfSpeedGoBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.speed_go.MvfSpeedGoBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.speedgo_infotext_textview, "field 'infoTextView'");
    target.infoTextView = finder.castView(view, R.id.speedgo_infotext_textview, "field 'infoTextView'");
    view = finder.findRequiredView(source, R.id.speedgo_title_textview, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.speedgo_title_textview, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.speedgo_name_textview, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.speedgo_name_textview, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.speedgo_center_layout, "field 'centerLayout'");
    target.centerLayout = finder.castView(view, R.id.speedgo_center_layout, "field 'centerLayout'");
  }

  /**
   * Nulls the same four fields after the parent clears its own, so no view references outlive the
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.infoTextView = null;
    target.titleTextView = null;
    target.nameTextView = null;
    target.centerLayout = null;
  }
}
