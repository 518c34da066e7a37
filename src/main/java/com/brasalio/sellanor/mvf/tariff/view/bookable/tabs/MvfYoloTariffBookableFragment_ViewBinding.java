/*
 * Wires the fragment's view fields to the views of an inflated layout and later releases them. The
 * constructor binds the base class's views first, then looks up each of the fragment's views by id
 * and assigns it to the matching field. Calling unbind nulls those same fields and then lets the
 * base class clear its own, so bind and unbind must pair one to one.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfYoloTariffBookableFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; being null is what marks these bindings as already
   * cleared.
   */
  private MvfYoloTariffBookableFragment target;

  @UiThread
  public MvfYoloTariffBookableFragment_ViewBinding(MvfYoloTariffBookableFragment target,
      View source) {
    // The base binding runs first, so the fields inherited from the base fragment are set before
    // this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.viewpagersLayout = Utils.findRequiredViewAsType(source, R.id.yolo_viewpagers_ll, "field 'viewpagersLayout'", LinearLayout.class);
    target.voiceViewPager = Utils.findRequiredViewAsType(source, R.id.yolo_voice_vp, "field 'voiceViewPager'", InfiniteViewPager.class);
    target.smsViewPager = Utils.findRequiredViewAsType(source, R.id.yolo_sms_vp, "field 'smsViewPager'", InfiniteViewPager.class);
    target.dataViewPager = Utils.findRequiredViewAsType(source, R.id.yolo_data_vp, "field 'dataViewPager'", InfiniteViewPager.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.yolo_details_ll, "field 'detailsLayout'", LinearLayout.class);
    target.yoloCurrentTab = Utils.findRequiredViewAsType(source, R.id.yolo_current_tab, "field 'yoloCurrentTab'", BaseTextView.class);
    target.yoloNextTabLayout = Utils.findRequiredViewAsType(source, R.id.yolo_next_tab_ll, "field 'yoloNextTabLayout'", LinearLayout.class);
    target.yoloNextTab = Utils.findRequiredViewAsType(source, R.id.yolo_next_tab, "field 'yoloNextTab'", BaseTextView.class);
    target.voiceTextView = Utils.findRequiredViewAsType(source, R.id.yolo_voice_tv, "field 'voiceTextView'", BaseTextView.class);
    target.smsTextView = Utils.findRequiredViewAsType(source, R.id.yolo_sms_tv, "field 'smsTextView'", BaseTextView.class);
    target.dataTextView = Utils.findRequiredViewAsType(source, R.id.yolo_data_tv, "field 'dataTextView'", BaseTextView.class);
    target.costTextView = Utils.findRequiredViewAsType(source, R.id.yolo_cost_tv, "field 'costTextView'", BaseTextView.class);
    target.yoloUpdateBtn = Utils.findRequiredViewAsType(source, R.id.yolo_update_btn, "field 'yoloUpdateBtn'", BaseButton.class);
  }

  @Override
  public void unbind() {
    MvfYoloTariffBookableFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so later use of any of them
    // sees null.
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

    // The base class clears its fields only after this class has cleared its own.
    super.unbind();
  }
}
