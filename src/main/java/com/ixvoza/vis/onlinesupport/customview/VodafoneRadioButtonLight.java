/*
 * Radio button that tries to switch its text to a light typeface read from a file when it is built
 * from layout attributes.
 */
package com.ixvoza.vis.onlinesupport.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.RadioButton;

public final class VodafoneRadioButtonLight extends RadioButton {

	public VodafoneRadioButtonLight(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			// The file path is joined to the external storage root at each construction, so each
			// button reloads the font.
			Typeface font = Typeface.createFromFile(Environment.getExternalStorageDirectory().getAbsolutePath()+"/mchat/fonts/vodafone_lt.ttf");
			setTypeface(font);
		} catch (Exception e) {
			// Keep the default typeface if the font cannot be loaded
		}
	}
}
