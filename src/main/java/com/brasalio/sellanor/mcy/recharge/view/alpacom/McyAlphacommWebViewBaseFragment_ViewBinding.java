/*
 * Binds the WebView of the Alphacomm layout to the fragment's webView field and nulls it on
 * unbind; a second unbind throws, and the base binding is released after the field.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class McyAlphacommWebViewBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyAlphacommWebViewBaseFragment target;

  @UiThread
  public McyAlphacommWebViewBaseFragment_ViewBinding(McyAlphacommWebViewBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if source has no view with this id or it is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.alphacomm_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    McyAlphacommWebViewBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
