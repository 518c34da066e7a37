/*
 * Counts activity resumes and pauses reported through Android's lifecycle callbacks, so that
 * isApplicationInForeground can tell whether more activities have resumed than paused. Each
 * callback first builds an AspectJ join point from a static part prepared in the class
 * initializer. Resume, pause and the foreground query run their bodies inside a try block that
 * passes any throwable to ExceptionHandler's aspect and then rethrows it. The counters move only
 * when the callbacks are invoked.
 */
package com.radiusnetworks.campaignkit.tools;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@TargetApi(14)
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

	/**
	 * These hold one static join point part per intercepted method. ajc$preClinit fills them
	 * before any callback or query can run.
	 */
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
	private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;
	/**
	 * These static counters are shared by all instances, so the foreground check sees the combined
	 * counts from every handler.
	 */
	private static int pausedStatic;

	private static int resumedStatic;
	private int paused = 0;
	private int resumed = 0;

	/* --- LifeCycle Methods ---*/

    @Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		// The join point is built but not kept, and the callback does nothing else.
		Factory.makeJP(ajc$tjp_0, this, this, activity, bundle);
	}

	public void onActivityStarted(final Activity activity) {
		Factory.makeJP(ajc$tjp_1, this, this, activity);
	}

	public void onActivityResumed(final Activity activity) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, activity);
		try {
			// The instance counter and the static counter rise together, but only the static one
			// feeds isApplicationInForeground.
			resumed++;
			resumedStatic++;
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
			throw e;
		}
	}

    @Override
	public void onActivityPaused(final Activity activity) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, activity);
		try {
			paused++;
			pausedStatic++;
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
			throw e;
		}
	}

	public void onActivityStopped(Activity activity) {
		Factory.makeJP(ajc$tjp_4, this, this, activity);
	}

	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Factory.makeJP(ajc$tjp_5, this, this, activity, bundle);
	}

	public void onActivityDestroyed(Activity activity) {
		Factory.makeJP(ajc$tjp_6, this, this, activity);
	}

	// The application is in the foreground while more activities have been resumed than paused.
	public static boolean isApplicationInForeground() {
		// It passes null for both this and target because the method is static.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, (Object) null, (Object) null);
		try {
			// For example, three resumes and two pauses give 3 > 2, so the result is true. Once
			// every resumed activity has paused, the counts are equal and the result is false.
			return resumedStatic > pausedStatic;
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
			throw e;
		}
	}
	/**
	 * Builds a static join point for each of the eight methods from its name, declaring type,
	 * parameter types and names, and return type. The modifier strings "1" and "9" match public
	 * and public static.
	 */
	private static /* synthetic */ void ajc$preClinit() {
		Factory factory = new Factory("MyLifecycleHandler.java", MyLifecycleHandler.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "android.app.Activity:android.os.Bundle", "activity:savedInstanceState", "", "void"), 27);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityStarted", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "android.app.Activity", "activity", "", "void"), 33);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResumed", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "android.app.Activity", "activity", "", "void"), 38);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityPaused", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "android.app.Activity", "activity", "", "void"), 45);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityStopped", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "android.app.Activity", "activity", "", "void"), 54);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivitySaveInstanceState", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "android.app.Activity:android.os.Bundle", "activity:outState", "", "void"), 60);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityDestroyed", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "android.app.Activity", "activity", "", "void"), 66);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isApplicationInForeground", "com.radiusnetworks.campaignkit.tools.MyLifecycleHandler", "", "", "", "boolean"), 78);
	}

	static {
		// This runs when the class loads, so the join point fields are set before any instance
		// callback or static query uses them.
		MyLifecycleHandler.ajc$preClinit();
	}
}
