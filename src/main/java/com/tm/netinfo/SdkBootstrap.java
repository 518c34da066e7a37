/*
 * Sets up the SDK's debug logging and writes diagnostic summaries. init turns debug on only when
 * it is requested and the context passes the debuggable check. If the core is also initialized, it
 * registers a lifecycle listener and a transmission callback that log state changes and delivery
 * outcomes. Every message goes through SdkLog, so logConfiguration, which reports the
 * configuration, missing permissions and usage-access state, prints nothing while debug is off.
 */
package com.tm.netinfo;

import android.content.Context;
import android.util.Log;

import java.util.List;

import com.tm.netinfo.SdkBootstrap.SdkLog.LogCategory;

import app.core.IxneBexCore;
import app.lifecycle.StateMachine.Listener;
import app.lifecycle.StateMachine.State;
import com.ixvoza.ixnebex.IxneBexContext;
import com.ixvoza.ixnebex.IxneBexContext.Permissions;
import com.ixvoza.ixnebex.IxneBexContext.Permissions.PermissionState;
import app.network.SystemInfo;
import transmission.EventBus;
import transmission.EventInfo;
import transmission.ResultCallback;

public abstract class SdkBootstrap {

	/**
	 * Only init sets this. It stays false until then, which silences every SdkLog call.
	 */
	private static boolean debugEnabled;
	private static String sdkName = "IxneBex";

	public abstract static class SdkLog {

		public enum LogCategory {
			LIFECYCLE, /* monitors life cycle switches */
			PERMISSIONS, /* permission checks and requests */
			CONFIGURATION, /* current configurations */
			TRANSMISSION, /* message transmission */
			SPEEDTEST, /* results of speedtests */
			ERROR; /* error cases */
		}

		/**
		 * Emits nothing unless debug is on; the tag is "IxneBex.<CATEGORY>", for example
		 * "IxneBex.LIFECYCLE".
		 */
		public static void log(LogCategory category, String message) {
			if (debugEnabled) {
				Log.d(getSdkName() + "." + category.name(), message);
			}
		}
	}

	public static void init(final Context context, boolean enabledSdkDebug) {

		// Both the caller's request and the context's debuggable check must pass.
		debugEnabled = enabledSdkDebug && SystemInfo.isDebuggable(context);

		// Listeners are added only on this path. Calling init before the core is initialized
		// enables logging but registers no lifecycle or transmission messages.
		if (debugEnabled && IxneBexCore.isInitialized()) {
			IxneBexCore.getStateMachine().addListener(new LifecycleLogger());
			EventBus.subscribe(new TransmissionLogger());
		}
	}

	static String getSdkName() {
		return sdkName;
	}

	public static boolean isDebugEnabled() {
		return debugEnabled;
	}

	public static void logConfiguration() {

		// Reports whether the core's SDK config is production, along with both opt-in flags.
		SdkLog.log(LogCategory.CONFIGURATION, " \n" + "#############################################\n" + "## Initializing " + getSdkName() + " SDK " + "11.1.1"
				+ " ##\n" + "#############################################\n" + "## configuration file:   " + (IxneBexCore.getSdkConfig().isProduction() ? "production"
						: "pre-production") + "\n" + "## anonymized opt-in:    " + IxneBexContext.isOptedIn() + "\n"
				+ "## personalized opt-in:  " + IxneBexContext.isPersonalized() + "\n" + "#############################################");

		SdkLog.log(LogCategory.PERMISSIONS, "Checking required permissions");
		// The checker is refreshed before its not-granted list is read, so the report reflects
		// current grants.
		IxneBexCore.getPermissionChecker().refresh();
		List<String> notGranted = IxneBexCore.getPermissionChecker().getNotGranted();
		// With no missing permissions the builder stays empty, and the empty message is still
		// logged.
		StringBuilder logMessage = notGranted.isEmpty() ? new StringBuilder() : new StringBuilder("Permissions required but not granted: \n");

		for (String permName : notGranted) {
			logMessage.append("   -> ").append(permName).append(" \n");
		}
		SdkLog.log(LogCategory.PERMISSIONS, logMessage.toString());

		SdkLog.log(LogCategory.PERMISSIONS, "Checking \"usage access\" permission");
		PermissionState permState = Permissions.getPermissionState();
		String permMessage = "";

		switch (permState) {
		case GRANTED:
			permMessage = "\"Usage access\" is granted.";
			break;
		case PERMISSION_NOT_GRANTED:
			permMessage = "\"Usage access\" not granted by the user.";
			break;
		case MISSING_MANIFEST_DECLARATION:
			permMessage = "\"Usage access\" not granted due to missing manifest declaration.";
			break;
		// Any other state leaves permMessage empty, and that empty text is still logged.
		default:
			break;
		}
		SdkLog.log(LogCategory.PERMISSIONS, permMessage);
	}

	/**
	 * Logs each entered state by a readable name. Exits and ignored events produce no output.
	 */
	private static class LifecycleLogger implements Listener {

		@Override
		public void onStateExited(State state) {

		}

		@Override
		public void onStateEntered(State state) {

			String name = "";
			switch (state) {
			case STARTING:
				name = "starting";
				break;
			case ACTIVE:
				name = "active";
				break;
			// HEARTBEAT falls through and is reported as inactive.
			case HEARTBEAT:
			case INACTIVE:
				name = "inactive";
				break;
			case UNKNOWN:
				name = "unknown";
				break;
			default:
				break;
			}

			SdkLog.log(LogCategory.LIFECYCLE, getSdkName() + " is now " + name);
		}

		@Override
		public void onEventIgnored() {

		}
	}

	/**
	 * Logs the start, success and failure of each message transmission along with its destination.
	 */
	private static class TransmissionLogger extends ResultCallback {

		@Override
		public void onStarted(EventInfo event) {
			SdkLog.log(LogCategory.TRANSMISSION, "Message transmission to: " + event.getDestination() + " started!");
		}

		@Override
		public void onSuccess(EventInfo event) {
			SdkLog.log(LogCategory.TRANSMISSION, "Message transmission to: " + event.getDestination() + "  successful!");
		}

		@Override
		public void onFailure(EventInfo event) {
			SdkLog.log(LogCategory.TRANSMISSION, "Message transmission to: " + event.getDestination() + " failed!");
		}
	}

}
