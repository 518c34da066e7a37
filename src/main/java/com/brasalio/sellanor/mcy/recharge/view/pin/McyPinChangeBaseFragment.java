/*
 * Collects the current PIN and a new PIN typed twice, enables the send button only for accepted
 * field combinations, and on a click checks that the two new entries match before passing the old
 * and new PIN to the presenter. onConfigLoaded shows the content and attaches one text watcher to
 * all three fields, so every edit re-runs verifyAndEnableSend against the whole form. An empty
 * current-PIN field is sent as DEFAULT_PIN. The button starts disabled and only the watcher can
 * enable it.
 */
package com.brasalio.sellanor.mcy.recharge.view.pin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.presenter.McyPinChangeBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

public class McyPinChangeBaseFragment extends BaseScreenFragment<McyPinChangeBaseScreenPresenter> {

    /**
     * Sent as the old PIN whenever the current-PIN field is left empty at click time.
     */
    private static final String DEFAULT_PIN = "0000";
    /**
     * Exact length a field must have to count as filled; shorter and longer input are both
     * rejected.
     */
    private static final int PIN_LENGTH = 4;

    @BindView(R.id.actual_pin_textview)
    TextView actualPINTextView;

    @BindView(R.id.new_pin_textview)
    TextView newPINTextView;

    @BindView(R.id.new_pin_repeat_textview)
    TextView newPINRepeatTextView;

    @BindView(R.id.send_pin_settings_button)
    TextView sendPINSettingsButton;

    @Override
    protected McyPinChangeBaseScreenPresenter createPresenter() {
        return new McyPinChangeBaseScreenPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 0;
        screenStateTag = "topup:pin";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configuration) {
        showContent();
        // Disabled here so the button stays off until an edit to one of the three fields passes
        // verifyAndEnableSend.
        sendPINSettingsButton.setEnabled(false);

        // One watcher instance serves all three fields. Only afterTextChanged acts, and it
        // re-reads every field, so it does not matter which field fired.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                verifyAndEnableSend();
            }
        };
        actualPINTextView.addTextChangedListener(textWatcher);
        newPINTextView.addTextChangedListener(textWatcher);
        newPINRepeatTextView.addTextChangedListener(textWatcher);
    }

    private void verifyAndEnableSend() {
        String actualPin = actualPINTextView.getText().toString();
        String newPin = newPINTextView.getText().toString();
        String newPinRepeat = newPINRepeatTextView.getText().toString();

        // Only the character count is checked here, not the content.
        boolean isCurrentPinValid = !actualPin.isEmpty() && actualPin.length() == PIN_LENGTH;
        boolean isNewPinValid = !newPin.isEmpty() && newPin.length() == PIN_LENGTH;
        boolean isNewPinRepeatValid = !newPinRepeat.isEmpty() && newPinRepeat.length() == PIN_LENGTH;

        // Two states are accepted: a four-character current PIN with both new fields empty, or
        // both new fields four characters long with the current field empty or four characters
        // long. For example, "1234","","" enables; "","5678","5678" enables; "12","5678","5678"
        // disables.
        if ((isCurrentPinValid && newPin.isEmpty() && newPinRepeat.isEmpty()) || (isNewPinValid && isNewPinRepeatValid && (actualPin.isEmpty() || isCurrentPinValid)))
            sendPINSettingsButton.setEnabled(true);
        else
            sendPINSettingsButton.setEnabled(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_pin_change;
    }


    @OnClick(R.id.send_pin_settings_button)
    public void verifyMatchAndSend() {
        // Equality of the new entries is checked only here, because the enable rule tests lengths
        // alone: "5678" and "5679" enable the button but stop at this dialog. With both new fields
        // empty they are equal, so the check passes.
        if (!newPINRepeatTextView.getText().toString().equals(newPINTextView.getText().toString())) {
            showDialog("", getString(R.string.mcy_aufladen_komfort_pin_change_mismatch), false, null);
            return;
        }

        // An empty current field becomes DEFAULT_PIN, which matches the enable rule that allows it
        // to be empty when both new fields are filled. When the current PIN is filled and both new
        // fields are empty, an empty newPin reaches the presenter.
        String oldPin = actualPINTextView.getText().length() == 0 ? DEFAULT_PIN : actualPINTextView.getText().toString();
        String newPin = newPINTextView.getText().toString();
        presenter.startPinChangeService(oldPin, newPin);
    }
}
