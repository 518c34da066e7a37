/*
 * Fills the five view fields of an adapter row holder from the row view by id: title, HTML
 * description, price, details icon and main icon. Each lookup must find a view of the stated type,
 * or it fails and names the field. unbind sets all five fields back to null and marks the binding
 * as cleared.
 */
package com.brasalio.sellanor.mvf.speed_bucket.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MvfSpeedbucketHighspeedAdapter$TariffHolder_ViewBinding implements Unbinder {
  private MvfSpeedbucketHighspeedAdapter.TariffHolder target;

  @UiThread
  public MvfSpeedbucketHighspeedAdapter$TariffHolder_ViewBinding(
      MvfSpeedbucketHighspeedAdapter.TariffHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tariff_option_title, "field 'title'", BaseTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tariff_option_description, "field 'description'", HtmlTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tariff_option_price, "field 'price'", BaseTextView.class);
    target.tariffDetailsIcon = Utils.findRequiredViewAsType(source, R.id.tariff_details_image, "field 'tariffDetailsIcon'", ImageView.class);
    target.tariffIcon = Utils.findRequiredViewAsType(source, R.id.tariff_image, "field 'tariffIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfSpeedbucketHighspeedAdapter.TariffHolder target = this.target;
    // The target is cleared before the fields, so any second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.price = null;
    target.tariffDetailsIcon = null;
    target.tariffIcon = null;
  }
}
