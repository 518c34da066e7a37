/*
 * Checks on a computation scheduler whether running su -v succeeds, and records the outcome as the
 * device's rooted flag.
 */
package com.tm.netinfo;

import java.io.IOException;

import app.settings.DeviceInfo;
import scheduling.Schedulers;

public abstract class RootDetector {

	private static boolean isRootAvailable() {
		int r = -1;
		Process p = null;
		try {
			String[] params = { "su", "-v" };
			p = Runtime.getRuntime().exec(params);
			r = p.waitFor();
		} catch (IOException | InterruptedException e) {
		} finally {
			if (p != null) {
				try {
					p.getOutputStream().close();
					p.getInputStream().close();
					p.getErrorStream().close();
				} catch (IOException e) {
				}
				p.destroy();
			}
		}
		// Root counts only when the process exits with 0. A failed launch or an interruption
		// leaves -1, which reads as not rooted.
		return r == 0;
	}

	private static void reportRoot() {
		DeviceInfo.setRooted(isRootAvailable());
	}

	public static void scheduleRootCheck() {
		Schedulers.computation().schedule(() -> reportRoot());
	}
}
