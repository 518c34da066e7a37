/*
 * Shows a rate-the-app prompt inside a host fragment and reports the user's choice to
 * VfAppRatingPresenter. showIfConditionsAreSatisfied records the host fragment and asks a fresh
 * presenter whether to show the prompt, and showAppRating shows the dialog in that fragment's
 * child fragment manager. The isClickOutSide flag starts true and each explicit exit path clears
 * it, so the dismiss listener reports a later action only when nothing else reported.
 */
package com.brasalio.sellanor.vf.apprating.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.apprating.presenter.VfAppRatingPresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class VfAppRatingDialog extends BaseDialog {

    /**
     * This is set only in onAttach, and onCreateDialog builds the AlertDialog and all of its
     * strings from it.
     */
    Context mContext;
    BaseScreenFragment launchingFragment;
    VfAppRatingPresenter vfAppRatingPresenter;
    boolean isClickOutSide =true;
    private String appName="com.appseleration.android.selfcare";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is set in onAttach, so this depends on the dialog being attached first.
        // A dialog restored by the fragment manager gets its own presenter; the check starts the
        // service its buttons report to, and the service answers false once it was asked before.
        if (vfAppRatingPresenter == null) {
            vfAppRatingPresenter = new VfAppRatingPresenter();
            vfAppRatingPresenter.attachView(this);
            vfAppRatingPresenter.isAppRatingShouldBeShown();
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setTitle(mContext.getResources().getString(R.string.vf_rating_dialog_title));
        dialog.setMessage(mContext.getResources().getString(R.string.vf_rating_dialog_text));

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getResources().getString(R.string.vf_rating_dialog_button_rate),
                (dialog1, which) -> {

                    BaseNavigationManager.getInstance().navigateToExternalBrowser(Uri.parse("market://details?id="+appName).toString());
                    vfAppRatingPresenter.isYesClicked();
                   // The flag is cleared before dismiss so the dismiss listener does not add a
                   // later report after the yes.
                   isClickOutSide=false;
                    dismiss();


                });

        // There is no dismiss call here because AlertDialog buttons close the dialog after the
        // click, and handleLaterAction has cleared the flag by then.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, mContext.getResources().getString(R.string.vf_rating_dialog_button_remindMe),
                (dialog1, which) -> handleLaterAction());

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.vf_rating_dialog_button_noThanks),
                (dialog1, which) -> {

                    vfAppRatingPresenter.isNoClicked();
                    isClickOutSide=false;
                    dismiss();

                });

        // The back key counts as a later action
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the key-up of back is handled, so one press reports later once rather than on
            // both down and up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                isClickOutSide = false;
                handleLaterAction();
                dismiss();

            }
            // Returning false leaves the event unconsumed, so the dialog's own key handling still
            // runs.
            return false;
        });

        dialog.setOnDismissListener(dialog12 -> {
            //Consider as later action if we left the screen without making a choice
            if (isClickOutSide) {
                handleLaterAction();
            }
        });
        return dialog;
    }

    /**
     * launchingFragment must be stored here before showAppRating runs, because that method reads
     * it for setFragment and for the child fragment manager.
     */
    public void showIfConditionsAreSatisfied(BaseScreenFragment launchingFragment){
        this.launchingFragment=launchingFragment;
        vfAppRatingPresenter=new VfAppRatingPresenter();
        vfAppRatingPresenter.attachView(this);
        vfAppRatingPresenter.isAppRatingShouldBeShown();
    }

    public void showAppRating() {
        try {
            // If launchingFragment is null, the exception thrown here is swallowed and the dialog
            // is simply not shown.
            setFragment(launchingFragment);
            show(launchingFragment.getChildFragmentManager(), "app_rating");
        }catch(Exception ignored){
            // Failures to show the dialog are ignored
        }


    }

    /**
     * The neutral button, the back key and the dismiss listener all call this. Clearing the flag
     * here stops a following dismiss from reporting later a second time.
     */
    private void handleLaterAction() {
        vfAppRatingPresenter.isLaterClicked();
        isClickOutSide = false;
    }

}
