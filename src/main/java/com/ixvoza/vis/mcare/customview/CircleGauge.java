/*
 * Draws a circular progress gauge inside a square View: a full ring as the track, a colored arc
 * whose sweep follows the progress, up to six text lines and an optional info icon. The
 * constructor reads layout attributes into fields and then builds paints from those fields. On
 * each draw, onDraw works out the oval bounds and stores its bottom edge in bottomRect, and
 * drawTexts then places the text relative to that edge. The arc color is picked on every frame
 * from a table of percentage ranges. Most setters store a value and call invalidate, which is
 * overridden to rebuild every paint, and an optional ObjectAnimator drives gaugeProgress from max
 * down to progress.
 */
package com.ixvoza.vis.mcare.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixvoza.vis.mcare.R;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * All instances share the three static typefaces, while each instance owns its paints, rectangles
 * and color range table.
 */
public class CircleGauge extends View
{

    /**
     * These are loaded from assets by the first initPainters call in the process and reused by
     * every later instance; lightTypeFace being null is the only test for whether loading has
     * already happened.
     */
    static Typeface normalTypeFace;
    static Typeface lightTypeFace;
    static Typeface boldTypeFace;

    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    /**
     * This is the value that maps to a full turn. Both gaugeProgress and progress are divided by
     * it to get the arc fraction and the color percentage.
     */
    private float max;
    /**
     * This is the angle in degrees where both arcs begin, measured clockwise from the positive x
     * axis as Canvas.drawArc does. initByAttributes replaces this 90 with the attribute value or
     * with 270, which is the top of the circle.
     */
    private int startingDegree = 90;
    private float progress;
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;

    private String titleText;
    private float titleSize;
    private int titleColor;
    private boolean showTitle;

    private String subTitleText;
    private int subTitleColor;
    private float subTitleSize;
    private boolean showSubTitle;

    private boolean showInfoIcon;

    private boolean showDetailsTitle;
    private float detailsTitleSize;
    private String detailsTitleText;
    private int detailsTitleColor;

    private boolean showDetailsSubTitle;

    private float detailsSubTitleSize;
    private float detailsSubTitleSizeWithBackground;
    private int detailsSubTitleBackgroundColor;
    private String detailsSubTitleText;
    private int detailsSubTitleColor;
    private int detailsSubTitleColorWithBackground;
    /**
     * When true, drawTexts draws the details subtitle in its own color and size over a rounded
     * rectangle filled with detailsSubTitleBackgroundColor. It is set only through
     * setDetailsSubTitleTextHasBackground.
     */
    private boolean isDetailsSubTitleTextHasBackground = false;

    private boolean showBottomTitle;
    private float bottomTitleSize;
    private String bottomTitleText;
    private int bottomTitleColor;

    private boolean showBottomSubTitle;
    private float bottomSubTitleSize;
    private String bottomSubTitleText;
    private int bottomSubTitleColor;

    private final int default_finished_color = Color.GRAY;
    private final int default_unfinished_color = Color.WHITE;
    private final int default_text_color = Color.BLACK;
    private final int default_background_color = Color.WHITE;

    private final int default_max =100;

    /**
     * Field initializers run after the View super constructor, so getResources already works here.
     * The results are pixel sizes that follow the font scale; for example, 12sp at scaledDensity 2
     * gives 24px.
     */
    private final float default_text_size = Utils.sp2px(getResources(), 40);
    private final float default_bottom_text_size = Utils.sp2px(getResources(), 12);
    private final float default_bottom_text_with_background_size = Utils.sp2px(getResources(), 14);
    /**
     * initByAttributes fills this with 10dp in pixels, and it serves as the fallback for both
     * stroke widths.
     */
    private float default_stroke_width;

    private Paint titlePaint;
    private Paint subTitlePaint;
    private Paint infoIconPaint;
    private Paint detailsTitlePaint;
    private Paint detailsSubTitlePaint;
    private Paint bottomTitlePaint;
    private Paint bottomSubTitlePaint;
    private Paint finishedPaint;
    private Paint unfinishedPaint;

    /**
     * onDraw gives both rectangles the same bounds on each frame. They are fields, so no RectF is
     * allocated per frame.
     */
    private RectF finishedOuterRect = new RectF();
    private RectF unfinishedOuterRect = new RectF();
    /**
     * animate decides whether startAnimation runs at all. animating is true only between the
     * animator's start callback and its end or cancel callback.
     */
    private boolean animate;
    private boolean animating;
    /**
     * gaugeProgress is the value actually drawn, while progress is the target set by callers. The
     * two are equal except while the animator runs, or after setFullGauge or setGaugeProgress has
     * changed only gaugeProgress.
     */
    private float gaugeProgress;
    /**
     * Maps a percentage range to the progress arc color, with x as the inclusive lower bound and y
     * as the inclusive upper bound. getColor scans the map in HashMap order and takes the first
     * match, so when ranges overlap the winner depends on hash order.
     */
    private HashMap<PointF, Integer> rangeColor;

    /**
     * Holds the bottom edge of the gauge oval in pixels. onDraw writes it and drawTexts then reads
     * it in the same pass to place the bottom title and subtitle below the ring.
     */
    private float bottomRect;

    public CircleGauge(Context context)
    {
        this(context, null);
    }

    public CircleGauge(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read into fields first and the paints are built afterwards, because
     * initPainters copies colors, sizes and widths from those fields.
     */
    public CircleGauge(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleGauge, defStyleAttr, 0);
        initByAttributes(attributes);
        // The TypedArray is recycled right after reading, so nothing may use it once
        // initByAttributes returns.
        attributes.recycle();

        // This call is needed even though setProgress inside initByAttributes already triggers
        // invalidate and so initPainters. That earlier rebuild runs before finishedStrokeWidth and
        // unfinishedStrokeWidth are read, so the paints it makes carry stale stroke widths.
        initPainters();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Forces a square by using the smaller requested side, so the oval is a circle. The
        // measure mode is ignored, so WRAP_CONTENT and exact sizes are treated alike.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int min = Math.min(width, height);
        // When one side is 0 the larger side is used instead. For example, width 300 and height 0
        // gives a 300 by 300 view rather than collapsing to nothing.
        if( min == 0 )
        {
            min = Math.max(width, height);
        }
        setMeasuredDimension(min, min);
    }

    protected void initPainters()
    {
        if( lightTypeFace == null )
        {
            normalTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneRegular.ttf");
            lightTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneLight.ttf");
            boldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneRegularBold.ttf");
        }

        // A fresh set of paints is created on every call. Because invalidate calls this method
        // before redrawing, this is how setters that change colors, sizes or stroke widths take
        // effect.
        titlePaint = new TextPaint();
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleSize);
        // Subpixel positioning and anti-aliasing are added to the flags the new TextPaint already
        // has, instead of replacing them.
        titlePaint.setFlags(titlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTypeface(normalTypeFace);

        subTitlePaint = new TextPaint();
        subTitlePaint.setColor(subTitleColor);
        subTitlePaint.setTextSize(subTitleSize);
        subTitlePaint.setFlags(subTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        subTitlePaint.setTypeface(normalTypeFace);

        infoIconPaint = new Paint();

        detailsTitlePaint = new TextPaint();
        detailsTitlePaint.setColor(detailsTitleColor);
        detailsTitlePaint.setTextSize(detailsTitleSize);
        detailsTitlePaint.setFlags(detailsTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The details title and the bottom title use the bold face, and the other text lines use
        // the regular one.
        detailsTitlePaint.setTypeface(boldTypeFace);

        detailsSubTitlePaint = new TextPaint();
        detailsSubTitlePaint.setColor(detailsSubTitleColor);
        detailsSubTitlePaint.setTextSize(detailsSubTitleSize);
        detailsSubTitlePaint.setFlags(detailsSubTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        detailsSubTitlePaint.setTypeface(normalTypeFace);

        bottomTitlePaint = new TextPaint();
        bottomTitlePaint.setColor(bottomTitleColor);
        bottomTitlePaint.setTextSize(bottomTitleSize);
        bottomTitlePaint.setFlags(bottomTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bottomTitlePaint.setTypeface(boldTypeFace);

        bottomSubTitlePaint = new TextPaint();
        bottomSubTitlePaint.setColor(bottomSubTitleColor);
        bottomSubTitlePaint.setTextSize(bottomSubTitleSize);
        bottomSubTitlePaint.setFlags(bottomSubTitlePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bottomSubTitlePaint.setTypeface(normalTypeFace);

        // The finished paint draws the full background ring. Its color always stays
        // finishedStrokeColor because onDraw never changes it.
        finishedPaint = new Paint();
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setAntiAlias(true);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);

        // The unfinished paint draws the progress arc. The color set here is overwritten on each
        // onDraw by getColor, and the round cap gives the arc rounded ends.
        unfinishedPaint = new Paint();
        unfinishedPaint.setColor(unfinishedStrokeColor);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setAntiAlias(true);
        unfinishedPaint.setStrokeCap(Paint.Cap.ROUND);
        unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);
    }

    //
    // overwrite to set default values
    //
    protected void initByAttributes(TypedArray attributes)
    {
        // The color table is rebuilt on each call with three ranges in percent: 0 to 10, 10.01 to
        // 25, and 25.01 to 100. A percentage of exactly 10 lands in the first range and exactly 25
        // in the second.
        rangeColor =  new HashMap<>();
        rangeColor.put(new PointF(0, 10), Color.parseColor("#e60000"));
        rangeColor.put(new PointF(10.01f, 25), Color.parseColor("#ed9800"));
        rangeColor.put(new PointF(25.01f, 100), Color.parseColor("#96A900"));

        // setFullGauge reads this flag to decide whether to start the sweep animation.
        animate = attributes.getBoolean(R.styleable.CircleGauge_circle_animate, false);

        // The title, subtitle, details title and details subtitle are shown by default, while the
        // bottom title, bottom subtitle and info icon are hidden. A shown text line is still
        // skipped in drawTexts when its text is null or empty.
        showTitle = attributes.getBoolean(R.styleable.CircleGauge_circle_title_show, true);
        titleColor = attributes.getColor(R.styleable.CircleGauge_circle_title_color, default_text_color);
        titleSize = attributes.getDimension(R.styleable.CircleGauge_circle_title_size, default_text_size);
        titleText = attributes.getString(R.styleable.CircleGauge_circle_title_text);

        showSubTitle = attributes.getBoolean(R.styleable.CircleGauge_circle_subtitle_show, true);
        subTitleText = attributes.getString(R.styleable.CircleGauge_circle_subtitle_text);
        // A subtitle longer than 10 characters ignores the size attribute and uses 14sp. For
        // example, a 12-character text at scaledDensity 3 gets 42px, while a 5-character text
        // keeps the attribute value or the 12sp default.
        if( !StringUtils.isEmpty(subTitleText) && subTitleText.length()>10 )
        {
            subTitleSize = Utils.sp2px(getResources(), 14);
        }
        else
        {
            subTitleSize = attributes.getDimension(R.styleable.CircleGauge_circle_subtitle_text_size, default_bottom_text_size);
        }
        subTitleColor = attributes.getColor(R.styleable.CircleGauge_circle_subtitle_text_color, default_text_color);

        showInfoIcon = attributes.getBoolean(R.styleable.CircleGauge_circle_info_icon_show, false);

        showDetailsTitle = attributes.getBoolean(R.styleable.CircleGauge_circle_details_title_show, true);
        detailsTitleSize = attributes.getDimension(R.styleable.CircleGauge_circle_details_title_size, default_bottom_text_size);
        detailsTitleText = attributes.getString(R.styleable.CircleGauge_circle_details_title_text);
        detailsTitleColor = attributes.getColor(R.styleable.CircleGauge_circle_details_title_color, default_text_color);

        showDetailsSubTitle = attributes.getBoolean(R.styleable.CircleGauge_circle_details_subtitle_show, true);
        detailsSubTitleSize = attributes.getDimension(R.styleable
                .CircleGauge_circle_details_subtitle_size, default_bottom_text_size);
        detailsSubTitleText = attributes.getString(R.styleable.CircleGauge_circle_details_subtitle_text);
        detailsSubTitleColor = attributes.getColor(R.styleable
                .CircleGauge_circle_details_subtitle_color, default_text_color);
        detailsSubTitleBackgroundColor = attributes.getColor(R.styleable
                .CircleGauge_circle_details_subtitle_background_color, default_background_color);
        detailsSubTitleColorWithBackground = attributes.getColor(R.styleable
                .CircleGauge_circle_details_subtitle_color_with_background, default_text_color);
        detailsSubTitleSizeWithBackground = attributes.getDimension(R.styleable.CircleGauge_circle_details_subtitle_size_with_background, default_bottom_text_with_background_size);

        showBottomTitle = attributes.getBoolean(R.styleable.CircleGauge_circle_bottom_title_show, false);
        bottomTitleSize = attributes.getDimension(R.styleable.CircleGauge_circle_bottom_title_size, default_bottom_text_size);
        bottomTitleText = attributes.getString(R.styleable.CircleGauge_circle_bottom_title_text);
        bottomTitleColor = attributes.getColor(R.styleable.CircleGauge_circle_bottom_title_color, default_text_color);

        showBottomSubTitle = attributes.getBoolean(R.styleable.CircleGauge_circle_bottom_subtitle_show, false);
        bottomSubTitleSize = attributes.getDimension(R.styleable.CircleGauge_circle_bottom_subtitle_size, default_bottom_text_size);
        bottomSubTitleText = attributes.getString(R.styleable.CircleGauge_circle_bottom_subtitle_text);
        bottomSubTitleColor = attributes.getColor(R.styleable.CircleGauge_circle_bottom_subtitle_color, default_text_color);

        strokeWidthFinished = attributes.getDimension(R.styleable.CircleGauge_circle_stroke_width_finished, 2);
        strokeWidthUnFinished = attributes.getDimension(R.styleable.CircleGauge_circle_stroke_width_unfinished, 5);

        // This must be set before the two stroke width reads below, because they use it as their
        // fallback.
        default_stroke_width = Utils.dp2px(getResources(), 10);
        finishedStrokeColor = attributes.getColor(R.styleable.CircleGauge_circle_finished_color, default_finished_color);
        unfinishedStrokeColor = attributes.getColor(R.styleable.CircleGauge_circle_unfinished_color, default_unfinished_color);
        // setMax runs before setProgress because setProgress wraps values above getMax. With the
        // default max of 100 and a progress attribute of 150, progress becomes 50.
        setMax(attributes.getInt(R.styleable.CircleGauge_circle_max, default_max));
        setProgress(attributes.getInt(R.styleable.CircleGauge_circle_progress, 0));
        finishedStrokeWidth = attributes.getDimension(R.styleable.CircleGauge_circle_stroke_width_finished, default_stroke_width);
        unfinishedStrokeWidth = attributes.getDimension(R.styleable.CircleGauge_circle_stroke_width_unfinished, default_stroke_width);
        // This defaults to 270, so with no attribute both arcs start at the top and sweep
        // clockwise.
        startingDegree = attributes.getInt(R.styleable.CircleGauge_circle_starting_degree, 270);

    }

    private float strokeWidthFinished;
    private float strokeWidthUnFinished;

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The oval is inset by the wider of the two strokes, so the stroke, which is centered on
        // the oval edge, is not cut off at the view bounds. For widths 10 and 20 on a 300px view,
        // the oval spans 20 to 280.
        float offsetFinished = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);

        float right = this.getWidth() - offsetFinished;
        bottomRect = this.getHeight() - offsetFinished;
        float left = offsetFinished;
        // Space for bottom text is taken from the bottom by the full text height and from the left
        // and right by half of it each. Width and height therefore shrink by the same amount and
        // the oval stays a circle. For a 300px view with offset 20 and title height 24, the oval
        // spans 32 to 268 across and 20 to 256 down.
        if (showBottomTitle || showBottomSubTitle)
        {
            left += getBottomTitleHeight() / 2;
            right -= getBottomTitleHeight() / 2;
            bottomRect -= getBottomTitleHeight();
        }
        // The bottom subtitle reserves its own height on top of the title's space. Because the
        // block above also runs when only the subtitle is shown, the title height is reserved in
        // that case too.
        if (showBottomSubTitle)
        {
            left += getBottomSubTitleHeight() / 2;
            right -= getBottomSubTitleHeight() / 2;
            bottomRect -= getBottomSubTitleHeight();
        }

        finishedOuterRect.set(left, offsetFinished, right, bottomRect);

        unfinishedOuterRect.set(left, offsetFinished, right, bottomRect);

        // The arc color is recomputed from gaugeProgress on every frame, so during an animation it
        // changes as the value crosses range bounds.
        unfinishedPaint.setColor(getColor());

        float min = 0.01f * max;
        float unFinishedProgress = 0;

        // very small progress is drawn as at least 1% of the gauge
        if (gaugeProgress > 0 && gaugeProgress < min){
            // With max 100 and gaugeProgress 0.4, min is 1, so the fraction is 0.01 and the arc
            // sweeps 3.6 degrees instead of 1.44. A gaugeProgress of exactly 0 draws no arc.
            unFinishedProgress = min / max;
        }else{
            unFinishedProgress = gaugeProgress / max;
        }

        // The sweep is the fraction of a full turn; for example, gaugeProgress 25 with max 100
        // gives 90 degrees.
        float finishedSweepAngle = 360 * unFinishedProgress;
        float finishedStartAngle = getStartingDegree();

        // The local progress shadows the field, so the comparison uses this.progress rather than
        // gaugeProgress. When the target equals max, the sweep is forced to a full 360 degrees
        // even while gaugeProgress is still animating.
        float progress = max;
        if (max == this.progress){
            progress = 100;
            finishedSweepAngle = 360;
        }

        // The first call draws the track, and Canvas.drawArc draws the whole oval once the sweep
        // reaches 360 degrees, which progress times 360 does for any value of 1 or more. The
        // progress arc is drawn second so it paints over the track.
        canvas.drawArc(finishedOuterRect, finishedStartAngle, progress * 360, false, finishedPaint);
        canvas.drawArc(unfinishedOuterRect, getStartingDegree(), finishedSweepAngle, false, unfinishedPaint);

        // Text is drawn after both arcs so the arcs never cover it. It also depends on bottomRect
        // having been set earlier in this pass.
        drawTexts(canvas);


    }

    /**
     * Draw the text in the middle
     *
     * @param canvas the canvas where the text should be painted
     */
    private void drawTexts(Canvas canvas)
    {
        // This starts at the full view height and is reduced by each bottom line that is drawn.
        // The center lines below are placed as fractions of what remains, so they move up when
        // bottom text is present.
        float bottomBoundaryForTitleAndSubTitleTexts = getHeight();

        if (showBottomTitle && !TextUtils.isEmpty(bottomTitleText))
        {
            // The size is set to bottomTitleSize before measuring, so baseline and ellipsizing use
            // the same size as the space reserved in onDraw.
            bottomTitlePaint.setTextSize(bottomTitleSize);
            // The baseline sits one bottom-title height below the oval's bottom edge, inside the
            // space reserved in onDraw.
            float textBaselineOfBottomTitle = bottomRect +  getBottomTitleHeight();
            // Shortens the title with an ellipsis so it fits the canvas width. When nothing fits,
            // the result is empty and neither the text nor its height is applied.
            String bottomAlreadyEllipsizedTitleText = TextUtils.ellipsize(bottomTitleText, (TextPaint) bottomTitlePaint,
                    canvas.getWidth(),
                    TextUtils.TruncateAt.END).toString();
            if (!TextUtils.isEmpty(bottomAlreadyEllipsizedTitleText)){
                // The shortened text is drawn only; the field keeps the full text.

                final float xTextStartingPointCenteredAlignedForBottomTitle =
                            (getWidth() - bottomTitlePaint.measureText(bottomAlreadyEllipsizedTitleText)) / 2;
                final float yTextStartingPointCenteredAlignedForBottomTitle = textBaselineOfBottomTitle;

                canvas.drawText(bottomAlreadyEllipsizedTitleText,
                        xTextStartingPointCenteredAlignedForBottomTitle,
                        yTextStartingPointCenteredAlignedForBottomTitle,
                        bottomTitlePaint);


                //text over title is centered vertically
                bottomBoundaryForTitleAndSubTitleTexts -= getBottomTitleHeight();
            }
        }

        if (showBottomSubTitle && !TextUtils.isEmpty(bottomSubTitleText))
        {
            // As with the title, the size is set to bottomSubTitleSize for this draw.
            bottomSubTitlePaint.setTextSize(bottomSubTitleSize);
            // Without a bottom title, the subtitle baseline is one subtitle height below the
            // oval's bottom edge.
            float textBaselineOfBottomSubTitle = bottomRect + getBottomSubTitleHeight();
            // With a bottom title shown, the baseline is measured from the boundary already
            // reduced by the title height in this method, instead of from bottomRect.
            if (showBottomTitle)
            {
                textBaselineOfBottomSubTitle = bottomBoundaryForTitleAndSubTitleTexts +  getBottomSubTitleHeight();
            }
            float xTextStartingPointCenteredAlignedForBottomSubTitle =
                    (getWidth() - bottomSubTitlePaint.measureText(bottomSubTitleText)) / 2;
            float yTextStartingPointCenteredAlignedForBottomSubTitle = textBaselineOfBottomSubTitle;
            canvas.drawText(bottomSubTitleText,
                    xTextStartingPointCenteredAlignedForBottomSubTitle,
                    yTextStartingPointCenteredAlignedForBottomSubTitle,
                    bottomSubTitlePaint);

            // Reducing the boundary here moves the center lines up by the subtitle's height as
            // well.
            bottomBoundaryForTitleAndSubTitleTexts -=
                    getBottomSubTitleHeight();
        }

        if (showTitle && !TextUtils.isEmpty(titleText))
        {
            // In Android font metrics ascent is negative, so subtracting descent plus ascent adds
            // the amount by which the ascent exceeds the descent before scaling. With a 300px
            // boundary, ascent -30 and descent 8, the baseline is (300 + 22) * 0.25 = 80.5.
            float textBaselineOfTopTitle = (bottomBoundaryForTitleAndSubTitleTexts - (titlePaint.descent() + titlePaint
                    .ascent())) * (float) 0.25;

            // Each line is centered horizontally by starting at half of the width left over after
            // measuring the text; for a 300px view and 120px of text, x is 90.
            float xTextStartingPointCenteredAlignedForTitle = (getWidth() - titlePaint.measureText(titleText))
                    / 2;
            float yTextStartingPointCenteredAlignedForTitle = textBaselineOfTopTitle;
            canvas.drawText(titleText,
                    xTextStartingPointCenteredAlignedForTitle,
                    yTextStartingPointCenteredAlignedForTitle,
                    titlePaint);
        }

        if (showSubTitle && !TextUtils.isEmpty(subTitleText))
        {
            // This uses the same formula as the title with a factor of 0.37. The title, subtitle,
            // details title and details subtitle use 0.25, 0.37, 0.55 and 0.7 of the boundary,
            // which stacks them from top to bottom.
            float textBaselineOfSubTitle = (bottomBoundaryForTitleAndSubTitleTexts - (subTitlePaint.descent() +
                    subTitlePaint.ascent())) * (float) 0.37;

            float xTextStartingPointCenteredAlignedForSubTitle = (getWidth() - subTitlePaint.measureText
                    (subTitleText))
                    / 2;
            float yTextStartingPointCenteredAlignedForSubTitle = textBaselineOfSubTitle;
            canvas.drawText(subTitleText,
                    xTextStartingPointCenteredAlignedForSubTitle,
                    yTextStartingPointCenteredAlignedForSubTitle,
                    subTitlePaint);
        }

        if (showInfoIcon)
        {
            // The icon is decoded on every draw where it is shown. Its top-left corner is placed
            // at 74% of the view width and 30% of the text boundary.
            Bitmap info = BitmapFactory.decodeResource(getResources(), R.drawable.ic_info);
            canvas.drawBitmap(info, getWidth()*0.74f, bottomBoundaryForTitleAndSubTitleTexts*0.3f, infoIconPaint);
        }

        if (showDetailsTitle && !TextUtils.isEmpty(detailsTitleText))
        {
            float textBaselineOfDetailsTitle = (bottomBoundaryForTitleAndSubTitleTexts - (detailsTitlePaint.descent() +
                    detailsTitlePaint.ascent())) * (float) 0.55;

            float xTextStartingPointCenteredAlignedForTitle = 0;
            // Texts longer than 9 characters are cut to their first 9 plus two dots, and the
            // shortened value replaces the field. getDetailsTitleText returns it afterwards, and
            // later draws keep it at 11 characters because the cut gives the same result again.
            if (detailsTitleText != null && detailsTitleText.length() > 9)
            {
                detailsTitleText = detailsTitleText.substring(0, 9) + "..";
            }
            xTextStartingPointCenteredAlignedForTitle = (getWidth() - detailsTitlePaint.measureText
                    (detailsTitleText)) / 2;
            float yTextStartingPointCenteredAlignedForTitle = textBaselineOfDetailsTitle;
            canvas.drawText(detailsTitleText,
                    xTextStartingPointCenteredAlignedForTitle,
                    yTextStartingPointCenteredAlignedForTitle,
                    detailsTitlePaint);

        }

        if (showDetailsSubTitle && !TextUtils.isEmpty(detailsSubTitleText))
        {

            // Color and size are chosen on each draw from the flag, so toggling the flag switches
            // both even without rebuilding the paint.
            if (isDetailsSubTitleTextHasBackground)
            {

                detailsSubTitlePaint.setColor(detailsSubTitleColorWithBackground);
                detailsSubTitlePaint.setTextSize(detailsSubTitleSizeWithBackground);
            }
            else
            {
                detailsSubTitlePaint.setColor(detailsSubTitleColor);
                detailsSubTitlePaint.setTextSize(detailsSubTitleSize);
            }


            // This is descent plus ascent, a negative number whose size is the ascent minus the
            // descent, not the full line height. The background rectangle below reuses it for its
            // top edge.
            float textHeightOfDetailsSubTitle = detailsSubTitlePaint.descent() + detailsSubTitlePaint.ascent();
            float textBaselineOfDetailsSubTitle = (bottomBoundaryForTitleAndSubTitleTexts - textHeightOfDetailsSubTitle) * (float) 0.7;

            float xTextStartingPointCenteredAlignedForSubTitle = (getWidth() - detailsSubTitlePaint.measureText
                    (detailsSubTitleText))
                    / 2;
            float yTextStartingPointCenteredAlignedForSubTitle = textBaselineOfDetailsSubTitle;


            if (isDetailsSubTitleTextHasBackground){
                // A new fill paint in the background color is created on each draw that shows the
                // background.
                final Paint transparentPaint = new Paint();
                transparentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                transparentPaint.setStrokeWidth(2);
                transparentPaint.setColor(detailsSubTitleBackgroundColor);

                // Padding and corner radius are given in dp and converted to pixels through
                // ScreenUtils.
                float padding = ScreenUtils.dpToPx(5, getContext());
                float cornerRadius = ScreenUtils.dpToPx(12, getContext());

                float rectLeft =
                        xTextStartingPointCenteredAlignedForSubTitle - padding;

                // The top is the baseline raised by the ascent-minus-descent amount and the
                // padding, and the bottom is the baseline plus the padding. For baseline 200,
                // ascent -20, descent 5 and 10px padding, the rectangle spans 175 to 210.
                float rectTop = textBaselineOfDetailsSubTitle + textHeightOfDetailsSubTitle - padding;
                float rectRight = xTextStartingPointCenteredAlignedForSubTitle + detailsSubTitlePaint.measureText(detailsSubTitleText) + padding;
                float rectBottom = textBaselineOfDetailsSubTitle + padding;
                RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);


                // The rectangle is drawn before the text so the text paints over it.
                canvas.drawRoundRect(rect,
                        cornerRadius,
                        cornerRadius, transparentPaint);
                canvas.drawText(detailsSubTitleText,
                        xTextStartingPointCenteredAlignedForSubTitle,
                        yTextStartingPointCenteredAlignedForSubTitle,
                        detailsSubTitlePaint);
            }else{
                canvas.drawText(detailsSubTitleText,
                        xTextStartingPointCenteredAlignedForSubTitle,
                        yTextStartingPointCenteredAlignedForSubTitle,
                        detailsSubTitlePaint);
            }
        }
    }

    /**
     * Returns the arc color for gaugeProgress expressed as a percentage of max, so the same table
     * works for any max.
     */
    public int getColor(){
        // For max 200 and gaugeProgress 30, the percentage is 15, which falls in the 10.01 to 25
        // range. A max of 0 forces the percentage to 0, which picks the range starting at 0. A
        // value such as 10.005 lies between the first two ranges and matches none.
        float number = (gaugeProgress / max) * 100;
        if (max == 0){
            number = 0;
        }
        int currentColor = Color.WHITE;
        // When no range matches, white is returned.
        for(Map.Entry<PointF, Integer> s : rangeColor.entrySet()){
            float minValue = s.getKey().x;
            float maxValue = s.getKey().y;
            if(number >= minValue && number <= maxValue)
            {
                currentColor = s.getValue();
                break;
            }
        }
        return currentColor;
    }

    private void startAnimation() {
        // Does nothing when animation is off or when gaugeProgress is -1.
        if (!animate || gaugeProgress == -1){
            return;
        }
        try {
            // ObjectAnimator sets the gaugeProgress property through setGaugeProgress on each
            // frame, which invalidates the view. The value runs from max down to progress.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "gaugeProgress", this.max, this.progress);
            // The duration scales with gaugeProgress relative to max at the moment of the call.
            // From setFullGauge, where gaugeProgress equals max, this gives 1300 ms; with
            // gaugeProgress at half of max it would be 650 ms.
            animator.setDuration((long) (1300 * this.gaugeProgress / max));
            // The listener keeps animating true from start until end or cancel, so callers can
            // check isAnimating.
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setAnimating(true);
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    setAnimating(false);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    setAnimating(false);
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }catch(Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Gives the height of one bottom title line as descent plus the absolute ascent, scaled by 1.2
     * for spacing; with ascent -20 and descent 5 this is 30px. It depends on the paint's current
     * text size, so onDraw and drawTexts get the same value only while that size is unchanged.
     */
    private float getBottomTitleHeight()
    {
        return (bottomTitlePaint.descent() + Math.abs(bottomTitlePaint.ascent())) * 1.2f;
    }

    /**
     * This is the same measure for the bottom subtitle but without the 1.2 factor.
     */
    private float getBottomSubTitleHeight()
    {
        return (bottomSubTitlePaint.descent() + Math.abs(bottomSubTitlePaint.ascent()));
    }

    /**
     * Every invalidate, including those from setters and animation frames, rebuilds all paints
     * before requesting a redraw. This is how changed colors, sizes and widths reach the paints.
     */
    @Override
    public void invalidate()
    {
        initPainters();
        super.invalidate();
    }

    /**
     * @return current donut finished stroke width
     */
    public float getFinishedStrokeWidth()
    {
        return finishedStrokeWidth;
    }

    /**
     * set donut finished stroke width
     *
     * @param finishedStrokeWidth donut finished stroke width
     */
    public void setFinishedStrokeWidth(float finishedStrokeWidth)
    {
        this.finishedStrokeWidth = finishedStrokeWidth;
        this.invalidate();
    }

    /**
     * @return current donut unfinished stroke width
     */
    public float getUnfinishedStrokeWidth()
    {
        return unfinishedStrokeWidth;
    }

    /**
     * set donut unfinished stroke width
     *
     * @param unfinishedStrokeWidth donut unfinished stroke width
     */
    public void setUnfinishedStrokeWidth(float unfinishedStrokeWidth)
    {
        this.unfinishedStrokeWidth = unfinishedStrokeWidth;
        this.invalidate();
    }

    /**
     * @return the current progress of the donut
     */
    public float getProgress()
    {
        return progress;
    }

    /**
     * set the progress of the donut
     *
     * @param progress the progress between 0 and {@link #getMax()}
     */
    public void setProgress(float progress)
    {
        this.progress = progress;
        // Values above max wrap around by remainder: 250 with max 100 becomes 50, and 200 becomes
        // 0. A value equal to max is kept unchanged.
        if (this.progress > getMax())
        {
            this.progress %= getMax();
        }
        // gaugeProgress takes the same value, so the drawn arc jumps to it at once without
        // animation.
        gaugeProgress = this.progress;
        invalidate();
    }

    /**
     * @return the max value of the donut
     */
    public float getMax()
    {
        return max;
    }

    /**
     * set the max value of the donut
     *
     * @param max the max value representing 100%
     */
    public void setMax(float max)
    {
        // Progress is not rechecked here; only setProgress wraps against max, so a setProgress
        // call must follow for the new max to apply to it.
        this.max = max;
    }

    /**
     * @return the donut finished stroke color
     */
    public int getFinishedStrokeColor()
    {
        return finishedStrokeColor;
    }

    /**
     * set donut finished stroke color
     *
     * @param finishedStrokeColor donut finished stroke color
     */
    public void setFinishedStrokeColor(int finishedStrokeColor)
    {
        this.finishedStrokeColor = finishedStrokeColor;
        this.invalidate();
    }

    /**
     * @return bottom subtitle size
     */
    public float getBottomSubTitleSize()
    {
        return bottomSubTitleSize;
    }

    /**
     * sets bottom subtitle size
     *
     * @param bottomSubTitleSize subtitle size
     */
    public void setBottomSubTitleSize(float bottomSubTitleSize)
    {
        this.bottomSubTitleSize = bottomSubTitleSize;
        this.invalidate();
    }

    /**
     * @return bottom subtitle color
     */
    public int getBottomSubTitleColor()
    {
        return bottomSubTitleColor;
    }

    /**
     * sets bottom subtitle color
     *
     * @param bottomSubTitleColor subtitle color
     */
    public void setBottomSubTitleColor(int bottomSubTitleColor)
    {
        this.bottomSubTitleColor = bottomSubTitleColor;
        this.invalidate();
    }

    /**
     * @return bottom subtitle text
     */
    public String getBottomSubTitleText()
    {
        return bottomSubTitleText;
    }

    /**
     * sets bottom subtitle text
     *
     * @param bottomSubTitleText bottom subtitle text
     */
    public void setBottomSubTitleText(String bottomSubTitleText)
    {
        this.bottomSubTitleText = bottomSubTitleText;
        this.invalidate();
    }

    /**
     * @return true if bottom subtitle should show
     */
    public boolean isShowBottomSubTitle()
    {
        return showBottomSubTitle;
    }

    /**
     * set true if bottom subtitle should show
     */
    public void setShowBottomSubTitle(boolean showBottomSubTitle)
    {
        this.showBottomSubTitle = showBottomSubTitle;
        this.invalidate();
    }

    /**
     * @return bottom title size
     */
    public float getBottomTitleSize()
    {
        return bottomTitleSize;
    }

    /**
     * sets bottom title size
     *
     * @param bottomTitleSize bottom title size
     */
    public void setBottomTitleSize(float bottomTitleSize)
    {
        this.bottomTitleSize = bottomTitleSize;
        this.invalidate();
    }

    /**
     * @return bottom title color
     */
    public int getBottomTitleColor()
    {
        return bottomTitleColor;
    }

    /**
     * sets bottom title color
     *
     * @param bottomTitleColor bottom title color
     */
    public void setBottomTitleColor(int bottomTitleColor)
    {
        this.bottomTitleColor = bottomTitleColor;
        this.invalidate();
    }

    /**
     * @return bottom title text
     */
    public String getBottomTitleText()
    {
        return bottomTitleText;
    }

    /**
     * sets bottom title text
     *
     * @param bottomTitleText bottom title text
     */
    public void setBottomTitleText(String bottomTitleText)
    {
        this.bottomTitleText = bottomTitleText;
        this.invalidate();
    }

    /**
     * @return true if bottom title should show
     */
    public boolean isShowBottomTitle()
    {
        return showBottomTitle;
    }

    /**
     * set true if bottom title should show
     */
    public void setShowBottomTitle(boolean showBottomTitle)
    {
        this.showBottomTitle = showBottomTitle;
        this.invalidate();
    }

    /**
     * @return subtitle text
     */
    public String getSubTitleText()
    {
        return subTitleText;
    }

    /**
     * sets subtitle text
     *
     * @param subTitleText subtitle text
     */
    public void setSubTitleText(String subTitleText)
    {
        this.subTitleText = subTitleText;
        this.invalidate();
    }

    /**
     * @return subtitle text color
     */
    public int getSubTitleColor()
    {
        return subTitleColor;
    }

    /**
     * sets subtitle text color
     *
     * @param subTitleColor subtitle text color
     */
    public void setSubTitleColor(int subTitleColor)
    {
        // The color is stored without calling invalidate, so the subtitle paint picks it up on the
        // next invalidate, when initPainters rebuilds it.
        this.subTitleColor = subTitleColor;
    }

    /**
     * @return subtitle text size
     */
    public float getSubTitleSize()
    {
        return subTitleSize;
    }

    /**
     * sets subtitle text size
     *
     * @param subTitleSize subtitle text size
     */
    public void setSubTitleSize(float subTitleSize)
    {
        this.subTitleSize = subTitleSize;
        this.invalidate();
    }

    /**
     * @return true if subtitle should show
     */
    public boolean isShowSubTitle()
    {
        return showSubTitle;
    }

    /**
     * set true if subtitle should show
     */
    public void setShowSubTitle(boolean showSubTitle)
    {
        this.showSubTitle = showSubTitle;
        this.invalidate();
    }

    /**
     * @return title text
     */
    public String getTitleText()
    {
        return titleText;
    }

    /**
     * sets the title text
     *
     * @param titleText title text
     */
    public void setTitleText(String titleText)
    {
        // No redraw is requested here. drawTexts reads the text directly on the next draw.
        this.titleText = titleText;
    }

    /**
     * @return title text size
     */
    public float getTitleSize()
    {
        return titleSize;
    }

    /**
     * sets title text size
     *
     * @param titleSize title text size
     */
    public void setTitleSize(float titleSize)
    {
        this.titleSize = titleSize;
        this.invalidate();
    }

    /**
     * @return title text color
     */
    public int getTitleColor()
    {
        return titleColor;
    }

    /**
     * sets title text color
     *
     * @param titleColor title text color
     */
    public void setTitleColor(int titleColor)
    {
        this.titleColor = titleColor;
        this.invalidate();
    }

    /**
     * @return true if title should show
     */
    public boolean isShowTitle()
    {
        return showTitle;
    }

    /**
     * set true if title should show
     */
    public void setShowTitle(boolean showTitle)
    {
        this.showTitle = showTitle;
        this.invalidate();
    }


    /**
     * @return the donut unfinished stroke color
     */
    public int getUnfinishedStrokeColor()
    {
        return unfinishedStrokeColor;
    }

    /**
     * set donut unfinished stroke color
     *
     * @param unfinishedStrokeColor donut unfinished stroke color
     */
    public void setUnfinishedStrokeColor(int unfinishedStrokeColor)
    {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        this.invalidate();
    }

    /**
     * @return the starting degree
     */
    public int getStartingDegree()
    {
        return startingDegree;
    }

    /**
     * set the starting degree
     *
     * @param startingDegree the starting degree
     */
    public void setStartingDegree(int startingDegree)
    {
        this.startingDegree = startingDegree;
        this.invalidate();
    }

    /**
     * Shows the arc at max at once and, when animation is enabled, sweeps it back down to
     * progress.
     */
    public void setFullGauge(){
        this.gaugeProgress = this.max;
        invalidate();
        if (this.animate){
            startAnimation();
        }
    }

    public boolean isAnimate() {
        return animate;
    }
    public void setAnimate(boolean animate) {
        // This affects only later calls to setFullGauge; an animation that is already running
        // continues.
        this.animate = animate;
    }

    public boolean isAnimating() {
        return animating;
    }
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public float getGaugeProgress() {
        return gaugeProgress;
    }
    /**
     * This is the animation target: ObjectAnimator finds this setter by the property name
     * gaugeProgress, so renaming it stops startAnimation from driving the gauge. Unlike
     * setProgress, the value is drawn as given and is not wrapped against max.
     */
    public void setGaugeProgress(float gaugeProgress) {
        this.gaugeProgress = gaugeProgress;
        this.invalidate();
    }

    public HashMap<PointF, Integer> getRangeColor() {
        return rangeColor;
    }
    /**
     * The map is stored as given, so later changes the caller makes to it affect the colors
     * getColor returns.
     */
    public void setRangeColor(HashMap<PointF, Integer> rangeColor) {
        this.rangeColor = rangeColor;
        this.invalidate();
    }

    public float getDetailsSubTitleSize() {
        return detailsSubTitleSize;
    }
    public void setDetailsSubTitleSize(float detailsSubTitleSize) {
        this.detailsSubTitleSize = detailsSubTitleSize;
        this.invalidate();
    }

    public int getDetailsSubTitleColor() {
        return detailsSubTitleColor;
    }
    public void setDetailsSubTitleColor(int detailsSubTitleColor) {
        this.detailsSubTitleColor = detailsSubTitleColor;
        this.invalidate();
    }

    public String getDetailsSubTitleText() {
        return detailsSubTitleText;
    }
    public void setDetailsSubTitleText(String detailsSubTitleText) {
        this.detailsSubTitleText = detailsSubTitleText;
        this.invalidate();
    }

    public boolean isShowDetailsSubTitle() {
        return showDetailsSubTitle;
    }
    public void setShowDetailsSubTitle(boolean showDetailsSubTitle) {
        this.showDetailsSubTitle = showDetailsSubTitle;
        this.invalidate();
    }

    public float getDetailsTitleSize() {
        return detailsTitleSize;
    }
    public void setDetailsTitleSize(float detailsTitleSize) {
        this.detailsTitleSize = detailsTitleSize;
        this.invalidate();
    }

    public int getDetailsTitleColor() {
        return detailsTitleColor;
    }
    public void setDetailsTitleColor(int detailsTitleColor) {
        this.detailsTitleColor = detailsTitleColor;
        this.invalidate();
    }

    public String getDetailsTitleText() {
        return detailsTitleText;
    }
    public void setDetailsTitleText(String detailsTitleText) {
        this.detailsTitleText = detailsTitleText;
        this.invalidate();
    }

    public boolean isShowDetailsTitle() {
        return showDetailsTitle;
    }

    public void setShowDetailsTitle(boolean showDetailsTitle) {
        this.showDetailsTitle = showDetailsTitle;
        this.invalidate();
    }

    /**
     * Switches the details subtitle between its plain style and its style with a background;
     * drawTexts reads the flag on each draw.
     */
    public void setDetailsSubTitleTextHasBackground(boolean detailsSubTitleTextHasBackground) {
        this.isDetailsSubTitleTextHasBackground = detailsSubTitleTextHasBackground;
        this.invalidate();
    }


    /**
     * These are the Bundle keys for the saved state. The View's own state is nested under
     * INSTANCE_STATE.
     */
    private static final String INSTANCE_STATE = "saved_instance";
    private static final String INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color";
    private static final String INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color";
    private static final String INSTANCE_MAX = "max";
    private static final String INSTANCE_PROGRESS = "progress";
    private static final String INSTANCE_BACKGROUND_COLOR = "inner_background_color";
    private static final String INSTANCE_STARTING_DEGREE = "starting_degree";
    private static final String INSTANCE_FINISHED_STROKE_WIDTH = "finished_stroke_width";
    private static final String INSTANCE_UNFINISHED_STROKE_WIDTH = "unfinished_stroke_width";

    @Override
    protected Parcelable onSaveInstanceState()
    {
        // Only the stroke colors and widths, max, starting degree and progress are saved. Texts,
        // visibility flags, gaugeProgress and the animation flags are not stored here.
        final Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, getFinishedStrokeColor());
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, getUnfinishedStrokeColor());
        bundle.putFloat(INSTANCE_MAX, getMax());
        bundle.putInt(INSTANCE_STARTING_DEGREE, getStartingDegree());
        bundle.putFloat(INSTANCE_PROGRESS, getProgress());
        bundle.putFloat(INSTANCE_FINISHED_STROKE_WIDTH, getFinishedStrokeWidth());
        bundle.putFloat(INSTANCE_UNFINISHED_STROKE_WIDTH, getUnfinishedStrokeWidth());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // Any state that is not a Bundle is passed to the super class unchanged.
        if (state instanceof Bundle)
        {
            final Bundle bundle = (Bundle) state;
            finishedStrokeColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR);
            unfinishedStrokeColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR);
            finishedStrokeWidth = bundle.getFloat(INSTANCE_FINISHED_STROKE_WIDTH);
            unfinishedStrokeWidth = bundle.getFloat(INSTANCE_UNFINISHED_STROKE_WIDTH);
            // Paints are rebuilt after the colors and widths are restored, so they use the saved
            // values.
            initPainters();
            // setMax must come before setProgress so the restored progress is wrapped against the
            // restored max. setProgress also sets gaugeProgress, so the arc shows the restored
            // value.
            setMax(bundle.getFloat(INSTANCE_MAX));
            setStartingDegree(bundle.getInt(INSTANCE_STARTING_DEGREE));
            setProgress(bundle.getFloat(INSTANCE_PROGRESS));
            // The super class receives only its own nested state, not this Bundle.
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Unit helpers used for the default sizes; both read the display metrics from the given
     * Resources.
     */
    static class Utils
    {

        /**
         * convert dp to its equivalent px
         */
        public static float dp2px(Resources resources, float dp)
        {
            final float scale = resources.getDisplayMetrics().density;
            // The 0.5 offset stays in the float result, so 10dp at density 2 gives 20.5px rather
            // than 20.
            return dp * scale + 0.5f;
        }

        /**
         * convert sp to its equivalent px
         */
        public static float sp2px(Resources resources, float sp)
        {
            // scaledDensity includes the font scale, so text sizes follow that setting; 12sp at
            // scaledDensity 2.5 gives 30px.
            final float scale = resources.getDisplayMetrics().scaledDensity;
            return sp * scale;
        }
    }
}
