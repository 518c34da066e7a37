/*
 * Exposes one kit beacon record as read-only beacon data for a scanned beacon: the getters read
 * straight from the stored record, every setter throws UnsupportedOperationException, and sync
 * hands the scanned beacon to the persister, which refetches the kit and reports a freshly matched
 * record through the notifier.
 */
package com.radiusnetworks.proximity.beacon.data.proximitykit;

import android.util.Log;

import com.radiusnetworks.proximity.model.KitBeacon;

import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconData;
import org.altbeacon.beacon.BeaconDataNotifier;

public class PkBeaconData implements  BeaconData {
    private static final String TAG = "PkBeaconData";
	private KitBeacon pkBeacon;
	private ProximityKitPersister persister;
    private Beacon beacon;


	public PkBeaconData(KitBeacon pkBeacon, ProximityKitPersister persister, Beacon beacon) {
		this.pkBeacon = pkBeacon;
		this.persister = persister;
        this.beacon = beacon;
	}
	
	public Map<String,String> getAttributes() {
		return pkBeacon.getAttributes();
	}
	
	public Double getLatitude() {
		return pkBeacon.getLatitude();
	}
		
	public void setLatitude(Double latitude) {
		throw new UnsupportedOperationException("beacon data is currently read-only");
	}
	
	public Double getLongitude() {
		return pkBeacon.getLongitude();
	}
	
	public void setLongitude(Double longitude) {
		throw new UnsupportedOperationException("beacon data is currently read-only");		
	}
    @Override
	public String get(String key) {
		// Returns null when the record has no attribute under the key.
		return pkBeacon.getAttributes().get(key);
	}
    @Override
	public void set(String key, String value) {
		throw new UnsupportedOperationException("beacon data is currently read-only");		
	}
	@Override
	public void sync(BeaconDataNotifier dataNotifier) {
        Log.d(TAG, "sync called");
		// Nothing is written back into this object; the notifier receives a new data object
		// matched from the refreshed kit, or an error.
		persister.loadFromCloud(beacon, dataNotifier);
	}
    @Override
	public boolean isDirty() {
        // Always false, since no setter can change anything.
        return false;
	}
	
}
