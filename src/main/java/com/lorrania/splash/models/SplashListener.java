/*
 * Serializable callbacks that report when a splash animation starts and completes.
 */
package com.lorrania.splash.models;

import java.io.Serializable;

public interface SplashListener extends Serializable {

	void onAnimationStarted();

	/**
	 * SplashActivity starts its next activity here and then finishes.
	 */
	void onAnimationCompleted();

}
