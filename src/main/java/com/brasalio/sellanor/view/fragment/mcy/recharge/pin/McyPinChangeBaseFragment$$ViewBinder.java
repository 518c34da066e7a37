/*
 * Binds the PIN-change fragment's three PIN fields and its send button from the inflated layout
 * into the target's fields, and routes clicks on the button to verifyMatchAndSend. unbind clears
 * the same four references after the base binder has cleared its own.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.pin;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class McyPinChangeBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.recharge.pin.McyPinChangeBaseFragment> extends com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are bound before this class's own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.actual_pin_textview, "field 'actualPINTextView'");
    target.actualPINTextView = finder.castView(view, R.id.actual_pin_textview, "field 'actualPINTextView'");
    view = finder.findRequiredView(source, R.id.new_pin_textview, "field 'newPINTextView'");
    target.newPINTextView = finder.castView(view, R.id.new_pin_textview, "field 'newPINTextView'");
    view = finder.findRequiredView(source, R.id.new_pin_repeat_textview, "field 'newPINRepeatTextView'");
    target.newPINRepeatTextView = finder.castView(view, R.id.new_pin_repeat_textview, "field 'newPINRepeatTextView'");
    // findRequiredView fails binding outright when the id is absent, so the layout must contain
    // all four views.
    view = finder.findRequiredView(source, R.id.send_pin_settings_button, "field 'sendPINSettingsButton' and method 'verifyMatchAndSend'");
    target.sendPINSettingsButton = finder.castView(view, R.id.send_pin_settings_button, "field 'sendPINSettingsButton'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not start
    // two PIN changes.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.verifyMatchAndSend();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the references lets the destroyed view hierarchy be released while the fragment
    // lives on.
    target.actualPINTextView = null;
    target.newPINTextView = null;
    target.newPINRepeatTextView = null;
    target.sendPINSettingsButton = null;
  }
}
