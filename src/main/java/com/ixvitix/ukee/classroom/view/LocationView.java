/*
 * Main-thread location contract taking double radius, latitude and distance values, a long
 * start-end range, several strings, marker clearing and an error state.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface LocationView {

    void setRadius(double radius);

    void setTimeRange(long start, long end);

    void setLocationAddress(String address);

    void setDistanceCheck(boolean distanceCheck, double distance);

    void setLatitude(double latitude);

    void setName(String name);

    void clearMarkers();

    void setPhone(String phone);

    void showError();

    void setHint(String hint);
}
