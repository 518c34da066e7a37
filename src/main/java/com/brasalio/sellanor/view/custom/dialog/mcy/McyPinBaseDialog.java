/*
 * Full-screen PIN entry dialog that passes a four-character PIN to a presenter. onCreateView
 * creates the presenter, attaches it to the fragment held by the weak reference, binds the views,
 * makes the window fill the screen, and adds a back-key hook and a text watcher. Confirm sends the
 * text to startPinService, and cancel calls showContent. Both then hide the keyboard and cancel
 * the dialog. onDestroy releases the view bindings.
 */
package com.brasalio.sellanor.view.custom.dialog.mcy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.recharge.presenter.McyPinBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class McyPinBaseDialog extends BaseDialog {

    @BindView(R.id.pin_et)
    EditText pinEditText;

    @BindView(R.id.pin_confirm_btn)
    Button confirmButton;

    McyPinBaseScreenPresenter mcyPinBasePresenter;
 private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        View rootView = inflater.inflate(R.layout.mcy_dialog_pin, container, false);
        // A fresh presenter is made on every onCreateView, so any state from an earlier view is
        // not carried over.
        mcyPinBasePresenter = new McyPinBaseScreenPresenter();
        mcyPinBasePresenter.attachView(baseFragmentWeakReference.get());
        mUnbinder = ButterKnife.bind(this, rootView);
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and then the window
        // size and key listener are skipped.
        if (null != dialog) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning false leaves the key unconsumed, so after showContent the default
                    // back handling still cancels the dialog.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        showContent();

                    }
                    return false;
                }
            });
        }
        pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length must be exactly four. For example, "123" or "12345" leave confirm
                // disabled and "1234" enables it.
                if (charSequence.length() == 4) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return rootView;
    }

    @OnClick(R.id.pin_confirm_btn)
    public void handlePinConfirm() {
        // The confirm button is enabled only at four characters, so the text sent to the service
        // normally has that length.
        if (pinEditText.getText() != null) {
            mcyPinBasePresenter.startPinService(pinEditText.getText().toString());
        }
        // The dialog closes whether or not the PIN was sent.
        closeDialog();
    }

    @OnClick(R.id.pin_cancel_btn)
    public void handlePinCancel() {
        // showContent runs before closing, the same call the back key makes.
        showContent();
        closeDialog();
    }

    private void closeDialog() {
        PhoneUtils.closeKeyboard(getActivity(), pinEditText);
        // cancel() is used instead of dismiss(), so any cancel listener on the dialog fires before
        // it is dismissed.
        getDialog().cancel();
    }

    @Override
    public void onDestroy() {
        if(mUnbinder!=null){
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
