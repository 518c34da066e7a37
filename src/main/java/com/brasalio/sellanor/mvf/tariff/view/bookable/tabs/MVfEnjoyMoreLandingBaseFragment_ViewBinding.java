/*
 * Binds each view of the Enjoy More landing layout to a field on the target fragment and clears
 * those fields again on unbind. The constructor runs the base binding first and then looks up
 * every view by id with Utils.findRequiredViewAsType, which fails if the id is absent or the view
 * has a different type. unbind works once per binding: it nulls the stored target, clears the
 * fields this class set, and then lets the base class clear its own, the reverse of the order used
 * in construction.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MVfEnjoyMoreLandingBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private MVfEnjoyMoreLandingBaseFragment target;

  @UiThread
  public MVfEnjoyMoreLandingBaseFragment_ViewBinding(MVfEnjoyMoreLandingBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // The quoted field description is only used to build the error message when the view is
    // missing or has the wrong type.
    target.passesViewPager = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_tarif_viewpager, "field 'passesViewPager'", ViewPager.class);
    target.passDescription = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_pass_description, "field 'passDescription'", TextView.class);
    target.firstAppImg = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_first_app_image, "field 'firstAppImg'", ImageView.class);
    target.secondAppImg = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_second_app_image, "field 'secondAppImg'", ImageView.class);
    target.thirdAppImg = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_third_app_image, "field 'thirdAppImg'", ImageView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_action_button, "field 'actionButton'", Button.class);
    // Bound as a TextView, so the target field must accept a TextView.
    target.more_img = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_more_img, "field 'more_img'", TextView.class);
    target.bigBangTitle = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_bigbang_title, "field 'bigBangTitle'", TextView.class);
    target.bigBangSubTitle = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_bigbang_subtitle, "field 'bigBangSubTitle'", TextView.class);
    target.bigBangDesc = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_bigbang_description, "field 'bigBangDesc'", TextView.class);
    // Uses the custom BaseClickCell type, so the layout element with this id must be that class or
    // a subclass.
    target.gamingOptionCell = Utils.findRequiredViewAsType(source, R.id.gaming_option_cell, "field 'gamingOptionCell'", BaseClickCell.class);
    // Each id must match the layout resource exactly as spelled there, or the lookup fails when
    // the binding is created.
    target.noBookedNoticeView = Utils.findRequiredViewAsType(source, R.id.no_booked_notic_view, "field 'noBookedNoticeView'", LinearLayout.class);
    target.noBookedNoticeTitle = Utils.findRequiredViewAsType(source, R.id.no_booked_notice_title, "field 'noBookedNoticeTitle'", TextView.class);
    target.noBookedNoticeSubtitle = Utils.findRequiredViewAsType(source, R.id.no_booked_notice_subtitle, "field 'noBookedNoticeSubtitle'", TextView.class);
    target.noBookedNoticeText = Utils.findRequiredViewAsType(source, R.id.no_booked_notice_text, "field 'noBookedNoticeText'", TextView.class);
    target.bookedNoticeView = Utils.findRequiredViewAsType(source, R.id.booked_notic_view, "field 'bookedNoticeView'", LinearLayout.class);
    target.bookedNoticeTitle = Utils.findRequiredViewAsType(source, R.id.booked_notice_title, "field 'bookedNoticeTitle'", TextView.class);
    target.bookedNoticeSubtitle = Utils.findRequiredViewAsType(source, R.id.booked_notice_subtitle, "field 'bookedNoticeSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MVfEnjoyMoreLandingBaseFragment target = this.target;
    // A second unbind call lands here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeat call is caught by the guard above.
    this.target = null;

    target.passesViewPager = null;
    target.passDescription = null;
    target.firstAppImg = null;
    target.secondAppImg = null;
    target.thirdAppImg = null;
    target.actionButton = null;
    target.more_img = null;
    target.bigBangTitle = null;
    target.bigBangSubTitle = null;
    target.bigBangDesc = null;
    target.gamingOptionCell = null;
    target.noBookedNoticeView = null;
    target.noBookedNoticeTitle = null;
    target.noBookedNoticeSubtitle = null;
    target.noBookedNoticeText = null;
    target.bookedNoticeView = null;
    target.bookedNoticeTitle = null;
    target.bookedNoticeSubtitle = null;

    // Runs last so the base class clears its own bindings after this class has cleared the
    // subclass fields.
    super.unbind();
  }
}
