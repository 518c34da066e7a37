package com.brasalio.sellanor.vf.onboard.view.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.onboard.model.VFPermissionsStepsConfigValueViewModel;
import com.brasalio.sellanor.vf.onboard.model.VfMarketingPermissionStepConfigViewModel;
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bottom view of the first run's marketing consents: its expand/collapse button and submit button. */
@RunWith(RobolectricTestRunner.class)
public class MarketingBottomViewHolderTest {

    /** A tap on expand shows the expanded texts and reports the collapsed state; the next tap collapses the list back. */
    @Test
    public void expandThenCollapse() {
        Context context = RuntimeEnvironment.getApplication();
        VfMarketingPermissionStepConfigViewModel texts = new VfMarketingPermissionStepConfigViewModel("Alle akzeptieren",
                "Auswahl speichern", "Mehr anzeigen", "Weniger anzeigen",
                new VFPermissionsStepsConfigValueViewModel("", "", "", "", "Schritt 3"), "", "", "Schritt 2");
        MarketingBottomViewHolder holder = new MarketingBottomViewHolder(
                LayoutInflater.from(context).inflate(R.layout.bottom_marketing_view, null), texts);
        List<Integer> reported = new ArrayList<>();
        holder.bind(1, new BottomViewInteract() {
            @Override
            public void changeExpandCollapseState(Integer state) {
                reported.add(state);
            }
        }, true);

        holder.getExpandCollapseTextView().performClick();
        assertEquals("Weniger anzeigen", holder.getExpandCollapseTextView().getText().toString());
        assertEquals("Auswahl speichern", holder.getSubmit().getText().toString());

        holder.getExpandCollapseTextView().performClick();
        assertEquals("Mehr anzeigen", holder.getExpandCollapseTextView().getText().toString());
        assertEquals("Alle akzeptieren", holder.getSubmit().getText().toString());
        assertEquals(Arrays.asList(1, 2), reported);
    }
}
