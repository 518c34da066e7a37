package com.brasalio.sellanor.mvf.sales_orders;

import android.view.View;
import android.view.ViewGroup;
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
 * The orders (screen id "orders") show the postpaid customer's one order from the stand-in: the device, its state and where it goes;
 * the order, a screen shown inside the orders screen, draws no toolbar of its own: one toolbar shows, with the orders screen's title.
 * The order search opens straight from home as well, before any orders screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.salesorders") // a fresh app process: a sandbox of its own
public class MvfSalesOrdersTest {

    @Test
    public void ordersShowTheCustomersOrder() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("orders").build());
        assertTrue(app.await(() -> app.shows("MvfOrderFragment") && app.text().contains("Smartphone X") && app.text().contains("40210")));
        String title = app.front().getString(R.string.mvf_orders_page_title);
        assertTrue(app.await(() -> toolbarTitles(app.front().getWindow().getDecorView(), new StringBuilder()).toString().equals(title + "|")));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.ordersearch") // no orders screen opened before in this process
    public void orderSearchOpenedDirectlyShowsItsFields() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("orders_search").build());
        assertTrue(app.await(() -> app.shows("MvfSearchOrdersFragment") && app.view(R.id.mvf_search_orders_online_action_btn) != null));
    }

    /** The titles of the screen toolbars shown, each followed by "|". */
    private static StringBuilder toolbarTitles(View view, StringBuilder titles) {
        if (!view.isShown()) return titles;
        if (view.getId() == R.id.layout_toolbar) return titles.append(((TextView) view.findViewById(R.id.tv_page_title)).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) toolbarTitles(((ViewGroup) view).getChildAt(i), titles);
        return titles;
    }
}
