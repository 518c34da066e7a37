package com.brasalio.sellanor.view.custom.edit_text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The input field inflates its layout and finds its edit text by id. */
@RunWith(RobolectricTestRunner.class)
public class CustomInputFieldTest {

    @Test
    public void setTextShowsTheValueWithoutMarkingItChanged() {
        CustomInputField field = new CustomInputField(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        field.setText("0171 1234567");
        assertEquals("0171 1234567", field.getText());
        assertEquals(CustomInputField.InputFieldStatus.NO_CHANGE, field.getStatus());
    }
}
