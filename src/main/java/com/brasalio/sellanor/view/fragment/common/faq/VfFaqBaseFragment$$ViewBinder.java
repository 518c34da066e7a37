/*
 * Binds the FAQ fragment's list view by resource id after the superclass binding, failing if the
 * layout lacks it, and clears the field again on unbind so no view reference is kept.
 */
package com.brasalio.sellanor.view.fragment.common.faq;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfFaqBaseFragment$$ViewBinder<T extends VfFaqBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.vf_faq_lv, "field 'faqlistview'");
    target.faqlistview = finder.castView(view, R.id.vf_faq_lv, "field 'faqlistview'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.faqlistview = null;
  }
}
