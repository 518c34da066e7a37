package com.brasalio.sellanor.mvf.bill;

import android.view.ViewGroup;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.lorrania.billing.ui.bills.chart.ImageFilterCustomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The postpaid customer opens the bills (screen id "bill"), gives the customer password and sees the latest bill of the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.billlanding") // a fresh app process: a sandbox of its own
public class MvfBillLandingTest {

    @Test
    public void billLandingShowsTheLatestBill() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_bt).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillLandingPhoneFragment") && (app.text().contains("41,50") || app.text().contains("41.50"))));
        // each shown cell carries a word (the content config gives these cells no text: the layout's hint shows) and a height
        ViewGroup cells = (ViewGroup) app.view(R.id.bill_landing_cells_ll);
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (!(cells.getChildAt(i) instanceof TextView) || cells.getChildAt(i).getVisibility() != android.view.View.VISIBLE) continue;
            TextView cell = (TextView) cells.getChildAt(i);
            CharSequence shown = cell.getText().length() > 0 ? cell.getText() : cell.getHint();
            assertTrue(shown != null && shown.toString().trim().length() > 0 && cell.getHeight() > 0);
        }
        // the chart's bars list the customer's bills, oldest first: the first one's details show the previous bill
        ViewGroup bars = app.view(R.id.bills_chart).findViewById(R.id.layout_chart);
        for (int i = 0; i < bars.getChildCount(); i++) {
            if (bars.getChildAt(i) instanceof ImageFilterCustomView && bars.getChildAt(i).hasOnClickListeners()) { bars.getChildAt(i).performClick(); break; }
        }
        assertTrue(app.await(() -> app.text().contains("39,99") && !app.text().contains("41,50")));
    }
}
