/*
 * Copies the host screen's tab bar, hero item and the GPS and landline action views from the
 * inflated layout into the fields of a VfNetzInfoBaseFragment, and clears them on unbind. The
 * ViewPager is not bound here; the fragment looks it up itself.
 */
package com.brasalio.sellanor.vf.netzinfo.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfNetzInfoBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Set in the constructor and nulled on unbind, so null means the bindings were already cleared.
   */
  private VfNetzInfoBaseFragment target;

  @UiThread
  public VfNetzInfoBaseFragment_ViewBinding(VfNetzInfoBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing under source or the view is not a VfCustomTabLayout.
    target.netzInfoTabLayout = Utils.findRequiredViewAsType(source, R.id.vf_netzinfo_tl, "field 'netzInfoTabLayout'", VfCustomTabLayout.class);
    // Looked up as a plain View, so only its presence is checked, not its class.
    target.netzInfoHeroItemLayout = Utils.findRequiredView(source, R.id.netzinfo_hero_item_layout, "field 'netzInfoHeroItemLayout'");
    target.webViewGpsActionLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_gpd_plz_webView_ll, "field 'webViewGpsActionLayout'", LinearLayout.class);
    target.netzInfoGpsTextView = Utils.findRequiredViewAsType(source, R.id.tv_mobilenetz_info, "field 'netzInfoGpsTextView'", BaseTextView.class);
    target.hintGpsTextView = Utils.findRequiredViewAsType(source, R.id.tv_mobilenetz_gps_hint, "field 'hintGpsTextView'", BaseTextView.class);
    target.urlGpsLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_gps_layUrl, "field 'urlGpsLayout'", LinearLayout.class);
    target.webViewLandlineActionLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_landline_webView_ll, "field 'webViewLandlineActionLayout'", LinearLayout.class);
    target.netzInfoLandlineTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_landline_info, "field 'netzInfoLandlineTextView'", BaseTextView.class);
    target.hintLandlineTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_landline_hint, "field 'hintLandlineTextView'", BaseTextView.class);
    target.urlLandlineLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_landline_layUrl, "field 'urlLandlineLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VfNetzInfoBaseFragment target = this.target;
    // A second unbind call stops here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netzInfoTabLayout = null;
    target.netzInfoHeroItemLayout = null;
    target.webViewGpsActionLayout = null;
    target.netzInfoGpsTextView = null;
    target.hintGpsTextView = null;
    target.urlGpsLayout = null;
    target.webViewLandlineActionLayout = null;
    target.netzInfoLandlineTextView = null;
    target.hintLandlineTextView = null;
    target.urlLandlineLayout = null;

    // The base class's fields are cleared after this class's fields.
    super.unbind();
  }
}
