/*
 * Connects VfInfoAnalyticsBaseFragment's annotated view fields to the views of an inflated layout
 * and clears them again. The constructor first lets the base binding do its work, then looks up
 * each id in the source view with ButterKnife's Utils; unbind clears the same fields before
 * calling the base unbind.
 */
package com.brasalio.sellanor.vf.info.view.analtyics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoAnalyticsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held so unbind can clear the fragment's fields; set to null once unbinding is done.
   */
  private VfInfoAnalyticsBaseFragment target;

  /**
   * findRequiredView and findRequiredViewAsType fail if an id is absent from the layout or has the
   * wrong view type, so every field is bound once this returns.
   */
  @UiThread
  public VfInfoAnalyticsBaseFragment_ViewBinding(VfInfoAnalyticsBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.togglesBG = Utils.findRequiredViewAsType(source, R.id.togglesBG, "field 'togglesBG'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.analytics_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.vfInfoOmnitureTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_omniture, "field 'vfInfoOmnitureTextView'", BaseTextView.class);
    target.vfPreferencesOmnitureSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_preferences_omniture_subtitle, "field 'vfPreferencesOmnitureSubtitleTextView'", BaseTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_analytics_description, "field 'descriptionTextView'", BaseTextView.class);
    target.enableAnalyticsClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_enable_analytics, "field 'enableAnalyticsClickCell'", BaseClickCell.class);
    target.enableOnlineMarketingClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_enable_online_marketing, "field 'enableOnlineMarketingClickCell'", BaseClickCell.class);
    target.enableAngeboteClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_enable_angebota, "field 'enableAngeboteClickCell'", BaseClickCell.class);
    target.divider_1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider_1'");
    target.divider_2 = Utils.findRequiredView(source, R.id.divider_2, "field 'divider_2'");
    target.divider_3 = Utils.findRequiredView(source, R.id.divider_3, "field 'divider_3'");
  }

  /**
   * The fragment's fields are set to null so it no longer refers to the old views after unbinding.
   */
  @Override
  public void unbind() {
    VfInfoAnalyticsBaseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togglesBG = null;
    target.scrollView = null;
    target.vfInfoOmnitureTextView = null;
    target.vfPreferencesOmnitureSubtitleTextView = null;
    target.descriptionTextView = null;
    target.enableAnalyticsClickCell = null;
    target.enableOnlineMarketingClickCell = null;
    target.enableAngeboteClickCell = null;
    target.divider_1 = null;
    target.divider_2 = null;
    target.divider_3 = null;

    super.unbind();
  }
}
