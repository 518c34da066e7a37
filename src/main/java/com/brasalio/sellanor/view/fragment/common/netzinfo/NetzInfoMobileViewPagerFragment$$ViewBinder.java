/*
 * Binds the thirteen annotated view fields of NetzInfoMobileViewPagerFragment to the views in its
 * layout, and clears them again on unbind. bind looks up each view by its resource id, casts it to
 * the field's declared type and assigns it to the target. unbind drops every one of those
 * references. Both methods call the base binder first, so fields declared in the base fragment are
 * handled before this class's own fields.
 */
package com.brasalio.sellanor.view.fragment.common.netzinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

/**
 * The type parameter lets the same binder serve NetzInfoMobileViewPagerFragment and any subclass,
 * while still writing to the fields declared here.
 */
public class NetzInfoMobileViewPagerFragment$$ViewBinder<T extends NetzInfoMobileViewPagerFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * Each view is required. findRequiredView fails at once if the id is not in the inflated layout,
   * and castView fails if the view is not of the field's type. The quoted "field '…'" text names
   * the field in either error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The single local view is reused for each lookup. It is assigned and then cast before the
    // next id is read.
    view = finder.findRequiredView(source, R.id.netzinfo_plz_search_ll, "field 'plzSearchLayout'");
    target.plzSearchLayout = finder.castView(view, R.id.netzinfo_plz_search_ll, "field 'plzSearchLayout'");
    view = finder.findRequiredView(source, R.id.netzinfo_gps_plz_result_ll, "field 'gpsPlzResultLayout'");
    target.gpsPlzResultLayout = finder.castView(view, R.id.netzinfo_gps_plz_result_ll, "field 'gpsPlzResultLayout'");
    view = finder.findRequiredView(source, R.id.netzinfo_plz_search_edit_ef, "field 'plzEditField'");
    target.plzEditField = finder.castView(view, R.id.netzinfo_plz_search_edit_ef, "field 'plzEditField'");
    view = finder.findRequiredView(source, R.id.netzinfo_plz_search_btn, "field 'plzSearchBtn'");
    target.plzSearchBtn = finder.castView(view, R.id.netzinfo_plz_search_btn, "field 'plzSearchBtn'");
    view = finder.findRequiredView(source, R.id.mobilenetz_back_button, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.mobilenetz_back_button, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.netzinfo_mobilenetz_title_tv, "field 'netzTitleTextView'");
    target.netzTitleTextView = finder.castView(view, R.id.netzinfo_mobilenetz_title_tv, "field 'netzTitleTextView'");
    view = finder.findRequiredView(source, R.id.netzinfo_mobilenetz_description_tv, "field 'netzDescTextView'");
    target.netzDescTextView = finder.castView(view, R.id.netzinfo_mobilenetz_description_tv, "field 'netzDescTextView'");
    view = finder.findRequiredView(source, R.id.incident_internet_networItem, "field 'dataNetworkItem'");
    target.dataNetworkItem = finder.castView(view, R.id.incident_internet_networItem, "field 'dataNetworkItem'");
    view = finder.findRequiredView(source, R.id.netzinfo_incident_mobile_networItem, "field 'voiceNetworkItem'");
    target.voiceNetworkItem = finder.castView(view, R.id.netzinfo_incident_mobile_networItem, "field 'voiceNetworkItem'");
    view = finder.findRequiredView(source, R.id.ll_netzinfo_survey, "field 'netzInfoSurveyLinearLayout'");
    target.netzInfoSurveyLinearLayout = finder.castView(view, R.id.ll_netzinfo_survey, "field 'netzInfoSurveyLinearLayout'");
    view = finder.findRequiredView(source, R.id.netzinfo_survey_section_title_tv, "field 'netzInfoSurveySectionTitleTextView'");
    target.netzInfoSurveySectionTitleTextView = finder.castView(view, R.id.netzinfo_survey_section_title_tv, "field 'netzInfoSurveySectionTitleTextView'");
    view = finder.findRequiredView(source, R.id.netzinfo_survey_section_description_tv, "field 'netzInfoSurveySectionDescriptionTextView'");
    target.netzInfoSurveySectionDescriptionTextView = finder.castView(view, R.id.netzinfo_survey_section_description_tv, "field 'netzInfoSurveySectionDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.netzinfo_survey_section_button, "field 'netzInfoSurveySectionBtn'");
    target.netzInfoSurveySectionBtn = finder.castView(view, R.id.netzinfo_survey_section_button, "field 'netzInfoSurveySectionBtn'");
  }

  /**
   * The base fields are cleared first, then the thirteen references set in bind are set to null.
   * After this the fragment holds no views from the destroyed layout, and any later use of these
   * fields reads null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
  }
}
