/*
 * Records how one outbound request to a URL went, and queues itself with the shared beacon
 * collector when the request finishes. A caller constructs it with the request URL, then ends it
 * once through endRequestWithBytes on success or setNetworkError on failure. Either path stamps an
 * end time, stores the elapsed milliseconds since the base-class timestamp, and adds the beacon to
 * the collector. serialize then copies the duration, the URL and any non-zero error code into the
 * ApiNetworkRequestData part of the outgoing record.
 */
package com.dalnonex.mpulse.android.beacons;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.MPBeacon;
import com.dalnonex.mpulse.core.beacons.collector.BeaconType;
import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.dalnonex.mpulse.core.collection.MPBeaconCollector;

import java.net.URL;
import java.util.Date;

/**
 * Represents an API network request.
 */
public class MPApiNetworkRequestBeacon extends MPBeacon {
    private static final String LOG_TAG = MPApiNetworkRequestBeacon.class.getSimpleName();

    private Date _endTime;
    private String _url;
    private int _duration;
    /**
     * Lets resetTimestamp move the base-class start time at most once for each beacon.
     */
    private boolean _hasResetTimeStamp = false;
    private long _contentSize;
    private int _networkErrorCode;
    private String _errorMessage;


    /**
     * requestUrl must be non-null, since toExternalForm is called on it directly; error code 0 and
     * an empty message stand for "no error", and serialize leaves a zero code out.
     */
    public MPApiNetworkRequestBeacon(URL requestUrl) {
        _url = requestUrl.toExternalForm();
        _networkErrorCode = 0;
        _errorMessage = "";

        MPLog.debug(LOG_TAG, "Initialized network beacon: " + this);
    }

    /**
     * Duration is the end time minus the base-class timestamp in milliseconds: a timestamp of
     * 1,000 and an end of 1,250 give 250. Each call adds this beacon to the collector again.
     */
    public void endRequestWithBytes(int contentSize) {
        _endTime = new Date();
        _contentSize = contentSize;

        _duration = (int) (_endTime.getTime() - getTimestamp().getTime());

        MPLog.debug(LOG_TAG, String.format("Adding \"success\" network beacon: [URL=%s, contentSize=%d, duration=%d]", _url, _contentSize, _duration));

        MPBeaconCollector.sharedInstance().addBeacon(this);
    }

    /**
     * Uses the same duration rule as the success path; _contentSize keeps whatever value it
     * already held, 0 unless set earlier, and that value appears in the log line.
     */
    public void setNetworkError(int errorCode, String errorMessage) {
        _endTime = new Date();
        _networkErrorCode = errorCode;
        _errorMessage = errorMessage;

        _duration = (int) (_endTime.getTime() - getTimestamp().getTime());

        MPLog.debug(LOG_TAG, String.format("Adding \"failure\" network beacon: [URL=%s, contentSize=%d, duration=%d]", _url, _contentSize, _duration));

        MPBeaconCollector.sharedInstance().addBeacon(this);
    }

    @Override
    public String toString() {
        return "[" + "MPApiNetworkRequestBeacon: URL=" + _url + "]";
    }

    /**
     * Only the first call reaches the base class; later calls do nothing, so the start time used
     * for the duration stays the one set by the first reset.
     */
    @Override
    public void resetTimestamp() {
        // Only reset the timestamp once
        if (!_hasResetTimeStamp) {
            super.resetTimestamp();
            _hasResetTimeStamp = true;
        }
    }

    public String getUrl() {
        return _url;
    }

    public void setUrl(String url) {
        _url = url;
    }

    public int getNetworkErrorCode() {
        return _networkErrorCode;
    }

    public void setNetworkErrorCode(int networkErrorCode) {
        _networkErrorCode = networkErrorCode;
    }

    public String getErrorMessage() {
        return _errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        _errorMessage = errorMessage;
    }

    /**
     * Hands the stored whole milliseconds to the base-class contract as a double.
     */
    @Override
    public double getDuration() {
        return (double) _duration;
    }

    public void setDuration(int duration) {
        _duration = duration;
    }

    @Override
    public BeaconType getBeaconType() {
        return BeaconType.API_NETWORK_REQUEST;
    }

    /**
     * Base fields are written first; with a null builder only the base call runs and no network
     * data is attached.
     */
    @Override
    public void serialize(ClientBeaconBatch.ClientBeaconRecord.Builder beacon) {
        super.serialize(beacon);

        if (beacon != null) {

            ClientBeaconBatch.ClientBeaconRecord.ApiNetworkRequestData.Builder networkData = new ClientBeaconBatch.ClientBeaconRecord.ApiNetworkRequestData.Builder();
            networkData.duration = _duration;
            if (_url != null)
                networkData.url = _url.toString();

            // A zero code means no error, so the field stays unset in the record.
            if (_networkErrorCode != 0)
                networkData.network_error_code = _networkErrorCode;

            beacon.api_network_request_data = networkData.build();
        }
    }
}
