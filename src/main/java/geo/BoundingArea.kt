package geo

import app.json.JsonObjectBuilder

/**
 * A rectangle around a centre, given as half widths in degrees; negative values mean no area.
 */
class BoundingArea(
    val latCenter: Double = -1.0,
    val lonCenter: Double = -1.0,
    val latRadius: Double = -1.0,
    val lonRadius: Double = -1.0,
) {
    fun isValid(): Boolean = latRadius > 0 && lonRadius > 0

    fun contains(lat: Double, lon: Double): Boolean =
        Math.abs(lat - latCenter) <= latRadius && Math.abs(lon - lonCenter) <= lonRadius

    fun addTo(message: JsonObjectBuilder) {
        message.putDouble("latc", latCenter).putDouble("lonc", lonCenter)
            .putDouble("latr", latRadius).putDouble("lonr", lonRadius)
    }
}
