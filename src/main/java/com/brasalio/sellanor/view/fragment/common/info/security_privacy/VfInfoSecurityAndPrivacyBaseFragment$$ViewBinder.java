/*
 * Binds the settings button to its fragment field. bind runs the parent binder first and then
 * looks up the required view by id. unbind nulls the field once the parent has unbound.
 */
package com.brasalio.sellanor.view.fragment.common.info.security_privacy;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class VfInfoSecurityAndPrivacyBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.common.info.security_privacy.VfInfoSecurityAndPrivacyBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout, so settingsButton is never left
    // null after bind.
    view = finder.findRequiredView(source, R.id.info_settings_btn, "field 'settingsButton'");
    target.settingsButton = finder.<BaseButton>castView(view, R.id.info_settings_btn, "field 'settingsButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.settingsButton = null;
  }
}
