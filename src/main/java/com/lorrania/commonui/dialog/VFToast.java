/*
 * Creates a bottom bar that shows one text message with a fixed background colour and a
 * four-second duration, without animating its content in or out. make inflates the layout, fills
 * its text view, wraps the view in the bar and makes a tap on the content dismiss it. The private
 * constructor forces creation through make, and callers must still show the returned bar
 * themselves.
 */
package com.lorrania.commonui.dialog;

import android.support.annotation.NonNull;
import android.support.design.widget.VFBaseTransientBottomBar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrania.commonui.R;

public class VFToast extends VFBaseTransientBottomBar {

    private VFToast(ViewGroup parent, View content, VFToast.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    public static VFToast make(@NonNull ViewGroup parent, @NonNull CharSequence message) {
        // The callback's empty methods leave the content unanimated when the bar appears or
        // leaves.
        final ContentViewCallback contentViewCallback = new ContentViewCallback();
        final View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vfg_commonui_vf_toast_view, parent, false);
        final TextView textView = contentView.findViewById(R.id.vf_toast_text);
        textView.setText(message);
        final VFToast vfToast = new VFToast(parent, contentView, contentViewCallback);
        // The colour goes on the bar's outer view from getView, not on the inflated content.
        vfToast.getView().setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.commonui_toastBackground));
        // DURATION is in milliseconds, so 4000 keeps the bar up for four seconds unless it is
        // tapped first.
        vfToast.setDuration(DURATION);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the final vfToast, so a tap anywhere on the content
                // dismisses this bar.
                vfToast.dismiss();
            }
        });
        return vfToast;
    }

    /**
     * Default duration for the toast
     */
    private final static int DURATION = 4000;
    /**
     * Content callback that runs no enter or exit animation
     */
    private static class ContentViewCallback implements android.support.design.widget.BaseTransientBottomBar.ContentViewCallback {

        @Override
        public void animateContentIn(int i, int i1) {
        }

        @Override
        public void animateContentOut(int i, int i1) {
        }
    }
}
