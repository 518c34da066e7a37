package com.brasalio.sellanor.start;

import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * From the mobile dashboard the bottom bar's "Mehr" opens the settings overview, its product switcher offers the fixed line;
 * its login leads to the fixed line's dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.productswitcher") // a fresh app process: a sandbox of its own
public class ProductSwitcherTest {

    @Test
    public void switchingToTheFixedLineShowsItsDashboard() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.layoutTobiPrimaryNavView) != null));
        BottomNavigationView bar = (BottomNavigationView) app.view(R.id.layoutTobiPrimaryNavView);
        bar.setSelectedItemId(bar.getMenu().getItem(3).getItemId()); // "Mehr", after home, inbox and the bar's middle gap
        assertTrue(app.await(() -> app.shows("VfInfoOverviewPhoneFragment")));
        bar.setSelectedItemId(bar.getMenu().getItem(bar.getMenu().size() - 1).getItemId()); // the switcher, last in the bar
        assertTrue(app.await(() -> app.view(R.id.product_switcher_recycler_view) != null));
        RecyclerView products = (RecyclerView) app.view(R.id.product_switcher_recycler_view);
        assertTrue(app.await(() -> products.findViewHolderForAdapterPosition(1) != null));
        products.findViewHolderForAdapterPosition(1).itemView.performClick(); // the fixed line, after the mobile number
        app.loginFixedLine("dsl.kunde", "festnetz1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && VfLoggedUserModel.isDSLUser(VfLoggedUserModel.getInstance())));
    }
}
