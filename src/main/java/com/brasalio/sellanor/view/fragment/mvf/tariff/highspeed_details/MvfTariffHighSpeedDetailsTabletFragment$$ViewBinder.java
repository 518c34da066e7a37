/*
 * Connects the tablet fragment to its layout. bind first hands the base fragment's fields to a
 * base ViewBinding. It then finds each required view by id, casts it into the matching target
 * field, and attaches debounced listeners that forward prev and next button clicks to the
 * fragment's handlers. unbind releases the base binding and nulls every field set here, so the
 * fragment keeps no views after unbinding.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.view.highspeed_details.MvfTariffHighSpeedDetailsBaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.VisViewPager;

public class MvfTariffHighSpeedDetailsTabletFragment$$ViewBinder<T extends MvfTariffHighSpeedDetailsTabletFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Set in bind and used in unbind, so unbind is only valid after bind.
   */
  private Unbinder base;


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base-class fields are bound before this class's own fields.
    base = new MvfTariffHighSpeedDetailsBaseFragment_ViewBinding(target, (View) source);

    View view;
    // findRequiredView fails with an error if the id is missing from the layout. The quoted text
    // names the field in that error message.
    view = finder.findRequiredView(source, R.id.highspeed_tipp_title_textview, "field 'highspeedTippTitleTextView'");
    target.highspeedTippTitleTextView = finder.castView(view, R.id.highspeed_tipp_title_textview, "field 'highspeedTippTitleTextView'");
    view = finder.findRequiredView(source, R.id.high_speed_tariff_tip_text_tv, "field 'highspeedTariffTipTextView'");
    target.highspeedTariffTipTextView = finder.castView(view, R.id.high_speed_tariff_tip_text_tv, "field 'highspeedTariffTipTextView'");
    view = finder.findRequiredView(source, R.id.packages_view_pager, "field 'packagesViewPager'");
    target.packagesViewPager = finder.castView(view, R.id.packages_view_pager, "field 'packagesViewPager'");
    view = finder.findRequiredView(source, R.id.btnPrev, "field 'prevBtn' and method 'onPrevClick'");
    target.prevBtn = finder.castView(view, R.id.btnPrev, "field 'prevBtn'");
    // The debouncing listener drops extra clicks that arrive before it re-enables on the main
    // thread, so a quick double tap pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnNext, "field 'nextBtn' and method 'onNextClick'");
    target.nextBtn = finder.castView(view, R.id.btnNext, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tariff_option_highspeed_checkbox, "field 'highSpeedCheckBoxClickCell'");
    target.highSpeedCheckBoxClickCell = finder.castView(view, R.id.tariff_option_highspeed_checkbox, "field 'highSpeedCheckBoxClickCell'");
  }

  @Override
  public void unbind(T target) {
    // The base binding is released first, then each subclass field is cleared.
    base.unbind();

    target.highspeedTippTitleTextView = null;
    target.highspeedTariffTipTextView = null;
    target.packagesViewPager = null;
    target.prevBtn = null;
    target.nextBtn = null;
    target.highSpeedCheckBoxClickCell = null;
  }
}
