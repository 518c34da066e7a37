package com.lorrania.foundation.localization;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.lorrania.billing.R;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start sets the kit to German, so the kit's texts come from its German resources; a bound text follows its key's content. */
@RunWith(RobolectricTestRunner.class)
public class KitLocaleTest {

    @Test
    public void appStartMakesTheKitGerman() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Locale.GERMAN, LocaleManager.INSTANCE.getLocale());
        VFGContentManager.INSTANCE.init(app);
        assertEquals("Rechnung ansehen", VFGContentManager.getValue(R.string.billing_chart_see_bill));
    }

    /** A text bound again to another key (a recycled list item) follows the new key's content, not the old one's. */
    @Test
    public void aReboundTextFollowsItsNewKeysContent() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        LocalizationBindingAdapters.setTextViewTextFromStringWithContentUpdateListener(view, "kit_test_first_key", null);
        LocalizationBindingAdapters.setTextViewTextFromStringWithContentUpdateListener(view, "kit_test_second_key", null);

        VFGContentManager.INSTANCE.updateContent(Collections.singletonMap("kit_test_first_key", "Erster Text"));
        assertEquals(VFGContentManager.getValue("kit_test_second_key"), view.getText().toString());
        VFGContentManager.INSTANCE.updateContent(Collections.singletonMap("kit_test_second_key", "Zweiter Text"));
        assertEquals("Zweiter Text", view.getText().toString());
    }
}
