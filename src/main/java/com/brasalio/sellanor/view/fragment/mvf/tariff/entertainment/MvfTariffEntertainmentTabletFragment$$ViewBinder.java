/*
 * Binds the tablet entertainment fragment's five views after the parent binder runs: each id is
 * looked up as required in the source, cast to the declared field type and assigned, so a layout
 * missing any id makes binding fail with the field name in the message. unbind reverses this by
 * nulling every field.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.entertainment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfTariffEntertainmentTabletFragment$$ViewBinder<T extends MvfTariffEntertainmentTabletFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(
      final ButterKnife.Finder finder,
      final T target,
      Object source) {
    super.bind(finder, target, source);
    View view;
    // Each view is fetched and cast under its own id; the text names the field and is used only
    // when the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.tariff_entertainment_booked_subtitle_TextView, "field 'tariffEntertainmentBookedTextView'");
    target.tariffEntertainmentBookedTextView = finder.castView(view, R.id.tariff_entertainment_booked_subtitle_TextView, "field 'tariffEntertainmentBookedTextView'");
    view = finder.findRequiredView(source, R.id.tariff_entertainment_bookable_subtitle_TextView, "field 'tariffEntertainmentBookableTextView'");
    target.tariffEntertainmentBookableTextView = finder.castView(view, R.id.tariff_entertainment_bookable_subtitle_TextView, "field 'tariffEntertainmentBookableTextView'");
    view = finder.findRequiredView(source, R.id.entertainment_clickcell, "field 'entertainmentClickCell'");
    target.entertainmentClickCell = finder.castView(view, R.id.entertainment_clickcell, "field 'entertainmentClickCell'");
    view = finder.findRequiredView(source, R.id.entertainment_adv_clickcell, "field 'entertainmentAdvClickCell'");
    target.entertainmentAdvClickCell = finder.castView(view, R.id.entertainment_adv_clickcell, "field 'entertainmentAdvClickCell'");
    view = finder.findRequiredView(source, R.id.wifi_tipp_layout, "field 'wifiTippLayout'");
    target.wifiTippLayout = finder.castView(view, R.id.wifi_tipp_layout, "field 'wifiTippLayout'");
  }

  @Override
  public void unbind(T target) {
    // The parent unbinds first; then the five fields bound above are nulled so the fragment keeps
    // no reference to its old views.
    super.unbind(target);
    target.tariffEntertainmentBookedTextView = null;
    target.tariffEntertainmentBookableTextView = null;
    target.entertainmentClickCell = null;
    target.entertainmentAdvClickCell = null;
    target.wifiTippLayout = null;
  }
}
