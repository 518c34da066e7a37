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

/**
 * Shop finder (screen id shopfinder), its manual search: a postal code without a shop in its region shows the app's
 * no-result message; one with shops closes the search (the shops go onto the Google map, which Robolectric cannot host).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.shopfinder") // a fresh app process
public class ShopFinderTest {

    @Test
    public void manualSearchByPostalCode() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("shopfinder").build());
        assertTrue(app.await(() -> app.shows("VfShopFinderPhoneMainFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf-shop-finder-manual-search").build());
        assertTrue(app.await(() -> app.view(R.id.et_shopfinder_manualsearch_postalcode) != null));
        ((TextView) app.view(R.id.et_shopfinder_manualsearch_postalcode)).setText("99999");
        app.view(R.id.btn_shopfinder_manualsearch_find).performClick();
        String none = app.front().getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_result);
        assertTrue(app.await(() -> app.text().contains(none)));
        app.view(R.id.dialog_ok_btn).performClick();
        ((TextView) app.view(R.id.et_shopfinder_manualsearch_postalcode)).setText("40213");
        app.view(R.id.btn_shopfinder_manualsearch_find).performClick();
        assertTrue(app.await(() -> !app.shows("VfShopFinderManualSearchBaseFragment") && app.shows("VfShopFinderPhoneMainFragment")));
    }
}
