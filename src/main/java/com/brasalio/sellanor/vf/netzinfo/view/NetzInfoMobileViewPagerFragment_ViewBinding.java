/*
 * Copies the mobile tab's views out of an inflated layout into the fields of a
 * NetzInfoMobileViewPagerFragment, and later clears them. The constructor lets the base binding
 * run first and then looks up each id in the source view and writes the result into a target
 * field. unbind nulls those same fields and then hands off to the base class. Each binding is
 * meant to be unbound once; a second unbind throws.
 */
package com.brasalio.sellanor.vf.netzinfo.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkExpandableClickCell;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkItem;

public class NetzInfoMobileViewPagerFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private NetzInfoMobileViewPagerFragment target;

  @UiThread
  public NetzInfoMobileViewPagerFragment_ViewBinding(NetzInfoMobileViewPagerFragment target,
      View source) {
    // The base class binds its own views before this class binds any of the mobile tab's views.
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is not present under source or the view is not of the given
    // class. The quoted field name only appears in that error message.
    target.plzSearchLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_plz_search_ll, "field 'plzSearchLayout'", LinearLayout.class);
    target.gpsPlzResultLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_gps_plz_result_ll, "field 'gpsPlzResultLayout'", RelativeLayout.class);
    target.plzEditField = Utils.findRequiredViewAsType(source, R.id.et_netzinfo_plz_search_edit, "field 'plzEditField'", BaseEditText.class);
    target.plzSearchBtn = Utils.findRequiredViewAsType(source, R.id.btn_netzinfo_plz_search, "field 'plzSearchBtn'", BaseButton.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_mobilenetz_back, "field 'backBtn'", BaseButton.class);
    target.netzTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_mobilenetz_title, "field 'netzTitleTextView'", BaseTextView.class);
    target.netzDescTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_mobilenetz_description, "field 'netzDescTextView'", BaseTextView.class);
    // The data network entry is an expandable click cell, while the voice entry on the next line
    // is a plain network item. Both must exist in the layout.
    target.dataNetworkItem = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_net_netzinfo_mobile_incident_internet, "field 'dataNetworkItem'", VfIncidentNetworkExpandableClickCell.class);
    target.voiceNetworkItem = Utils.findRequiredViewAsType(source, R.id.networkItem_netzinfo_incident_mobile, "field 'voiceNetworkItem'", VfIncidentNetworkItem.class);
    target.netzInfoSurveyLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_netzinfo_survey, "field 'netzInfoSurveyLinearLayout'", LinearLayout.class);
    target.netzInfoSurveySectionTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_survey_section_title, "field 'netzInfoSurveySectionTitleTextView'", BaseTextView.class);
    target.netzInfoSurveySectionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_survey_section_description, "field 'netzInfoSurveySectionDescriptionTextView'", BaseTextView.class);
    target.netzInfoSurveySectionBtn = Utils.findRequiredViewAsType(source, R.id.btn_netzinfo_survey_section, "field 'netzInfoSurveySectionBtn'", BaseButton.class);
    target.netzInfoReadMoreClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_netzinfo_read_more_netz_experts, "field 'netzInfoReadMoreClickCell'", BaseClickCell.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind fails fast instead of clearing twice.
    NetzInfoMobileViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plzSearchLayout = null;
    target.gpsPlzResultLayout = null;
    target.plzEditField = null;
    target.plzSearchBtn = null;
    target.backBtn = null;
    target.netzTitleTextView = null;
    target.netzDescTextView = null;
    target.dataNetworkItem = null;
    target.voiceNetworkItem = null;
    target.netzInfoSurveyLinearLayout = null;
    target.netzInfoSurveySectionTitleTextView = null;
    target.netzInfoSurveySectionDescriptionTextView = null;
    target.netzInfoSurveySectionBtn = null;
    target.netzInfoReadMoreClickCell = null;

    // Runs last, so the base class's fields are cleared only after this class's fields.
    super.unbind();
  }
}
