package com.brasalio.sellanor.mcy.toppings;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsRegisterBaseFragment;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The prepaid test customer opens the loyalty programme (screen id "toppings"): before the app knows the customer's
 * opt-in it offers a refresh, which reads it (not opted in) and shows the intro; the intro's button opens the registration,
 * which opts the customer in: the main screen shows the e-mail registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytoppings") // a fresh app process
public class McyToppingsTest {

    @Test
    public void introLeadsToTheRegistration() throws Exception {
        StartPath app = registration();
        ((View) app.view(R.id.toppings_register_view_pager).findViewById(R.id.toppings_item_radio_button).getParent()).performClick(); // a reward
        app.view(R.id.toppings_register_register_button).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.shows("McyToppingsMainBaseFragment") && app.text().contains("toppings@example.com")));
    }

    /** The reward tapped is the one registered, though the pager was swiped on to another reward before the register button. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.toppingsreward") // a fresh app process
    public void theTappedRewardIsRegistered() throws Exception {
        StartPath app = registration();
        ViewPager pager = (ViewPager) app.view(R.id.toppings_register_view_pager); // opens on the second reward, "Datenvolumen"
        pager.findViewWithTag(1).performClick(); // taps it
        pager.setCurrentItem(0); // swipes back to "Freiminuten"
        app.view(R.id.toppings_register_register_button).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.shows("McyToppingsMainBaseFragment") && app.text().contains("toppings@example.com")));
        ViewPager main = (ViewPager) app.view(R.id.toppings_main_viewpager); // the main screen opens on the preferred reward
        assertEquals("Datenvolumen", ((TextView) main.findViewWithTag(main.getCurrentItem()).findViewById(R.id.toppings_item_text_view)).getText().toString());
    }

    /** A registration the service refuses shows the service's message, not the success text. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.toppingsrefused") // a fresh app process
    public void aRefusedRegistrationShowsTheServiceMessage() throws Exception {
        StartPath app = registration();
        McyToppingsRegisterModel refused = new McyToppingsRegisterModel(); // what the service passes on for such an answer
        refused.setStatusCode("input");
        refused.setStatusMessage("Diese E-Mail-Adresse ist schon angemeldet.");
        ((McyToppingsRegisterBaseFragment) app.fragment("McyToppingsRegisterBaseFragment")).setData(refused);
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        assertTrue(app.text(), app.text().contains("schon angemeldet") && !app.text().contains("erfolgreich"));
    }

    private static StartPath registration() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("toppings").build());
        assertTrue(app.await(() -> app.view(R.id.toppings_error_refresh_button) != null));
        app.view(R.id.toppings_error_refresh_button).performClick();
        assertTrue(app.await(() -> app.shows("McyToppingsIntroBaseFragment") && app.view(R.id.toppings_intro_button) != null));
        app.view(R.id.toppings_intro_button).performClick();
        assertTrue(app.await(() -> app.shows("McyToppingsRegisterBaseFragment") && app.view(R.id.toppings_register_register_button) != null
                && app.view(R.id.toppings_register_register_button).hasOnClickListeners())); // the form is wired once the rewards arrived
        ((TextView) app.view(R.id.toppings_register_email_edittext)).setText("toppings@example.com");
        ((TextView) app.view(R.id.toppings_register_birthday_edittext)).setText("07.03.1990");
        app.view(R.id.toppings_register_agree_check_box).performClick();
        return app;
    }
}
