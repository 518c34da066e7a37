/*
 * Builds one ClientBeaconBatch from a list of beacons and returns its encoded bytes. serialize
 * reads the API key from the shared config and copies device, network, app version and location
 * values from the shared demographics object when one exists. It then attaches session info from
 * serializeSession and lets each beacon fill its own record builder. The session info is null when
 * the shared session has no ID or is not started.
 */
package com.dalnonex.mpulse.core.collection;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.MPBeacon;
import com.dalnonex.mpulse.core.config.MPConfig;
import com.dalnonex.mpulse.core.demographics.MPDemographicsBase;
import com.dalnonex.mpulse.core.session.MPSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializes a batch of beacons.
 */
public class MPBatch {

	private static final String LOG_TAG = "MPBatch";
		
	private List<MPBeacon> _beacons;	

	public MPBatch(List<MPBeacon> beacons) {		
		_beacons = beacons;
	}

	public byte[] serialize() throws Exception {
		MPConfig config = MPConfig.sharedInstance();
		
		ClientBeaconBatch.Builder protobufBatchBuilder = new ClientBeaconBatch.Builder();
		
		// The version string is a fixed literal here, not read from config.
		protobufBatchBuilder.boomerang_version = "2.2.0";
		protobufBatchBuilder.api_key = config.getAPIKey();
		
		// Add demographics data
		
		MPDemographicsBase demographics = MPDemographicsBase.sharedInstance();
		if (demographics != null) {
			protobufBatchBuilder.manufacturer = demographics.getDeviceManufacturer();
			protobufBatchBuilder.device = demographics.getDeviceModel();
			protobufBatchBuilder.type = demographics.getDeviceType();
			protobufBatchBuilder.os = demographics.getOSVersion();
			
			String carrierName = demographics.getCarrierName();
			// isp stays unset when no carrier name is available.
			if (carrierName != null)
				protobufBatchBuilder.isp = carrierName;

			protobufBatchBuilder.connection_type = demographics.getConnectionType();
			
			protobufBatchBuilder.site_version = demographics.getApplicationVersion();
			
			float latitude = demographics.getLatitude();
			float longitude = demographics.getLongitude();
			
			// Coordinates are copied only when both are nonzero; for example, latitude 0 with
			// longitude 12.5 leaves both unset, so a point exactly on the equator or the prime
			// meridian is dropped as well.
			if (latitude != 0 && longitude != 0) {
				protobufBatchBuilder.latitude = latitude;
				protobufBatchBuilder.longitude = longitude;
			}
		}
		
		// Add session data
		
		ClientBeaconBatch.SessionInfo protobufSession = serializeSession();
		// May be null; see serializeSession.
		protobufBatchBuilder.session = protobufSession;
				
		// Add beacon records
		
		protobufBatchBuilder.beacon_records = new ArrayList<ClientBeaconBatch.ClientBeaconRecord>();
		// Records keep the order of the list given to the constructor; an empty list yields a
		// batch with no records.
		for(MPBeacon beacon : _beacons) {
			ClientBeaconBatch.ClientBeaconRecord.Builder protobufBeaconBuilder = new ClientBeaconBatch.ClientBeaconRecord.Builder();
			// Each beacon writes its own record fields through the builder it is handed.
			beacon.serialize(protobufBeaconBuilder);
			protobufBatchBuilder.beacon_records.add(protobufBeaconBuilder.build());
		}
		
		ClientBeaconBatch protobufBatch = protobufBatchBuilder.build();
		
		return protobufBatch.toByteArray();
	}
	
	private ClientBeaconBatch.SessionInfo serializeSession() {
		
		ClientBeaconBatch.SessionInfo protobufSession = null;

		MPSession session = MPSession.sharedInstance();		
		// Both an ID and a started state are required; otherwise null is returned and only a debug
		// line is logged.
		if (session.getID() != null && session.isStarted()) {
			MPLog.debug(LOG_TAG, "Serializing session (ID: " + session.getID() +  ", started: " + session.isStarted() +  ")");
			
			ClientBeaconBatch.SessionInfo.Builder protobufSessionBuilder = new ClientBeaconBatch.SessionInfo.Builder();

			protobufSessionBuilder.id = session.getID();
			protobufSessionBuilder.start_time = session.getStartTime().getTime();
			// The session end time is taken from the last beacon's time, not from a separate end
			// marker.
			protobufSessionBuilder.end_time = session.getLastBeaconTime().getTime();
			protobufSessionBuilder.network_request_count_total = session.getTotalNetworkRequestCount();
			// The cast to long truncates toward zero when the total is fractional, so 12.9 becomes
			// 12.
			protobufSessionBuilder.network_request_duration_total = (long)session.getTotalNetworkRequestDuration();
			
			protobufSession = protobufSessionBuilder.build();
		}
		else {
			MPLog.debug(LOG_TAG, "No session (ID: " + session.getID() +  ", started: " + session.isStarted() +  ")");
		}		
		
		return protobufSession;
	}

}
