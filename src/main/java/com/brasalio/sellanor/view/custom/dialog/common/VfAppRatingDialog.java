/*
 * Shows a three-button prompt asking the user to rate the app, driven by a VfAppRatingPresenter.
 * showIfConditionsAreSatisfied stores the launching fragment and asks the presenter whether the
 * prompt is due. showAppRating shows the dialog in that fragment's child fragment manager. Rate
 * opens the store page and reports yes, no-thanks reports no, and remind-me or back reports later.
 * The isClickOutSide flag makes a dismissal without any choice, such as a tap outside, count once
 * as later.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.common.apprating.VfAppRatingPresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

public class VfAppRatingDialog extends BaseDialog {

    Context mContext;
    /**
     * Stays true until a choice is handled; the dismiss listener reads it to tell a bare dismissal
     * from one that follows a button or back.
     */
    boolean isClickOutSide = true;
    /**
     * Store package id appended to the market URL when the user chooses to rate.
     */
    private String appName = "com.appseleration.android.selfcare";
    BaseFragment launchingFragment;
    VfAppRatingPresenter vfAppRatingPresenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for onCreateDialog, which runs after attach and needs a context for the builder and
        // the strings.
        mContext = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A dialog restored by the fragment manager gets its own presenter; the check starts the
        // service its buttons report to, and the service answers false once it was asked before.
        if (vfAppRatingPresenter == null) {
            vfAppRatingPresenter = new VfAppRatingPresenter();
            vfAppRatingPresenter.attachView(this);
            vfAppRatingPresenter.isAppRatingShouldBeShown();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle(mContext.getResources().getString(R.string.vf_rating_dialog_title));
        alertDialog.setMessage(mContext.getResources().getString(R.string.vf_rating_dialog_text));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getResources().getString(R.string.vf_rating_dialog_button_rate), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseNavigationManager.getInstance().navigateToExternalBrowser(Uri.parse("market://details?id=" + appName).toString());
                vfAppRatingPresenter.isYesClicked();
                // Cleared before dismiss so the dismiss listener does not also report a later
                // action.
                isClickOutSide = false;
                dismiss();
            }
        });

        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, mContext.getResources().getString(R.string.vf_rating_dialog_button_remindMe), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handleLaterAction();
            }
        });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.vf_rating_dialog_button_noThanks), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                vfAppRatingPresenter.isNoClicked();
                isClickOutSide = false;
                dismiss();
            }

        });

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of back acts, so one press reports one later action; returning
                // false leaves the event to the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    isClickOutSide = false;
                    handleLaterAction();
                    dismiss();
                }
                return false;
            }
        });

        // Counts as a later action only when the screen was left without a choice.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isClickOutSide) {
                    handleLaterAction();
                }

            }
        });

        return alertDialog;

    }

    public void showIfConditionsAreSatisfied(BaseFragment launchingFragment) {
        this.launchingFragment = launchingFragment;
        // Each call makes a fresh presenter, replacing any earlier one and its attachment.
        vfAppRatingPresenter = new VfAppRatingPresenter();
        vfAppRatingPresenter.attachView(this);
        vfAppRatingPresenter.isAppRatingShouldBeShown();
    }


    public void showAppRating() {
        // Showing throws if launchingFragment is null or its state has been saved. Every exception
        // is swallowed, so the prompt is simply not shown.
        try {
            this.setFragment(launchingFragment);
            show(launchingFragment.getChildFragmentManager(), "app_rating");
        } catch (Exception e) {
        }
    }

    private void handleLaterAction() {
        // Clears the flag so that the dismissal that follows this action is not reported as later
        // a second time.
        vfAppRatingPresenter.isLaterClicked();
        isClickOutSide = false;
    }
}
