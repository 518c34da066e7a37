/*
 * Looks up each view of the landline tab's layout by resource id inside the source view and
 * assigns it to the matching field of the fragment, then clears those fields again on unbind. The
 * constructor first lets the BaseScreenFragment binding bind its own fields, then keeps the
 * fragment in target. unbind reverses that order, nulling this class's fields before it delegates
 * to super.unbind(). The description string passed with each lookup names the field, so a missing
 * or wrongly typed view fails with a message that points at it.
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

public class NetzInfoLandLineViewPagerFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Set only between construction and unbind; once unbind sets it to null, the binding counts as
     * cleared and a second unbind is rejected.
     */
    private NetzInfoLandLineViewPagerFragment target;

    @UiThread
    public NetzInfoLandLineViewPagerFragment_ViewBinding(NetzInfoLandLineViewPagerFragment target, View source) {
        // The superclass binds its shared fields before this class binds the landline-specific
        // ones.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws rather than returning null when the id is absent from
        // source or the view is not of the given class, so every field below is non-null once the
        // constructor returns.
        target.landlineSearchLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_landline_search_ll, "field 'landlineSearchLayout'", LinearLayout.class);
        target.landlineResultLayout = Utils.findRequiredViewAsType(source, R.id.netzinfo_landline_plz_result_ll, "field 'landlineResultLayout'", RelativeLayout.class);
        target.landlineAreaCodeEditField = Utils.findRequiredViewAsType(source, R.id.et_netzinfo_landline_search_areaCode, "field 'landlineAreaCodeEditField'", BaseEditText.class);
        target.landlinePhoneNumberEditField = Utils.findRequiredViewAsType(source, R.id.et_netzinfo_landline_search_phonenumber, "field 'landlinePhoneNumberEditField'", BaseEditText.class);
        target.landlineSearchBtn = Utils.findRequiredViewAsType(source, R.id.btn_netzinfo_landline_search, "field 'landlineSearchBtn'", BaseButton.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_netzinfo_landline_mobilenetz_back, "field 'backBtn'", BaseButton.class);
        target.netzTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_landline_title, "field 'netzTitleTextView'", BaseTextView.class);
        target.netzDescTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_landline_description, "field 'netzDescTextView'", BaseTextView.class);
        // The data entry must be declared in the layout as an expandable click cell and the voice
        // entry as a plain incident item, or the typed lookup fails.
        target.dataNetworkItem = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_net_netzinfo_landline_incident_internet, "field 'dataNetworkItem'", VfIncidentNetworkExpandableClickCell.class);
        target.voiceNetworkItem = Utils.findRequiredViewAsType(source, R.id.networkItem_netzinfo_landline_incident_mobile, "field 'voiceNetworkItem'", VfIncidentNetworkItem.class);
        target.netzInfoSurveyLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_netzinfo_survey, "field 'netzInfoSurveyLinearLayout'", LinearLayout.class);
        target.netzInfoSurveySectionTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_survey_section_title, "field 'netzInfoSurveySectionTitleTextView'", BaseTextView.class);
        target.netzInfoSurveySectionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_netzinfo_survey_section_description, "field 'netzInfoSurveySectionDescriptionTextView'", BaseTextView.class);
        target.netzInfoSurveySectionBtn = Utils.findRequiredViewAsType(source, R.id.btn_netzinfo_survey_section, "field 'netzInfoSurveySectionBtn'", BaseButton.class);
        target.netzInfoReadMoreClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_netzinfo_read_more_netz_experts, "field 'netzInfoReadMoreClickCell'", BaseClickCell.class);
    }

    @Override
    public void unbind() {
        NetzInfoLandLineViewPagerFragment target = this.target;
        // Calling unbind twice throws instead of quietly doing nothing, because the first call
        // left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, and the local copy keeps the fragment reachable so
        // its fields can still be nulled.
        this.target = null;

        // Dropping the view references lets the views be garbage collected once the view hierarchy
        // is gone, even while the fragment object itself lives on.
        target.landlineSearchLayout = null;
        target.landlineResultLayout = null;
        target.landlineAreaCodeEditField = null;
        target.landlinePhoneNumberEditField = null;
        target.landlineSearchBtn = null;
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

        // The superclass clears its own fields last, mirroring the order used in the constructor.
        super.unbind();
    }
}
