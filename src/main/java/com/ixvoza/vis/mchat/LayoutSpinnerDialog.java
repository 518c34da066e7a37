/*
 * Shows the topic strings as a tappable list and reports taps to one listener: the tapped item's
 * position, or -1 when the surrounding layout is tapped. The list is 400 px tall for three or more
 * items, otherwise as tall as its content, and its top sits half the screen height down.
 */
package com.ixvoza.vis.mchat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

class LayoutSpinnerDialog extends LinearLayout {
    // main UI
    View rootView;
    /**
     * Must be non-null, since initUI reads its size and hands it to the adapter.
     */
    List<String> items;
    int screenHeight;
    Context context;
    private TopicsSpinnerItemListener topicsSpinnerItemListener;

    public LayoutSpinnerDialog(Context context, List<String> items, int screenHeight) {
        super(context);
        rootView = inflate(context, R.layout.mchat_layout_spinnerdialog, this);
        this.context = context;
        this.items = items;
        this.screenHeight = screenHeight;
        initUI();
    }

    /**
     * Method to set up the layout.
     */
    private void initUI() {
        LinearLayout spinnerLayout = (LinearLayout)findViewById(R.id.spinnerLayout);
        spinnerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topicsSpinnerItemListener != null) {
                    // -1 marks a tap outside the list and can never clash with a real position,
                    // which starts at 0.
                    topicsSpinnerItemListener.onItemClicked(-1);
                }
            }
        });

        ListView spinnerListView = (ListView)rootView.findViewById(R.id.spinnerList);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, items);
        LayoutParams layoutParams;

        // we set the height in pixels
        if (items.size() >= 3)
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400);
        else
           layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With screenHeight 1920 the list starts at 960 px; a 400 px list then ends at 1360.
        int yMargin = screenHeight/2;
        layoutParams.setMargins(0, yMargin, 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        spinnerListView.setLayoutParams(layoutParams);
        spinnerListView.setAdapter(spinnerAdapter);
        spinnerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (topicsSpinnerItemListener != null) {
                    topicsSpinnerItemListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Set after construction; taps before then are ignored because both handlers check for null.
     */
    public void setOnTopicsSpinnerItemListener(TopicsSpinnerItemListener topicsSpinnerItemListener) {
        this.topicsSpinnerItemListener = topicsSpinnerItemListener;
    }
}
