/*
 * Pairs a title with a checkbox in a tappable row. Tapping anywhere on the row toggles the box,
 * which notifies the stored listener, while setChecked changes the state without notifying it.
 */
package com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;

public class VodafoneCheckableClickCell extends LinearLayout {

    private TextView titleTextView;
    private CheckBox checkBox;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public VodafoneCheckableClickCell(Context context) {
        super(context);
        initView(context);
    }

    public VodafoneCheckableClickCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With this as the root, the layout is attached here and the returned view is this layout
        // itself.
        View v = inflate(context, R.layout.mvf_row_clickcell_checkable, this);

        checkBox = v.findViewById(R.id.row_clickcell_checkable_checkbox);
        titleTextView = v.findViewById(R.id.row_clickcell_checkable_title_textview);

        // toggle goes through the checkbox, so a row tap reaches the checked-change listener.
        setOnClickListener(view -> checkBox.toggle());
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        // Detaching the listener around the change keeps programmatic updates from firing it, then
        // the stored one is restored.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
        // A null argument is stored but leaves the current listener on the checkbox until the next
        // setChecked reattaches the stored null.
        if (this.onCheckedChangeListener != null)
            checkBox.setOnCheckedChangeListener(this.onCheckedChangeListener);
    }

    public void setButtonDrawable(Drawable buttonDrawable) {
        checkBox.setButtonDrawable(buttonDrawable);
    }

    public void setTitle(String title) {
        if (title != null && titleTextView != null)
            titleTextView.setText(title);
    }

    /**
     * The size is taken in pixels, not scaled units.
     */
    public void setTitleSize(int titleSize) {
        if (titleTextView != null)
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
    }

}
