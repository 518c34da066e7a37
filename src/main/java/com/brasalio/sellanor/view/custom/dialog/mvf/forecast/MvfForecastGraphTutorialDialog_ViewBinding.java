/*
 * Binds the container field of MvfForecastGraphTutorialDialog to the layout's background view and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.forecast;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfForecastGraphTutorialDialog_ViewBinding implements Unbinder {
  private MvfForecastGraphTutorialDialog target;

  @UiThread
  public MvfForecastGraphTutorialDialog_ViewBinding(MvfForecastGraphTutorialDialog target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // ViewGroup.
    target.container = Utils.findRequiredViewAsType(source, R.id.forecast_tutorial_dialog_background, "field 'container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfForecastGraphTutorialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
