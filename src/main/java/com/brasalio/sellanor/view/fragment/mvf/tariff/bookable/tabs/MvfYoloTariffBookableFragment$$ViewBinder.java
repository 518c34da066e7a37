/*
 * Connects MvfYoloTariffBookableFragment's thirteen bound fields to views in an inflated layout,
 * and releases them again. bind first lets the base binder set the fields that BaseFragment
 * declares. It then looks up each field's view by its id and casts it to the field's type. unbind
 * calls the base unbind and sets the same thirteen fields to null. The fields must stay
 * non-private and in this package for these assignments to compile. Each field added to the
 * fragment needs its own lookup and cast here and a matching reset in unbind.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.tabs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfYoloTariffBookableFragment$$ViewBinder<T extends MvfYoloTariffBookableFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception that names the quoted field when the layout lacks the
    // id. A layout missing any of these views therefore fails at bind time, not later with a null
    // field.
    view = finder.findRequiredView(source, R.id.yolo_viewpagers_ll, "field 'viewpagersLayout'");
    // castView throws if the view found is not a LinearLayout; every cast below makes the same
    // check against its own type.
    target.viewpagersLayout = (LinearLayout) finder.castView(view, R.id.yolo_viewpagers_ll, "field 'viewpagersLayout'");
    view = finder.findRequiredView(source, R.id.yolo_voice_vp, "field 'voiceViewPager'");
    target.voiceViewPager = (InfiniteViewPager) finder.castView(view, R.id.yolo_voice_vp, "field 'voiceViewPager'");
    view = finder.findRequiredView(source, R.id.yolo_sms_vp, "field 'smsViewPager'");
    target.smsViewPager = (InfiniteViewPager) finder.castView(view, R.id.yolo_sms_vp, "field 'smsViewPager'");
    view = finder.findRequiredView(source, R.id.yolo_data_vp, "field 'dataViewPager'");
    target.dataViewPager = (InfiniteViewPager) finder.castView(view, R.id.yolo_data_vp, "field 'dataViewPager'");
    view = finder.findRequiredView(source, R.id.yolo_details_ll, "field 'detailsLayout'");
    target.detailsLayout = (LinearLayout) finder.castView(view, R.id.yolo_details_ll, "field 'detailsLayout'");
    view = finder.findRequiredView(source, R.id.yolo_current_tab, "field 'yoloCurrentTab'");
    target.yoloCurrentTab = (BaseTextView) finder.castView(view, R.id.yolo_current_tab, "field 'yoloCurrentTab'");
    view = finder.findRequiredView(source, R.id.yolo_next_tab_ll, "field 'yoloNextTabLayout'");
    target.yoloNextTabLayout = (LinearLayout) finder.castView(view, R.id.yolo_next_tab_ll, "field 'yoloNextTabLayout'");
    view = finder.findRequiredView(source, R.id.yolo_next_tab, "field 'yoloNextTab'");
    target.yoloNextTab = (BaseTextView) finder.castView(view, R.id.yolo_next_tab, "field 'yoloNextTab'");
    view = finder.findRequiredView(source, R.id.yolo_voice_tv, "field 'voiceTextView'");
    target.voiceTextView = (BaseTextView) finder.castView(view, R.id.yolo_voice_tv, "field 'voiceTextView'");
    view = finder.findRequiredView(source, R.id.yolo_sms_tv, "field 'smsTextView'");
    target.smsTextView = (BaseTextView) finder.castView(view, R.id.yolo_sms_tv, "field 'smsTextView'");
    view = finder.findRequiredView(source, R.id.yolo_data_tv, "field 'dataTextView'");
    target.dataTextView = (BaseTextView) finder.castView(view, R.id.yolo_data_tv, "field 'dataTextView'");
    view = finder.findRequiredView(source, R.id.yolo_cost_tv, "field 'costTextView'");
    target.costTextView = (BaseTextView) finder.castView(view, R.id.yolo_cost_tv, "field 'costTextView'");
    view = finder.findRequiredView(source, R.id.yolo_update_btn, "field 'yoloUpdateBtn'");
    target.yoloUpdateBtn = (BaseButton) finder.castView(view, R.id.yolo_update_btn, "field 'yoloUpdateBtn'");
  }

  @Override public void unbind(T target) {
    // The base binder clears its own fields first; after this returns, all thirteen view fields of
    // the fragment are null until the next bind.
    super.unbind(target);

    target.viewpagersLayout = null;
    target.voiceViewPager = null;
    target.smsViewPager = null;
    target.dataViewPager = null;
    target.detailsLayout = null;
    target.yoloCurrentTab = null;
    target.yoloNextTabLayout = null;
    target.yoloNextTab = null;
    target.voiceTextView = null;
    target.smsTextView = null;
    target.dataTextView = null;
    target.costTextView = null;
    target.yoloUpdateBtn = null;
  }
}
