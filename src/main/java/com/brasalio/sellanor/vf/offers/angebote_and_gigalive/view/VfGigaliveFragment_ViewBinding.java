/*
 * Butter Knife binding for VfGigaliveFragment. It looks up the fragment's five views by id on
 * construction and nulls them again on unbind, chaining to the base binding for the inherited
 * fields.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class VfGigaliveFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfGigaliveFragment target;

  @UiThread
  public VfGigaliveFragment_ViewBinding(VfGigaliveFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.gigaliveRV = Utils.findRequiredViewAsType(source, R.id.gigalive_rv, "field 'gigaliveRV'", RecyclerView.class);
    target.emptyOfferCard = Utils.findRequiredViewAsType(source, R.id.empty_offer_card, "field 'emptyOfferCard'", CardView.class);
    target.emptyOfferCardIV = Utils.findRequiredViewAsType(source, R.id.empty_offer_card_iv, "field 'emptyOfferCardIV'", ImageView.class);
    target.settings_offer_card_iv = Utils.findRequiredViewAsType(source, R.id.optin_card_iv, "field 'settings_offer_card_iv'", ImageView.class);
    target.emptyOfferConstraintLayout = Utils.findRequiredViewAsType(source, R.id.empty_offer_cl, "field 'emptyOfferConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VfGigaliveFragment target = this.target;
    // target is cleared just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gigaliveRV = null;
    target.emptyOfferCard = null;
    target.emptyOfferCardIV = null;
    target.settings_offer_card_iv = null;
    target.emptyOfferConstraintLayout = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
