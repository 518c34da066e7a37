package com.brasalio.sellanor.mvf.roaming.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The roaming type spinner inflates the app's row layouts from the compiled resources and binds them. */
@RunWith(RobolectricTestRunner.class)
public class MvfRoamingTypeSpinnerAdapterTest {

    @Test
    public void dropDownRowsShowTheEntriesAndOnlyTheFirstKeepsItsArrow() {
        Context context = RuntimeEnvironment.getApplication();
        MvfRoamingTypeSpinnerAdapter adapter = new MvfRoamingTypeSpinnerAdapter(context,
                R.layout.mvf_row_roaming_spinner, new ArrayList<>(Arrays.asList("<b>EU</b>", "Welt")));
        adapter.setSelectedIndex(1);
        FrameLayout parent = new FrameLayout(context);

        View first = adapter.getDropDownView(0, null, parent);
        View second = adapter.getDropDownView(1, null, parent);

        assertEquals("EU", ((TextView) first.findViewById(R.id.row_user_type)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.row_roaming_spinner_arrow).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.row_roaming_spinner_arrow).getVisibility());
        assertEquals(context.getResources().getColor(R.color.grey8f8f8f),
                ((TextView) second.findViewById(R.id.row_user_type)).getCurrentTextColor());
        assertEquals("Welt", ((TextView) adapter.getView(1, null, parent).findViewById(R.id.titleTextView)).getText().toString());
    }
}
