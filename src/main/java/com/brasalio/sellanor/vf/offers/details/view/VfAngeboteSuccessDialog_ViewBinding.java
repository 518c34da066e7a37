/*
 * Binds the success dialog's image, title, description and two button views by resource id when
 * the dialog's view is created, and nulls them all on unbind; only the image is looked up as
 * optional.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfAngeboteSuccessDialog_ViewBinding implements Unbinder {
  private VfAngeboteSuccessDialog target;

  @UiThread
  public VfAngeboteSuccessDialog_ViewBinding(VfAngeboteSuccessDialog target, View source) {
    this.target = target;

    // An optional lookup leaves the image field null when the layout has no such id, which is why
    // the dialog checks it before loading.
    target.mSuccessImageView = Utils.findOptionalViewAsType(source, R.id.vf_angebote_terms_success_image, "field 'mSuccessImageView'", ImageView.class);
    // Required lookups throw if the id is missing or the view has a different type.
    target.mSuccessTitle = Utils.findRequiredViewAsType(source, R.id.vf_angebote_terms_success_title, "field 'mSuccessTitle'", BaseTextView.class);
    target.mSuccessDescription = Utils.findRequiredViewAsType(source, R.id.vf_angebote_terms_success_description, "field 'mSuccessDescription'", BaseTextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.vf_angebote_terms_success_btn1, "field 'button1'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.vf_angebote_terms_success_btn2, "field 'button2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfAngeboteSuccessDialog target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the dialog holding no views after unbind.
    target.mSuccessImageView = null;
    target.mSuccessTitle = null;
    target.mSuccessDescription = null;
    target.button1 = null;
    target.button2 = null;
  }
}
