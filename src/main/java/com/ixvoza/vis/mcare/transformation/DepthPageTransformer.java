package com.ixvoza.vis.mcare.transformation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * An implementation of {@link ViewPager.PageTransformer} that keeps the default
 * slide for pages moving to the left, and fades and scales down pages on the right.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

	private TransformerListener transformerListener;
	private static final float MIN_SCALE = 0.65f;

	public DepthPageTransformer(TransformerListener transformerListener) {
		this.transformerListener = transformerListener;
	}

	/**
	 * position is the page's offset from the centre in page widths: 0 is centred, -1 one page to
	 * the left, 1 one page to the right.
	 */
	public void transformPage(View view, float position) {
		view.getWidth();

		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.
			view.setAlpha(0);
			if (transformerListener != null)
				transformerListener.onTransformOthersItem(view);
		} else if (position <= 0) { // [-1,0]
			// Use the default slide transition when moving to the left page
			view.setAlpha(1);
			// Translation and scale are reset because a page that was shrunk while on the right
			// keeps that scale when it moves to the left.
			view.setTranslationX(0);
			view.setScaleX(1);
			view.setScaleY(1);
			// Only an exact 0 counts as centred, so the centred callback fires only once the page
			// has fully settled.
			if (position == 0) {
				if (transformerListener != null)
					transformerListener.onTransformCenteredItem(view);
			} else {
				if (transformerListener != null)
					transformerListener.onTransformOthersItem(view);
			}

		} else if (position <= 1) { // (0,1]
			if (transformerListener != null)
				transformerListener.onTransformOthersItem(view);

			// Fade the page out.
			view.setAlpha(1 - position);

			// Scale the page down (between MIN_SCALE and 1)
			float scaleFactor = MIN_SCALE
					+ (1 - MIN_SCALE) * (1 - Math.abs(position));
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
			view.setAlpha(0);
			if (transformerListener != null)
				transformerListener.onTransformOthersItem(view);

		}

	}
}
