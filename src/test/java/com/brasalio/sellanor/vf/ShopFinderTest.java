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
 * Shop finder's manual search (screen id vf-shop-finder-manual-search): a postal code without a shop in its region
 * shows the app's no-result message; one with shops closes the search. The search opens from home: the shop finder's
 * map screen (screen id shopfinder) has no map on this host (no Play services) and says so in a dialog at a time of its
 * own, whose OK opens the search with the map as the receiver of its shops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.shopfinder") // a fresh app process
public class ShopFinderTest {

    @Test
    public void manualSearchByPostalCode() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf-shop-finder-manual-search").build());
        assertTrue(app.await(() -> app.view(R.id.et_shopfinder_manualsearch_postalcode) != null));
        ((TextView) app.view(R.id.et_shopfinder_manualsearch_postalcode)).setText("99999");
        app.view(R.id.btn_shopfinder_manualsearch_find).performClick();
        String none = app.front().getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_result);
        assertTrue(app.await(() -> app.text().contains(none)));
        app.view(R.id.dialog_ok_btn).performClick();
        ((TextView) app.view(R.id.et_shopfinder_manualsearch_postalcode)).setText("40213");
        app.view(R.id.btn_shopfinder_manualsearch_find).performClick();
        assertTrue(app.await(() -> !app.shows("VfShopFinderManualSearchBaseFragment") && app.shows("VfHomeTilesFragment")));
    }

    /** A postal code typed after a street replaces the street and stays in its field; the search by it closes the search. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.streetpostalcode")
    public void postalCodeAfterStreet() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf-shop-finder-manual-search").build());
        assertTrue(app.await(() -> app.view(R.id.et_shopfinder_manualsearch_street) != null));
        ((TextView) app.view(R.id.et_shopfinder_manualsearch_street)).setText("Königsallee");
        ((TextView) app.view(R.id.et_shopfinder_manualsearch_postalcode)).setText("40213");
        assertTrue("40213".equals(((TextView) app.view(R.id.et_shopfinder_manualsearch_postalcode)).getText().toString())
                && ((TextView) app.view(R.id.et_shopfinder_manualsearch_street)).getText().length() == 0);
        app.view(R.id.btn_shopfinder_manualsearch_find).performClick();
        assertTrue(app.await(() -> !app.shows("VfShopFinderManualSearchBaseFragment") && app.shows("VfHomeTilesFragment")));
    }
}
