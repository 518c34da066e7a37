/*
 * Binds the phone layout's subtitle and deactivate button after the base binder has bound the four
 * shared views. On unbind the parent clears its own fields first, then these two. A missing id
 * throws while binding.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_go;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class MvfSpeedGoPhoneFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.speed_go.MvfSpeedGoPhoneFragment> extends MvfSpeedGoBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.speedgo_subtitle_textview, "field 'subtitleTextView'");
    target.subtitleTextView = finder.castView(view, R.id.speedgo_subtitle_textview, "field 'subtitleTextView'");
    view = finder.findRequiredView(source, R.id.speedgo_button, "field 'deactivateButton'");
    target.deactivateButton = finder.castView(view, R.id.speedgo_button, "field 'deactivateButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.subtitleTextView = null;
    target.deactivateButton = null;
  }
}
