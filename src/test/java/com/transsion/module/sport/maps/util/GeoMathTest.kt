/*
 * Plain JVM tests of GeoMath, with no Robolectric runner. They use two points 0.01 degrees apart
 * in both latitude and longitude. interpolate is checked at fractions 0, 0.5 and 1 and with equal
 * ends, and distanceMeters against a known length.
 */
package com.transsion.module.sport.maps.util

import mapapi.LatLng2
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The track animation moves along a workout's path with these: points between two fixes and the
 * metres between them.
 */
class GeoMathTest {

    private val a = LatLng2(31.2304, 121.4737)
    private val b = LatLng2(31.2404, 121.4837)

    @Test
    fun interpolateEndsAtItsTwoPoints() {
        val start = GeoMath.interpolate(a, b, 0.0)
        val end = GeoMath.interpolate(a, b, 1.0)

        assertEquals(a.lat, start.lat, 1e-9)
        assertEquals(a.lng, start.lng, 1e-9)
        assertEquals(b.lat, end.lat, 1e-9)
        assertEquals(b.lng, end.lng, 1e-9)
    }

    @Test
    fun interpolateHalfwayLiesOnTheGreatCircle() {
        val mid = GeoMath.interpolate(a, b, 0.5)

        // At 0.5 the two halves must match to within a centimetre.
        assertEquals(GeoMath.distanceMeters(a, mid), GeoMath.distanceMeters(mid, b), 0.01)
    }

    @Test
    fun identicalPointsFallBackToTheLinearForm() {
        val p = LatLng2(10.0, 20.0)

        val r = GeoMath.interpolate(p, p, 0.3)

        // With both ends equal the result equals that point, whatever the fraction.
        assertEquals(p, r)
    }

    @Test
    fun aThousandthOfADegreeOfLatitudeIsAbout111Metres() {
        val d = GeoMath.distanceMeters(LatLng2(0.0, 0.0), LatLng2(0.001, 0.0))

        // This matches a spherical Earth of about 6371 km radius: 6 371 000 × π / 180 × 0.001 ≈
        // 111.19 m.
        assertEquals(111.2, d, 0.1)
    }
}
