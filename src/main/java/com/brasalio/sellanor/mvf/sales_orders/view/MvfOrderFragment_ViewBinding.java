/*
 * Binds the views of an MvfOrderFragment's layout to its fields and clears them again. The
 * constructor lets the base binding bind the inherited fields first, then looks up each required
 * view by id in the source view and assigns it cast to the field's type. unbind nulls these fields
 * and calls the base unbind only afterwards. The target reference doubles as a bound flag, so each
 * binding can be unbound once.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.mvf.sales_orders.CoveredLinearLayout;

public class MvfOrderFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfOrderFragment target;

  @UiThread
  public MvfOrderFragment_ViewBinding(MvfOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so a layout edit that drops or retypes one of these views breaks the
    // fragment at bind time.
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.imagePhoto, "field 'imagePhoto'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.mvf_order_name_textView, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.mvf_order_address_textView, "field 'addressTextView'", TextView.class);
    // statusLayout and arrivingDateLayout are taken as plain View, so any view type in the layout
    // passes for them.
    target.statusLayout = Utils.findRequiredView(source, R.id.mvf_order_status_layout, "field 'statusLayout'");
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.mvf_order_status_textView, "field 'statusTextView'", TextView.class);
    target.arrivingDateLayout = Utils.findRequiredView(source, R.id.mvf_order_arrivingDate_layout, "field 'arrivingDateLayout'");
    target.arrivingDateTextView = Utils.findRequiredViewAsType(source, R.id.mvf_order_arrivingDate_textView, "field 'arrivingDateTextView'", TextView.class);
    target.recyclerViewPhases = Utils.findRequiredViewAsType(source, R.id.recyclerViewPhases, "field 'recyclerViewPhases'", RecyclerView.class);
    target.coveredLayoutImages = Utils.findRequiredViewAsType(source, R.id.coveredLayoutImages, "field 'coveredLayoutImages'", CoveredLinearLayout.class);
    target.coveredLayoutProgress = Utils.findRequiredViewAsType(source, R.id.coveredLayoutProgress, "field 'coveredLayoutProgress'", CoveredLinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MvfOrderFragment target = this.target;
    // A second unbind throws here instead of nulling the fields again; target is cleared before
    // the fields, so the guard still holds if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhoto = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.statusLayout = null;
    target.statusTextView = null;
    target.arrivingDateLayout = null;
    target.arrivingDateTextView = null;
    target.recyclerViewPhases = null;
    target.coveredLayoutImages = null;
    target.coveredLayoutProgress = null;
    target.nestedScrollView = null;

    // The base fields are released last, the reverse of the constructor, where they are bound
    // first.
    super.unbind();
  }
}
