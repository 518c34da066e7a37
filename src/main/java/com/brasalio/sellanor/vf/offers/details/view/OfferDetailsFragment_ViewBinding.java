/*
 * Assigns the five view fields of OfferDetailsFragment from the inflated layout by resource ID
 * after the base class binds its own fields, and sets them back to null on unbind.
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class OfferDetailsFragment_ViewBinding extends VfAngeboteDetailsBaseFragment_ViewBinding {
  private OfferDetailsFragment target;

  @UiThread
  public OfferDetailsFragment_ViewBinding(OfferDetailsFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before this class's fields.
    super(target, source);

    this.target = target;

    target.contractHeaderLayout = Utils.findRequiredViewAsType(source, R.id.mvf_contract_header_layout, "field 'contractHeaderLayout'", LinearLayout.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.contract_tarif_subtitle_textview, "field 'subtitleTextView'", TextView.class);
    target.tarifRedTitle = Utils.findRequiredViewAsType(source, R.id.contract_tariff_red_textview, "field 'tarifRedTitle'", TextView.class);
    target.offerInfoBtn = Utils.findRequiredViewAsType(source, R.id.offer_info_btn, "field 'offerInfoBtn'", ImageView.class);
    target.vfLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'vfLoadingView'", VfLoadingView.class);
  }

  @Override
  public void unbind() {
    OfferDetailsFragment target = this.target;
    // The target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractHeaderLayout = null;
    target.subtitleTextView = null;
    target.tarifRedTitle = null;
    target.offerInfoBtn = null;
    target.vfLoadingView = null;

    // The base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
