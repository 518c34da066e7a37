package com.tm.netinfo;

import java.io.IOException;

import app.settings.DeviceInfo;
import scheduling.Schedulers;

public abstract class RootDetector {

	/**
	 * True only when "su -v" starts and exits with 0; any exception leaves r at -1.
	 */
	private static boolean isRootAvailable() {
		int r = -1;
		try {
			String[] params = { "su", "-v" };
			Process p = Runtime.getRuntime().exec(params);
			r = p.waitFor();
		} catch (IOException | InterruptedException e) {
		}
		return r == 0;
	}

	private static void reportRoot() {
		DeviceInfo.setRooted(isRootAvailable());
	}

	public static void scheduleRootCheck() {
		// Runs off the caller's thread because exec and waitFor block.
		Schedulers.computation().schedule(() -> reportRoot());
	}
}
