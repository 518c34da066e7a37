/*
 * Binds the offer-details fragment's views into its fields by resource id after the superclass
 * binding, and clears them again on unbind. Five views are looked up as required, so a layout
 * missing any of them fails binding, while button2 is looked up as optional.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfAngeboteDetailsBaseFragment$$ViewBinder<T extends VfAngeboteDetailsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.offer_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.offer_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.offer_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.offer_subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.offer_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.offer_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.offer_imageview, "field 'mOfferImage'");
    target.mOfferImage = finder.castView(view, R.id.offer_imageview, "field 'mOfferImage'");
    view = finder.findRequiredView(source, R.id.button1, "field 'mButton1'");
    target.mButton1 = finder.castView(view, R.id.button1, "field 'mButton1'");
    // The optional lookup matches the @Nullable field, so a layout without button2 does not fail
    // binding and may leave mButton2 null.
    view = finder.findOptionalView(source, R.id.button2, null);
    target.mButton2 = finder.castView(view, R.id.button2, "field 'mButton2'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling every bound field means the fragment holds no view references after unbind.
    target.mTitle = null;
    target.mSubtitle = null;
    target.mDescription = null;
    target.mOfferImage = null;
    target.mButton1 = null;
    target.mButton2 = null;
  }
}
