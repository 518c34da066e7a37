/*
 * Shows a floating confirmation dialog with a message, a Yes button and an optional No button, and
 * reports the choice through VfDialogViewListener. Each public constructor stores the texts before
 * it calls initUI, which reads them to fill in the buttons and to show or hide them. The No
 * callback is reached three ways: the No button, a tap on the dimmed background and the back key.
 * So the dialog can be declined even when only the Yes button is shown.
 */
package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoza.vis.onlinesupport.R;

public class VfOnlineSupportDialogView extends VfBaseFloatingView {

    private ViewGroup dimmedBgContainer;
    private TextView msgTextView;
    private TextView noTextView;
    private TextView yesTextView;
    private VfDialogViewListener vfDialogViewListener;
    private String okText;
    private String cancelText;
    private String messageText;
    private View separatorView;


    /** Marks a String parameter that holds a dialog's message text. */
    public @interface VfDialogContentType {
    }

    public interface VfDialogViewListener {

        void onYesClicked();

        void onNoClicked();

    }

    /**
     * Shared by both public constructors; it does not build the UI, because the texts that initUI
     * needs are assigned only afterwards.
     */
    private VfOnlineSupportDialogView(Context context, VfDialogViewListener vfDialogViewListener) {
        super(context);
        this.vfDialogViewListener = vfDialogViewListener;
    }

    /**
     * Single-button form: cancelText stays null, so initUI hides the No button and the separator.
     */
    public VfOnlineSupportDialogView(Context context, final String messageText, final String okText, final VfDialogViewListener vfDialogViewListener) {
        this(context, vfDialogViewListener);
        this.okText = okText;
        this.messageText = messageText;
        initUI();
    }

    public VfOnlineSupportDialogView(Context context, final String messageText, final String okText, final String cancelText, final VfDialogViewListener vfDialogViewListener) {
        this(context, vfDialogViewListener);
        this.okText = okText;
        this.cancelText = cancelText;
        this.messageText = messageText;
        initUI();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key-up of back is consumed like its key-down; every other event, key-up included,
        // reaches the default handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (vfDialogViewListener != null) vfDialogViewListener.onNoClicked();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Only drops the listener; afterwards every click handler and back press finds it null and
     * raises nothing.
     */
    @Override
    public void destroy() {
        vfDialogViewListener = null;
    }

    private void initUI() {
        inflate(getContext(), R.layout.vf_online_support_dialog, this);

        msgTextView = (TextView) findViewById(R.id.msg_textView);
        noTextView = (TextView) findViewById(R.id.no_textView);
        yesTextView = (TextView) findViewById(R.id.yes_textView);
        dimmedBgContainer = (ViewGroup) findViewById(R.id.dimmedBgContainer);
        separatorView = findViewById(R.id.dialog_separator_view);

        // A null message leaves the layout's own text in place.
        if (messageText != null) msgTextView.setText(messageText);
        if (cancelText != null) {
            noTextView.setText(cancelText);
            noTextView.setVisibility(VISIBLE);
            separatorView.setVisibility(VISIBLE);
            noTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vfDialogViewListener != null) vfDialogViewListener.onNoClicked();
                }
            });
        } else {
            // The separator becomes INVISIBLE rather than GONE, so it keeps its space in the
            // layout while the No button is removed.
            noTextView.setVisibility(GONE);
            separatorView.setVisibility(INVISIBLE);
        }

        if (okText != null) {
            yesTextView.setText(okText);
            yesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vfDialogViewListener != null) vfDialogViewListener.onYesClicked();
                }
            });
        } else {
            // With no okText the Yes button is removed and never gets a click listener.
            yesTextView.setVisibility(GONE);
        }

        // A tap on the dimmed background counts as No.
        dimmedBgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vfDialogViewListener != null) vfDialogViewListener.onNoClicked();
            }
        });
    }
}
