/*
 * Binds the success dialog's views into its fields and clears them in unbind. The image is looked
 * up as optional and may stay null. Title, description and dismiss button use findRequiredView,
 * which throws when the view is missing from the layout and names the field in its message.
 */
package com.brasalio.sellanor.view.custom.dialog.common.superhero;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class VfSuperHeroSuccessDialog$$ViewBinder<T extends VfSuperHeroSuccessDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.super_hero_success_image, null);
    target.mSuccessImageView = finder.castView(view, R.id.super_hero_success_image, "field 'mSuccessImageView'");
    view = finder.findRequiredView(source, R.id.super_hero_success_title, "field 'mSuccessTitle'");
    target.mSuccessTitle = finder.castView(view, R.id.super_hero_success_title, "field 'mSuccessTitle'");
    view = finder.findRequiredView(source, R.id.super_hero_success_description, "field 'mSuccessDescription'");
    target.mSuccessDescription = finder.castView(view, R.id.super_hero_success_description, "field 'mSuccessDescription'");
    view = finder.findRequiredView(source, R.id.super_hero_success_dismiss_button, "field 'mDismissButton'");
    target.mDismissButton = finder.castView(view, R.id.super_hero_success_dismiss_button, "field 'mDismissButton'");
  }

  /**
   * Clears every bound field so the dialog holds no views once its layout is released.
   */
  @Override public void unbind(T target) {
    target.mSuccessImageView = null;
    target.mSuccessTitle = null;
    target.mSuccessDescription = null;
    target.mDismissButton = null;
  }
}
