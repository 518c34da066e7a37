/*
 * Non-cancelable blocking dialog that shows a campaign title and message with one button. The
 * button runs the accept runnable and then dismisses the dialog, and the back key dismisses it and
 * runs the reject runnable. Views are bound by ButterKnife in onCreateView and unbound in
 * onDestroy.
 */
package com.brasalio.sellanor.vf.logged_out_mode;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

public class CampaignViewBlockingDialog extends BaseDialog {
    @BindView(R.id.blockingerror_campaign_message_tv)
    CustomBaseTextView messageTextView;
    @BindView(R.id.blockingerror_campaign_title_tv)
    CustomBaseTextView titleTextView;
    @BindView(R.id.blockingerror_campaign_refresh_btn)
    BaseButton acceptBtn;
    View rootView;
    private Unbinder mUnbinder;
    private Runnable onAcceptRunnable;
    private Runnable onRejectRunnable;
    private boolean initialLoadFromSplash;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_TitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        // With cancelable off, back does not cancel the dialog, so the key listener below is the
        // only back handling.
        setCancelable(false);
        rootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();
        // Back is consumed on both press and release; dismiss and the reject runnable run only on
        // the non-down event, so they run once per press.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    dismiss();
                    if (onRejectRunnable != null) {
                        onRejectRunnable.run();
                    }
                }
                return true;
            }
            return false;
        });
        return rootView;
    }

    private int getLayout() {
        return R.layout.vf_layout_blocking_error_campaign_view;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Valid only after onCreateView has bound the views; before that, messageTextView is null.
     */
    public void setMessage(String message) {
        this.messageTextView.setText(message);
    }

    private void initUi() {
        // With no accept runnable set, a click does nothing and the dialog stays open.
        acceptBtn.setOnClickListener(v -> {
            if (onAcceptRunnable != null) {
                onAcceptRunnable.run();
                dismiss();
            }

        });
    }

    public void setOnAcceptRunnable(Runnable onAcceptRunnable) {
        this.onAcceptRunnable = onAcceptRunnable;
    }

    public void setOnRejectRunnable(Runnable onRejectRunnable) {
        this.onRejectRunnable = onRejectRunnable;
    }

    @Override
    public void onDestroy() {
        // mUnbinder is null when the view was never created, so unbinding is skipped in that case.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
