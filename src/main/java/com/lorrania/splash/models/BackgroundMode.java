package com.lorrania.splash.models;

/**
 * Default splash background when no image is given: the morning one by day, the evening one
 * otherwise.
 */
public enum BackgroundMode {
	DAY,
	NIGHT
}
