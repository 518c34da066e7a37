/*
 * Connects the fragment's annotated view fields to views in the inflated layout and clears them
 * again on unbind. The three required views must exist, or the lookup throws. The regulation cell
 * is looked up as optional and may be set to null. The parent binding handles the base class's
 * fields, first when binding and last when unbinding.
 */
package com.brasalio.sellanor.mvf.roaming.view.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRoamingHomeBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfRoamingHomeBaseFragment target;

  @UiThread
  public MvfRoamingHomeBaseFragment_ViewBinding(MvfRoamingHomeBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.roamingHomeTitleTextView = Utils.findRequiredViewAsType(source, R.id.roaming_home_title_tv, "field 'roamingHomeTitleTextView'", BaseTextView.class);
    target.countriesListClickCell = Utils.findRequiredViewAsType(source, R.id.roaming_home_countries_click_cell, "field 'countriesListClickCell'", BaseClickCell.class);
    target.helpListClickCell = Utils.findRequiredViewAsType(source, R.id.roaming_home_help_click_cell, "field 'helpListClickCell'", BaseClickCell.class);
    // The optional lookup yields null instead of throwing, which matches the @Nullable field.
    target.roamingRegulationClickCell = Utils.findOptionalViewAsType(source, R.id.roaming_home_roaming_regulation_click_cell, "field 'roamingRegulationClickCell'", BaseClickCell.class);
  }

  @Override
  public void unbind() {
    MvfRoamingHomeBaseFragment target = this.target;
    // A second unbind is rejected. The target reference is dropped before the fields are nulled,
    // so afterwards the binding holds no fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roamingHomeTitleTextView = null;
    target.countriesListClickCell = null;
    target.helpListClickCell = null;
    target.roamingRegulationClickCell = null;

    super.unbind();
  }
}
