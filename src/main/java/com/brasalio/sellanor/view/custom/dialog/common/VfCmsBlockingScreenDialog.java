/*
 * Full-screen dialog that shows a blocking message with an HTML title and text, given through
 * setTitle and setMessage before it starts. onStart builds the content every time it runs. By
 * default its refresh button dismisses the dialog and asks a new VfCmsBlockingScreenPresenter to
 * start the blocking service. When a dismiss listener was supplied, the button only dismisses, and
 * the listener receives the dismissal. While the dialog is not cancelable, back exits the app.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.common.blocking_cms.VfCmsBlockingScreenPresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

public class VfCmsBlockingScreenDialog extends BaseDialog
{

    /**
     * When set, this changes what the refresh button does in onStart and receives the dialog's
     * dismissal.
     */
    protected DialogInterface.OnDismissListener listener = null;
    protected TextView textTextView;
    protected TextView titleTextView;
    protected Button refreshButton;
    protected String title = "";
    protected String message = "";
    protected VfCmsBlockingScreenPresenter vfCmsBlockingScreenPresenter;

    private int getLayout() {
        return R.layout.vf_dialog_cms_blocking_screen;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // DialogFragment reads the style when it creates its dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public void onStart()
    {
        // A new presenter is made on each start, so the refresh click always uses the one from the
        // latest start.
        vfCmsBlockingScreenPresenter = new VfCmsBlockingScreenPresenter();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            try
            {
                // requestFeature must come before setContentView. If content is already set it
                // throws, and the catch prints the error while finally still runs super.onStart.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                int width = -1;
                int height = -1;
                dialog.getWindow().setLayout(width, height);

                dialog.setContentView(getLayout());
                textTextView = (TextView) dialog.findViewById(R.id.blocking_text_tv);
                titleTextView = (TextView) dialog.findViewById(R.id.blocking_title_tv);
                refreshButton = (Button) dialog.findViewById(R.id.blocking_refresh_btn);
                refreshButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dismiss();
                                vfCmsBlockingScreenPresenter.startCmsBlockingService();
                            }

                        }
                );
                // An empty or null title leaves the layout's own text; otherwise the string is
                // rendered as HTML.
                if (title != null && !title.isEmpty() && titleTextView != null)
                    titleTextView.setText(Html.fromHtml(title));

                if (message != null && !message.isEmpty() && textTextView != null)
                    textTextView.setText(Html.fromHtml(message));

                // The new click listener replaces the one above, so with a listener present,
                // refresh only dismisses and the service is not restarted.
                if (listener != null) {
                    dialog.setOnDismissListener(listener);
                    refreshButton.setVisibility(View.VISIBLE);
                    refreshButton.setOnClickListener(new View.OnClickListener() {

                                                         @Override
                                                         public void onClick(View v) {
                                                             dismiss();
                                                         }

                                                     }
                    );
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            } finally
            {
                // Runs whether setup succeeded or failed, but only when getDialog returned a
                // dialog.
                super.onStart();
            }
        }
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, replacing any earlier key listener on the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Any back event other than the press, which in practice is the release, exits the
                // app when the dialog is not cancelable; returning true stops the dialog's own
                // back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN && !isCancelable()) {
                    BaseNavigationManager.getInstance().exitApp();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
