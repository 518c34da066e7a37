/*
 * Binds the offer-details fragment's title, subtitle, description, image and two button views by
 * resource id on top of the base screen bindings, and clears them again on unbind.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class VfAngeboteDetailsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfAngeboteDetailsBaseFragment target;

  @UiThread
  public VfAngeboteDetailsBaseFragment_ViewBinding(VfAngeboteDetailsBaseFragment target, View source) {
    // The base bindings are set up first, so the inherited fields are bound before this class
    // fills its own.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is of another
    // type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.offer_subtitle, "field 'mSubtitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.offer_description, "field 'mDescription'", TextView.class);
    target.mOfferImage = Utils.findRequiredViewAsType(source, R.id.offer_imageview, "field 'mOfferImage'", ImageView.class);
    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'mButton1'", Button.class);
    // The second button is optional, so it stays null when the layout has no such id.
    target.mButton2 = Utils.findOptionalViewAsType(source, R.id.button2, "field 'mButton2'", Button.class);
  }

  @Override
  public void unbind() {
    VfAngeboteDetailsBaseFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
    target.mDescription = null;
    target.mOfferImage = null;
    target.mButton1 = null;
    target.mButton2 = null;

    // Base bindings are released only after this class's own fields are nulled.
    super.unbind();
  }
}
