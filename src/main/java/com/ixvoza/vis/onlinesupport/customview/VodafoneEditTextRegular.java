/*
 * Edit text that applies a regular typeface from the app assets when it is built and keeps an
 * error message string. The setter and getter wrap their bodies so that any throwable is logged
 * through the shared exception handler together with a per-call join point, then rethrown
 * unchanged.
 */
package com.ixvoza.vis.onlinesupport.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.onlinesupport.customview.edit_text.BaseEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class VodafoneEditTextRegular extends BaseEditText {
	/**
	 * Join point descriptions for the setter and getter, created once by the static initializer
	 * when the class is loaded.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	/**
	 * Only stored and returned here. It is null until setErrorMessage is called and is never drawn
	 * by this class.
	 */
	private String errorMessage;

	static {
		ajc$preClinit();
	}

	/**
	 * Must fill both static parts before either accessor runs, since makeJP receives them.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("VodafoneEditTextRegular.java", VodafoneEditTextRegular.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setErrorMessage",
				"com.ixvoza.vis.onlinesupport.customview.VodafoneEditTextRegular", "java.lang.String", "message", "",
				"void"), 26);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getErrorMessage",
				"com.ixvoza.vis.onlinesupport.customview.VodafoneEditTextRegular", "", "", "", "java.lang.String"),
				30);
	}

	public VodafoneEditTextRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			// The path is resolved against the assets root. Each instance creates its own typeface
			// object.
			Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
			setTypeface(font);
		} catch (Exception e) {
			// Keep the default typeface if the font cannot be loaded
		}
	}

	public void setErrorMessage(String message) {
		// Builds a new join point each call so the logger can report this call's target and
		// argument.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, message);
		try {
			this.errorMessage = message;
		} catch (Throwable throwable) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
			throw throwable;
		}
	}

	public String getErrorMessage()
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
		try {
			return errorMessage;
		} catch (Throwable throwable) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
			throw throwable;
		}
	}
}
