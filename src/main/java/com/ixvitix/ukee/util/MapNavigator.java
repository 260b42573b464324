/*
 * Lists the supported map apps that are installed and opens navigation to a place in Baidu Maps,
 * Amap or Google Maps. The destination is always the address text, and a coordinate is added when
 * one is given. Only the Baidu route converts the coordinate first, to gcj02 with Baidu's
 * CoordUtil. Each opener catches any launch failure and shows a toast naming the app.
 */
package com.ixvitix.ukee.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapNavigator {

    public static LatLng convertToGcj02(LatLng latLng) {
        // The coordinate is passed longitude first and cast to float, so only about seven
        // significant digits reach the conversion.
        return CoordUtil.Coordinate_encryptEx((float) latLng.longitude, (float)latLng.latitude, "gcj02");
    }

    public static void openBaiduMap(@NonNull Context context, @Nullable LatLng positionLatLng, @NonNull String addressString) {
        try {
            Intent intent = new Intent();
            // Only this Baidu route converts the coordinate. The Amap and Google routes use the
            // LatLng exactly as passed.
            positionLatLng = positionLatLng!=null? convertToGcj02(positionLatLng)  : null;
            intent.setData(Uri.parse("baidumap://map/direction?" +
                    "destination=name:"+ Uri.encode(addressString) + (positionLatLng!=null ? "|latlng:"+positionLatLng.latitude+","+positionLatLng.longitude : "") + "&" +
                    "mode=driving"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context,"打开百度地图失败");
        }
    }

    public static String[] getInstalledMapApps(){
        List<String> mapApps = new ArrayList<>();
        // Checks three package names in a fixed order and returns their display labels in that
        // same order. The result is an empty array when none is installed.
        if(AppUtils.isAppInstalled("com.baidu.BaiduMap")){
            mapApps.add("百度地图");
        }
        if(AppUtils.isAppInstalled("com.autonavi.minimap")){
            mapApps.add("高德地图");
        }
        if(AppUtils.isAppInstalled("com.google.android.apps.maps")){
            mapApps.add("谷歌地图");
        }
        return mapApps.toArray(new String[mapApps.size()]);
    }

    public static void openAmap(@NonNull  Context context, @Nullable LatLng positionLatLng, @NonNull String addressString) {
        try {
            //移动APP调起高德地图导航功能
            Intent intent = new Intent();

            StringBuilder builder = new StringBuilder();
            builder.append("amapuri://route/plan/?");
            if(positionLatLng!=null){
                builder.append("dlat="+positionLatLng.latitude+"&dlon="+positionLatLng.longitude+"&");
            }

            builder.append("dname="+ Uri.encode(addressString) + "&");
            builder.append("dev=" + 0 + "&");
            builder.append("t=" + 0);
            intent.setData(Uri.parse(builder.toString()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context,"打开高德地图失败");
        }
    }

    public static void openGoogleMap(@NonNull  Context context, @Nullable LatLng positionLatLng, @NonNull String addressString) {
        try {
            // With a coordinate the query is "lat,lng(address)", and without one it is only the
            // encoded address. For example, geo:0,0?q=30.1,120.2(Gym).
            StringBuilder builder = new StringBuilder("geo:0,0?q=");
            if(positionLatLng!=null){
                builder.append(positionLatLng.latitude+","+positionLatLng.longitude);
            }
            builder.append(positionLatLng!=null? "("+Uri.encode(addressString) + ")": Uri.encode(addressString));

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(builder.toString()));
            // Restricting the package keeps the intent from opening any other app that handles
            // geo: URIs.
            intent.setPackage("com.google.android.apps.maps");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context,"打开谷歌地图失败");
        }
    }
}
