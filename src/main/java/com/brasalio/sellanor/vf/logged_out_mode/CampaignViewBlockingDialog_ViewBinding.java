/*
 * ButterKnife binding for CampaignViewBlockingDialog: the constructor finds the three annotated
 * views by id in the given root and assigns them to the dialog's fields, and unbind clears those
 * fields again.
 */
package com.brasalio.sellanor.vf.logged_out_mode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

public class CampaignViewBlockingDialog_ViewBinding implements Unbinder {
  private CampaignViewBlockingDialog target;

  @UiThread
  public CampaignViewBlockingDialog_ViewBinding(CampaignViewBlockingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.blockingerror_campaign_refresh_btn, "field 'acceptBtn'", BaseButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.blockingerror_campaign_title_tv, "field 'titleTextView'", CustomBaseTextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.blockingerror_campaign_message_tv, "field 'messageTextView'", CustomBaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignViewBlockingDialog target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptBtn = null;
    target.titleTextView = null;
    target.messageTextView = null;
  }
}
