/*
 * Binds VfAngeboteFragment's @BindView fields with ButterKnife and clears them again. The
 * constructor looks up each field by id in the source view with findRequiredViewAsType, which
 * fails with the given field description when a view is missing or has the wrong type. unbind
 * nulls the same fields and then hands off to the base binding for the fields it owns.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import me.relex.circleindicator.CircleIndicator;

public class VfAngeboteFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfAngeboteFragment target;

  @UiThread
  public VfAngeboteFragment_ViewBinding(VfAngeboteFragment target, View source) {
    // The base binding runs first and fills the fields that BaseScreenFragment declares.
    super(target, source);
    this.target = target;

    // The quoted description names the field in the error raised when this id is missing from the
    // layout.
    target.default_offers_title = Utils.findRequiredViewAsType(source, R.id.vf_default_offers_title, "field 'default_offers_title'", BaseTextView.class);
    target.angebote_offers_title = Utils.findRequiredViewAsType(source, R.id.vf_angebote_offers_title, "field 'angebote_offers_title'", BaseTextView.class);
    target.default_offers_view = Utils.findRequiredViewAsType(source, R.id.vf_default_offers_view, "field 'default_offers_view'", GridView.class);
    target.angeboteOffersViewPager = Utils.findRequiredViewAsType(source, R.id.vf_angebote_viewpager, "field 'angeboteOffersViewPager'", ViewPager.class);
    target.angeboteConstraintLayout = Utils.findRequiredViewAsType(source, R.id.vf_angebote_cl, "field 'angeboteConstraintLayout'", ConstraintLayout.class);
    target.emptyOfferCard = Utils.findRequiredViewAsType(source, R.id.empty_offer_card, "field 'emptyOfferCard'", CardView.class);
    target.emptyOfferConstraintLayout = Utils.findRequiredViewAsType(source, R.id.empty_offer_cl, "field 'emptyOfferConstraintLayout'", ConstraintLayout.class);
    target.emptyOfferCardIV = Utils.findRequiredViewAsType(source, R.id.empty_offer_card_iv, "field 'emptyOfferCardIV'", ImageView.class);
    target.settings_offer_card_iv = Utils.findRequiredViewAsType(source, R.id.optin_card_iv, "field 'settings_offer_card_iv'", ImageView.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.vf_angebote_indicator, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    VfAngeboteFragment target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.default_offers_title = null;
    target.angebote_offers_title = null;
    target.default_offers_view = null;
    target.angeboteOffersViewPager = null;
    target.angeboteConstraintLayout = null;
    target.emptyOfferCard = null;
    target.emptyOfferConstraintLayout = null;
    target.emptyOfferCardIV = null;
    target.settings_offer_card_iv = null;
    target.circleIndicator = null;

    // The base fields are released last, in reverse order of binding.
    super.unbind();
  }
}
