package com.lorrania.foundation.ui.dialog;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorrania.foundation.databinding.LayoutUpgradeOverlayBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A full overlay stays shown, with its type, when the screen turns. */
@RunWith(RobolectricTestRunner.class)
public class FullOverlayDialogTest {

    @Test
    public void overlayComesBackAfterRotation() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new OverlayBuilder()
                .setOverlayContent(new OverlayContent("New version", "Please update", "Update",
                        OverlayContentStyle.DARK_CONTENT_STYLE, 0, null))
                .setOverlayActions(new OverlayActions() {
                    public void positiveButtonClickListener(DialogFragment dialog) { }
                    public void onOverlayDismiss() { }
                })
                .setOverlayType(OverlayType.UPGRADE_OVERLAY)
                .build().show(screen.get().getSupportFragmentManager(), "overlay");
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        Fragment overlay = screen.get().getSupportFragmentManager().findFragmentByTag("overlay");
        assertTrue(DataBindingUtil.getBinding(overlay.requireView()) instanceof LayoutUpgradeOverlayBinding);
    }
}
