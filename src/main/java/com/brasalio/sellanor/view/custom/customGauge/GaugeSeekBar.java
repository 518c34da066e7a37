package com.brasalio.sellanor.view.custom.customGauge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge of the home screen: a track open at the bottom (TrackDrawable), the used part drawn
 * over it and a thumb at its end. Progress runs from 0 to max (1 by default).
 */
public class GaugeSeekBar extends View {

    private static final long ANIMATION_DURATION = 1000L;

    private float startAngle = 30f;
    private float progress;
    private float max = 1f;
    private final float trackWidth;
    private final float thumbRadius;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TrackDrawable trackDrawable;
    private ValueAnimator animator;

    public GaugeSeekBar(Context context) {
        this(context, null);
    }

    public GaugeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackWidth = 8 * density;
        thumbRadius = 10 * density;
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(trackWidth);
        progressPaint.setColor(Color.RED);
        thumbPaint.setColor(Color.WHITE);
    }

    public float getStartAngle() {
        return startAngle;
    }

    public float getThumbRadius() {
        return thumbRadius;
    }

    public float getProgress() {
        return progress;
    }

    public void setMax(float max) {
        this.max = max <= 0 ? 1f : max;
        invalidate();
    }

    public void setProgress(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    /**
     * Moves the gauge from its current value to progress over one second.
     */
    public void setProgressWithAnimation(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.progress, Math.max(0f, Math.min(progress, max)));
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = Math.min(w, h) / 2f;
        trackDrawable = new TrackDrawable(new PointF(w / 2f, h / 2f), radius, thumbRadius, new int[]{Color.LTGRAY}, startAngle, trackWidth, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (trackDrawable == null) {
            return;
        }
        trackDrawable.draw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - thumbRadius;
        float sweep = (360 - 2 * startAngle) * progress / max;
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), startAngle + 90f, sweep, false, progressPaint);
        double end = Math.toRadians(startAngle + 90f + sweep);
        canvas.drawCircle(cx + (float) (r * Math.cos(end)), cy + (float) (r * Math.sin(end)), thumbRadius, thumbPaint);
    }
}
