/*
 * Copies the super-hero dialog's layout views into the dialog's annotated fields, and clears them
 * again in unbind. Each lookup uses findOptionalView, so a view missing from the layout leaves its
 * field null instead of failing. castView then converts each found view to the field's declared
 * type.
 */
package com.brasalio.sellanor.view.custom.dialog.common.superhero;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class VfSuperHeroBaseDialog$$ViewBinder<T extends VfSuperHeroBaseDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.super_hero_button1, null);
    target.mButton1 = finder.castView(view, R.id.super_hero_button1, "field 'mButton1'");
    view = finder.findOptionalView(source, R.id.super_hero_button2, null);
    target.mButton2 = finder.castView(view, R.id.super_hero_button2, "field 'mButton2'");
    // The background is declared as a plain View, so it is assigned without a cast.
    view = finder.findOptionalView(source, R.id.super_hero_dialog_background, null);
    target.mDialogBackground = view;
    view = finder.findOptionalView(source, R.id.super_hero_offer_title, null);
    target.mTitle = finder.castView(view, R.id.super_hero_offer_title, "field 'mTitle'");
    view = finder.findOptionalView(source, R.id.super_hero_offer_description, null);
    target.mDescription = finder.castView(view, R.id.super_hero_offer_description, "field 'mDescription'");
    view = finder.findOptionalView(source, R.id.super_hero_offer_imageview, null);
    target.mOfferImage = finder.castView(view, R.id.super_hero_offer_imageview, "field 'mOfferImage'");
    view = finder.findOptionalView(source, R.id.super_hero_close_btn, null);
    target.closeButton = finder.castView(view, R.id.super_hero_close_btn, "field 'closeButton'");
  }

  /**
   * Nulls every bound field so the dialog keeps no references to views of a released layout.
   */
  @Override public void unbind(T target) {
    target.mButton1 = null;
    target.mButton2 = null;
    target.mDialogBackground = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mOfferImage = null;
    target.closeButton = null;
  }
}
