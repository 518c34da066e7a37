/*
 * Text view built from layout attributes that loads a regular typeface from the app assets and
 * applies it over the base text view setup.
 */
package com.ixvoza.vis.onlinesupport.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.ixvoza.vis.onlinesupport.customview.text_view.BaseTextView;

public final class VodafoneTextViewRegular extends BaseTextView {

	public VodafoneTextViewRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			// Runs after the superclass constructor, so this typeface replaces any the base class
			// set.
			Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
			setTypeface(font);
		} catch (Exception e) {
			// Keep the default typeface if the font cannot be loaded
		}
	}
}
