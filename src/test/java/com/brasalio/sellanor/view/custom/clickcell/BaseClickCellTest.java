package com.brasalio.sellanor.view.custom.clickcell;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import com.brasalio.sellanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The click cell inflates its row layout and shows the title it is given. */
@RunWith(RobolectricTestRunner.class)
public class BaseClickCellTest {

    @Test
    public void aStyledTitleShowsWithATypefaceThatSelectsNoFont() {
        BaseClickCell cell = new BaseClickCell(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.cellType, BaseClickCell.TYPE_ARROW)
                        .addAttribute(R.attr.cellTypeface, "2")
                        .build());
        cell.setTitle(new SpannableString("Meine Rechnung"));
        assertEquals("Meine Rechnung", cell.getTitle());
    }
}
