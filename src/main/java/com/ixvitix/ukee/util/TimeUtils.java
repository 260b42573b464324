/*
 * Formats timestamps for display. The output covers fixed date patterns, relative phrases such as
 * 刚刚 (just now), N分钟前 (minutes ago) and N小时前 (hours ago), day labels, and elapsed spans in days,
 * hours and minutes. The two time-ago methods measure against getServerTime, which adds the shared
 * static offset, so they depend on setServerTime having been called. formatDayAndTime compares
 * against the device clock instead. Each call builds its own SimpleDateFormat in the default time
 * zone and locale.
 */
package com.ixvitix.ukee.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * Milliseconds added to System.currentTimeMillis; it starts at 0, so the device clock is used
     * until setServerTime runs.
     */
    private static Long serverTimeOffset = 0L;

    /**
     * 返回当前服务器时间
     */
    public static long getServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static String formatMinute(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static String formatDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(timestamp));
    }


    public static String formatDuration(long timestamp) {
        // Starts from today's local midnight and adds the span, so the clock time shows the span.
        // For example, 3725000 ms gives 01:02:05 and 65000 ms gives 01:05. The milliseconds of the
        // current moment are not cleared, and a span of 24 hours or more wraps the hour.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.setTimeInMillis(calendar.getTimeInMillis() + timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timestamp >= 60 * 60 * 1000 ? "HH:mm:ss" : "mm:ss");
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String formatShortTimeAgo(long timestamp) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(getServerTime());

        Calendar endTimeCal = Calendar.getInstance();
        endTimeCal.setTimeInMillis(timestamp);

        // A timestamp now or in the future skips the relative phrases and shows month, day and
        // time. A past one under a minute old gives 刚刚, under an hour gives whole minutes, and
        // under a day gives whole hours, for example 5400000 ms ago gives 1小时前. Anything older
        // gives MM.dd.
        if (endTimeCal.before(nowCal)) {
            if (endTimeCal.after(nowCal) || endTimeCal.equals(nowCal) || nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 1 * 1000) {
                return "刚刚";
            } else if (nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 60 * 1000) {
                return "刚刚";
            } else if (nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 60 * 60 * 1000) {
                return ((nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis()) / 1000 / 60) + "分钟前";
            } else if (nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 24 * 60 * 60 * 1000) {
                return ((nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis()) / 1000 / 60 / 60) + "小时前";
            } else {
                return new SimpleDateFormat("MM.dd").format(endTimeCal.getTime());
            }
        } else {
            return new SimpleDateFormat("MM.dd HH:mm").format(endTimeCal.getTime());
        }
    }

    public static String formatTimeAgo(long timestamp) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(getServerTime());

        Calendar endTimeCal = Calendar.getInstance();
        endTimeCal.setTimeInMillis(timestamp);

        String duration;

        // Unlike formatShortTimeAgo, a future timestamp here also gives 刚刚.
        if (endTimeCal.after(nowCal) || endTimeCal.equals(nowCal) || nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 1 * 1000) {
            return "刚刚";
        } else if (nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 60 * 1000) {
            return "刚刚";
        } else if (nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 60 * 60 * 1000) {
            duration = ((nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis()) / 1000 / 60) + "分钟前";
        } else if (nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis() < 24 * 60 * 60 * 1000) {
            duration = ((nowCal.getTimeInMillis() - endTimeCal.getTimeInMillis()) / 1000 / 60 / 60) + "小时前";
        } else {
            // Calendar.MONTH is zero-based, so >= 9 means October or later. The single-letter
            // patterns drop the leading zero, for example 3月5日 and 12月25日.
            String monthPattern = endTimeCal.get(Calendar.MONTH) >= 9 ? "MM" : "M";
            String datePattern = endTimeCal.get(Calendar.DAY_OF_MONTH) >= 10 ? "dd" : "d";
            String pattern = monthPattern + "月" + datePattern + "日";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            duration = simpleDateFormat.format(endTimeCal.getTime());
        }
        return duration;
    }

    /**
     * 格式化
     *
     * @param timeMillis 时间戳
     * @return 今天 11:00; 昨天 11:00; 10-09 11:00
     */
    public static String formatDayAndTime(long timeMillis) {

        org.joda.time.DateTime endTime = new org.joda.time.DateTime(timeMillis);
        org.joda.time.DateTime now = org.joda.time.DateTime.now();

        String day;
        // Future timestamps count as today. Otherwise a matching year, month and day gives 今天, the
        // previous local date gives 昨天, and older dates give MM-dd. HH:mm is always appended, for
        // example 昨天 08:30.
        if (endTime.isAfterNow() || endTime.isEqualNow()) {
            day = "今天";

        } else if (endTime.getYear() == now.getYear() && endTime.getMonthOfYear() == now.getMonthOfYear() && endTime.getDayOfMonth() == now.getDayOfMonth()) {
            day = "今天";

        } else if (endTime.toLocalDate().equals(now.minusDays(1).toLocalDate())) {
            day = "昨天";

        } else {
            day = endTime.toString("MM-dd");
        }
        return day + " " + endTime.toString("HH:mm");
    }


    public static String formatMonthDot(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // The month has no leading zero but the day always has two digits, for example 3.05; the
        // Calendar is used only to choose the pattern.
        String monthPattern = calendar.get(Calendar.MONTH) >= 9 ? "MM" : "M";
        String pattern = monthPattern + ".dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static String formatMonthDayTime(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Same month rule as formatMonthDot, for example 3-05 14:30.
        String monthPattern = calendar.get(Calendar.MONTH) >= 9 ? "MM" : "M";
        String pattern = monthPattern + "-dd HH:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static String formatDateDots(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        String pattern = "yyyy.MM.dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static String formatElapsed(long timeMillis) {
        StringBuilder duration = new StringBuilder("");
        long day = TimeUnit.DAYS.toMillis(1);
        long hour = TimeUnit.HOURS.toMillis(1);
        long minute = TimeUnit.MINUTES.toMillis(1);
        // Splits the span into whole days, hours and minutes and drops the seconds. Once days are
        // present, a zero hour count is written as 0小时. For example, 90000000 ms gives 1天1小时0分钟
        // and 86400000 ms gives 1天0小时0分钟.
        if (timeMillis >= day) {
            duration.append(timeMillis / day + "天");
            timeMillis = timeMillis % day;
        }
        if (timeMillis >= hour) {
            duration.append(timeMillis / hour + "小时");
            timeMillis = timeMillis % hour;
        } else if (!TextUtils.isEmpty(duration)) {
            duration.append("0小时");
        }

        duration.append(timeMillis / minute + "分钟");


        return duration.toString();
    }


    /**
     * 设置服务器时间,服务器返回的时间-本地系统时间
     */
    public static void setServerTime(long serverTime) {
        // The value passed in is stored as-is and becomes the offset that getServerTime adds.
        synchronized (serverTimeOffset) {
            serverTimeOffset = serverTime;
        }
    }
}
