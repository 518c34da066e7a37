/*
 * Holds an immutable circular geofence built from a KitOverlay. The constructor checks latitude,
 * longitude and radius, copies the overlay's metadata and settles on a request id. asGeofence
 * turns the region into a Play services Geofence that uses that request id, watches enter and exit
 * transitions and never expires. regionEquals compares only centre and radius, so two regions with
 * different names, attributes or request ids can still count as equal.
 */
package com.radiusnetworks.proximity;

import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.location.Geofence;
import com.radiusnetworks.proximity.model.KitOverlay;

import java.util.Locale;
import java.util.Map;

public class ProximityKitGeofenceRegion implements ProximityRegion {

  @FloatRange(from = -90, to = 90)
  @NonNull
  private final Double latitude;
  @FloatRange(from = -180, to = 180)
  @NonNull
  private final Double longitude;
  @FloatRange(from = 0, fromInclusive = false)
  @NonNull
  private final Double radius;
  @NonNull
  private final String requestId;
  @NonNull
  private final Map<String, String> attributes;
  @Nullable
  private final String name;
  @Nullable
  private final String identifier;

  @NonNull
  private static final String DEFAULT_STRING_FORMAT = "%1$s@%2$x (%3$f, %4$f, %5$f) { requestId=%6$s name=%7$s attributes=%8$s }";

  public ProximityKitGeofenceRegion(@NonNull KitOverlay overlay) {
    final Double latitude = overlay.getLatitude();
    // Both bounds are inclusive: 90 is accepted, 90.5 throws. Comparing the Double unboxes it, so
    // a null value throws NullPointerException here.
    if (latitude < -90 || latitude > 90) {
      throw new IllegalArgumentException("latitude is outside range: -90.0 to 90.0");
    }
    final Double longitude = overlay.getLongitude();
    if (longitude < -180 || longitude > 180) {
      throw new IllegalArgumentException("longitude is outside range: -180.0 to 180.0");
    }
    final Double radius = overlay.getRadius();
    // The check is written as a negation so that NaN is rejected too, since every comparison with
    // NaN is false; zero and negative radii also throw.
    if (!(radius > 0)) {
      throw new IllegalArgumentException("radius must be greater than 0");
    }
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
    this.attributes = overlay.getAttributes();
    this.name = overlay.getName();
    this.identifier = overlay.getIdentifier();
    // For example, latitude 40.5, longitude -73.9 and radius 100.0 give the request id
    // "Geofence:40.5,-73.9:100.0".
    if (this.identifier == null) {
      // without an identifier the request id is derived from the region's center and radius
      this.requestId = "Geofence:" + latitude + "," + longitude + ":" + radius;
    } else {
      // The identifier is used as-is, so overlays that share an identifier also share a request
      // id.
      this.requestId = this.identifier;
    }
  }

  @FloatRange(from = -90, to = 90)
  @NonNull
  public Double getLatitude() {
    return latitude;
  }

  @FloatRange(from = -180, to = 180)
  @NonNull
  public Double getLongitude() {
    return longitude;
  }

  @NonNull
  public Double getRadius() {
    return radius;
  }

  @NonNull
  public String getRequestId() {
    return requestId;
  }

  @Override
  @NonNull
  public Map<String, String> getAttributes() {
    return attributes;
  }

  @Override
  @Nullable
  public String getIdentifier() {
    return identifier;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Deprecated
  @NonNull
  public Geofence asGeofence() {
    // The transition flags are combined with a bitwise OR, and the radius is narrowed to float
    // because the builder takes a float.
    return new Geofence.Builder()
            .setRequestId(getRequestId())
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                                  Geofence.GEOFENCE_TRANSITION_EXIT)
            .setCircularRegion(getLatitude(),
                                 getLongitude(),
                                 getRadius().floatValue())
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .build();
  }

  public boolean regionEquals(@Nullable ProximityKitGeofenceRegion region) {
    // Double.equals compares exact values, so 40.5 and 40.50000001 are different regions.
    return region != null &&
             (this.latitude.equals(region.getLatitude())) &&
             (this.longitude.equals(region.getLongitude())) &&
             (this.radius.equals(region.getRadius()));
  }

  /**
   * Returns a string representation of this region, including the requestId, name and attributes of the object.
   *
   * @return a string representation of the object.
   */
  @NonNull
  @Override
  public String toString() {
    // Locale.US keeps the decimal point a dot on every device. %2$x prints the identity hash in
    // hex, and each %f prints six decimals, so 40.5 shows as 40.500000.
    return String.format(Locale.US, DEFAULT_STRING_FORMAT,
                         getClass().getSimpleName(),
                         System.identityHashCode(this),
                         latitude,
                         longitude,
                         radius,
                         requestId,
                         name,
                         attributes);
  }
}
