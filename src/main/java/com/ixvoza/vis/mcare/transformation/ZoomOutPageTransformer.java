package com.ixvoza.vis.mcare.transformation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.5f;

	private static final float MIN_ALPHA = 0.5f;

	private TransformerListener transformerListener;

	public ZoomOutPageTransformer(TransformerListener transformerListener) {
		this.transformerListener = transformerListener;
	}

	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.
			view.setAlpha(0);
			if (transformerListener != null)
				transformerListener.onTransformOthersItem(view);

		} else if (position <= 1) { // [-1,1]
			// Modify the default slide transition to shrink the page as well
			float scoreFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
			float vertMargin = pageHeight * (1 - scoreFactor) / 2;
			float horzMargin = pageWidth * (1 - scoreFactor) / 2;
			if (position < 0) {
				// The shift pulls the shrunk page back towards the centre to close part of the gap
				// shrinking leaves. The sign depends on which side the page is on.
				view.setTranslationX(horzMargin - vertMargin / 2);
			} else {
				view.setTranslationX(-horzMargin + vertMargin / 2);
			}

			// Pages within 0.2 of the centre count as centred, so the centred callback fires
			// before a swipe settles and can repeat over several passes.
			if (position >= -0.2 && position <= 0.2) {
				// Centered Item
				if (transformerListener != null)
					transformerListener.onTransformCenteredItem(view);
			} else {
				if (transformerListener != null)
					transformerListener.onTransformOthersItem(view);
			}

			// Shift the page down and scale it (between MIN_SCALE and 1)
			view.setTranslationY((pageHeight - 20) / 2 * Math.abs(position));
			view.setScaleX(scoreFactor);
			view.setScaleY(scoreFactor);

			// Fade the page relative to its size.
			view.setAlpha(MIN_ALPHA + (scoreFactor - MIN_SCALE)
					/ (1 - MIN_SCALE) * (1 - MIN_ALPHA));

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
			view.setAlpha(0);
			if (transformerListener != null)
				transformerListener.onTransformOthersItem(view);
		}
	}
}
