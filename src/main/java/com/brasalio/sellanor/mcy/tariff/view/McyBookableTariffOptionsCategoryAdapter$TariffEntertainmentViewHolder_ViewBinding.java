/*
 * Binds the four views of an entertainment row holder (image, title, description, button) by id
 * when the binding is built, and sets those fields back to null on unbind. Each lookup requires
 * the view to exist with the stated type. The held target reference makes the binding single-use:
 * once unbind clears it, a further unbind fails instead of silently running twice.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class McyBookableTariffOptionsCategoryAdapter$TariffEntertainmentViewHolder_ViewBinding implements Unbinder {
  private McyBookableTariffOptionsCategoryAdapter.TariffEntertainmentViewHolder target;

  @UiThread
  public McyBookableTariffOptionsCategoryAdapter$TariffEntertainmentViewHolder_ViewBinding(
      McyBookableTariffOptionsCategoryAdapter.TariffEntertainmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces here at bind time.
    target.tariffImage = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_img, "field 'tariffImage'", ImageView.class);
    target.tariffTitle = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_title_tv, "field 'tariffTitle'", TextView.class);
    target.tariffDescription = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_description_tv, "field 'tariffDescription'", TextView.class);
    target.tariffButton = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_btn, "field 'tariffButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    McyBookableTariffOptionsCategoryAdapter.TariffEntertainmentViewHolder target = this.target;
    // Fails when called after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tariffImage = null;
    target.tariffTitle = null;
    target.tariffDescription = null;
    target.tariffButton = null;
  }
}
