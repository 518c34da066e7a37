package app.geo

import geo.BoundingArea

object GeoUtils {
    /** True when the point lies in the area, or when no valid area is set. */
    @JvmStatic
    fun isInsideArea(lat: Double, lon: Double, area: BoundingArea): Boolean = !area.isValid() || area.contains(lat, lon)
}
