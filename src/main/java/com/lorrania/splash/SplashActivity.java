package com.lorrania.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.lorrania.commonui.R;
import com.lorrania.fragments.VFFragmentManager;
import com.lorrania.splash.models.SplashListener;
import com.lorrania.splash.models.SplashScreenConfiguration;

public abstract class SplashActivity extends AppCompatActivity implements SplashListener {
	private final int splashDelayMillis = 2000;
	private final Handler splashHandler = new Handler();

	private Intent nextActivityIntent;
	private boolean viewCreated = false;
	private SplashFragment splashFragment;
	private SplashScreenConfiguration splashScreenConfiguration;


	/**
	 * Start with splash screen animation.
	 */
	protected void startSplashAnimation(final Runnable callback) {
		// Uses whatever configuration updateSplashScreenConfiguration last set, which is null if
		// it was never called.
		splashFragment = SplashFragment.getAnimatedSplashFragment(splashScreenConfiguration);
		new VFFragmentManager(this)
				.beginTransaction()
				.replace(R.id.splash_fragment_container, splashFragment)
				.commit();
		splashHandler.postDelayed(callback, splashDelayMillis);
	}

	/**
	 * Start with splash screen animation and a custom delay.
	 * Delays shorter than the default are raised to the default.
	 */
	protected void startSplashAnimation(final Runnable callback, int delayMills) {
		splashFragment = SplashFragment.getAnimatedSplashFragment(splashScreenConfiguration);
		new VFFragmentManager(this)
				.beginTransaction()
				.replace(R.id.splash_fragment_container, splashFragment)
				.commit();
		// The delay is a minimum, not an override: 500 becomes 2000, while 3000 stays 3000.
		if (delayMills < splashDelayMillis)
			delayMills = splashDelayMillis;
		splashHandler.postDelayed(callback, delayMills);
	}


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) { // hide the given action bar
			actionBar.hide();
		}
		// Calls super because this class's own setContentView override does nothing.
		super.setContentView(R.layout.vfg_splash_activity);
	}


	/*
	* Methods To Override
	* */

	/**
	 * Called once, the first time the activity starts.
	 */
	protected abstract void onViewCreated();


	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible, so this flag limits onViewCreated
		// to once per activity instance.
		if (!viewCreated) {
			onViewCreated();
			viewCreated = true;
		}
	}


	@Override
	protected void onDestroy() {
		splashHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}


	/*
	* Setters and Getters
	* */

	protected final void updateSplashScreenConfiguration(final SplashScreenConfiguration splashScreenConfiguration) {
		this.splashScreenConfiguration = splashScreenConfiguration;
	}


	/*
	* Implemented Listeners
	* */
	@Override
	public void onAnimationStarted() {

	}

	@Override
	public void onAnimationCompleted() {
		// nextActivityIntent is only set by navigateToNextActivity; if the animation completes
		// before that call, this line throws a NullPointerException.
		nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(nextActivityIntent);
		finish();
		// Called after finish() with zero resources so the splash leaves without an exit
		// transition, matching FLAG_ACTIVITY_NO_ANIMATION on the next activity.
		overridePendingTransition(0, 0);
	}

	/**
	 * The splash layout is fixed, so other layouts are ignored.
	 */
	@Override
	public void setContentView(@LayoutRes int layoutResID) {
	}


	/**
	 * Navigates to the next {@link android.app.Activity} we want to start after
	 * the animation of splash screen was complete.
	 *
	 * @param intent The {@link Intent} we want to navigate to.
	 */
	protected void navigateToNextActivity(final Intent intent) {
		nextActivityIntent = intent;
		// Requires startSplashAnimation to have run first, since splashFragment is null until
		// then.
		splashFragment.endAnimation();
	}
}
