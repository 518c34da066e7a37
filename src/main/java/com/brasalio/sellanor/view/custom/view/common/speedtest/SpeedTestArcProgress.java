/*
 * Draws a speed-test gauge as a quarter circle: a grey background split into segments at each
 * entry of anglesInDegrees, optional speed labels outside the segment ends, and a red arc up to
 * the current speed. speedsInKbits and anglesInDegrees are parallel arrays: each speed maps to the
 * angle at the same index, and getProgressSweep interpolates linearly between neighbors. onDraw
 * recomputes the geometry from the view size and draws the background, then the labels, then the
 * progress, reusing one Paint that is reset before the labels and before the progress arc. Sizes
 * are given in dp or sp and stored in pixels.
 */
package com.brasalio.sellanor.view.custom.view.common.speedtest;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class SpeedTestArcProgress extends View {

    private float width;
    private float height;
    private float left;
    private float right;
    /**
     * Inset from the top and left edges to the center of the arc's stroke; set on each onDraw.
     */
    private float paddingWidth;

    private float backgroundProgressWidth;
    private int backgroundProgressColorId;
    /**
     * Gap in degrees left at the start of each background segment, so the segments show as
     * separate blocks.
     */
    private float backgroundSegmentsPaddingAngle;

    private float progress;
    private float progressWidth;
    private int progressColorId;

    private boolean showLabels;
    private float labelSize;
    private int labelColorId;
    private float labelMargin;

    /**
     * Speed breakpoints, expected in ascending order. They are read by index together with
     * anglesInDegrees, which therefore needs at least as many entries.
     */
    private float [] speedsInKbits = new float[] {
            1000,
            15000,
            30000,
            45000,
            60000,
            75_000,
            90_000
    };

    /**
     * Gauge angle for the speed at the same index, measured clockwise from the left end of the
     * arc; 0 to 90 spans the quarter circle, and the background is drawn in one segment between
     * each pair of neighboring entries.
     */
    private float [] anglesInDegrees = new float[] {
            0,
            15,
            30,
            45,
            60,
            75,
            90
    };

    RectF oval = new RectF();
    Paint paint = new Paint();

    public SpeedTestArcProgress(Context context) {
        super(context);
        initiate();
    }

    public SpeedTestArcProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initiate();
    }

    public SpeedTestArcProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initiate();
    }

    @TargetApi(21)
    public SpeedTestArcProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initiate();
    }

    /**
     * Fixes the default sizes in pixels at construction; background and progress share a 65 dp
     * stroke, so the progress arc covers the background exactly.
     */
    private void initiate() {
        backgroundProgressWidth = ScreenUtils.dpToPx(65, getContext());
        backgroundProgressColorId = R.color.greyAFAFAF;
        backgroundSegmentsPaddingAngle = .5f;

        progress = 0;
        progressWidth = ScreenUtils.dpToPx(65, getContext());
        progressColorId = R.color.redE60000;

        showLabels = true;
        labelMargin = ScreenUtils.dpToPx(8, getContext());
        labelSize = spToPx(16, getContext());
        labelColorId = R.color.greyAFAFAF;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Without labels the inset is half the stroke, so the stroke's outer edge touches the top
        // and left edges; with labels it is the whole stroke plus labelMargin, leaving room for
        // text outside the arc.
        if (!showLabels) {
            paddingWidth = backgroundProgressWidth / 2;
        } else {
            paddingWidth = backgroundProgressWidth + labelMargin;
        }

        width = getWidth();
        height = getHeight();

        left = paddingWidth;
        // right = paddingWidth + 2 * (width - paddingWidth) puts the oval's center at x = width,
        // and the same rule vertically puts it at y = height. For example, width 400 and
        // paddingWidth 100 give right = 700 and center x = 400. The radii are width - paddingWidth
        // and height - paddingWidth, which differ when the view isn't square.
        right = left + (width - paddingWidth) * 2;

        oval.set(paddingWidth, paddingWidth, right, paddingWidth + (height - paddingWidth) * 2);

        addBackgroundArc(canvas, anglesInDegrees);
        // The radius passed is the horizontal radius minus half the stroke, that is, the stroke's
        // inner edge.
        addBackgroundArcLabels(canvas,  oval.centerX() - left - backgroundProgressWidth / 2, speedsInKbits, anglesInDegrees);

        // Reset so the progress arc starts from a default Paint, whatever the label pass left
        // behind.
        paint.reset();

        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), labelColorId));
        paint.setTextSize(labelSize);

        int sweep = getProgressSweep(progress, speedsInKbits, anglesInDegrees);

        paint.setColor(ContextCompat.getColor(getContext(), progressColorId));
        paint.setStrokeWidth(progressWidth);
        paint.setStyle(Paint.Style.STROKE);

        // Drawn last, over the background, from the same 180° start.
        canvas.drawArc(oval, 180, sweep, false, paint);
    }

    /**
     * Maps a speed to a whole-degree sweep by linear interpolation between the two breakpoints
     * around it. Negative, zero or missing input gives 0, and speeds above the last breakpoint are
     * clamped to it.
     */
    private int getProgressSweep(float progress, float[] seriesInKbits, float[] angles)  {

        if (seriesInKbits == null || angles == null) {
            return 0;
        }

        if (progress < 0) {
            progress = 0;
        }
        if (progress == 0) {
            return 0;
        }

        if (seriesInKbits == null || seriesInKbits.length == 0) {
            return 0;
        }

        float lastSeriesItem = seriesInKbits[seriesInKbits.length - 1];

        if (progress > lastSeriesItem) {
            progress = lastSeriesItem;
        }

        // Speeds at or below the first entry are held at the first angle.
        if (progress <= seriesInKbits[0]) {
            return (int) angles[0];
        }

        float leftSeriesItem;
        float rightSeriesItem;
        float leftAngle;
        float rightAngle;

        int index;

        // Finds the segment with left < progress <= right.
        for (index = 0; index < seriesInKbits.length - 1; index++) {
            // E.g. 20000 is above 15000 and at most 30000, so the loop stops at index 1.
            if (progress > seriesInKbits[index] && progress <= seriesInKbits[index + 1]) {
                break;
            }
        }

        // Keep the segment's right end inside the series
        if (index > seriesInKbits.length - 2) {
            index = seriesInKbits.length - 2;
        }

        leftSeriesItem = seriesInKbits[index];
        rightSeriesItem = seriesInKbits[index + 1];
        leftAngle = angles[index];
        rightAngle = angles[index + 1];

        if (progress > rightSeriesItem) {
            progress = rightAngle;
        }

        // Trace for 20000: (20000 - 15000) * (30 - 15) / (30000 - 15000) + 15 = 20, cast to int.
        // Any speed above 90000 is first clamped to 90000, which falls in the last segment and
        // gives 90.
        return (int)((progress - leftSeriesItem) * (rightAngle - leftAngle) / (rightSeriesItem - leftSeriesItem) + leftAngle);
    }

    /**
     * One segment per pair of neighboring angles, so n angles give n - 1 segments; the defaults
     * give six 15° segments.
     */
    private void addBackgroundArc(Canvas canvas, float [] progressSweeps)  {

        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), backgroundProgressColorId));
        paint.setStrokeWidth(backgroundProgressWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(labelSize);

        for (int i = 0; i < progressSweeps.length - 1; i++) {
            addBackgroundSegmentArc(canvas, paint, progressSweeps[i], progressSweeps[i + 1]);
        }

    }

    private void addBackgroundSegmentArc(Canvas canvas, Paint paint, float previousProgressSweep, float currentProgressSweep) {
        // Each segment starts padding degrees past its left angle, plus 180° so it begins at the
        // gauge's left end, and is shortened by the same amount so it still ends at the right
        // angle; e.g. 15 to 30 draws from 195.5°, sweeping 14.5°.
        canvas.drawArc(oval, previousProgressSweep + backgroundSegmentsPaddingAngle + 180,
                currentProgressSweep -  previousProgressSweep - backgroundSegmentsPaddingAngle, false, paint);
    }

    /**
     * Places one label per speed along the ray from the oval's center at that speed's angle. The
     * radius is the stroke's inner edge plus paddingWidth and labelMargin, which puts the anchor
     * outside the stroke.
     */
    private void addBackgroundArcLabels(Canvas canvas, double backgroundArcRadius, float [] seriesInKbits, float[] angles) {

        if (!showLabels || seriesInKbits == null || angles == null) {
            return;
        }

        paint.reset();

        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), labelColorId));
        paint.setTextSize(labelSize);

        for (int i = 0; i < seriesInKbits.length; i++) {
            float angle = angles[i];
            // Entries of exactly zero get no label.
            if (seriesInKbits[i] == 0) {
                continue;
            }
            // The value is truncated to int, then divided by 1024 in integer division: 15000 shows
            // as 14 and 1000 as 0.
            String labelString = String.valueOf((int)seriesInKbits[i] / 1024);
            float textWidth =  paint.measureText(labelString);
            // The factor converts degrees to radians. At 0° the full radius lies left of center,
            // and at 90° the horizontal offset is zero.
            double cos = (backgroundArcRadius + paddingWidth + labelMargin) * Math.cos(angle * 0.017453292519943295d);
            // Adds height - width because the oval's vertical radius exceeds its horizontal one by
            // exactly that amount.
            double sin = (backgroundArcRadius + paddingWidth + labelMargin + (getHeight() - getWidth())) * Math.sin(angle * 0.017453292519943295d);
            double labelX = oval.centerX() -  cos;
            labelX -= textWidth / 2;
            double labelY = oval.centerY() -  sin;
            // Lowering the baseline by half the text size roughly centers the text vertically on
            // the anchor.
            labelY += labelSize / 2;

            // A label that would pass the right edge shifts a further half-width left, and one
            // left of the padding offset is pinned to it; the vertical checks do the same for the
            // bottom and top.
            if (labelX + textWidth > width) {
                labelX -= textWidth / 2;
            }
            if (labelX < getLeftPaddingOffset()) {
                labelX = getLeftPaddingOffset();
            }

            if (labelY + labelSize > height) {
                labelY -= labelSize;
            }
            if (labelY < getTopPaddingOffset()) {
                labelY = getTopPaddingOffset();
            }

            canvas.drawText(labelString, (float) labelX, (float) labelY, paint);
        }
    }

    public int spToPx(float spValue, Context context) {
        // Converts sp to pixels using the screen metrics, truncated to int; a null context yields
        // 0.
        return context != null ? (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, ScreenUtils.getMetrics(context)) : 0;
    }

    /**
     * Setters that take sizes expect dp (sp for labelSize) and store pixels; each of these calls
     * invalidate so the change shows on the next draw.
     */
    public void setBackgroundProgressWidth(float backgroundProgressWidth) {
        this.backgroundProgressWidth = ScreenUtils.dpToPx(backgroundProgressWidth, getContext());
        invalidate();
    }

    public void setBackgroundProgressColorId(int backgroundProgressColorId) {
        this.backgroundProgressColorId = backgroundProgressColorId;
        invalidate();
    }

    /**
     * No invalidate here, so the new gap appears only when something else triggers a redraw.
     */
    public void setBackgroundSegmentsPaddingAngle(float backgroundSegmentsPaddingAngle) {
        this.backgroundSegmentsPaddingAngle = backgroundSegmentsPaddingAngle;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWidth(float progressWidth) {
        this.progressWidth = ScreenUtils.dpToPx(progressWidth, getContext());
        invalidate();
    }

    public void setProgressColorId(int progressColorId) {
        this.progressColorId = progressColorId;
        invalidate();
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
        invalidate();
    }

    public void setLabelSize(float labelSize) {
        this.labelSize = spToPx(labelSize, getContext());
        invalidate();
    }

    public void setLabelColorId(int labelColorId) {
        this.labelColorId = labelColorId;
        invalidate();
    }

    public void setLabelMargin(float labelMargin) {
        this.labelMargin = ScreenUtils.dpToPx(labelMargin, getContext());
        invalidate();
    }

    /**
     * Stores the array itself without redrawing; it should stay ascending and no longer than
     * anglesInDegrees.
     */
    public void setSpeedsInKbits(float[] speedsInKbits) {
        this.speedsInKbits = speedsInKbits;
    }

    /**
     * Also does not redraw; its length must stay at least that of speedsInKbits.
     */
    public void setAnglesInDegrees(float[] anglesInDegrees) {
        this.anglesInDegrees = anglesInDegrees;
    }
}
