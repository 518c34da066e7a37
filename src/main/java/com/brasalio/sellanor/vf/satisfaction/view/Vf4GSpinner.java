/*
 * Spinner that keeps its own selection listener and calls it from setSelection even when the
 * position does not change, which the platform spinner does not report.
 */
package com.brasalio.sellanor.vf.satisfaction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class Vf4GSpinner extends AppCompatSpinner {

    public Vf4GSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Notifies the listener even when the same position is selected again
    @Override
    public void setSelection (int position) {
        super.setSelection(position);
        // After super.setSelection a valid position is normally the selected one, so the listener
        // fires on each such call. It receives null parent and view and id 0, so listeners must
        // not rely on them.
        if (position == getSelectedItemPosition() && listener != null) {
            listener.onItemSelected(null, null, position, 0);
        }
    }

    AdapterView.OnItemSelectedListener listener;

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener)
    {
        this.listener = listener;
    }
}
