/*
 * Shows a full-screen overlay dialog that loads an image from its "imageUrl" argument and reports
 * taps to a listener. onCreateView inflates the layout, binds the image view and dismiss button
 * through ButterKnife and, only when arguments are present, starts the image load and makes the
 * root view open the offer. A tap on the root calls the listener's onViewClicked and then
 * dismisses. Every dismissal, including one from the dismiss button, reaches onDismiss, which
 * notifies the listener. The ButterKnife binding is released in onDestroy.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.home_banner.view.VfOnTargetHomeViewClickedListener;
import com.brasalio.sellanor.view.core.BaseDialog;

public class VfTargetHomeDialog extends BaseDialog {

    @BindView (R.id.vf_dialog_target_overlay_imageView)
    ImageView imageView;

    private View                         rootView;
    /**
     * Set in onCreateView; it stays null if no view was ever created, which onDestroy checks for.
     */
    private Unbinder                     mUnbinder;
    private VfOnTargetHomeViewClickedListener onViewClickedListener;

    private int getLayout() {
        return R.layout.vf_dialog_target;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the full-screen, title-less style is in place before the dialog
        // window is built.
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);

        // Not attached to the container here, because the returned view is attached by the
        // framework.
        rootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        // Without arguments no image is loaded and tapping the root view does nothing; only the
        // dismiss button works.
        if (getArguments() != null) {
            loadOverlay(getArguments().getString("imageUrl"), rootView.getContext());
            rootView.setOnClickListener(v -> {
                goToOffer();
            });
        }

        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void setOnViewClickedListener(final VfOnTargetHomeViewClickedListener onViewClickedListener) {
        this.onViewClickedListener = onViewClickedListener;
    }

    public void loadOverlay(String url, Context context) {
        // A null or empty URL skips the load and leaves the image view as the layout defines it.
        if (url != null && !url.isEmpty()) {
            Picasso.with(context)
                    .load(url)
                    .into(imageView);
        }
    }

    @OnClick(R.id.vf_dialog_target_overlay_dismiss_button)
    public void dismissOverlay() {
        dismiss();
    }

    /**
     * The listener is notified before dismiss, so it receives onViewClicked before the onDismiss
     * callback that dismissing triggers.
     */
    public void goToOffer() {
        onViewClickedListener.onViewClicked();
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs on every dismissal path, so a listener must have been set through
        // setOnViewClickedListener before the dialog is dismissed.
        onViewClickedListener.onDismiss();
    }

    @Override
    public void onDestroy() {
        // Guarded because onCreateView, which creates the unbinder, may never have run.
        if(mUnbinder != null){
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
