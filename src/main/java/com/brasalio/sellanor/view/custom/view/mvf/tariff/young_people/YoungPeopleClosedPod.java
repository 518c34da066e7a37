package com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;

/**
 * The closed pod under the young people selection: the balance cell with the total costs and the
 * confirm button (the same views as the overview's footer).
 */
public class YoungPeopleClosedPod extends LinearLayout {

    private Button button;
    private VodafoneBalanceCell balanceCell;

    public YoungPeopleClosedPod(Context context) {
        super(context);
        initView(context);
    }

    public YoungPeopleClosedPod(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.mvf_layout_youngpeople_footer, this, true);
        button = findViewById(R.id.youngpeople_closedpod_button);
        balanceCell = findViewById(R.id.youngpeople_closedpod_balancecell);
    }

    public Button getButton() {
        return button;
    }

    public VodafoneBalanceCell getBalanceCell() {
        return balanceCell;
    }
}
