package com.brasalio.sellanor.view.custom.view.mvf.home;

import android.graphics.PointF;

/**
 * Utility class to calculate tangent point to given circle.
 */
public class CircleUtil
{
	/**
	 * To calculate a point on circle edge using Degree and circle radius.
	 *
	 * @param inRadius  Circle radius.
	 * @param angle     Desired angle of tangent point on circle.
	 * @return  Tangent point on circle boundary.
	 */
	public static PointF getTangentPointOfCircle(final float inRadius, float angle)
	{
		double inX = (inRadius * Math.cos(Math.toRadians(angle)));
		// Y is negated because screen y grows downward, so angles turn counter-clockwise on
		// screen. For example, r = 100 at 90 degrees gives (0, -100), straight above the center.
		double inY = (inRadius * -1 * Math.sin(Math.toRadians(angle)));

		return new PointF((float) inX, (float) inY);
	}

	/**
	 * Moves a point given relative to a circle's center into parent coordinates by adding that
	 * center.
	 */
	public static PointF getDrawingCenterPointInParent(final PointF parentCenter, final PointF pointOnCircle)
	{
		final float x = (parentCenter.x + pointOnCircle.x);
		final float y = (parentCenter.y + pointOnCircle.y);
		return new PointF(x, y);
	}
}
