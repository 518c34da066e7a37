/*
 * A permission dialog, without a title and not cancellable, asking whether usage may proceed. The
 * caller supplies accept and reject actions as Runnables through the setters. The buttons and the
 * back key decide when each action runs relative to dismissal. The Runnables are not saved, so
 * after recreation they are null until set again.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex;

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

public class MvfIxneBexUsagePermissionDialog extends BaseDialog {

    @BindView(R.id.mvf_ixnebex_usage_accept_btn)
    BaseButton acceptBtn;
    @BindView(R.id.mvf_ixnebex_usage_reject_btn)
    BaseButton rejectBtn;
    private boolean initialLoadFromSplash;
    private Unbinder mUnbinder;

    /**
     * Both are read at click time, so they may be set after the view exists; a null one means no
     * action.
     */
    private Runnable onAcceptRunnable;
    private Runnable onRejectRunnable;


    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        this.setCancelable(false);
        rootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();
        // Every back event is consumed by returning true, so default back handling never runs.
        // Acting only on the non-DOWN event makes one press act once, and that press works like
        // reject.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    dismiss();
                    if(onRejectRunnable != null){
                        onRejectRunnable.run();
                    }
                }
                return true;
            }
            return false;
        });
        return rootView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initUi() {
        acceptBtn.setOnClickListener(v -> {

            // With no accept Runnable, a click does nothing and the dialog stays open; otherwise
            // the action runs before the dismissal.
            if (onAcceptRunnable != null) {
                onAcceptRunnable.run();
                dismiss();
            }
        });
        rejectBtn.setOnClickListener(v -> {
            // Reject dismisses first and runs its action afterwards, the opposite order from
            // accept.
            dismiss();
            if (onRejectRunnable != null) {
                onRejectRunnable.run();
            }
        });
    }

    public Runnable getOnAcceptRunnable() {
        return onAcceptRunnable;
    }

    public void setOnAcceptRunnable(Runnable onAcceptRunnable) {
        this.onAcceptRunnable = onAcceptRunnable;
    }

    public Runnable getOnRejectRunnable() {
        return onRejectRunnable;
    }

    public void setOnRejectRunnable(Runnable onRejectRunnable) {
        this.onRejectRunnable = onRejectRunnable;
    }

    @Override
    public void onDestroy() {
        // Unbinding happens in onDestroy, so the button fields remain set between view destruction
        // and fragment destruction.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.mvf_dialog_ixnebex_usage_permissions;
    }
}
