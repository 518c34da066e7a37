/*
 * Draws a square gauge made of a track arc with its gap at the bottom, an arc over it whose length
 * is arcProgress over max, and up to four centred text lines. The colour of that arc depends on
 * the percentage range that arcProgress falls in. The constructor reads XML attributes and then
 * builds the paints; onMeasure picks the square side and derives the arc bounds and
 * arcBottomHeight, which onDraw and drawTexts use for placement. Nearly every setter ends in
 * invalidate, which is overridden to rebuild all paints from the current fields before redrawing.
 * Nothing is drawn while progress is -1.
 */
package com.ixvoza.vis.mcare.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixvoza.vis.mcare.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ArcGauge extends View {

    private final int default_finished_color = Color.WHITE;
    private final int default_unfinished_color = Color.rgb(72, 106, 176);
    private final int default_text_color = Color.rgb(230, 0, 0);
    private final int default_max = 100;
    /**
     * Default sweep in degrees; the remaining 79.2 degrees form the gap at the bottom.
     */
    private final float default_arc_angle = 280.8f;

    private RectF rectF = new RectF();
    private Paint titlePaint,subTitlePaint,bottomTitlePaint,bottomSubTitlePaint;

    private String titleText;
    private float titleSize;
    private boolean showTitle;

    private int titleColor;

    private boolean showSubTitle;
    private String subTitleText;
    private float subTitleSize;

    private int subTitleColor;

    private boolean showBottomTitle;
    private String bottomTitleText;
    private float bottomTitleSize;

    private int bottomTitleColor;

    private boolean showBottomSubTitle;
    private String bottomSubTitleText;
    private float bottomSubTitleSize;

    private int bottomSubTitleColor;



    private Paint finishedPaint;
    private Paint unfinishedPaint;

    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private float strokeWidthUnFinished;
    private float strokeWidthFinished;

    private float arcAngle;
    private float max;
    /**
     * -1 means no value: onDraw draws nothing, texts included, and it is also the attribute
     * fallback.
     */
    private float progress = -1;
    /**
     * Keys are inclusive percentage ranges with x as the lower bound and y as the upper; values
     * are the colours getColor picks from.
     */
    private HashMap<PointF,Integer> rangeColor;
    private float finishedSweepAngle;
    private float finishedStartAngle;
    private float startAngle;

    /**
     * The arcs are drawn from this value. setProgress sets it equal to progress, and the animator
     * steps it through setArcProgress.
     */
    private float arcProgress ;
    /**
     * Set in onMeasure from the size of the bottom gap; drawTexts offsets every baseline by it.
     */
    private float arcBottomHeight;

    /**
     * Field initializers run before the constructor body, so this 18sp value is replaced there by
     * 40sp before any attribute read uses it.
     */
    private float default_text_size = Utils.sp2px(getResources(), 18);
    /**
     * 100dp in pixels, returned as both the suggested minimum width and the suggested minimum
     * height.
     */
    private final int min_size = (int) Utils.dp2px(getResources(), 100);


    private float default_suffix_text_size;
    private float default_suffix_padding;
    private String default_suffix_text;


    private boolean progressVisible;
    private boolean animate;

    private float default_bottom_text_size;

    private float default_stroke_width;

    /**
     * Static, so the font assets are loaded once and shared by every ArcGauge.
     */
    static Typeface lightTypeFace;
    static Typeface boldFace;

    public ArcGauge(Context context) {
        this(context, null);
    }

    public ArcGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        default_text_size = Utils.sp2px(getResources(), 40);
        default_suffix_text_size = Utils.sp2px(getResources(), 15);
        default_suffix_padding = Utils.dp2px(getResources(), 4);
        default_suffix_text = "%";
        default_bottom_text_size = Utils.sp2px(getResources(), 10);
        default_stroke_width = Utils.dp2px(getResources(), 4);



        // Load styled attributes.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ArcGauge, defStyleAttr, 0);
        // Must run before initPainters, because the paints copy the colours, sizes and stroke
        // widths read here; the TypedArray is recycled right after and not used again.
        initByAttributes(attributes);
        attributes.recycle();

        initPainters();
    }

    protected void initByAttributes(TypedArray attributes) {

        // Default ranges in percent of max are 0-10, 10.01-25 and 25.01-100, so a percentage
        // strictly between 10 and 10.01, strictly between 25 and 25.01, or outside 0-100 matches
        // none.
        rangeColor = new HashMap<>();
        rangeColor.put(new PointF(0,10),Color.parseColor("#e60000"));
        rangeColor.put(new PointF(10.01f,25),Color.parseColor("#ed9800"));
        rangeColor.put(new PointF(25.01f,100),Color.parseColor("#96A900"));




        arcAngle = attributes.getFloat(R.styleable.ArcGauge_arc_angle, default_arc_angle);
        unfinishedStrokeColor = attributes.getColor(R.styleable.ArcGauge_arc_unfinished_color, default_unfinished_color);

        progressVisible = attributes.getBoolean(R.styleable.ArcGauge_arc_progress_title_visible, true);
        animate = attributes.getBoolean(R.styleable.ArcGauge_arc_animate, false);

        showTitle = attributes.getBoolean(R.styleable.ArcGauge_arc_title_show, true);
        titleColor = attributes.getColor(R.styleable.ArcGauge_arc_title_color, default_text_color);
        titleSize = attributes.getDimension(R.styleable.ArcGauge_arc_title_size, default_text_size);
        titleText = attributes.getString(R.styleable.ArcGauge_arc_title_text);

        showSubTitle = attributes.getBoolean(R.styleable.ArcGauge_arc_subtitle_show, true);
        subTitleSize = attributes.getDimension(R.styleable.ArcGauge_arc_subtitle_text_size, default_bottom_text_size);
        subTitleText = attributes.getString(R.styleable.ArcGauge_arc_subtitle_text);
        subTitleColor = attributes.getColor(R.styleable.ArcGauge_arc_subtitle_text_color, default_text_color);

        showBottomTitle = attributes.getBoolean(R.styleable.ArcGauge_arc_bottom_title_show, true);
        bottomTitleSize = attributes.getDimension(R.styleable.ArcGauge_arc_bottom_title_size, default_bottom_text_size);
        bottomTitleText = attributes.getString(R.styleable.ArcGauge_arc_bottom_title_text);
        bottomTitleColor = attributes.getColor(R.styleable.ArcGauge_arc_bottom_title_color, default_text_color);

        showBottomSubTitle= attributes.getBoolean(R.styleable.ArcGauge_arc_bottom_subtitle_show, true);
        bottomSubTitleSize = attributes.getDimension(R.styleable.ArcGauge_arc_bottom_subtitle_size, default_bottom_text_size);
        bottomSubTitleText = attributes.getString(R.styleable.ArcGauge_arc_bottom_subtitle_text);
        bottomSubTitleColor = attributes.getColor(R.styleable.ArcGauge_arc_bottom_subtitle_color, default_text_color);



        // setMax runs first so that a progress above max wraps against the attribute max rather
        // than 0.
        setMax(attributes.getFloat(R.styleable.ArcGauge_arc_max, default_max));
        setProgress(attributes.getFloat(R.styleable.ArcGauge_arc_progress, -1));

        // getDimension returns pixels, and the fallbacks 2 and 5 are raw pixels, not dp.
        strokeWidthFinished = attributes.getDimension(R.styleable.ArcGauge_arc_stroke_width_finished, 2);
        strokeWidthUnFinished = attributes.getDimension(R.styleable.ArcGauge_arc_stroke_width_unfinished, 5);

    }

    protected void initPainters() {

        // Only lightTypeFace is checked, because both faces are assigned in the same block.
        if(lightTypeFace==null) {
            boldFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneRegularBold.ttf");
            lightTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneLight.ttf");
        }

        titlePaint = new TextPaint();
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleSize);
        titlePaint.setFlags(titlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTypeface(lightTypeFace);

        subTitlePaint = new TextPaint();
        subTitlePaint.setColor(subTitleColor);
        subTitlePaint.setTextSize(subTitleSize);
        subTitlePaint.setFlags(subTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        subTitlePaint.setTypeface(lightTypeFace);

        bottomTitlePaint= new TextPaint();
        bottomTitlePaint.setColor(bottomTitleColor);
        bottomTitlePaint.setTextSize(bottomTitleSize);
        bottomTitlePaint.setFlags(bottomTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bottomTitlePaint.setTypeface(boldFace);



        bottomSubTitlePaint= new TextPaint();
        bottomSubTitlePaint.setColor(bottomSubTitleColor);
        bottomSubTitlePaint.setTextSize(bottomSubTitleSize);
        bottomSubTitlePaint.setFlags(bottomSubTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bottomSubTitlePaint.setTypeface(boldFace);





        // onDraw uses finishedPaint for the full-length track and unfinishedPaint for the progress
        // arc, resetting both colours before each arc, so the colours set here never reach the
        // screen.
        finishedPaint = new Paint();
        finishedPaint.setColor(default_unfinished_color);
        finishedPaint.setAntiAlias(true);
        finishedPaint.setStrokeWidth(strokeWidthFinished);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);


        unfinishedPaint = new Paint();
        unfinishedPaint.setColor(default_unfinished_color);
        unfinishedPaint.setAntiAlias(true);
        unfinishedPaint.setStrokeWidth(strokeWidthUnFinished);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeCap(Paint.Cap.ROUND);


    }


    /**
     * Makes a setter's change to colours, sizes or stroke widths reach the paints, because every
     * call recreates all six paints before scheduling a redraw.
     */
    @Override
    public void invalidate() {
        initPainters();
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always square, sized to the smaller of the two offered sizes.
        final int min = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));



        // When either offered size is 0, the larger one is used for the side instead.
        if(min==0){

            int max = Math.max(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
            // Computed as side/1.2 times (1 - cos(gap/3)), where the gap is 360 minus arcAngle.
            // With the default 280.8 and a 300px side, gap/3 is 26.4 degrees and cos is about
            // 0.896, so 250 × 0.104 gives about 26px.
            arcBottomHeight = (max/1.2f) * (float) (1 - Math.cos((360 - arcAngle) / 3 / 180 * Math.PI));
            // Inset by half of strokeWidthUnFinished so that a stroke of that width, centred on
            // the oval's edge, stays inside the view.
            rectF.set(strokeWidthUnFinished / 2f,strokeWidthUnFinished / 2f,
                    max-strokeWidthUnFinished / 2f, max-strokeWidthUnFinished / 2f);
            setMeasuredDimension(max,max );

        }
        else{
            arcBottomHeight = (min/1.2f) * (float) (1 - Math.cos((360 - arcAngle) / 3 / 180 * Math.PI));
            rectF.set(strokeWidthUnFinished / 2f,strokeWidthUnFinished / 2f,
                    min-strokeWidthUnFinished / 2f, min-strokeWidthUnFinished / 2f);
            setMeasuredDimension(min,min );

        }


    }




    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(progress != -1) {

            /**
             * 画unfinished arc
             */
            startAngle = 270 - arcAngle / 2f;
            // Canvas angles start at 3 o'clock and grow clockwise, so 270 is 12 o'clock. Starting
            // half the sweep before it centres the arc on the top. The default gives 270 - 140.4 =
            // 129.6, ending at 410.4 (50.4), which leaves the gap at the bottom.
            finishedStartAngle = startAngle;

            // Example: arcProgress 25 with max 100 sweeps 25% of 280.8, which is 70.2 degrees.
            finishedSweepAngle = arcProgress / getMax() * arcAngle;

            int color = getColor();

            // The full track is drawn first so that the progress arc lands on top of it.
            finishedPaint.setColor(unfinishedStrokeColor);
            canvas.drawArc(rectF, startAngle, arcAngle, false, finishedPaint);

            /**
             * 画完成的的arc
             */
            setTitleColor(color);
            unfinishedPaint.setColor(color);
            canvas.drawArc(rectF, finishedStartAngle, finishedSweepAngle, false, unfinishedPaint);

            drawTexts(canvas);
        }
    }

    private void drawTexts(Canvas canvas) {
        if(showTitle && !TextUtils.isEmpty(titleText)){


            // descent plus ascent is negative, since ascent lies above the baseline. Subtracting
            // it and halving centres the glyphs vertically at half of the height that is left
            // above arcBottomHeight.
            float textHeight = titlePaint.descent() + titlePaint.ascent();
            float textBaseY = (getHeight() - arcBottomHeight - textHeight) * .5f ;
            canvas.drawText(titleText, (getWidth() - titlePaint.measureText(titleText)) / 2.0f, textBaseY, titlePaint);
        }

        if(showSubTitle && !TextUtils.isEmpty(subTitleText)){


            float textHeight = subTitlePaint.descent() + subTitlePaint.ascent();
            // The same formula scaled by 0.65 instead of 0.5, which places the subtitle below the
            // title.
            float textBaseY = (getHeight() - arcBottomHeight -textHeight) * .65f ;
            canvas.drawText(subTitleText, (getWidth() - subTitlePaint.measureText(subTitleText)) / 2.0f, textBaseY, subTitlePaint);
        }

        if(showBottomTitle && !TextUtils.isEmpty(bottomTitleText)){

            // Centres the glyphs on a line two arcBottomHeights above the bottom edge.
            float bottomTextBaseLineY = (getHeight() - arcBottomHeight * 2 -
                    (bottomTitlePaint.descent() + bottomTitlePaint.ascent()) / 2f);
            // Text over 9 characters becomes its first 9 plus "..". The result is written back to
            // the field, so the shortened text persists for later draws.
            if (bottomTitleText != null&&bottomTitleText.length()>9) {
                bottomTitleText = bottomTitleText.substring(0,9)+"..";
            }
            canvas.drawText(bottomTitleText, (getWidth()-bottomTitlePaint.measureText(bottomTitleText)) / 2.0f, bottomTextBaseLineY, bottomTitlePaint);

        }

        if(showBottomSubTitle && !TextUtils.isEmpty(bottomSubTitleText)) {

            // Centres the glyphs on a line arcBottomHeight/1.2 above the bottom edge, which is
            // below the bottom title.
            float bottomSubTextBaseLineY = getHeight() - arcBottomHeight / 1.2f -
                    (bottomSubTitlePaint.descent() + bottomSubTitlePaint.ascent()) / 2f;
            // Cut to 13 characters plus "..", and again stored back into the field.
            if (bottomSubTitleText != null && bottomSubTitleText.length() > 13) {
                bottomSubTitleText = bottomSubTitleText.substring(0, 13) + "..";
            }
            canvas.drawText(bottomSubTitleText, (getWidth() - bottomSubTitlePaint.measureText(bottomSubTitleText)) / 2.0f, bottomSubTextBaseLineY, bottomSubTitlePaint);
        }

    }

    public int getColor(){

        // Percentage of max, forced to 0 when max is 0. Example: arcProgress 20 of max 50 gives
        // 40, which falls in 25.01-100.
        float progress = (arcProgress / max) * 100;
        if(max==0){
            progress = 0.0f;
        }

        int color = -1;
        // HashMap order is unspecified, so the result is predictable only when ranges don't
        // overlap; the defaults don't.
        Iterator hmIterator = rangeColor.entrySet().iterator();

        while (hmIterator.hasNext()){

            Map.Entry mapElement = (Map.Entry)hmIterator.next();
            // color takes the value of the matching range. When no range matches, it stays -1.
            float start =((PointF)mapElement.getKey()).x;
            float end =((PointF)mapElement.getKey()).y;
            if(progress >= start && progress<=end){
                color = (int)mapElement.getValue();
                break;
            }


        }

        // Color.WHITE has the int value -1, so a range mapped to white is treated the same as no
        // match.
        if(color==-1){
            return titleColor;
        }

        return color;



    }

    //start Animation
    private void startAnimation(){

        if(animate){

            if(arcProgress!=-1) {
                try {
                    // ObjectAnimator finds setArcProgress by the property name and steps
                    // arcProgress from max down to progress, so renaming that setter stops the
                    // animation.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "arcProgress", max, progress);
                    // The duration follows the share of max: arcProgress 50 of max 100 gives
                    // 650ms, and a full gauge gives 1300ms.
                    animator.setDuration((long) ((arcProgress * 1300) / max));
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setStrokeWidthFinished(float strokeWidthFinished) {
        // Unlike most setters this one doesn't invalidate, so the new width reaches finishedPaint
        // only at the next invalidate.
        this.strokeWidthFinished = strokeWidthFinished;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // A progress above max wraps by remainder, so 130 with max 100 becomes 30; values at or
        // below max, -1 included, pass through unchanged.
        if (this.progress > getMax()) {
            this.progress %= getMax();
        }

        arcProgress = this.progress;
        invalidate();
    }


    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        // Negative values are ignored and the previous max is kept.
        if (max >= 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }
    @Override
    protected int getSuggestedMinimumHeight() {
        return min_size;
    }


    @Override
    protected int getSuggestedMinimumWidth() {
        return min_size;
    }


    public void setRangeColor(HashMap<PointF, Integer> rangeColor) {
        // Replaces the default ranges entirely; keys use the same inclusive percentage bounds.
        this.rangeColor = rangeColor;
        invalidate();
    }


    public void setAnimate(boolean animate) {
        // Starts the animation at once from the current progress; a later setProgress does not
        // restart it.
        this.animate = animate;
        startAnimation();
    }

    public void setStrokeWidthUnFinished(float strokeWidthUnFinished) {
        this.strokeWidthUnFinished = strokeWidthUnFinished;
        invalidate();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        invalidate();
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        invalidate();
    }

    public void setShowBottomSubTitle(boolean showBottomSubTitle) {
        this.showBottomSubTitle = showBottomSubTitle;
        invalidate();
    }

    public void setArcProgress(float arcProgress) {
        // Called by the animator on each frame, and each call rebuilds the paints and redraws.
        this.arcProgress = arcProgress;
        invalidate();
    }

    static class Utils {
        public static float dp2px(Resources resources, float dp) {
            final float scale = resources.getDisplayMetrics().density;
            // The added 0.5 makes a later cast to int round to nearest rather than truncate; sp2px
            // adds nothing.
            return dp * scale + 0.5f;
        }

        public static float sp2px(Resources resources, float sp){
            // scaledDensity follows the user's font size setting, unlike density.
            final float scale = resources.getDisplayMetrics().scaledDensity;
            return sp * scale;
        }
    }
}
