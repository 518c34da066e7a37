package com.brasalio.sellanor.vf;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Network status (screen id netzinfo): a postal-code search shows the incident the backend has open there. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfnetzinfo") // a fresh app process
public class VfNetzInfoTest {

    @Test
    public void postalCodeSearchShowsTheIncident() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("netzinfo").build());
        assertTrue(app.await(() -> app.view(R.id.et_netzinfo_plz_search_edit) != null));
        ((TextView) app.view(R.id.et_netzinfo_plz_search_edit)).setText("40213");
        app.view(R.id.btn_netzinfo_plz_search).performClick();
        assertTrue(app.await(() -> app.text().contains("40213") && app.view(R.id.networkItem_netzinfo_incident_mobile) != null));
    }
}
