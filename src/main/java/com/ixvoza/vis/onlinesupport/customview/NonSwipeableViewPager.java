package com.ixvoza.vis.onlinesupport.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ViewPager that ignores touch swipes. Page changes are scrolled with a fixed duration.
 */
public class NonSwipeableViewPager extends ViewPager {
	/**
	 * Static descriptions of the intercepted methods, created once in the static initializer and
	 * passed to each join point.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	// Join point of MyScroller.startScroll, kept here since the inner class cannot hold static fields
	private static JoinPoint.StaticPart ajc$tjp_3;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("NonSwipeableViewPager.java", NonSwipeableViewPager.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onInterceptTouchEvent",
				"com.ixvoza.vis.onlinesupport.customview.NonSwipeableViewPager", "android.view.MotionEvent", "event",
				"", "boolean"), 31);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onTouchEvent",
				"com.ixvoza.vis.onlinesupport.customview.NonSwipeableViewPager", "android.view.MotionEvent", "event",
				"", "boolean"), 37);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "setMyScroller",
				"com.ixvoza.vis.onlinesupport.customview.NonSwipeableViewPager", "", "", "", "void"), 44);
		// A separate factory tied to MyScroller, so startScroll is described under its own class.
		Factory scrollerFactory = new Factory("NonSwipeableViewPager.java", MyScroller.class);
		ajc$tjp_3 = scrollerFactory.makeSJP("method-execution",
				scrollerFactory.makeMethodSig("1", "startScroll",
				"com.ixvoza.vis.onlinesupport.customview.NonSwipeableViewPager$MyScroller", "int:int:int:int:int",
				"startX:startY:dx:dy:duration", "", "void"), 61);
	}

	/**
	 * Both constructors install MyScroller, so every instance scrolls with the fixed duration.
	 */
	public NonSwipeableViewPager(Context context) {
		super(context);
		setMyScroller();
	}

	public NonSwipeableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMyScroller();
	}

	/**
	 * Replaces the scroller of the ViewPager via reflection with one of fixed scroll duration
	 */
	private void setMyScroller() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
		try {
			try {
				Class<?> viewpager = ViewPager.class;
				// mScroller is a private field of the support ViewPager; if it cannot be found or
				// set, the exception is printed and the default scroller stays.
				Field scroller = viewpager.getDeclaredField("mScroller");
				scroller.setAccessible(true);
				// MyScroller is an inner class, so each scroller holds a reference to this pager.
				scroller.set(this, new MyScroller(getContext()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable throwable) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
			throw throwable;
		}
	}

	/**
	 * With both touch methods returning false, swipes are neither intercepted nor handled, and
	 * pages change only when code sets the current item.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		Factory.makeJP(ajc$tjp_0, this, this, event);
		// To disable touch event
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Factory.makeJP(ajc$tjp_1, this, this, event);
		// To disable touch event
		return false;
	}

	/**
	 * Scroller that always scrolls with a fixed duration
	 *
	 */
	public class MyScroller extends Scroller {

		public MyScroller(Context context) {
			super(context, new DecelerateInterpolator());
		}

		/**
		 * Changes the duration of the ViewPager scroll
		 *
		 * @param startX Starting X position
		 * @param startY Starting Y position
		 * @param dx     X move
		 * @param dy     Y move
		 * @param duration   Requested duration, replaced by a fixed one
		 */
		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this,
					new Object[]{Conversions.intObject(startX), Conversions.intObject(startY), Conversions.intObject(dx),
					Conversions.intObject(dy), Conversions.intObject(duration)});
			try {
				// The requested duration is ignored; every scroll, whatever its distance, lasts
				// 350 ms.
				super.startScroll(startX, startY, dx, dy, 350);
			} catch (Throwable throwable) {
				ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
				throw throwable;
			}
		}
	}
}
