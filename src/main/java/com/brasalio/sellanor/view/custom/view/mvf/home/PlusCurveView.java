/*
 * Draws a filled white shape under an ImageView's image, built from points on two circles. The
 * upper circle has half the view width as its radius and is centred at (half width, half width);
 * the lower circle has radius circleRadius and sits directly below it. Nothing extra is drawn
 * unless setCurveRequired(true) was called, and both setters trigger a redraw. The shape is a
 * closed path of four quadratic curves joining points where both circles are cut at matching arc
 * lengths, all raised by 3 dp.
 */
package com.brasalio.sellanor.view.custom.view.mvf.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixvoza.vis.mcare.utils.ScreenUtils;

@SuppressLint("AppCompatCustomView")
public class PlusCurveView extends ImageView
{
	/**
	 * Radius of the lower circle in pixels; the top of this circle touches the bottom of the upper
	 * circle.
	 */
	private float  circleRadius  = 300; // Actual value R2.
	private boolean isCurveRequired = false;

	public PlusCurveView(Context context)
	{
		super(context);
	}

	public PlusCurveView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PlusCurveView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PlusCurveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (isCurveRequired)
		{
			// Get root center point.
			final int width = getWidth() / 2;
			// Worked example for a 200 px wide view: the radius is 100 and the centre (100,100).
			// Because y grows downward and the sine is negated, the 330 degree point lands at
			// (186.6,150) and the 210 degree point at (13.4,150).
			final float inRadiusR1 = width;
			final PointF center = new PointF(width, width);

			/* Calculate tangent point for R1 rotating clockwise, for 330 degree.
			 * Used for drawing left Arc in main view
			 */
			PointF tangentR1 = CircleUtil.getTangentPointOfCircle(inRadiusR1, 330);
			PointF drawingPointAfterArcR1 = CircleUtil.getDrawingCenterPointInParent(center, tangentR1);
			// Length of a 60 degree arc on the upper circle, 104.7 px for radius 100.
			final float arcLengthR1 = (float) Math.toRadians(60) * inRadiusR1;

			/* Calculate tangent point for R1 rotating clockwise, for 210 degree.
			 * Used for drawing right Arc in main view
			 */
			PointF tangentR1B = CircleUtil.getTangentPointOfCircle(inRadiusR1, 210);
			PointF drawingPointAfterArc2R1 = CircleUtil.getDrawingCenterPointInParent(center, tangentR1B);
			final float arcLengthR1B = (float) Math.toRadians(60) * inRadiusR1;

			//R2 Starts...
			/* Calculate tangent point for R2 rotating clockwise, for last part of left Arc
			 * Arc length will remain as it is.
			 */

			final PointF centerR2 = new PointF(inRadiusR1, inRadiusR1 * 2 + circleRadius);
			// The lower circle is centred so its top sits at y = 2·R1. The same arc length covers
			// a smaller angle on it, about 20 degrees for 104.7 px on radius 300, which puts its
			// cut points at 70 and 110 degrees: (202.6,218.1) and (-2.6,218.1) in the example.
			final float angleR2 = (float) Math.toDegrees(arcLengthR1 / circleRadius);
			PointF tangentR2 = CircleUtil.getTangentPointOfCircle(circleRadius, 90 - angleR2);
			PointF drawingPointAfterArcR2 = CircleUtil.getDrawingCenterPointInParent(centerR2, tangentR2);

			/*Right Arc*/
			final float incrementedAngle = (float) Math.toDegrees(arcLengthR1B / circleRadius);
			final PointF tangentR2B = CircleUtil.getTangentPointOfCircle(circleRadius,  90 + incrementedAngle);
			final PointF drawingPointAfterArcR2B = CircleUtil.getDrawingCenterPointInParent(centerR2, tangentR2B);

			/* Calculate tangent point for R2 rotating clockwise, for 90 degree.
			 * Midpoint of bottom of R2
			 */
			PointF tangentR2C = CircleUtil.getTangentPointOfCircle(circleRadius, 90);
			// Top of the lower circle, (100,200) in the example, used as the control point of both
			// horizontal curves.
			PointF drawingPointFinal = CircleUtil.getDrawingCenterPointInParent(centerR2, tangentR2C);

			//Shift by 3 dp
			float strokeWidthShift = (float) ScreenUtils.dpToPx(3, getContext());
			//Arc Height Left & Right
			float leftArcHeight = (drawingPointAfterArcR2.y - drawingPointAfterArcR1.y);
			// Vertical gaps between matching cut points, 68.1 px on each side in the example.
			float rightArcHeight = (drawingPointAfterArcR2B.y - drawingPointAfterArc2R1.y);

			//Path
			Path path = new Path();

			PointF r1Right = new PointF(drawingPointAfterArc2R1.x, drawingPointAfterArc2R1.y - strokeWidthShift);
			PointF r2Right = new PointF(drawingPointAfterArcR1.x, drawingPointAfterArcR1.y - strokeWidthShift);

			// The path starts at the 210 degree point and runs across to the 330 degree point. It
			// then goes down the right side, back along the lower edge, and up the left side.
			path.moveTo(r1Right.x, r1Right.y);
			PointF outerRightC2 = new PointF(drawingPointFinal.x, drawingPointFinal.y - strokeWidthShift);
			path.quadTo(outerRightC2.x, outerRightC2.y, r2Right.x, r2Right.y);

			//Left Arc calculations
			float leftOuterControlX = (float) ScreenUtils.dpToPx(8, getContext());
			PointF r2Left = new PointF(drawingPointAfterArcR1.x, drawingPointAfterArcR1.y + leftArcHeight - strokeWidthShift);
			PointF r1Left = new PointF(drawingPointAfterArc2R1.x, drawingPointAfterArc2R1.y + rightArcHeight - strokeWidthShift);
			// Each side's control point sits halfway down its gap and 8 dp inward, so the side
			// curves bend toward the centre.
			PointF reverselyCalculated = new PointF(drawingPointAfterArcR1.x - leftOuterControlX, drawingPointAfterArcR1.y + (leftArcHeight / 2) - strokeWidthShift);
			path.quadTo(reverselyCalculated.x, reverselyCalculated.y, r2Left.x, r2Left.y);

			PointF innerRightC2 = new PointF(drawingPointFinal.x, drawingPointFinal.y - strokeWidthShift);
			path.quadTo(innerRightC2.x, innerRightC2.y, r1Left.x, r1Left.y);

			//Inner Right
			float rightOuterControlX = (float) ScreenUtils.dpToPx(8, getContext());
			PointF reverselyCalculateRight = new PointF(drawingPointAfterArc2R1.x + rightOuterControlX, drawingPointAfterArc2R1.y + (rightArcHeight / 2) - strokeWidthShift);
			path.quadTo(reverselyCalculateRight.x, reverselyCalculateRight.y, r1Right.x, r1Right.y);

			path.close();

			//Paint
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStrokeWidth(2f);
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawPath(path, paint);
		}
		// Runs after the path is drawn, so the image drawable paints over the white shape.
		super.onDraw(canvas);
	}

	public void setCircleRadius(float circleRadius)
	{
		this.circleRadius = circleRadius;
		invalidate();
	}

	public void setCurveRequired(boolean curveRequired)
	{
		isCurveRequired = curveRequired;
		invalidate();
	}
}
