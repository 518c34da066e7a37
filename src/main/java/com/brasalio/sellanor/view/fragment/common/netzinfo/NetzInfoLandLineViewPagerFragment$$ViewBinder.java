/*
 * Copies the views of the landline fragment's inflated layout into that fragment's widget fields,
 * and clears those fields again. bind first lets the base binder fill its own fields. It then
 * handles fourteen fields: each view is found by resource id with findRequiredView and cast to the
 * field's declared type with castView. The "field '...'" text is the description ButterKnife uses
 * in the error it raises when a view is missing or has the wrong type. unbind nulls the same
 * fourteen fields after the base binder has unbound its own.
 */
package com.brasalio.sellanor.view.fragment.common.netzinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

/**
 * T is bounded to the landline fragment so the binder can assign that fragment's fields directly;
 * those fields therefore must not be private.
 */
public class NetzInfoLandLineViewPagerFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.common.netzinfo.NetzInfoLandLineViewPagerFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the fields inherited from the base fragment are filled
        // before this subclass adds its own.
        super.bind(finder, target, source);

        // One scratch variable is reused for every lookup; each findRequiredView result is cast
        // right away, before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_search_ll, "field 'landlineSearchLayout'");
        target.landlineSearchLayout = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_search_ll, "field 'landlineSearchLayout'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_plz_result_ll, "field 'landlineResultLayout'");
        target.landlineResultLayout = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_plz_result_ll, "field 'landlineResultLayout'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_search_areaCode_ef, "field 'landlineAreaCodeEditField'");
        target.landlineAreaCodeEditField = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_search_areaCode_ef, "field 'landlineAreaCodeEditField'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_search_phonenumber_ef, "field 'landlinePhoneNumberEditField'");
        target.landlinePhoneNumberEditField = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_search_phonenumber_ef, "field 'landlinePhoneNumberEditField'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_search_btn, "field 'landlineSearchBtn'");
        target.landlineSearchBtn = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_search_btn, "field 'landlineSearchBtn'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_mobilenetz_back_button, "field 'backBtn'");
        target.backBtn = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_mobilenetz_back_button, "field 'backBtn'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_title_tv, "field 'netzTitleTextView'");
        target.netzTitleTextView = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_title_tv, "field 'netzTitleTextView'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_description_tv, "field 'netzDescTextView'");
        target.netzDescTextView = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_description_tv, "field 'netzDescTextView'");
        // The two network items have different declared types in the fragment, an expandable click
        // cell for data and a plain item for voice; castView converts each view to the type of its
        // field.
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_incident_internet_networItem, "field 'dataNetworkItem'");
        target.dataNetworkItem = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_incident_internet_networItem, "field 'dataNetworkItem'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_landline_incident_mobile_networItem, "field 'voiceNetworkItem'");
        target.voiceNetworkItem = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_landline_incident_mobile_networItem, "field 'voiceNetworkItem'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.ll_netzinfo_survey, "field 'netzInfoSurveyLinearLayout'");
        target.netzInfoSurveyLinearLayout = finder.castView(view, com.brasalio.sellanor.R.id.ll_netzinfo_survey, "field 'netzInfoSurveyLinearLayout'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_survey_section_title_tv, "field 'netzInfoSurveySectionTitleTextView'");
        target.netzInfoSurveySectionTitleTextView = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_survey_section_title_tv, "field 'netzInfoSurveySectionTitleTextView'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_survey_section_description_tv, "field 'netzInfoSurveySectionDescriptionTextView'");
        target.netzInfoSurveySectionDescriptionTextView = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_survey_section_description_tv, "field 'netzInfoSurveySectionDescriptionTextView'");
        view = finder.findRequiredView(source, com.brasalio.sellanor.R.id.netzinfo_survey_section_button, "field 'netzInfoSurveySectionBtn'");
        target.netzInfoSurveySectionBtn = finder.castView(view, com.brasalio.sellanor.R.id.netzinfo_survey_section_button, "field 'netzInfoSurveySectionBtn'");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void unbind(T target) {
        // Fields are released in the reverse order of bind: the base binder unbinds first, then
        // this subclass.
        super.unbind(target);

        // Nulling each field lets the destroyed views be garbage-collected while the fragment
        // instance lives on; every field set in bind is cleared here.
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
    }
}
