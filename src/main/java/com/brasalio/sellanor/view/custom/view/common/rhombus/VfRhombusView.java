/*
 * Animates a rhombus shape and a logo inside a full-screen layout: the rhombus turns from -45 to
 * 45 degrees about its bottom-right corner while shrinking to half size and sliding up and left,
 * and the logo turns the other way from 45 to -45. Inflation sizes and places the container from
 * the screen dimensions and sets the start pose after the first layout. startAnimation plays the
 * transition after a delay, while endAnimation jumps straight to the final pose. Both wait for the
 * next global layout pass, since the pivots use measured sizes, and both run the given callback
 * when done.
 */
package com.brasalio.sellanor.view.custom.view.common.rhombus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;

public class VfRhombusView extends FrameLayout {
	

	private final int startAngle = -45;

	private final int endAngle = 45;

	private final float startScale = 1;

	private final float endScale = 0.5f;


	/**
	 * Vertical travel of the rhombus, set to minus 22% of the screen height just before animating
	 * or jumping; e.g. a height of 1920 gives -422.
	 */
	private int translationY;

	/**
	 * Screen size in pixels, filled once during inflation and used for every layout and animation
	 * offset.
	 */
	private int width;

	private int height;

	private View containerLayout;

	private View rhombusView;

	private View logoImageView;

	public static final int FADING_DURATION_IN_MILLIS = 200;

	public static final int ANIMATION_DURATION_IN_MILLIS = 500;

	public static final int OFFSET_DURATION_IN_MILLIS = 200;

	public static final int TOTAL_ANIM_DELAY_TIME_IN_MILLIS = 1500;

	/**
	 * Does not inflate the rhombus layout; only the constructors that take attributes build the
	 * content.
	 */
	public VfRhombusView(Context context) {
		super(context);
	}

	public VfRhombusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRhombusView(context, attrs);
	}

	public VfRhombusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRhombusView(context, attrs);
	}

	private void initRhombusView(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.vf_layout_rhombus, this);

		containerLayout = view.findViewById(R.id.rhombus_container);
		rhombusView = view.findViewById(R.id.rhombus_view);
		logoImageView = view.findViewById(R.id.logo_image_view);

		rhombusView.setDrawingCacheEnabled(true);
		rhombusView.setDrawingCacheBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
		rhombusView.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);

		initDisplayDims(context);
		setViewsDims();

		// The pivots in setupInitialPosition need measured sizes, so the start pose is applied on
		// the first layout pass, and the listener then removes itself so it runs once.
		rhombusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				setupInitialPosition();
				rhombusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	private void initDisplayDims(Context context) {
		// Requires the context to be an Activity, since the cast fails otherwise.
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		width = size.x;
		height = size.y;
	}

	/**
	 * The container becomes a square twice the screen height, and the rhombus a square one screen
	 * height on each side.
	 */
	private void setViewsDims() {
		//noinspection SuspiciousNameCombination
		((LayoutParams) containerLayout.getLayoutParams()).width = height * 2;
		((LayoutParams) containerLayout.getLayoutParams()).height = height * 2;

		((LayoutParams) rhombusView.getLayoutParams()).width = height;
		((LayoutParams) rhombusView.getLayoutParams()).height = height;

		// The offsets push the container left and up: for a 1080x1920 screen, tX = -(1920 - 540) +
		// 540 = -840 and tY = -960 - 345 = -1305.
		int tX = -(height - width/2) + (int)(width*0.5);
		int tY = -height/2 - (int)(height*0.18);

		containerLayout.setX(tX);
		containerLayout.setY(tY);
	}

	/**
	 * All six animators share one duration and a linear interpolator, and their end values match
	 * what simulateEndAnimateView sets directly, so both paths leave the views in the same pose.
	 */
	private void animateView(final int duration, int delay, final Runnable animationEndRunnable) {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(rhombusView, "rotation", startAngle, endAngle),
				ObjectAnimator.ofFloat(rhombusView, "translationX", 0, -(int)(width*0.07)),
				ObjectAnimator.ofFloat(rhombusView, "translationY", 0, translationY),
				ObjectAnimator.ofFloat(rhombusView, "scaleX", startScale, endScale),
				ObjectAnimator.ofFloat(rhombusView, "scaleY", startScale, endScale),
				ObjectAnimator.ofFloat(logoImageView, "rotation", endAngle, startAngle)
		);
		animatorSet.setDuration(duration);
		animatorSet.setInterpolator(new LinearInterpolator());
		// The start delay adds the duration to the offset, so with 500 and 200 the motion starts
		// after 700 ms and ends at 1200 ms.
		animatorSet.setStartDelay(duration + delay);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			// AnimatorListenerAdapter also reaches onAnimationEnd after a cancel, so the callback
			// runs whether the set finishes or is cancelled.
			@Override public void onAnimationEnd(Animator animation) {
				if(animationEndRunnable!=null)
					animationEndRunnable.run();
			}
		});
		animatorSet.start();
	}

	private void simulateEndAnimateView(final Runnable animationEndRunnable) {

		rhombusView.setRotation(endAngle);
		// Uses the same end values as animateView, e.g. -(int)(1080*0.07) = -75 on a 1080-wide
		// screen; the callback runs synchronously within this call.
		rhombusView.setTranslationX(-(int)(width*0.07));
		rhombusView.setTranslationY(translationY);
		rhombusView.setScaleX(endScale);
		rhombusView.setScaleY(endScale);
		logoImageView.setRotation(startAngle);

		if(animationEndRunnable!=null)
			animationEndRunnable.run();
	}



	public void setupInitialPosition() {

		logoImageView.setPivotX(logoImageView.getMeasuredWidth() / 2);
		logoImageView.setPivotY(logoImageView.getMeasuredHeight() / 2);
		logoImageView.setRotation(endAngle);

		// Rotation and scaling happen around the rhombus's bottom-right corner, while the logo
		// turns about its own centre.
		rhombusView.setPivotX(rhombusView.getWidth());
		rhombusView.setPivotY(rhombusView.getHeight());
		rhombusView.setRotation(startAngle);

		rhombusView.setScaleX(startScale);
		rhombusView.setScaleY(startScale);

		rhombusView.setTranslationX(0);
		rhombusView.setTranslationY(0);
	}

	/**
	 * Takes effect on the next global layout pass. translationY is set before animateView because
	 * the animators read it when they are built.
	 */
	public void startAnimation(final Runnable animationEndRunnable) {
		rhombusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				translationY = -(int)(height*0.22);
				setupInitialPosition();
				animateView(ANIMATION_DURATION_IN_MILLIS, OFFSET_DURATION_IN_MILLIS, animationEndRunnable);
				rhombusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	/**
	 * Skips the animation, applies the final pose on the next layout pass and then runs the
	 * callback.
	 */
	public void endAnimation(final Runnable animationEndRunnable) {
		rhombusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				translationY = -(int)(height*0.22);
				simulateEndAnimateView(animationEndRunnable);
				rhombusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}
}
