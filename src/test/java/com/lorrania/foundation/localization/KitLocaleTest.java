package com.lorrania.foundation.localization;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorrania.billing.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start sets the kit to German, so the kit's texts come from its German resources. */
@RunWith(RobolectricTestRunner.class)
public class KitLocaleTest {

    @Test
    public void appStartMakesTheKitGerman() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Locale.GERMAN, LocaleManager.INSTANCE.getLocale());
        VFGContentManager.INSTANCE.init(app);
        assertEquals("Rechnung ansehen", VFGContentManager.getValue(R.string.billing_chart_see_bill));
    }
}
