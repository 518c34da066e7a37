/*
 * Paints two colored rectangles over this layout's children, splitting its width at a percentage:
 * the start color fills the left part and the end color the rest. The colors and percentage come
 * from XML attributes or the defaults below, and updatePercentage moves the split at run time.
 */
package com.brasalio.sellanor.view.custom.view.mvf.sales_orders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;

public class CoveredLinearLayout extends LinearLayout {

    /**
     * One Paint serves every draw; only its style and color are reset for each band.
     */
    private Paint paint;
    private int percentage;
    private int startColor;
    private int endColor;

    /**
     * Color 0 is fully transparent, so with no attributes set both bands leave the children
     * visible.
     */
    private static final int START_COLOR = 0;
    private static final int END_COLOR = 0;
    private static final int PERCENTAGE = 100;

    public CoveredLinearLayout(Context context) {
        super(context);
        this.paint = new Paint();
        this.percentage = PERCENTAGE;
        this.startColor = START_COLOR;
        this.endColor = END_COLOR;
    }

    public CoveredLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.percentage = PERCENTAGE;
        this.startColor = START_COLOR;
        this.endColor = END_COLOR;
        initializeAttrs(attrs);
    }

    public CoveredLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.percentage = PERCENTAGE;
        this.startColor = START_COLOR;
        this.endColor = END_COLOR;
        initializeAttrs(attrs);
    }

    /**
     * Overwrites the defaults the constructors set; any attribute absent from the XML keeps its
     * default.
     */
    private void initializeAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.CoveredLinearLayout);
        try {
            // styleable indices: 0 = end color, 1 = percentage, 2 = start color
            percentage = a.getInteger(1, PERCENTAGE);
            startColor = a.getColor(2, START_COLOR);
            endColor = a.getColor(0, END_COLOR);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            a.recycle();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so both rectangles are painted on top of them.
        super.dispatchDraw(canvas);

        // Integer math truncates: a width of 300 at 33 percent gives 9900 / 100 = 99 pixels for
        // the start band.
        final int progress = getWidth() * percentage / 100;

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(startColor);
        canvas.drawRect(0, 0, progress, getHeight(), paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(endColor);
        canvas.drawRect(progress, 0, getWidth(), getHeight(), paint);
    }

    /**
     * Takes a whole percent; invalidate schedules a redraw so dispatchDraw uses the new split.
     */
    public void updatePercentage(int percentage) {
        this.percentage = percentage;
        invalidate();
    }


}
