/*
 * Looks up four more required views of the offer details fragment and assigns them to its fields,
 * on top of what the parent binder sets; unbind clears the same four fields. The string passed
 * with each id names the field in the error ButterKnife reports when that view is missing from the
 * layout.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class MvfAngeboteDetailsFragment$$ViewBinder<T extends MvfAngeboteDetailsFragment> extends VfAngeboteDetailsBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the inherited view fields are already set before these four
    // are looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mvf_contract_header_layout, "field 'contractHeaderLayout'");
    target.contractHeaderLayout = finder.castView(view, R.id.mvf_contract_header_layout, "field 'contractHeaderLayout'");
    view = finder.findRequiredView(source, R.id.contract_tarif_subtitle_textview, "field 'subtitleTextView'");
    target.subtitleTextView = finder.castView(view, R.id.contract_tarif_subtitle_textview, "field 'subtitleTextView'");
    view = finder.findRequiredView(source, R.id.contract_tariff_red_textview, "field 'tarifRedTitle'");
    target.tarifRedTitle = finder.castView(view, R.id.contract_tariff_red_textview, "field 'tarifRedTitle'");
    view = finder.findRequiredView(source, R.id.offer_info_btn, "field 'offerInfoBtn'");
    target.offerInfoBtn = finder.castView(view, R.id.offer_info_btn, "field 'offerInfoBtn'");
  }

  @Override public void unbind(T target) {
    // The parent clears its own fields first; nulling these four lets go of the views they point
    // at.
    super.unbind(target);

    target.contractHeaderLayout = null;
    target.subtitleTextView = null;
    target.tarifRedTitle = null;
    target.offerInfoBtn = null;
  }
}
