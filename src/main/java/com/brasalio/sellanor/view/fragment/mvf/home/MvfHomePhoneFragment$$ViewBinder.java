/*
 * Binds the phone home fragment's content view for ButterKnife. After the base binder runs, it
 * looks up home_content_view and stores it in homePhoneView, and it clears that field after the
 * base unbind.
 */
package com.brasalio.sellanor.view.fragment.mvf.home;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;

public class MvfHomePhoneFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.home.MvfHomePhoneFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Binding fails here with this field description if the layout has no home_content_view.
    view = finder.findRequiredView(source, R.id.home_content_view, "field 'homePhoneView'");
    target.homePhoneView = finder.castView(view, R.id.home_content_view, "field 'homePhoneView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.homePhoneView = null;
  }
}
