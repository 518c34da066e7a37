/*
 * Collects an optional current PIN and a new PIN typed twice, then hands them to the presenter to
 * run the PIN change. Once the config is loaded, one shared text watcher re-checks all three
 * fields on every edit and enables the send button only for an accepted combination. A click
 * checks that both new-PIN fields match and substitutes a default for an empty current PIN before
 * calling the presenter.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.pin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mcy.recharge.McyPinChangeBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class McyPinChangeBaseFragment extends BaseScreenFragment<McyPinChangeBasePresenter> {

    /**
     * Each of the three fields counts as complete only at exactly this many characters, not fewer
     * or more.
     */
    private static final int PIN_LENGTH = 4;
    /**
     * Sent as the current PIN when the user leaves the current-PIN field empty.
     */
    private static final String DEFAULT_PIN = "0000";
    @Bind(R.id.actual_pin_textview) TextView actualPINTextView;
    @Bind(R.id.new_pin_textview) TextView newPINTextView;
    @Bind(R.id.new_pin_repeat_textview) TextView newPINRepeatTextView;
    @Bind(R.id.send_pin_settings_button) TextView sendPINSettingsButton;

    @Override
    protected McyPinChangeBasePresenter createPresenter() {
        return new McyPinChangeBasePresenter();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_pin_change;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        showContent();
        // The button starts disabled; only verifyAndEnableSend turns it on, after the first edit
        // in any field.
        sendPINSettingsButton.setEnabled(false);
        // A single watcher instance serves all three fields, so any edit re-evaluates the whole
        // form.
        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                verifyAndEnableSend();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
        actualPINTextView.addTextChangedListener(tw);
        newPINTextView.addTextChangedListener(tw);
        newPINRepeatTextView.addTextChangedListener(tw);
        setScreenStateTag("topup:pin");
    }

    /**
     * Example: current "1234" with both new fields empty enables send. Current "", new "5678",
     * repeat "5678" also enables it. Current "12" with new and repeat "5678" disables it, because
     * a partly typed current PIN blocks the second case.
     */
    private void verifyAndEnableSend() {
        String oldPIN = actualPINTextView.getText().toString();
        String newPINString = newPINTextView.getText().toString();
        String newPINRepeatString = newPINRepeatTextView.getText().toString();

        boolean allowOldPin = (!oldPIN.isEmpty() && oldPIN.length() == PIN_LENGTH);
        boolean allowNewPin = (!newPINString.isEmpty() && newPINString.length() == PIN_LENGTH);
        boolean allowConfirmPin = (!newPINRepeatString.isEmpty() && newPINRepeatString.length() == PIN_LENGTH);

        // Sending is allowed with only a complete old PIN, or with a complete new PIN and its repetition
        if ((allowOldPin && newPINString.isEmpty() && newPINRepeatString.isEmpty())
                || (allowNewPin && allowConfirmPin && (oldPIN.isEmpty() || allowOldPin))) {
            sendPINSettingsButton.setEnabled(true);
        } else {
            sendPINSettingsButton.setEnabled(false);
        }
    }

    @OnClick(R.id.send_pin_settings_button)
    public void verifyMatchAndSend() {
        // Both new fields are empty in the current-PIN-only case, so they compare equal and that
        // path reaches the presenter.
        if (!newPINRepeatTextView.getText().toString().equals(newPINTextView.getText().toString())) {
            showDialog("", getString(R.string.mcy_aufladen_komfort_pin_change_mismatch), false, null);
        } else {
            // An empty current-PIN field becomes "0000" here; otherwise its text is sent
            // unchanged.
            String oldPIN = actualPINTextView.getText().length() == 0 ? DEFAULT_PIN : actualPINTextView.getText().toString();
            String newPIN = newPINTextView.getText().toString();

            presenter.startPinChangeService(oldPIN, newPIN);
        }
    }
}
