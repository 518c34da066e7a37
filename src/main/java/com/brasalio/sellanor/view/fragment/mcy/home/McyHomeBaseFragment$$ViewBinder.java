/*
 * Butter Knife binder that, after the base binding, finds the required home_content_view view and
 * casts it to McyHomePhoneView for the fragment's homePhoneView field; unbind clears that field
 * after the base unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.home;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.mcy.home.McyHomePhoneView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ResourceType")
public class McyHomeBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.home.McyHomeBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.home_content_view, "field 'homePhoneView'");
    // The cast throws a ClassCastException if the view in the layout is of another type.
    target.homePhoneView = (McyHomePhoneView) finder.castView(view, R.id.home_content_view, "field 'homePhoneView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.homePhoneView = null;
  }
}
