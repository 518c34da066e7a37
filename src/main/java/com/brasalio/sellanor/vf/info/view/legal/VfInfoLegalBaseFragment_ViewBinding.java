/*
 * Attaches the imprint text view and the web view of VfInfoLegalBaseFragment by resource id after
 * the base binding runs, and nulls them on unbind before the base unbind.
 */
package com.brasalio.sellanor.vf.info.view.legal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class VfInfoLegalBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfInfoLegalBaseFragment target;

  @UiThread
  public VfInfoLegalBaseFragment_ViewBinding(VfInfoLegalBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is absent from source or maps to another view class.
    target.infoImpressumClickCell = Utils.findRequiredViewAsType(source, R.id.tv_info_impressum, "field 'infoImpressumClickCell'", BaseTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.info_legal_webview, "field 'webView'", MCareWebView.class);
  }

  @Override
  public void unbind() {
    VfInfoLegalBaseFragment target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoImpressumClickCell = null;
    target.webView = null;

    super.unbind();
  }
}
