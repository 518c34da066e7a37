package com.brasalio.sellanor.dsl.order_status;

import android.content.Intent;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fixed-line test customer opens the order status (screen id "orders_fixednet"); its button opens the order status page in the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.dslorders") // a fresh app process
public class DslOrderStatusTest {

    @Test
    public void orderStatusOpensTheStatusPage() throws Exception {
        StartPath app = StartPath.launch(null).loginFixedLine("dsl.kunde", "festnetz1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("orders_fixednet").build());
        assertTrue(app.await(() -> app.view(R.id.dsl_order_status_query_status_button) != null));
        app.view(R.id.dsl_order_status_query_status_button).performClick();
        Intent browser = shadowOf(app.front()).getNextStartedActivity();
        assertTrue(browser != null && Intent.ACTION_VIEW.equals(browser.getAction()) && browser.getDataString().contains("dslbearbeitungsstand"));
    }
}
