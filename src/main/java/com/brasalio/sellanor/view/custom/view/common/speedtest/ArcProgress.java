/*
 * Draws a quarter-circle progress gauge: a grey background arc and, over it, a red arc whose
 * length is progress divided by max. Each onDraw recomputes the geometry from the view's current
 * size. setMax and setProgress store their value and call invalidate, so the next draw uses it.
 * The circle is centered on the view's bottom-right corner, so only its upper-left quarter falls
 * inside the view.
 */
package com.brasalio.sellanor.view.custom.view.common.speedtest;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class ArcProgress extends View {

    private float center_x;
    private float center_y;
    private float left;
    private float right;
    private float width;
    private float height;
    /**
     * Degrees covered by a full gauge; Android measures arc angles from three o'clock, increasing
     * clockwise.
     */
    private final float MAX_ARC_SWEEP = 90;

    private double max = 100;

    private float backgroundStrokeWidth = 4f;
    /**
     * Color fields hold resource ids, resolved with ContextCompat on every draw.
     */
    private int backgroundColorId = R.color.greyAFAFAF;

    private double progress = 0;
    private float progressStrokeWidth = 4f;
    private int progressColorId = R.color.redFA0000;

    RectF oval = new RectF();
    Paint paint = new Paint();
    float sweep = 0;

    public ArcProgress(Context context) {
        super(context);
    }

    public ArcProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ArcProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        width = getWidth();
        height = getHeight();

        //Define circle's radius
        float radius = width > height ? height : width;
        //Cut the margin
        radius = radius - ScreenUtils.dpToPx(backgroundStrokeWidth, getContext());

        paint.setAntiAlias(true);
        // With the center at (width, height), for example a 200x120 view with a 12 px stroke gives
        // radius 108, and the 180° to 270° arc runs from (92, 120) on the bottom edge to (200, 12)
        // on the right edge.
        center_x = width;
        center_y = height;

        left = center_x - radius;
        right = center_x + radius;

        oval.set(center_x - radius, center_y - radius, center_x + radius, center_y + radius);

        paint.setColor(ContextCompat.getColor(getContext(), backgroundColorId));
        paint.setStrokeWidth(ScreenUtils.dpToPx(backgroundStrokeWidth, getContext()));
        paint.setStyle(Paint.Style.STROKE);

        // The background starts at 180°, left of center, and sweeps the full 90° clockwise to
        // 270°.
        canvas.drawArc(oval, 180, MAX_ARC_SWEEP, false, paint);

        // With a max of zero the ratio has no value, so the arc is drawn full.
        if (max == 0) {
            sweep = 90;
        } else {
            // Progress/Max * 90 degrees converted to float.
            sweep = (float) ((progress / max) * MAX_ARC_SWEEP);
        }

        paint.setColor(ContextCompat.getColor(getContext(), progressColorId));
        paint.setStrokeWidth(ScreenUtils.dpToPx(progressStrokeWidth, getContext()));
        paint.setStyle(Paint.Style.STROKE);

        // The start angle works out to 180°, the same point as the background, so progress grows
        // from the same end; e.g. progress 25 of max 100 gives a 22.5° sweep.
        canvas.drawArc(oval, MAX_ARC_SWEEP + 90, sweep, false, paint);

    }

    /**
     * Zero makes the next draw show a full arc.
     */
    public void setMax(double max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(double progress) {
        // In the same units as max; the arc covers progress/max of the quarter circle.
        this.progress = progress;
        invalidate();
    }
}
