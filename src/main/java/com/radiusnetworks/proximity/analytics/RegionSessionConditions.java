/*
 * Builds greenDAO where-condition lists for querying stored beacon region sessions. all() gives an
 * empty object filter, while fromBeaconRegion pins it to the region's UUID, major and minor. The
 * other methods each return one fresh fixed-size list testing the entry or exit time, meant to be
 * combined with objectProperties.
 */
package com.radiusnetworks.proximity.analytics;

import com.radiusnetworks.proximity.ProximityKitBeaconRegion;
import com.radiusnetworks.proximity.analytics.gen.RegionSessionDao;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class RegionSessionConditions {

    private final List<WhereCondition> baseConditions;

    private RegionSessionConditions() {
        baseConditions = new ArrayList<WhereCondition>();
    }

    private RegionSessionConditions(final List<WhereCondition> baseConditions) {
        this.baseConditions = baseConditions;
    }

    static RegionSessionConditions all() {
        return new RegionSessionConditions();
    }

    static RegionSessionConditions fromBeaconRegion(final ProximityKitBeaconRegion region) {
        final List<WhereCondition> baseConditions = new ArrayList<WhereCondition>();

        // A region with no first identifier is matched with IS NULL, because SQL equality against
        // NULL never matches.
        if (region.getId1() == null) {
            baseConditions.add(RegionSessionDao.Properties.RegionUUID.isNull());
        } else {
            // The UUID column is compared as text, so the stored value must have the same string
            // form as toString produces.
            baseConditions.add(RegionSessionDao.Properties.RegionUUID.eq(region.getId1().toString()));
        }

        if (region.getId2() == null) {
            baseConditions.add(RegionSessionDao.Properties.RegionMajor.isNull());
        } else {
            // Major and minor are compared as integers via toInt.
            baseConditions.add(RegionSessionDao.Properties.RegionMajor.eq(region.getId2().toInt()));
        }

        if (region.getId3() == null) {
            baseConditions.add(RegionSessionDao.Properties.RegionMinor.isNull());
        } else {
            baseConditions.add(RegionSessionDao.Properties.RegionMinor.eq(region.getId3().toInt()));
        }

        return new RegionSessionConditions(baseConditions);
    }

    List<WhereCondition> didEnter() {
        return Arrays.asList(
                RegionSessionDao.Properties.EnteredAt.isNotNull()
        );
    }

    /**
     * Strict less-than: with exitedAtScope 500, an ExitedAt of 499 matches and 500 does not; rows
     * with a null ExitedAt never match.
     */
    List<WhereCondition> exitedBefore(long exitedAtScope) {
        return Arrays.asList(
                RegionSessionDao.Properties.ExitedAt.lt(exitedAtScope)
        );
    }

    List<WhereCondition> hasExited() {
        return Arrays.asList(
                RegionSessionDao.Properties.ExitedAt.isNotNull()
        );
    }

    /**
     * A null ExitedAt marks a session with no recorded exit; this is the exact opposite of
     * hasExited.
     */
    List<WhereCondition> isOpen() {
        return Arrays.asList(
                RegionSessionDao.Properties.ExitedAt.isNull()
        );
    }

    /**
     * Returns the instance's own list, which is empty when built by all().
     */
    List<WhereCondition> objectProperties() {
        return baseConditions;
    }

}
