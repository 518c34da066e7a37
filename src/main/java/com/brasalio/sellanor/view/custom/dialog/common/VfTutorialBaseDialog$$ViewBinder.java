/*
 * Connects the tutorial dialog's pager and circle indicator fields to views found by id in the
 * source. It also puts a debouncing listener on the close button that calls onClickCloseButton.
 * unbind clears only the two fields, because the close button has no field.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

public class VfTutorialBaseDialog$$ViewBinder<T extends VfTutorialBaseDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mvf_dialog_tutorial_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.mvf_dialog_tutorial_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.mvf_dialog_tutorial_circle_indicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, R.id.mvf_dialog_tutorial_circle_indicator, "field 'circlePageIndicator'");
    // The close button is looked up only so that the listener can be attached; no field receives
    // it.
    view = finder.findRequiredView(source, R.id.mvf_dialog_tutorial_close_button, "method 'onClickCloseButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.circlePageIndicator = null;
  }
}
