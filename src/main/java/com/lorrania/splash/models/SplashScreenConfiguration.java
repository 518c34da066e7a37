package com.lorrania.splash.models;

import java.io.Serializable;

public class SplashScreenConfiguration implements Serializable {

	/**
	 * -1 means no background image resource has been set.
	 */
	private int backgroundImageResourceId = -1;
	/**
	 * Stays null until setBackgroundMode is called.
	 */
	private BackgroundMode backgroundMode;
	private boolean rtl = false;

	/**
	 * Mode of the background image.
	 *
	 * @return The modes, which are {@link BackgroundMode}
	 */
	public BackgroundMode getBackgroundMode() {
		return backgroundMode;
	}

	/**
	 * Mode of the background image.
	 *
	 * @param backgroundMode The modes, which are {@link BackgroundMode}
	 */
	public void setBackgroundMode(BackgroundMode backgroundMode) {
		this.backgroundMode = backgroundMode;
	}

	public int getBackgroundImageResourceId() {
		return backgroundImageResourceId;
	}

	public void setBackgroundImageResourceId(int backgroundImageResourceId) {
		this.backgroundImageResourceId = backgroundImageResourceId;
	}

	public boolean isRtl() {
		return rtl;
	}

	public void setRtl(boolean rtl) {
		this.rtl = rtl;
	}

}
