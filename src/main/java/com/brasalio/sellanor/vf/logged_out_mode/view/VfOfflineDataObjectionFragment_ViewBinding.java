/*
 * Binds the data-objection fragment's eight view fields by resource id and attaches click
 * listeners to the terms cell, the accept button and the reject text. Each listener builds an
 * AspectJ join point for its doClick, reports it to MetricsAspect.onButtonClick, and then calls
 * the matching fragment method. unbind clears every field and listener, and may run only once per
 * binding.
 */
package com.brasalio.sellanor.vf.logged_out_mode.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.brasalio.sellanor.view.custom.transparent_toolbar.TransparentToolbar;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfOfflineDataObjectionFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfOfflineDataObjectionFragment target;

  /**
   * Kept so that unbind can detach listeners from the same views they were attached to; the two
   * fields below serve the same purpose.
   */
  private View termsAndConditionsClickCellView;

  private View offlineButtonAcceptView;

  private View offlineTextViewRejectView;

  @UiThread
  public VfOfflineDataObjectionFragment_ViewBinding(final VfOfflineDataObjectionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: findRequiredView locates it, castView checks its type for
    // the field, and the raw view is kept for unbind.
    View view;
    target.campaignView = Utils.findRequiredViewAsType(source, R.id.offline_poop_content, "field 'campaignView'", LinearLayout.class);
    target.transparentToolbar = Utils.findRequiredViewAsType(source, R.id.transparent_toolbar, "field 'transparentToolbar'", TransparentToolbar.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.headline_textView, "field 'headlineTextView'", BaseTextView.class);
    target.sublineTextView = Utils.findRequiredViewAsType(source, R.id.subline_textView, "field 'sublineTextView'", BaseTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_textView, "field 'contentTextView'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_click_cell, "field 'termsAndConditionsClickCell' and method 'navigateToTermsAndConditions'");
    target.termsAndConditionsClickCell = Utils.castView(view, R.id.terms_and_conditions_click_cell, "field 'termsAndConditionsClickCell'", BaseClickCell.class);
    termsAndConditionsClickCellView = view;
    // The debouncing listener drops a click that follows another too quickly, before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The join point records this listener and the clicked view. MetricsAspect receives it
        // before navigateToTermsAndConditions, so the click is reported even if the fragment
        // method then throws.
        JoinPoint ajc$makeJP$0 = Factory.makeJP(ajc$tjp_0, this, this,p0);
        MetricsAspect.aspectOf().onButtonClick(ajc$makeJP$0);
        target.navigateToTermsAndConditions();
      }
      // Static part describing doClick, built once per listener in the initializer below and
      // reused on every click.
      JoinPoint.StaticPart ajc$tjp_0;

      {
        // The signature names this listener's class, a View parameter p0 and a void return; the
        // remaining arguments are passed as given.
        Factory localFactory = new Factory("VfOfflineDataObjectionFragment_ViewBinding.java", getClass());
        ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.vf.logged_out_mode.view.VfOfflineDataObjectionFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 47);
      }
    });
    // Same find, cast, keep and listen steps for the accept button, which calls
    // handleOfflineAgreementAccept.
    view = Utils.findRequiredView(source, R.id.vf_offline_objection_accept, "field 'offlineButtonAccept' and method 'handleOfflineAgreementAccept'");
    target.offlineButtonAccept = Utils.castView(view, R.id.vf_offline_objection_accept, "field 'offlineButtonAccept'", BaseButton.class);
    offlineButtonAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        JoinPoint ajc$makeJP$0 = Factory.makeJP(ajc$tjp_0, this, this,p0);
        MetricsAspect.aspectOf().onButtonClick(ajc$makeJP$0);
        target.handleOfflineAgreementAccept();
      }
      JoinPoint.StaticPart ajc$tjp_0;

      {
        Factory localFactory = new Factory("VfOfflineDataObjectionFragment_ViewBinding.java", getClass());
        ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.vf.logged_out_mode.view.VfOfflineDataObjectionFragment_ViewBinding$2", "android.view.View", "p0", "", "void"), 56);
      }
    });
    // Same steps again for the reject text view, which calls handleOfflineAgreementReject.
    view = Utils.findRequiredView(source, R.id.vf_offline_objection_reject, "field 'offlineTextViewReject' and method 'handleOfflineAgreementReject'");
    target.offlineTextViewReject = Utils.castView(view, R.id.vf_offline_objection_reject, "field 'offlineTextViewReject'", CustomBaseTextView.class);
    offlineTextViewRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        JoinPoint ajc$makeJP$0 = Factory.makeJP(ajc$tjp_0, this, this,p0);
        MetricsAspect.aspectOf().onButtonClick(ajc$makeJP$0);
        target.handleOfflineAgreementReject();
      }
      JoinPoint.StaticPart ajc$tjp_0;

      {
        Factory localFactory = new Factory("VfOfflineDataObjectionFragment_ViewBinding.java", getClass());
        ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.vf.logged_out_mode.view.VfOfflineDataObjectionFragment_ViewBinding$3", "android.view.View", "p0", "", "void"), 65);
      }
    });
  }

  @Override
  public void unbind() {
    VfOfflineDataObjectionFragment target = this.target;
    // Throws on a second unbind, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the fragment drop its references to the bound views.
    target.campaignView = null;
    target.transparentToolbar = null;
    target.headlineTextView = null;
    target.sublineTextView = null;
    target.contentTextView = null;
    target.termsAndConditionsClickCell = null;
    target.offlineButtonAccept = null;
    target.offlineTextViewReject = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the fragment.
    termsAndConditionsClickCellView.setOnClickListener(null);
    termsAndConditionsClickCellView = null;
    offlineButtonAcceptView.setOnClickListener(null);
    offlineButtonAcceptView = null;
    offlineTextViewRejectView.setOnClickListener(null);
    offlineTextViewRejectView = null;

    // Base class bindings are cleared last.
    super.unbind();
  }
}
