/*
 * Inflates a balance layout and exposes its amount and description text views through setters and
 * getters.
 */
package com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;

public class VodafoneBalanceCell extends LinearLayout {

    private TextView amountTextView;
    private TextView descriptionTextView;

    public VodafoneBalanceCell(Context context) {
        super(context);
        initView(context);
    }

    public VodafoneBalanceCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this layout puts the inflated views inside it, so findViewById on this
        // layout finds them.
        LayoutInflater.from(context).inflate(R.layout.mvf_layout_balance, this, true);

        // Both constructors run initView, so the setters can rely on these fields after
        // construction; an id absent from the layout leaves its field null.
        amountTextView = findViewById(R.id.item_balance_amount);
        descriptionTextView = findViewById(R.id.item_balance_description);

    }

    public void setAmount(String amount) {
        amountTextView.setText(amount);
    }

    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public void setDescription(String description) {
        descriptionTextView.setText(description);
    }

    public TextView getAmountTextView() {
        return amountTextView;
    }

    /**
     * Expects a resolved color int, not a resource id.
     */
    public void setDescriptionColor(int color) {
        descriptionTextView.setTextColor(color);
    }
}
