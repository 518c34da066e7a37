package com.dalnonex.mpulse.core.collection;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.MPBeacon;
import com.dalnonex.mpulse.core.collection.events.MPBeaconCollectorEventListener;
import com.dalnonex.mpulse.core.collection.events.MPBeaconCollectorEventObject;
import com.dalnonex.mpulse.core.config.MPConfig;
import com.dalnonex.mpulse.core.session.MPSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Singleton class for managing a batch of beacons, submitting the batch
 * periodically to the server.
 */
public class MPBeaconCollector {
	private static final String LOG_TAG = "MPBeaconCollector";

	/**
	 * volatile is what makes the double-checked locking in sharedInstance() publish a fully built
	 * object.
	 */
	private static volatile MPBeaconCollector sharedObject = null;
	private static final Object sharedObjectLock = new Object();

	private Set<MPBeaconCollectorEventListener> _eventListeners;
	private ArrayList<MPBeacon> _beacons;
	private boolean _disableBatchSending;
	/**
	 * A single thread runs every add and send in submission order, so those tasks touch _beacons
	 * without a lock.
	 */
	private ScheduledExecutorService _executor;

	private MPBeaconCollector() {
		_eventListeners = new HashSet<MPBeaconCollectorEventListener>();
		_beacons = new ArrayList<MPBeacon>();
		_disableBatchSending = false;
		// The first send runs 5 s after creation. Each send then schedules the next using the
		// configured interval.
		_executor = Executors.newSingleThreadScheduledExecutor();

		// First send is scheduled after 5 seconds
		enqueueSendBatchTask(5);
	}

	/**
	 * Singleton instance function.
	 *
	 * @return An instance of the MPBeaconCollector singleton.
	 */
	public static MPBeaconCollector sharedInstance() {
		// create the singleton object if it doesn't exist
		if (sharedObject == null) {
			synchronized (sharedObjectLock) {
				if (sharedObject == null)
					sharedObject = new MPBeaconCollector();
			}
		}

		return sharedObject;
	}

	/**
	 * Enqueues operation for adding a beacon to the current batch.
	 *
	 * @param beacon Beacon to add
	 */
	public void addBeacon(final MPBeacon beacon) {
		 if(_executor.isShutdown() || _executor.isTerminated())
			 return;
		 // A zero delay still queues the add behind tasks already due on the executor thread.
		 _executor.schedule(
				new Callable<Void>() {
			public Void call() throws Exception {
				addBeaconInternal(beacon);
				return null;
			}
		}, 0, TimeUnit.SECONDS);
	}

	private void addBeaconInternal(MPBeacon beacon) {
		try {
			if (!MPConfig.sharedInstance().beaconsEnabled()) {
        	    MPLog.debug(LOG_TAG, "Beacons are disabled; ignoring incoming "
        		+ beacon.getClass().getName() + ".");
            } else if (!beacon.addedToCollector()) {
        	    beacon.setAddedToCollector(true);

        	    // Update session
        	    MPSession.sharedInstance().addBeacon(beacon);

        	    // Add beacon to batch
        	    _beacons.add(beacon);

        	    fireBeaconAddedEvent(beacon);
            }
		} catch (Exception e) {
			// The beacon is dropped, not retried.
			MPLog.debug(LOG_TAG, "Failed to process incoming beacon.", e);
		}
	}

	private void fireBeaconAddedEvent(MPBeacon beacon){
		MPBeaconCollectorEventObject eventObject = new MPBeaconCollectorEventObject(this, beacon);

		MPLog.debug(LOG_TAG, "Beacon has been added distributing Beacon to listeners... " + beacon);

		// Iterate listeners with proper synchronization just in case a listener decided to unsubscribe
		// The exception handler is also used to ensure maximum code safety as listeners will be
		// unknown and misbehaving listeners should not cause further issues

		synchronized(_eventListeners) {
			for (MPBeaconCollectorEventListener listener : _eventListeners) {
				try {
					// Each listener is isolated, so one throwing does not stop the rest from
					// receiving the event.
					listener.beaconAdded(eventObject);
				} catch (Exception e) {
					MPLog.error(LOG_TAG, "Beacon listener caused an exception", e);
				}

			}
		}
	}

	/**
	 * Sends current batch immediately.
	 *
	 * Note that it's possible for more than one send operation to be executed.
	 * In that case, the time interval between the operations will be less the
	 * configured beacon interval.
	 */
	public void sendBatch() {
		// Returning here also skips scheduling the next send, so periodic sending stops until
		// sendBatch runs again.
		if (_disableBatchSending)
			return;

		try {
			if (_beacons.size() == 0) {
				MPLog.debug(LOG_TAG, "No beacons to send.");
			}
			else {
				// Keep a reference to the beacon list to send, and create a new batch;
				// note that this operations executes on the same thread as addBeaconInternal(),
				// so things are serialized

				ArrayList<MPBeacon> batchToSend = _beacons;
				// The list is swapped before transmission, so beacons added later go into the next
				// batch.
				_beacons = new ArrayList<MPBeacon>();

				// Build and send batch

				new MPBatchTransport().sendBatch(batchToSend);
			}

			// Enqueue send operation for next batch

			enqueueSendBatchTask((int)MPConfig.sharedInstance().getBeaconInterval());
		}
		catch (Exception e) {
			MPLog.debug(LOG_TAG, "Failed to send batch.", e);
		}
	}

	private void enqueueSendBatchTask(int seconds) {
		_executor.schedule(new Callable<Void>() {
			public Void call() throws Exception {
				sendBatch();
				return null;
			}
		}, seconds, TimeUnit.SECONDS);
	}

	/**
	 * Determines if batch sending is disabled.
	 *
	 * @return true if batch sending is disabled; false otherwise.
	 */
	public boolean isDisableBatchSending() {
		return _disableBatchSending;
	}

	/**
	 * Set whether batch sending is disabled.
	 *
	 * @param disableBatchSending true if batch sending is disabled; false otherwise.
	 */
	public void setDisableBatchSending(boolean disableBatchSending) {
		_disableBatchSending = disableBatchSending;
	}

	/**
	 * Retrieves the current list of beacons.
	 *
	 * @return The current list of beacons.
	 */
	public ArrayList<MPBeacon> getBeacons() {
		// This is the live list, and it is replaced on every send or clear.
		return _beacons;
	}

	public void addEventListener(MPBeaconCollectorEventListener listener){
		synchronized(_eventListeners) {
			_eventListeners.add(listener);
		}
	}

	public void removeEventListener(MPBeaconCollectorEventListener listener){
		synchronized(_eventListeners) {
			_eventListeners.remove(listener);
		}
	}

	/**
	 * Clears MPBeaconCollector state.
	 */
	public void clearBatch() {
		// Pending beacons are discarded without being sent.
		_beacons = new ArrayList<MPBeacon>();
	}

	/**
	 * Shutting down the executor, if it's running
	 * @param seconds to wait for termination or 0 to terminate immediately
	 */
	public void shutdown(int seconds) {
		// With 0 or less, running tasks are interrupted and queued ones, including the next
		// scheduled send, are discarded. Otherwise delayed tasks still run after shutdown() by
		// default, so the wait may cover the pending send. Anything unfinished after the wait is
		// then cancelled.
		if (seconds <= 0) {
			_executor.shutdownNow();
		} else {
			_executor.shutdown();
			try {
				_executor.awaitTermination(seconds, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				MPLog.warn(LOG_TAG, "Waiting for executor termination interrupted.", e);
			}
			if (!_executor.isTerminated())
				_executor.shutdownNow();
		}
	}

}
