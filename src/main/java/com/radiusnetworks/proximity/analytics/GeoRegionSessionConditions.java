/*
 * Builds greenDAO where-condition lists for querying stored geofence region sessions. all() gives
 * an empty object filter, while fromGeofence pins it to the geofence's latitude, longitude and
 * radius. The remaining methods each return one fresh single-condition list on the entry or exit
 * time, to be combined with objectProperties. isOpen and hasExited test ExitedAt in opposite ways,
 * so requiring both matches no rows.
 */
package com.radiusnetworks.proximity.analytics;

import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GeoRegionSessionConditions {

    private final List<WhereCondition> baseConditions;

    private GeoRegionSessionConditions() {
        baseConditions = new ArrayList<WhereCondition>();
    }

    private GeoRegionSessionConditions(final List<WhereCondition> baseConditions) {
        this.baseConditions = baseConditions;
    }

    static GeoRegionSessionConditions all() {
        return new GeoRegionSessionConditions();
    }

    static GeoRegionSessionConditions fromGeofence(final ProximityKitGeofenceRegion geofence) {
        final List<WhereCondition> baseConditions = new ArrayList<WhereCondition>();

        // A null coordinate is matched with IS NULL, since a SQL equality against NULL never
        // matches.
        if (geofence.getLatitude() == null) {
            baseConditions.add(GeoRegionSessionDao.Properties.Latitude.isNull());
        } else {
            // Equality is exact, so a session matches only when latitude, longitude and radius are
            // all identical to the geofence's values.
            baseConditions.add(GeoRegionSessionDao.Properties.Latitude.eq(geofence.getLatitude()));
        }

        if (geofence.getLongitude() == null) {
            baseConditions.add(GeoRegionSessionDao.Properties.Longitude.isNull());
        } else {
            baseConditions.add(GeoRegionSessionDao.Properties.Longitude.eq(geofence.getLongitude()));
        }

        if (geofence.getRadius() == null) {
            baseConditions.add(GeoRegionSessionDao.Properties.Radius.isNull());
        } else {
            baseConditions.add(GeoRegionSessionDao.Properties.Radius.eq(geofence.getRadius()));
        }

        return new GeoRegionSessionConditions(baseConditions);
    }

    List<WhereCondition> didEnter() {
        return Arrays.asList(
                GeoRegionSessionDao.Properties.EnteredAt.isNotNull()
        );
    }

    /**
     * Strict less-than: with exitedAtScope 1000, an ExitedAt of 999 matches but 1000 does not, and
     * open sessions with a null ExitedAt never match because SQL comparisons with NULL are
     * unknown.
     */
    List<WhereCondition> exitedBefore(long exitedAtScope) {
        return Arrays.asList(
                GeoRegionSessionDao.Properties.ExitedAt.lt(exitedAtScope)
        );
    }

    List<WhereCondition> hasExited() {
        return Arrays.asList(
                GeoRegionSessionDao.Properties.ExitedAt.isNotNull()
        );
    }

    List<WhereCondition> isOpen() {
        return Arrays.asList(
                GeoRegionSessionDao.Properties.ExitedAt.isNull()
        );
    }

    /**
     * Returns the instance's own list, not a copy; it holds three conditions when built by
     * fromGeofence.
     */
    List<WhereCondition> objectProperties() {
        return baseConditions;
    }
}
