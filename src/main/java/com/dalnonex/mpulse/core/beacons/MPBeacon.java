/*
 * Base for all beacons. It captures a creation timestamp and, if the session has started, the
 * current view group, A/B test and custom dimensions from the shared internal instance. serialize
 * writes these common fields into a record builder, which subclasses extend after calling super.
 * updatePageDimensions and clearPageDimensions refresh or blank those fields later.
 */
package com.dalnonex.mpulse.core.beacons;

import com.dalnonex.mpulse.core.MPulseInternal;
import com.dalnonex.mpulse.core.beacons.collector.BeaconType;
import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.dalnonex.mpulse.core.session.MPSession;

import java.util.ArrayList;
import java.util.Date;

public abstract class MPBeacon {
    private Date _timestamp;
    private boolean _addedToCollector = false;
    private String _pageGroup = "";
    private String _abTest = "";
    private String[] _customDimensions = null;

    /**
     * Runs before any subclass constructor body, so page properties are captured before a subclass
     * hands the beacon to the collector.
     */
    public MPBeacon() {
        _timestamp = new Date();
        _addedToCollector = false;

        if (MPSession.sharedInstance().isStarted()) {
            // Set page and session properties:
            updatePageDimensions();
        }
    }

    public Date getTimestamp() {
        return _timestamp;
    }

    public void resetTimestamp() {
        _timestamp = new Date();
    }

    public boolean addedToCollector() {
        return _addedToCollector;
    }

    public void setAddedToCollector(boolean _addedToCollector) {
        this._addedToCollector = _addedToCollector;
    }

    public String getPageGroup() {
        return _pageGroup;
    }

    public void setPageGroup(String _pageGroup) {
        this._pageGroup = _pageGroup;
    }

    public String getAbTest() {
        return _abTest;
    }

    public void setAbTest(String _abTest) {
        this._abTest = _abTest;
    }

    public void setCustomDimensions(String[] _customDimensions) {
        this._customDimensions = _customDimensions;
    }

    public String[] getCustomDimensions() {
        return _customDimensions;
    }

    public BeaconType getBeaconType() {
        // Default type, other types should override this
        return BeaconType.BATCH;
    }

    public void serialize(ClientBeaconBatch.ClientBeaconRecord.Builder clientBeaconRecord) {
        if (clientBeaconRecord != null) {
            // Milliseconds since the epoch, taken at construction or at the last resetTimestamp
            // call.
            clientBeaconRecord.timestamp = this._timestamp.getTime();

            // The beacon type is mapped to the batch enum by position. An index past the end of
            // that enum leaves beacon_type unset.
            if (getBeaconType().getIndex() < ClientBeaconBatch.BeaconType.values().length) {
                clientBeaconRecord.beacon_type = ClientBeaconBatch.BeaconType.values()[getBeaconType().getIndex()];
            }

            // A null or empty A/B test or page group is left out of the record.
            if (_abTest != null && _abTest.length() > 0) {
                clientBeaconRecord.ab_test = _abTest;
            }

            if (_pageGroup != null && _pageGroup.length() > 0) {
                clientBeaconRecord.page_group = _pageGroup;
            }

            if (_customDimensions != null) {
                clientBeaconRecord.custom_dimensions = new ArrayList<String>();

                // Null or empty entries become "" so that positions are kept. For example, {"a",
                // null, ""} is written as ["a", "", ""].
                for (int i = 0; i < _customDimensions.length; i++) {
                    String val = "";
                    if (_customDimensions[i] != null && _customDimensions[i].length() > 0) {
                        val = _customDimensions[i];
                    }

                    clientBeaconRecord.custom_dimensions.add(val);
                }
            }
        }
    }

    // Convenience function for API beacons: Updates page/session level properties with current values for the beacon
    // Can be called again to update values again if necessary.
    public void updatePageDimensions() {
        // Sync properties with what they currently are
        this._pageGroup = MPulseInternal.sharedInstance().getViewGroup();
        this._abTest = MPulseInternal.sharedInstance().getABTest();
        this._customDimensions = MPulseInternal.sharedInstance().getDimensions();
    }

    // Reset page dimensions:
    public void clearPageDimensions() {
        // The page group and A/B test become empty and the dimensions null, so serialize then
        // omits all three.
        _pageGroup = "";
        _abTest = "";
        _customDimensions = null;
    }

    // For convenience, subclasses should provide a getDuration() method if applicable
    public double getDuration() {
        return -1.0;
    }
}
