/*
 * Binds the views of the contract-cancellation email-validation layout to fields of the target
 * fragment and connects four clickable views to its handler methods. The constructor runs once per
 * inflated view: it first lets the base class bind its own views, then fills each field and
 * attaches click listeners. It keeps the target and the four clickable views so that `unbind` can
 * later null the fields and detach the listeners. `unbind` may run only once per binding, because
 * a second call throws.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfCancelContractEmailValidationFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Set in the constructor and set to null by `unbind`, so a null value here means the bindings
   * were already cleared.
   */
  private MvfCancelContractEmailValidationFragment target;

  /**
   * Kept only so `unbind` can remove this view's listener, since by then the matching field on the
   * target has already been set to null.
   */
  private View viewNotValidBtn;

  private View viewCancelBtn;

  private View viewClearIc;

  private View viewOfferBtn;

  @UiThread
  public MvfCancelContractEmailValidationFragment_ViewBinding(
      final MvfCancelContractEmailValidationFragment target, View source) {
    // The base binding handles the views shared by all screen fragments before this class binds
    // the ones specific to this screen.
    super(target, source);

    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent from `source` or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.cancelContractMsisdn = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_phone_number, "field 'cancelContractMsisdn'", BaseTextView.class);
    target.cancelContractCancelDate = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_cancel_date, "field 'cancelContractCancelDate'", BaseTextView.class);
    target.cancelContractReasons = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_reasons, "field 'cancelContractReasons'", BaseTextView.class);
    target.cancelContractEditEmailLayout = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_edit_email_ll, "field 'cancelContractEditEmailLayout'", LinearLayout.class);
    target.cancelContractEmailEditText = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_email_edit_text, "field 'cancelContractEmailEditText'", BaseEditText.class);
    target.cancelContractEmailNotValidText = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_not_valid_text, "field 'cancelContractEmailNotValidText'", BaseTextView.class);
    target.blueBanner = Utils.findRequiredViewAsType(source, R.id.email_validation_blue_banner, "field 'blueBanner'", LinearLayout.class);
    // The same view is both stored in a field and given a listener. For that reason the
    // description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.mvf_contract_cancel_email_validation_not_valid_btn, "field 'emailValidationNotValidBtn' and method 'validateEmail'");
    target.emailValidationNotValidBtn = Utils.castView(view, R.id.mvf_contract_cancel_email_validation_not_valid_btn, "field 'emailValidationNotValidBtn'", BaseButton.class);
    viewNotValidBtn = view;
    // `DebouncingOnClickListener` drops rapid repeated clicks, so a quick double tap does not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor parameter rather than `this.target`, so the listener keeps
        // reaching the fragment until `unbind` removes it.
        target.validateEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.mvf_contract_cancel_email_validation_btn, "field 'emailValidationCancelBtn' and method 'cancelContractbutton'");
    target.emailValidationCancelBtn = Utils.castView(view, R.id.mvf_contract_cancel_email_validation_btn, "field 'emailValidationCancelBtn'", BaseButton.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelContractbutton();
      }
    });
    target.blueBannerTitle = Utils.findRequiredViewAsType(source, R.id.email_validation_blue_banner_title, "field 'blueBannerTitle'", BaseTextView.class);
    target.blueBannerText = Utils.findRequiredViewAsType(source, R.id.email_validation_blue_banner_text, "field 'blueBannerText'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.mvf_contract_cancel_email_validation_clear_ic, "field 'clearIcon' and method 'clearEditField'");
    target.clearIcon = Utils.castView(view, R.id.mvf_contract_cancel_email_validation_clear_ic, "field 'clearIcon'", ImageView.class);
    viewClearIc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditField();
      }
    });
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_offer_ll, "field 'offerLayout'", LinearLayout.class);
    target.offer_title = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_offer_title, "field 'offer_title'", BaseTextView.class);
    target.offer_sub_desc = Utils.findRequiredViewAsType(source, R.id.mvf_contract_cancel_email_validation_offer_desc, "field 'offer_sub_desc'", BaseTextView.class);
    target.offerImage = Utils.findRequiredViewAsType(source, R.id.offerImg, "field 'offerImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mvf_contract_cancel_email_validation_offer_btn, "field 'offerButton' and method 'offerBtnClick'");
    target.offerButton = Utils.castView(view, R.id.mvf_contract_cancel_email_validation_offer_btn, "field 'offerButton'", BaseButton.class);
    viewOfferBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MvfCancelContractEmailValidationFragment target = this.target;
    // A second `unbind` fails loudly instead of running `setOnClickListener` on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected even when the fragment instance
    // outlives its view.
    target.cancelContractMsisdn = null;
    target.cancelContractCancelDate = null;
    target.cancelContractReasons = null;
    target.cancelContractEditEmailLayout = null;
    target.cancelContractEmailEditText = null;
    target.cancelContractEmailNotValidText = null;
    target.blueBanner = null;
    target.emailValidationNotValidBtn = null;
    target.emailValidationCancelBtn = null;
    target.blueBannerTitle = null;
    target.blueBannerText = null;
    target.clearIcon = null;
    target.offerLayout = null;
    target.offer_title = null;
    target.offer_sub_desc = null;
    target.offerImage = null;
    target.offerButton = null;

    // Each anonymous listener holds the fragment, so it is detached before the stored view
    // reference is dropped.
    viewNotValidBtn.setOnClickListener(null);
    viewNotValidBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewClearIc.setOnClickListener(null);
    viewClearIc = null;
    viewOfferBtn.setOnClickListener(null);
    viewOfferBtn = null;

    // The base class is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
