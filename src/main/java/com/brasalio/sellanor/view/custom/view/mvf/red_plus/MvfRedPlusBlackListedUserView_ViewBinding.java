/*
 * Binds the views of MvfRedPlusBlackListedUserView by id and later clears them. The constructor
 * looks up each id in a source view and assigns the result straight to the target's
 * package-visible fields, and unbind sets those same fields back to null. The two buttons use
 * optional lookups, so they can end up null; the other seven use required lookups.
 */
package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class MvfRedPlusBlackListedUserView_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private MvfRedPlusBlackListedUserView target;

  @UiThread
  public MvfRedPlusBlackListedUserView_ViewBinding(MvfRedPlusBlackListedUserView target) {
    // The view serves as its own source, so ids are looked up within its own children.
    this(target, target);
  }

  @UiThread
  public MvfRedPlusBlackListedUserView_ViewBinding(MvfRedPlusBlackListedUserView target,
      View source) {
    this.target = target;

    // An optional lookup yields null when the id is absent. The required lookups below throw when
    // the id is absent or the view has another type.
    target.angebotaButton1 = Utils.findOptionalViewAsType(source, R.id.mvf_red_plus_offer_angebota_btn1, "field 'angebotaButton1'", Button.class);
    target.callButton2 = Utils.findOptionalViewAsType(source, R.id.mvf_red_plus_offer_call_btn2, "field 'callButton2'", Button.class);
    target.mOfferImageView = Utils.findRequiredViewAsType(source, R.id.mvf_red_plus_offer_img, "field 'mOfferImageView'", ImageView.class);
    target.tabLoadingView = Utils.findRequiredViewAsType(source, R.id.red_plus_tab_loading_view, "field 'tabLoadingView'", VfLoadingView.class);
    target.tabLoadingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.red_plus_tab_loading_rl, "field 'tabLoadingRelativeLayout'", RelativeLayout.class);
    target.mvfRedPlusOfferTitle = Utils.findRequiredViewAsType(source, R.id.mvf_red_plus_offer_title, "field 'mvfRedPlusOfferTitle'", BaseTextView.class);
    target.mvfRedPlusOfferSubTitle = Utils.findRequiredViewAsType(source, R.id.mvf_red_plus_offer_sub_title, "field 'mvfRedPlusOfferSubTitle'", BaseTextView.class);
    target.mvfRedPlusOfferShortDesc = Utils.findRequiredViewAsType(source, R.id.mvf_red_plus_offer_short_desc, "field 'mvfRedPlusOfferShortDesc'", BaseTextView.class);
    target.mvfRedPlusOfferLongDesc = Utils.findRequiredViewAsType(source, R.id.mvf_red_plus_offer_long_desc, "field 'mvfRedPlusOfferLongDesc'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfRedPlusBlackListedUserView target = this.target;
    // Unbinding is allowed once per binding object; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    // The view fields are set to null so the target no longer keeps references to the inflated
    // child views.
    target.angebotaButton1 = null;
    target.callButton2 = null;
    target.mOfferImageView = null;
    target.tabLoadingView = null;
    target.tabLoadingRelativeLayout = null;
    target.mvfRedPlusOfferTitle = null;
    target.mvfRedPlusOfferSubTitle = null;
    target.mvfRedPlusOfferShortDesc = null;
    target.mvfRedPlusOfferLongDesc = null;
  }
}
