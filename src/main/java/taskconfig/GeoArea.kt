package taskconfig

import geo.BoundingArea

/** Where a task applies. */
class GeoArea(centerLat: Double, centerLon: Double, radiusLat: Double, radiusLon: Double) {
    val area = BoundingArea(centerLat, centerLon, radiusLat, radiusLon)
}
