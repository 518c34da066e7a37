/*
 * Connects the views of one bookable-tariff row to the fields of
 * MvfTariffBookableAdapter.PackageViewHolder, then disconnects them. The constructor looks up each
 * view id inside the source view and stores the view on the holder. unbind sets those same eight
 * fields to null and can succeed only once for each binding.
 */
package com.brasalio.sellanor.mvf.tariff.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfTariffBookableAdapter$PackageViewHolder_ViewBinding implements Unbinder {
  /**
   * A non-null target means the binding is still active; unbind sets it to null to mark the
   * binding as cleared.
   */
  private MvfTariffBookableAdapter.PackageViewHolder target;

  @UiThread
  public MvfTariffBookableAdapter$PackageViewHolder_ViewBinding(
      MvfTariffBookableAdapter.PackageViewHolder target, View source) {
    this.target = target;

    // With Butterknife's required lookups, a missing id fails immediately with an exception that
    // names the field. The AsType variants also cast the found view to the given widget class.
    target.tariffContainer = Utils.findRequiredView(source, R.id.tariff_bookable_card, "field 'tariffContainer'");
    target.tariffImage = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_img, "field 'tariffImage'", ImageView.class);
    target.tariffTitle = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_title_tv, "field 'tariffTitle'", TextView.class);
    target.tariffDescription = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_description_tv, "field 'tariffDescription'", TextView.class);
    target.tariffPriceContainer = Utils.findRequiredView(source, R.id.tariff_bookable_price_rl, "field 'tariffPriceContainer'");
    target.tariffPrice = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_price_tv, "field 'tariffPrice'", TextView.class);
    target.tariffPriceDescription = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_price_description_tv, "field 'tariffPriceDescription'", TextView.class);
    target.tariffButton = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_btn, "field 'tariffButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfTariffBookableAdapter.PackageViewHolder target = this.target;
    // A second unbind hits this check, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tariffContainer = null;
    target.tariffImage = null;
    target.tariffTitle = null;
    target.tariffDescription = null;
    target.tariffPriceContainer = null;
    target.tariffPrice = null;
    target.tariffPriceDescription = null;
    target.tariffButton = null;
  }
}
