/*
 * Switches a screen among three views (loading, content and error) by setting their visibility. On
 * API levels above KitKat, showing the error or content view is animated with alpha fades and, for
 * content, a slide. Listeners restore the loading view's alpha and translation afterwards, so a
 * later showLoading displays it normally. dpToPx gives the pixel offset for the content slide.
 */
package com.ixvoza.mcare.architecture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Manage our animations for loading ~sync from MCare library while the data is coming from ~ async
 * along with the UI thread
 */
public class MCareAnimator {

	/**
	 * Milliseconds used only by showErrorView; showContent takes its duration as a parameter.
	 */
	public static final int ANIMATION_DURATION = 400;

	/**
	 * Content and error are hidden before loading is shown, so only one of the three stays
	 * visible.
	 */
	public static void showLoading(@NonNull View loadingView, @NonNull View contentView, @NonNull View errorView) {
		setControlVisibility(contentView, View.GONE);
		setControlVisibility(errorView, View.GONE);
		setControlVisibility(loadingView, View.VISIBLE);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void showErrorView(@NonNull final View loadingView, @NonNull final View contentView, final View errorView) {

		// If the error view is already visible, or the SDK is KitKat or lower, the views are
		// switched at once with no animation.
		if (errorView.getVisibility() == View.VISIBLE || Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

			//do not animate if the view is already visible
			errorView.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);

		} else {

			contentView.setVisibility(View.GONE);

			AnimatorSet completeAnimation = new AnimatorSet();

			// Only an end value is given, so the loading view fades from its current alpha to 0.
			ObjectAnimator hideLoadingView = ObjectAnimator.ofFloat(loadingView, "alpha", 0.0f);
			ObjectAnimator showErrorAnimator = ObjectAnimator.ofFloat(errorView, "alpha", 0.0f, 1.0f);

			completeAnimation.playTogether(showErrorAnimator, hideLoadingView);

			completeAnimation.setDuration(ANIMATION_DURATION);

			completeAnimation.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					// The error view must be VISIBLE when the animation starts, or its fade-in
					// would not be seen.
					errorView.setVisibility(View.VISIBLE);
					contentView.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					loadingView.setVisibility(View.GONE);
					contentView.setVisibility(View.GONE);
					// The loading view's alpha is reset to 1 after it is hidden, so the next
					// showLoading shows it fully opaque rather than transparent.
					loadingView.setAlpha(1f);
				}
			});
			completeAnimation.start();
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void showContent(@NonNull final View loadingView, @NonNull final View contentView, @NonNull final View errorView, long animationDuration) {

		// The animation runs only when the content view is not already visible and the SDK is
		// above KitKat; otherwise the else branch switches the views at once.
		if ((contentView == null || contentView.getVisibility() != View.VISIBLE) && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

			//animate only if the content view is not already visible
			setControlVisibility(errorView, View.GONE);

			AnimatorSet completeAnimation = new AnimatorSet();

			ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f);

			if (loadingView != null) {
				// The content starts 70 dp below its place and slides up to 0 while fading in, as
				// the loading view fades out.
				ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(contentView, "translationY", dpToPx(loadingView.getContext(), 70), 0);
				ObjectAnimator loadingAlpha = ObjectAnimator.ofFloat(loadingView, "alpha", 1.0f, 0.0f);
				ObjectAnimator loadingViewAnimator = ObjectAnimator.ofFloat(loadingView, "translationY", 0,
						-dpToPx(loadingView.getContext(), 70));

				completeAnimation.playTogether(contentAlpha, contentAnimator, loadingAlpha);

				completeAnimation.setDuration(animationDuration);

			}

			completeAnimation.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationStart(Animator animation) {
					if (contentView != null) {
						contentView.setTranslationY(0);
					}
					if (loadingView != null) {
						loadingView.setTranslationY(0);
					}
					setControlVisibility(contentView, View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// The loading view is hidden, then its alpha and translation are reset for
					// later reuse.
					setControlVisibility(loadingView, View.GONE);
					if (loadingView != null) {
						loadingView.setAlpha(1f);
					}
					if (contentView != null) {
						contentView.setTranslationY(0);
					}
					if (loadingView != null) {
						loadingView.setTranslationY(0);
					}
				}
			});
			completeAnimation.start();

		} else {
			contentView.setVisibility(View.VISIBLE);
			setControlVisibility(errorView, View.GONE);
			setControlVisibility(loadingView, View.GONE);
		}

	}

	/**
	 * Null views are skipped here, so callers can pass null without a check.
	 */
	private static void setControlVisibility(@NonNull View view, int visibility) {
		if (view != null) {
			view.setVisibility(visibility);
		}
	}

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 70 dp at density 2.625 is
	 * 183.75 + 0.5, which gives 184.
	 */
	public static int dpToPx(final Context context, final float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5);
	}


}
