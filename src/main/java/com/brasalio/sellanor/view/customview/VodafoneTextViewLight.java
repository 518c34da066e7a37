/*
 * A BaseTextView that, when inflated with attributes, sets a light typeface loaded from the app's
 * assets; any exception is swallowed and the inherited typeface is kept.
 */
package com.brasalio.sellanor.view.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public final class VodafoneTextViewLight extends BaseTextView{
	
	public VodafoneTextViewLight(Context context, AttributeSet attrs) {
		super(context, attrs);		
		try{
			this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), 
					"fonts/Vodafone/VodafoneLight.ttf"));			
		}catch(Exception ignored){}
	}
		
}
