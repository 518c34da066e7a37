package com.brasalio.sellanor.view.custom.dialog.mvf.roaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.utils.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The roaming overlay that welcomes the customer abroad. */
@RunWith(RobolectricTestRunner.class)
public class MvfRoamingOverlayDialogTest {

    /** The shown overlay, recreated by the system (a rotation), still welcomes the customer to the country. */
    @Test
    public void recreatedOverlayStillShowsTheCountry() {
        DialogManager.Companion.getInstance().setDialogsCleaned(true); // as the app's screens do once shown
        VfLoggedUserManager.getLoggedUserModel().setGivenName("Anna"); // the customer abroad
        VfLoggedUserManager.getLoggedUserModel().setSurName("Berg");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        MvfRoamingNotifierServiceModel roaming = new MvfRoamingNotifierServiceModel();
        roaming.setCountry("Italien");
        MvfRoamingOverlayDialog overlay = new MvfRoamingOverlayDialog();
        overlay.setRoamingData(roaming);
        overlay.show(screen.get().getSupportFragmentManager(), "roaming");
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        MvfRoamingOverlayDialog shown = (MvfRoamingOverlayDialog) screen.get().getSupportFragmentManager().findFragmentByTag("roaming");
        assertEquals("Anna Berg", shown.loggedUserNameTextView.getText().toString());
        assertEquals(screen.get().getString(R.string.mvf_roaming_overlay_welcome_country) + ":\nItalien",
                shown.welcomeLineTextView.getText().toString());
    }
}
