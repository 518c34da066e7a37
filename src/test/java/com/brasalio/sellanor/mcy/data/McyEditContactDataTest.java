package com.brasalio.sellanor.mcy.data;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The prepaid test customer edits the e-mail from my data: a malformed one cannot be saved, a new one is saved and shown on the next read. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyeditdata") // a fresh app process
public class McyEditContactDataTest {

    @Test
    public void newEmailIsSavedAndShown() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mcy_my_data").build());
        assertTrue(app.await(() -> app.text().contains("kunde@example.com")));
        app.view(R.id.customer_data_contacts).findViewById(R.id.tv_customer_data_card_details_edit).performClick();
        assertTrue(app.await(() -> app.view(R.id.MeineDaten_email_et) != null));
        TextView email = app.view(R.id.MeineDaten_email_et).findViewById(R.id.custom_input_field_edit_text);
        email.setText("kein-mail");
        assertFalse(app.view(R.id.MeineDaten_save_btn).isEnabled());
        email.setText("neu@example.com");
        app.view(R.id.MeineDaten_save_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.shows("McyMyDataScreenFragment") && app.text().contains("neu@example.com")));
    }
}
