/* Stand-in for the Baidu Map SDK (com.baidu.mapapi, BaiduLBS_Android), not served by Maven Central: only the members this app calls. */
package com.baidu.mapapi.model;

/** A point: latitude and longitude in degrees. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
