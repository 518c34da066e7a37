/*
 * Binds the fragment's view fields to views in its inflated layout, and clears them again. bind
 * first lets the parent binder fill the inherited fields, then looks up each required id through
 * the Finder and casts the view to the field's declared type. unbind mirrors this by calling the
 * parent and then nulling the same eleven fields.
 */
package com.brasalio.sellanor.view.fragment.common.netzinfo;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/**
 * The type parameter lets this binder also serve subclasses of the fragment, since it writes only
 * fields declared on VfNetzInfoBaseFragment.
 */
public class VfNetzInfoBaseFragment$$ViewBinder<T extends VfNetzInfoBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder runs first so the base fragment's fields are set before these.
    super.bind(finder, target, source);

    // One local is reused for every lookup, holding the uncast view between the find and the cast.
    View view;
    // The quoted field name is the description ButterKnife puts into its error message when the id
    // is missing from the layout or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.vf_netzinfo_tl, "field 'netzInfoTabLayout'");
    target.netzInfoTabLayout = (VfCustomTabLayout) finder.castView(view, R.id.vf_netzinfo_tl, "field 'netzInfoTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.netzinfo_container_sv, "field 'netzInfoScrollView'");
    target.netzInfoScrollView = (NestedScrollView) finder.castView(view, R.id.netzinfo_container_sv, "field 'netzInfoScrollView'");
    view = (View) finder.findRequiredView(source, R.id.netzinfo_hero_item_layout, "field 'netzInfoHeroItemLayout'");
    // The field is declared as a plain View, so no castView call is needed here.
    target.netzInfoHeroItemLayout = (View) view;
    view = (View) finder.findRequiredView(source, R.id.netzinfo_gpd_plz_webView_ll, "field 'webViewGpsActionLayout'");
    target.webViewGpsActionLayout = (LinearLayout) finder.castView(view, R.id.netzinfo_gpd_plz_webView_ll, "field 'webViewGpsActionLayout'");
    view = (View) finder.findRequiredView(source, R.id.mobilenetz_info_textview, "field 'netzInfoGpsTextView'");
    target.netzInfoGpsTextView = (BaseTextView) finder.castView(view, R.id.mobilenetz_info_textview, "field 'netzInfoGpsTextView'");
    view = (View) finder.findRequiredView(source, R.id.mobilenetz_gps_hint_textview, "field 'hintGpsTextView'");
    target.hintGpsTextView = (BaseTextView) finder.castView(view, R.id.mobilenetz_gps_hint_textview, "field 'hintGpsTextView'");
    view = (View) finder.findRequiredView(source, R.id.netzinfo_gps_layUrl, "field 'urlGpsLayout'");
    target.urlGpsLayout = (LinearLayout) finder.castView(view, R.id.netzinfo_gps_layUrl, "field 'urlGpsLayout'");
    view = (View) finder.findRequiredView(source, R.id.netzinfo_landline_webView_ll, "field 'webViewLandlineActionLayout'");
    target.webViewLandlineActionLayout = (LinearLayout) finder.castView(view, R.id.netzinfo_landline_webView_ll, "field 'webViewLandlineActionLayout'");
    view = (View) finder.findRequiredView(source, R.id.netzinfo_landline_info_textview, "field 'netzInfoLandlineTextView'");
    target.netzInfoLandlineTextView = (BaseTextView) finder.castView(view, R.id.netzinfo_landline_info_textview, "field 'netzInfoLandlineTextView'");
    view = (View) finder.findRequiredView(source, R.id.netzinfo_landline_hint_textview, "field 'hintLandlineTextView'");
    target.hintLandlineTextView = (BaseTextView) finder.castView(view, R.id.netzinfo_landline_hint_textview, "field 'hintLandlineTextView'");
    view = (View) finder.findRequiredView(source, R.id.netzinfo_landline_layUrl, "field 'urlLandlineLayout'");
    target.urlLandlineLayout = (LinearLayout) finder.castView(view, R.id.netzinfo_landline_layUrl, "field 'urlLandlineLayout'");
  }

  @Override public void unbind(T target) {
    // The parent's fields are cleared first, then this class's own. After this, the fragment's
    // methods that touch these views would hit null until bind runs again.
    super.unbind(target);

    target.netzInfoTabLayout = null;
    target.netzInfoScrollView = null;
    target.netzInfoHeroItemLayout = null;
    target.webViewGpsActionLayout = null;
    target.netzInfoGpsTextView = null;
    target.hintGpsTextView = null;
    target.urlGpsLayout = null;
    target.webViewLandlineActionLayout = null;
    target.netzInfoLandlineTextView = null;
    target.hintLandlineTextView = null;
    target.urlLandlineLayout = null;
  }
}
