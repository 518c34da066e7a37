package com.lorrania.commonui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.lorrania.commonui.R;

/**
 * ExpandableListView whose groups can open and close with their child rows fading in and out.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private long duration() {
        return getResources().getInteger(R.integer.commonui_fragmentAnimationDuration);
    }

    /**
     * Expands the group, then fades its visible child rows in.
     */
    public boolean expandGroupAnimated(final int groupPosition) {
        boolean expanded = expandGroup(groupPosition);
        post(new Runnable() {
            @Override
            public void run() {
                for (View row : childRows(groupPosition)) {
                    row.setAlpha(0f);
                    row.animate().alpha(1f).setDuration(duration()).start();
                }
            }
        });
        return expanded;
    }

    /**
     * Fades the group's visible child rows out, then collapses it.
     */
    public boolean collapseGroupAnimated(final int groupPosition) {
        java.util.List<View> rows = childRows(groupPosition);
        if (rows.isEmpty()) {
            return collapseGroup(groupPosition);
        }
        for (int i = 0; i < rows.size(); i++) {
            final View row = rows.get(i);
            final boolean last = i == rows.size() - 1;
            row.animate().alpha(0f).setDuration(duration()).withEndAction(new Runnable() {
                @Override
                public void run() {
                    row.setAlpha(1f);
                    if (last) {
                        collapseGroup(groupPosition);
                    }
                }
            }).start();
        }
        return true;
    }

    private java.util.List<View> childRows(int groupPosition) {
        java.util.List<View> rows = new java.util.ArrayList<>();
        if (getExpandableListAdapter() == null || !isGroupExpanded(groupPosition)) {
            return rows;
        }
        int count = getExpandableListAdapter().getChildrenCount(groupPosition);
        for (int child = 0; child < count; child++) {
            int flat = getFlatListPosition(getPackedPositionForChild(groupPosition, child));
            View row = getChildAt(flat - getFirstVisiblePosition());
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }
}
