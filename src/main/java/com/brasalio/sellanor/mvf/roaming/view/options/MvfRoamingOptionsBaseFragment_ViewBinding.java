/*
 * Connects the options fragment's annotated fields to views in the inflated layout and nulls them
 * again on unbind. All five views are required, so binding throws if any id is missing or has an
 * unexpected type. The parent binding is set up first and torn down last.
 */
package com.brasalio.sellanor.mvf.roaming.view.options;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRoamingOptionsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfRoamingOptionsBaseFragment target;

  @UiThread
  public MvfRoamingOptionsBaseFragment_ViewBinding(MvfRoamingOptionsBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup checks both that the id exists and that the view's type matches, and names the
    // field in any error.
    target.mTariffTitleTextView = Utils.findRequiredViewAsType(source, R.id.roaming_options_title, "field 'mTariffTitleTextView'", BaseTextView.class);
    target.mTariffShortDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.roaming_options_subtitle, "field 'mTariffShortDescriptionTextView'", TextView.class);
    target.mTariffDescriptionWebView = Utils.findRequiredViewAsType(source, R.id.roaming_options_webview, "field 'mTariffDescriptionWebView'", WebView.class);
    target.detailsClickCell = Utils.findRequiredViewAsType(source, R.id.roaming_options_click_cell, "field 'detailsClickCell'", BaseClickCell.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionBtn'", BaseButton.class);
  }

  @Override
  public void unbind() {
    MvfRoamingOptionsBaseFragment target = this.target;
    // A second unbind is rejected. The target reference is dropped before the fields are nulled,
    // so the binding keeps no fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTariffTitleTextView = null;
    target.mTariffShortDescriptionTextView = null;
    target.mTariffDescriptionWebView = null;
    target.detailsClickCell = null;
    target.actionBtn = null;

    super.unbind();
  }
}
