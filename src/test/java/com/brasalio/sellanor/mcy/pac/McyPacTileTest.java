package com.brasalio.sellanor.mcy.pac;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyBalanceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPromoAccountModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.pac.builder.PACPrepaidCyccBuilder;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidUserConsumptionModel;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The prepaid dashboard's credit tile (PAC) shows the customer's balance and its booked tariff as active; the prepaid home
 * (McyHomeBaseFragment) shows the balance in its PAC header above its gauges. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcypac") // a fresh app process
public class McyPacTileTest {

    @Test
    public void creditTileShowsBalanceAndTariffStatus() throws Exception {
        StartPath app = StartPath.launch(null).login("01529876543", "prepaid2");
        assertTrue(app.await(() -> app.view(R.id.pac_tile_balance_value) != null
                && ((TextView) app.view(R.id.pac_tile_balance_value)).getText().toString().startsWith("5,00")
                && "aktiv".equals(((TextView) app.view(R.id.pac_tile_tariff_value)).getText().toString())));
    }

    @Test
    // a fresh app process (a sandbox of its own) on a phone of 360x640 dp: home opens unscrolled, and on
    // Robolectric's default 320x470 dp the ring's lower end, where the min/max labels sit, lies below the bottom bar
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyhome", qualifiers = "w360dp-h640dp")
    public void homeShowsPacHeaderWithBalanceAndGauges() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        app.home(null); // the prepaid home, as the side menu opens it
        assertTrue(app.text(), app.await(() -> app.shows("McyHomeBaseFragment") && app.showsText(R.id.pac_price_textview, "12,50")
                && app.showsText(R.id.pac_title_textview, "Guthaben") && app.view(R.id.progress_gauge) != null && app.showsText(R.id.tv_progress_max, "5120")));
    }

    /** Promo accounts without an expiry date, and two with the same date, sort without failing: the undated go last. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.pacpromo") // a sandbox of its own, apart from the app runs
    public void promoAccountsWithoutOrWithTheSameDateSort() {
        McyBalanceModel balance = new McyBalanceModel();
        for (String date : new String[] {null, "01.01.2030", "01.01.2030"}) {
            McyPromoAccountModel account = new McyPromoAccountModel();
            account.setFormattedExpiryDate(date);
            balance.getPromoAccounts().add(account);
        }
        McySubscriberModel subscriber = new McySubscriberModel();
        subscriber.setBalance(balance);
        PrepaidUserConsumptionModel consumption = new PrepaidUserConsumptionModel();
        consumption.setMcySubscriberModel(subscriber);
        PACPrepaidCyccBuilder builder = new PACPrepaidCyccBuilder(RuntimeEnvironment.getApplication(), new VfMasterConfigModel(), consumption);
        builder.build();
        assertEquals(null, balance.getPromoAccounts().get(2).getFormattedExpiryDate());
        assertEquals(0, builder.sortingDatesAscending().compare(balance.getPromoAccounts().get(0), balance.getPromoAccounts().get(1)));
    }

    /** A bonus that expires in 30 days shows its expiry date as the bonus validity, on every build, however fast it runs. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.pacpromodate") // a sandbox of its own, apart from the app runs
    public void bonusValidityShowsTheNearestPromoExpiry() {
        String expiry = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000));
        for (int i = 0; i < 20; i++) {
            McyBalanceModel balance = new McyBalanceModel();
            McyPromoAccountModel account = new McyPromoAccountModel();
            account.setFormattedExpiryDate(expiry);
            balance.getPromoAccounts().add(account);
            McySubscriberModel subscriber = new McySubscriberModel();
            subscriber.setBalance(balance);
            PrepaidUserConsumptionModel consumption = new PrepaidUserConsumptionModel();
            consumption.setMcySubscriberModel(subscriber);
            assertEquals(expiry, new PACPrepaidCyccBuilder(RuntimeEnvironment.getApplication(), new VfMasterConfigModel(), consumption).build().getBonusValidityDate());
        }
    }
}
