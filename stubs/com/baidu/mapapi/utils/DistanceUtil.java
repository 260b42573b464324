/* Stand-in for the Baidu Map SDK (com.baidu.mapapi, BaiduLBS_Android), not served by Maven Central: only the members this app calls. */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/** Distances on the earth's surface. */
public class DistanceUtil {
    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS = 6371008.8;

    /** The great-circle distance in metres between the two points (haversine); -1 if one is null. */
    public static double getDistance(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }
        double lat1 = Math.toRadians(p1.latitude);
        double lat2 = Math.toRadians(p2.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(p2.longitude - p1.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
