package com.brasalio.sellanor.view.custom.view.common.red_plus.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid that, once expanded, is as high as all its rows, so it can sit inside a scrolling screen.
 */
public class VfExpandableHeightGridView extends GridView {

    private boolean expanded = false;

    public VfExpandableHeightGridView(Context context) {
        super(context);
    }

    public VfExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest height a spec can hold, so every row is measured and laid out.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
