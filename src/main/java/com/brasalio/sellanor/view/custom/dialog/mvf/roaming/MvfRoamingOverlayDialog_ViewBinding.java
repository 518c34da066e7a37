/*
 * Links the roaming overlay's five view fields to their layout ids, and routes clicks on the close
 * icon and the more-info button to handleCloseDialog and handleMoreInfoButton. It keeps both
 * clicked views so unbind can remove their listeners, then clears every field it set. After one
 * unbind, a second call throws.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.roaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

/**
 * Binds the views and click handlers of {@link MvfRoamingOverlayDialog}.
 */
public class MvfRoamingOverlayDialog_ViewBinding implements Unbinder {
    private MvfRoamingOverlayDialog target;

    /**
     * Kept only so unbind can detach the listener; this same view also fills closeImageView.
     */
    private View closeIconView;
    private View moreInfoButtonView;

    @UiThread
    public MvfRoamingOverlayDialog_ViewBinding(MvfRoamingOverlayDialog target, View source) {
        this.target = target;

        View view;
        // Looked up once and used for both the field and the click handler; castView fails if the
        // view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.roaming_overlay_close_iv, "field 'closeImageView' and method 'handleCloseDialog'");
        target.closeImageView = Utils.castView(view, R.id.roaming_overlay_close_iv, "field 'closeImageView'", ImageView.class);
        closeIconView = view;
        // DebouncingOnClickListener drops a click that follows another in the same main-thread
        // frame, so a quick double tap dismisses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleCloseDialog();
            }

        });

        target.flagImageView = Utils.findRequiredViewAsType(source, R.id.roaming_overlay_flag_iv, "field 'flagImageView'", ImageView.class);
        target.welcomeImageView = Utils.findRequiredViewAsType(source, R.id.roaming_overlay_welcome_iv, "field 'welcomeImageView'", ImageView.class);
        target.loggedUserNameTextView = Utils.findRequiredViewAsType(source, R.id.roaming_overlay_name_tv, "field 'loggedUserNameTextView'", TextView.class);
        target.welcomeLineTextView = Utils.findRequiredViewAsType(source, R.id.roaming_overlay_welcome_line_tv, "field 'welcomeLineTextView'", TextView.class);

        // The more-info button has no field; it is found only so the click handler can be
        // attached.
        view = Utils.findRequiredView(source, R.id.roaming_overlay_more_info_btn, "method 'handleMoreInfoButton'");
        moreInfoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleMoreInfoButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MvfRoamingOverlayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target right after the check makes a repeated unbind fail instead of clearing
        // twice.
        this.target = null;

        target.closeImageView = null;
        target.flagImageView = null;
        target.welcomeImageView = null;
        target.loggedUserNameTextView = null;
        target.welcomeLineTextView = null;

        // Detaching the listeners stops these views from calling into the dialog after unbind.
        closeIconView.setOnClickListener(null);
        closeIconView = null;

        moreInfoButtonView.setOnClickListener(null);
        moreInfoButtonView = null;
    }
}
