/*
 * Builds a Region that carries kit metadata for one monitored region. It copies the unique id and
 * the first three identifiers from an existing Region and takes name, attributes and identifier
 * from a KitBeacon. bestMatch chooses that KitBeacon through KitBeacon.bestMatchingKitBeacon. When
 * none matches it falls back to an empty KitBeacon, so callers get a region object instead of
 * null.
 */
package com.radiusnetworks.proximity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.radiusnetworks.proximity.model.KitBeacon;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class ProximityKitBeaconRegion extends Region implements ProximityRegion {
  @NonNull
  private final KitBeacon mKitBeacon;

  @NonNull
  public static ProximityKitBeaconRegion bestMatch(@NonNull
                                                   final List<KitBeacon> kitBeacons,
                                                   @NonNull
                                                   final Region region) {
    if (kitBeacons == null) throw new NullPointerException("kitBeacons cannot be null");
    if (region == null) throw new NullPointerException("region cannot be null");
    final KitBeacon kitBeacon = KitBeacon.bestMatchingKitBeacon(kitBeacons, region);
    // The fallback keeps the region's identifiers but pairs them with a fresh KitBeacon, so its
    // metadata comes from that default instance.
    return kitBeacon == null ? new ProximityKitBeaconRegion(region, new KitBeacon()) : new ProximityKitBeaconRegion(region, kitBeacon);
  }

  public ProximityKitBeaconRegion(@NonNull Region region, @NonNull KitBeacon kitBeacon) {
    // Only id1 to id3 are passed up, so any further identifiers of the given region are not
    // carried over.
    super(region.getUniqueId(), region.getId1(), region.getId2(), region.getId3());
    if (kitBeacon == null) throw new NullPointerException("beacon cannot be null");
    this.mKitBeacon = kitBeacon;
  }

  public List<Identifier> getIdentifiers() {
    // Returns a read-only view of the inherited identifier list; calls that try to modify it throw
    // UnsupportedOperationException.
    return Collections.unmodifiableList(mIdentifiers);
  }

  @Override
  @Nullable
  public String getName() {
    return mKitBeacon.getName();
  }

  @Override
  @NonNull
  public Map<String, String> getAttributes() {
    return mKitBeacon.getAttributes();
  }

  @Override
  @Nullable
  public String getIdentifier() {
    return mKitBeacon.getIdentifier();
  }
}
