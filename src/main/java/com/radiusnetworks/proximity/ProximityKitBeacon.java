/*
 * Wraps a scanned Beacon together with its kit metadata. The beacon's own fields come from the
 * superclass copy constructor, while name and attributes are read from the KitBeacon on every
 * call. Battery level is worked out once, at construction, and is null unless the beacon's type
 * code matches the AltBeacon constant.
 */
package com.radiusnetworks.proximity;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.radiusnetworks.proximity.model.KitBeacon;

import java.util.Map;

import org.altbeacon.beacon.Beacon;

public class ProximityKitBeacon extends Beacon {

  private static final int ALT_BEACON_TYPE_CODE = 48812;
  private static final int ALT_BEACON_BATTERY_LEVEL_INDEX = 0;
  private static final int MIN_BATTERY = 1;
  private static final int MAX_BATTERY = 100;
  @NonNull
  private KitBeacon mKitBeacon;
  @IntRange(from = MIN_BATTERY, to = MAX_BATTERY)
  @Nullable
  private Integer mBatteryLevel;

  public ProximityKitBeacon(@NonNull Beacon beacon, @NonNull KitBeacon kitBeacon) {
    super(beacon);
    // These checks come after super(beacon) because Java requires the superclass constructor call
    // to be the first statement.
    if (beacon == null) throw new NullPointerException("beacon cannot be null");
    if (kitBeacon == null) throw new NullPointerException("kitBeacon cannot be null");
    this.mKitBeacon = kitBeacon;
    mBatteryLevel = extractBatteryLevel(beacon);
  }

  @Nullable
  public String getName() {
    return mKitBeacon.getName();
  }

  @NonNull
  public Map<String, String> getAttributes() {
    return mKitBeacon.getAttributes();
  }

  @IntRange(from = MIN_BATTERY, to = MAX_BATTERY)
  @Nullable
  public Integer getBatteryLevel() {
    return mBatteryLevel;
  }

  @IntRange(from = MIN_BATTERY, to = MAX_BATTERY)
  @Nullable
  private static Integer extractBatteryLevel(@NonNull Beacon beacon) {
    Integer batteryLevel = null;
    // Only beacons of the AltBeacon type code are examined; any other layout leaves the battery
    // level null.
    if (beacon.getBeaconTypeCode() == ALT_BEACON_TYPE_CODE) {
      Long candidate = beacon.getDataFields().get(ALT_BEACON_BATTERY_LEVEL_INDEX);
      // Bounds are inclusive. A data field of 87 gives 87, while 0 or 150 gives null.
      if (candidate != null && candidate >= MIN_BATTERY && candidate <= MAX_BATTERY) {
        batteryLevel = candidate.intValue();
      }
    }
    return batteryLevel;
  }
}
