/*
 * Android service that cancels the notification ids in NOTIFICATION_IDS.
 * clearAllAndShowNewNotification binds with BIND_AUTO_CREATE, which creates the service and so
 * runs onCreate and cancelAll. Once connected, it starts the service through the KillBinder, runs
 * the caller's Runnable and unbinds. Because the service is started and returns START_STICKY, it
 * outlives the unbinding until stop is called, and if the system recreates it, onCreate cancels
 * those ids again.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

public class KillNotificationsService extends Service {

	/**
	 * Gives a client in the same process the service object; the cast in onServiceConnected only
	 * works for such local binding.
	 */
	public class KillBinder extends Binder {
		public final Service service;

		public KillBinder(Service service) {
			super();
			this.service = service;
		}
	}

	public static int[] NOTIFICATION_IDS = new int[] { 2000 };

	public static void clearAllAndShowNewNotification(
			final Activity activity, final Runnable showNotificationRunnable) {

		ServiceConnection mConnection = new ServiceConnection() {

			public void onServiceDisconnected(ComponentName name) {
			}

			//method called when the service is bound and connected
			public void onServiceConnected(ComponentName className, IBinder binder) {
				if (activity != null) {
					Intent service = new Intent(activity,
							KillNotificationsService.class);
					((KillBinder) binder).service.startService(service);
					showNotificationRunnable.run();
					activity.unbindService(this);
				}

			}
		};

		activity.bindService(new Intent(activity,
				KillNotificationsService.class), mConnection,
				Context.BIND_AUTO_CREATE);

	}

	public static void stop(Context context) {
		if (context != null) {
			context.stopService(new Intent(context,
					KillNotificationsService.class));
		}
	}

	private final IBinder mBinder = new KillBinder(this);

	@Override
	public IBinder onBind(Intent intent) {
		return this.mBinder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onCreate() {
		cancelAll();
	}

	private void cancelAll() {
		NotificationManager notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		for (int i : NOTIFICATION_IDS)
			notificationManager.cancel(i);
	}

}
