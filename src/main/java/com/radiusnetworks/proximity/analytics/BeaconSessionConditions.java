/*
 * Builds greenDAO where-condition lists for querying stored beacon sessions. all() leaves the
 * object filter empty, while fromBeacon pins it to one beacon's three identifiers; hasBeenDetected
 * supplies a separate detection condition to combine with objectProperties.
 */
package com.radiusnetworks.proximity.analytics;

import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class BeaconSessionConditions {

    /**
     * Empty when built by all(), so no beacon filtering applies; otherwise exactly three
     * conditions, in UUID, major, minor order.
     */
    private final List<WhereCondition> baseConditions;

    private BeaconSessionConditions() {
        baseConditions = new ArrayList<WhereCondition>();
    }

    private BeaconSessionConditions(final List<WhereCondition> baseConditions) {
        this.baseConditions = baseConditions;
    }

    static BeaconSessionConditions all() {
        return new BeaconSessionConditions();
    }

    static BeaconSessionConditions fromBeacon(final ProximityKitBeacon beacon) {
        final List<WhereCondition> baseConditions = new ArrayList<WhereCondition>();

        // A missing identifier is matched with IS NULL, because in SQL an equality test against
        // NULL never matches a row.
        if (beacon.getId1() == null) {
            baseConditions.add(BeaconSessionDao.Properties.BeaconUUID.isNull());
        } else {
            baseConditions.add(BeaconSessionDao.Properties.BeaconUUID.eq(beacon.getId1().toString()));
        }

        if (beacon.getId2() == null) {
            baseConditions.add(BeaconSessionDao.Properties.BeaconMajor.isNull());
        } else {
            baseConditions.add(BeaconSessionDao.Properties.BeaconMajor.eq(beacon.getId2().toInt()));
        }

        if (beacon.getId3() == null) {
            baseConditions.add(BeaconSessionDao.Properties.BeaconMinor.isNull());
        } else {
            baseConditions.add(BeaconSessionDao.Properties.BeaconMinor.eq(beacon.getId3().toInt()));
        }

        return new BeaconSessionConditions(baseConditions);
    }

    /**
     * Arrays.asList gives a fixed-size list, so adding to it throws; copy it before merging it
     * with other conditions.
     */
    List<WhereCondition> hasBeenDetected() {
        return Arrays.asList(
                BeaconSessionDao.Properties.FirstDetectedAt.isNotNull()
        );
    }

    List<WhereCondition> objectProperties() {
        return baseConditions;
    }

}
