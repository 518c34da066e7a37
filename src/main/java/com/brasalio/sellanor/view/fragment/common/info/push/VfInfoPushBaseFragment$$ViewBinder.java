/*
 * Binds the enable-push toggle cell to its fragment field. bind runs the parent binder first and
 * then looks up the required view by id. unbind clears the field after the parent's unbind.
 */
package com.brasalio.sellanor.view.fragment.common.info.push;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class VfInfoPushBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.common.info.push.VfInfoPushBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws rather than returning null, so the layout must contain this id.
    view = finder.findRequiredView(source, R.id.vf_info_enable_push_btn, "field 'enablePushButton'");
    target.enablePushButton = finder.<BaseClickCell>castView(view, R.id.vf_info_enable_push_btn, "field 'enablePushButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.enablePushButton = null;
  }
}
