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

/** The second prepaid test customer edits its address from my data: a four-digit postal code gets the app's message and cannot be saved, a new street is saved and shown on the next read. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyeditaddress") // a fresh app process
public class McyEditAddressDataTest {

    @Test
    public void newStreetIsSavedAndShown() throws Exception {
        StartPath app = StartPath.launch(null).login("01529876543", "prepaid2");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mcy_my_data").build());
        assertTrue(app.await(() -> app.shows("McyMyDataScreenFragment") && app.view(R.id.customer_data_address) != null
                && app.view(R.id.customer_data_address).findViewById(R.id.tv_customer_data_card_details_edit).hasOnClickListeners())); // the address has come
        app.view(R.id.customer_data_address).findViewById(R.id.tv_customer_data_card_details_edit).performClick();
        assertTrue(app.await(() -> app.view(R.id.MeineDaten_street_et) != null));
        TextView postCode = app.view(R.id.MeineDaten_post_code_et).findViewById(R.id.custom_input_field_edit_text);
        postCode.setText("4021");
        assertTrue(app.text().contains(app.front().getString(R.string.mvf_customerdata_postcode_error)));
        assertFalse(app.view(R.id.MeineDaten_save_btn).hasOnClickListeners()); // save takes no tap
        postCode.setText("40210");
        ((TextView) app.view(R.id.MeineDaten_street_et).findViewById(R.id.custom_input_field_edit_text)).setText("Neue Strasse");
        app.view(R.id.MeineDaten_save_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.shows("McyMyDataScreenFragment") && app.view(R.id.MeineDaten_street_et) == null && app.text().contains("Neue Strasse")));
    }
}
