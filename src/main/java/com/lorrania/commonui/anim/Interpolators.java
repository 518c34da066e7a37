/*
 * Holds a shared set of ready-made easing curves as static final Interpolator constants, each a
 * cubic Bezier path built once when the class loads and reused by every caller. The constants come
 * in families of three: speed up at the start, slow down at the end, or both. VFFragmentAnimation
 * and VFFragmentAnimator both take IN_OUT_QUART from here, so changing that one curve changes
 * every fragment slide.
 */
package com.lorrania.commonui.anim;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

public class Interpolators
{
  /**
   * PathInterpolatorCompat.create takes the two inner control points (x1, y1, x2, y2) of a curve
   * fixed at (0,0) and (1,1), so every constant here returns 0 at input 0 and 1 at input 1; only
   * the path between them differs.
   */
  public static final Interpolator IN_SINE = PathInterpolatorCompat.create(0.47f, 0f, 0.745f, 0.715f);
  public static final Interpolator OUT_SINE = PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1f);
  public static final Interpolator IN_OUT_SINE = PathInterpolatorCompat.create(0.445f, 0.05f, 0.55f, 0.95f);
  
  public static final Interpolator IN_QUAD = PathInterpolatorCompat.create(0.55f, 0.085f, 0.68f, 0.53f);
  public static final Interpolator OUT_QUAD = PathInterpolatorCompat.create(0.25f, 0.46f, 0.45f, 0.94f);
  public static final Interpolator IN_OUT_QUAD = PathInterpolatorCompat.create(0.455f, 0.03f, 0.515f, 0.955f);

  public static final Interpolator IN_CUBIC = PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f);
  public static final Interpolator OUT_CUBIC = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1f);
  public static final Interpolator IN_OUT_CUBIC = PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f);

  public static final Interpolator IN_QUART = PathInterpolatorCompat.create(0.895f, 0.03f, 0.685f, 0.22f);
  public static final Interpolator OUT_QUART = PathInterpolatorCompat.create(0.165f, 0.84f, 0.44f, 1f);
  public static final Interpolator IN_OUT_QUART = PathInterpolatorCompat.create(0.77f, 0f, 0.175f, 1f);

  public static final Interpolator IN_QUINT = PathInterpolatorCompat.create(0.755f, 0.05f, 0.855f, 0.06f);
  public static final Interpolator OUT_QUINT = PathInterpolatorCompat.create(0.23f, 1f, 0.32f, 1f);
  public static final Interpolator IN_OUT_QUINT = PathInterpolatorCompat.create(0.86f, 0f, 0.07f, 1f);

  public static final Interpolator IN_EXPO = PathInterpolatorCompat.create(0.95f, 0.05f, 0.795f, 0.035f);
  public static final Interpolator OUT_EXPO = PathInterpolatorCompat.create(0.19f, 1f, 0.22f, 1f);
  public static final Interpolator IN_OUT_EXPO = PathInterpolatorCompat.create(1f, 0f, 0f, 1f);

  public static final Interpolator IN_CIRC = PathInterpolatorCompat.create(0.6f, 0.04f, 0.98f, 0.335f);
  public static final Interpolator OUT_CIRC = PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1f);
  public static final Interpolator IN_OUT_CIRC = PathInterpolatorCompat.create(0.785f, 0.135f, 0.15f, 0.86f);

  /**
   * A y control value outside 0..1 lets the output leave that range mid-animation: IN_BACK's -0.28
   * pulls it below 0 near the start, OUT_BACK's 1.275 pushes it past 1 near the end, and
   * IN_OUT_BACK does both.
   */
  public static final Interpolator IN_BACK = PathInterpolatorCompat.create(0.6f, -0.28f, 0.735f, 0.045f);
  public static final Interpolator OUT_BACK = PathInterpolatorCompat.create(0.175f, 0.885f, 0.32f, 1.275f);
  public static final Interpolator IN_OUT_BACK = PathInterpolatorCompat.create(0.68f, -0.55f, 0.265f, 1.55f);
}
