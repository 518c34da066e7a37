/*
 * Turns broadcasts into at most one pending sync shared by every registered ProximityKitManager. A
 * broadcast that carries network info counts only when it reports a change to connected, while one
 * without that extra always counts. The first counting broadcast posts a job on the main looper,
 * which asks each manager to sync if needed one minute later. Static flags shared by all instances
 * block further posting until that job clears them.
 */
package com.radiusnetworks.proximity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

public class SyncOnEventBroadcastReceiver extends BroadcastReceiver {
	
	private static final String TAG = "SyncOnEventBR";
	
	/**
	 * One minute, so a burst of events within that window collapses into a single sync.
	 */
	private static final long DELAY_BEFORE_SYNC_AFTER_EVENT_MILLIS = 1000 * 60;
	
	/**
	 * Set when a sync job is posted and cleared by that job after it has run.
	 */
	private static boolean syncJobQueued = false;
	
	private static boolean wifiConnected = false;
	
	@NonNull
	private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());
	
	/**
	 * The copy-on-write set lets managers be added or removed while the delayed job is iterating.
	 */
	@NonNull
	private static final CopyOnWriteArraySet<ProximityKitManager> MANAGERS = new CopyOnWriteArraySet<>();
	
	static void addManager(@NonNull final ProximityKitManager manager) {
		MANAGERS.add(manager);
	}
	
	static void removeManager(@NonNull final ProximityKitManager manager) {
		MANAGERS.remove(manager);
	}
	
	@Override
	@MainThread
	public void onReceive(final Context context, final Intent intent) {
		NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		if (null != networkInfo) {
			final boolean wasConnected = wifiConnected;
			wifiConnected = networkInfo.isConnected();
			// Only a transition to connected triggers a sync
			if (!wifiConnected || wasConnected) {
				return;
			}
		}
		if (syncJobQueued) {
			return;
		}
		syncJobQueued = true;
		
		MAIN_THREAD.postDelayed(
			new Runnable() {
				@Override
				@MainThread
				public void run() {
					for (final ProximityKitManager manager : MANAGERS) {
						manager.syncIfNeeded();
					}
					syncJobQueued = false;
				}
			},
			DELAY_BEFORE_SYNC_AFTER_EVENT_MILLIS);
	}
	
}
