package com.brasalio.sellanor.vf;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** A tap on the prepaid dashboard's balance tile opens the top-up (the balance it shows: McyPacTileTest), which shows the same
 * balance on a line of its own on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfprepaidtile") // a fresh app process
public class PrepaidBalanceTileTest {

    @Test
    public void balanceTileOpensTheTopUp() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.text(), app.await(() -> app.view(R.id.pac_tile_balance_value) != null
                && ((TextView) app.view(R.id.pac_tile_balance_value)).getText().toString().matches(".*\\d+,\\d\\d.*")));
        String balance = ((TextView) app.view(R.id.pac_tile_balance_value)).getText().toString().replaceAll("[^\\d,]", "");
        View tile = app.view(R.id.pac_tile_balance_value);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent(); // the tile's own view takes the tap
        tile.performClick();
        assertTrue(app.text(), app.await(() -> app.shows("McyRechargeOverViewBaseFragment")));
        assertTrue(app.text(), app.await(() -> {
            TextView shown = (TextView) app.view(R.id.balance_amount_txt);
            Rect onScreen = new Rect();
            return shown != null && shown.getText().toString().startsWith(balance) && shown.getHeight() >= shown.getLineHeight()
                    && shown.getGlobalVisibleRect(onScreen) && onScreen.height() >= shown.getLineHeight();
        }));
    }
}
