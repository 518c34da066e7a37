/*
 * Full-screen dialog that shows an HTML title and message. Callers set the title, the message and
 * an optional dismiss listener before the dialog starts, since onStart reads them once while
 * building the view. With no listener, the refresh button dismisses the dialog and asks a
 * presenter, created anew on each onStart, to run the blocking service. With a listener, the
 * button only dismisses, and the listener runs on dismissal. Releasing back while the dialog is
 * not cancelable exits the app.
 */
package com.brasalio.sellanor.vf.blocking_cms.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.blocking_cms.presenter.VfCmsBlockingScreenScreenPresenter;
import com.brasalio.sellanor.view.core.BaseDialog;

public class VfCmsBlockingScreenDialog extends BaseDialog {

    protected VfCmsBlockingScreenScreenPresenter vfCmsBlockingScreenPresenter;

    protected TextView textTextView;
    protected TextView titleTextView;
    protected Button refreshButton;
    protected DialogInterface.OnDismissListener listener = null;
    protected String title = "";
    protected String message = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set here, before the dialog is created, to take effect; it removes the
        // frame and applies the full-screen theme.
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public void onStart() {

        vfCmsBlockingScreenPresenter = new VfCmsBlockingScreenScreenPresenter();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            try {

                // Window features must be requested before content is set, so this call stays
                // ahead of setContentView.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(width, height);
                dialog.setContentView(getLayout());

                textTextView = (TextView) dialog.findViewById(R.id.blocking_text_tv);
                titleTextView = (TextView) dialog.findViewById(R.id.blocking_title_tv);
                refreshButton = (Button) dialog.findViewById(R.id.blocking_refresh_btn);
                refreshButton.setOnClickListener(v -> {
                    dismiss();
                    vfCmsBlockingScreenPresenter.startCmsBlockingService();
                });

                // A null or empty value leaves the layout's own text in place.
                if (title != null && !title.isEmpty() && titleTextView != null) {
                    titleTextView.setText(Html.fromHtml(title));
                }

                if (message != null && !message.isEmpty() && textTextView != null) {
                    textTextView.setText(Html.fromHtml(message));
                }

                // A listener replaces the earlier click handler, so refresh then only dismisses
                // and the presenter is never called; the button is also forced visible.
                if (listener != null) {
                    dialog.setOnDismissListener(listener);
                    refreshButton.setVisibility(View.VISIBLE);
                    refreshButton.setOnClickListener(v -> {
                        dismiss();
                    });
                }
            } catch (Exception ex) {
                // Any failure while building the view is printed and swallowed, and the finally
                // block still calls super.onStart.
                ex.printStackTrace();
            } finally {
                super.onStart();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-cancelable dialog closes the whole app when back is released
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN && !isCancelable()) {
                BaseNavigationManager.getInstance().exitApp();
                return true;
            }
            return false;
        });
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private int getLayout() {
        return R.layout.vf_dialog_cms_blocking_screen;
    }
}
