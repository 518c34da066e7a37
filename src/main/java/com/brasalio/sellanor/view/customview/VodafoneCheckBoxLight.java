/*
 * A CheckBox that, when inflated with attributes, tries to load its typeface from a font file on
 * external storage; if anything fails, the default typeface stays.
 */
package com.brasalio.sellanor.view.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.CheckBox;

public final class VodafoneCheckBoxLight extends CheckBox{
	
	public VodafoneCheckBoxLight(Context context, AttributeSet attrs) {
		super(context, attrs);		
		try{
			this.setTypeface(Typeface.createFromFile(Environment.getExternalStorageDirectory().getAbsolutePath() +"/mchat/fonts/vodafone_lt.ttf"));
		}catch(Exception ignored){}
	}
		
}
