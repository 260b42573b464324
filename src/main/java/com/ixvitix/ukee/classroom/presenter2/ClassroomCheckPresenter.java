/*
 * Builds a month-by-month check-in calendar for one classroom member. updateSetting starts a
 * chain: the classroom loads into handleClassroom, which requests the member's checks.
 * handleChecks then stores them, sets currentMonth from the server time on first load and calls
 * refreshCalendar. refreshCalendar counts the course days in the shown month up to the shown day
 * or today, subtracts each distinct earlier check-in day, and sends the remainder, the distinct
 * check-in day count and the full list to the view. startPlaying and stopPlaying move currentMonth
 * one month back or forward, bounded by the course start month and the current month, and redraw.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.google.common.collect.Collections2;
import com.ixvitix.ukee.api.model.ClassroomCheck;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomSettingPresenter;
import com.ixvitix.ukee.classroom.view.CheckInView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public final class ClassroomCheckPresenter extends BasePresenter<CheckInView>
        implements ClassroomSettingPresenter {
    /**
     * classroomData, checks and currentMonth are filled by the load chain; refreshCalendar,
     * startPlaying and stopPlaying read classroomData and currentMonth directly, so those fields
     * must be set before any of them runs.
     */
    ClassroomVO classroomData;
    List<ClassroomCheck> checks;
    /**
     * The month being shown. Its day of month is also the last day countCheckedDays will count,
     * and startPlaying and stopPlaying change it in place.
     */
    Calendar currentMonth;

    @NonNull final ClassroomCheckApi model;

    public ClassroomCheckPresenter(@NonNull ClassroomCheckApi model) {
        this.model = model;
    }

    /**
     * Collapses the year and zero-based month into one ordinal so months compare across year ends:
     * December of year 2 gives 2*12+11 = 35 and January of year 3 gives 36, exactly one apart.
     */
    private int monthIndex(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 12
                + calendar.get(Calendar.MONTH);
    }

    static void handleClassroom(ClassroomCheckPresenter presenter, long classroomId, long memberId,
                                ClassroomVO classroom) {
        presenter.classroomData = classroom;
        // The request uses the given memberId when it is positive and the classroom's own member
        // id otherwise, while the callback keeps the given value.
        presenter.model.listChecks(classroomId, memberId > 0 ? memberId : classroom.getMemberId(),
                CheckListCallback.create(presenter, memberId));
    }

    static void handleChecks(ClassroomCheckPresenter presenter, long memberId, List checks) {
        presenter.checks = checks;
        // Set only on the first response, so reloading the checks keeps the month the user has
        // moved to.
        if (presenter.currentMonth == null) {
            presenter.currentMonth = Calendar.getInstance();
            presenter.currentMonth.setTimeInMillis(TimeUtils.getServerTime());
        }
        // Runs only when no positive memberId was given, and passes that same zero or negative id.
        if (memberId <= 0 && presenter.view != null) {
            presenter.view.setCheckDeadline(memberId);
        }
        presenter.refreshCalendar();
    }

    /**
     * Compares month ordinals only, so any day in the same year and month matches; the add time is
     * read as epoch milliseconds in the default time zone.
     */
    static boolean isInCurrentMonth(ClassroomCheckPresenter presenter, ClassroomCheck check) {
        final Calendar checkDay = Calendar.getInstance();
        checkDay.setTimeInMillis(check.getAddTime());
        return presenter.monthIndex(checkDay) == presenter.monthIndex(presenter.currentMonth);
    }

    private boolean isSameDay(Calendar day1, Calendar day2) {
        return (day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR)
                && day1.get(Calendar.MONTH) == day2.get(Calendar.MONTH)
                && day1.get(Calendar.DATE) == day2.get(Calendar.DATE));
    }

    /**
     * Still counts when no view is attached, but then sends nothing.
     */
    final void refreshCalendar() {
        if (view != null) {
            view.setCheckTime(currentMonth.getTimeInMillis());
        }
        final Calendar start = Calendar.getInstance();
        start.setTimeInMillis(classroomData.getClassroom().getCourseStartTime());
        final Calendar end = Calendar.getInstance();
        end.setTimeInMillis(classroomData.getClassroom().getCourseEndTime());
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(TimeUtils.getServerTime());

        // 计算签到状态
        int status = countCheckedDays();
        // When the course starts in the shown month, checking is disabled; when it started
        // earlier, checking is enabled; when the shown month is before the start month, neither
        // call is made. In both handled cases the control is visible only when the shown month is
        // before the current month.
        if (monthIndex(start)==monthIndex(currentMonth)){
            if (view != null) {
                view.setCheckEnabled(false);
                view.setCheckVisible(monthIndex(now) > monthIndex(currentMonth));
            }
        }else if (monthIndex(start)<monthIndex(currentMonth)){
            if (view != null) {
                view.setCheckEnabled(true);
                view.setCheckVisible(monthIndex(now) > monthIndex(currentMonth));
            }
        }

        // 计算已打卡天数
        if (checks != null && !checks.isEmpty() || view == null) {
            // This block is reached when the list has entries or when no view is attached, because
            // && binds tighter than ||; with no view it counts but sends nothing.
            int days = 0;
            Collection<ClassroomCheck> monthSet = new ArrayList<>();
            // Collections2.filter gives a live filtered view, which is copied into monthSet before
            // the loop; a missing list is replaced by an empty one here.
            final Collection<ClassroomCheck> filtered = Collections2.filter(
                    checks != null ? checks : new ArrayList<ClassroomCheck>(),
                    CheckDateFilter.create(this));
            if (filtered != null && filtered.size() > 0) {
                monthSet.addAll(filtered);
            }

            // log holds the day-of-month numbers already seen, so several checks on one date count
            // once; the date alone is enough because monthSet holds a single month.
            final List<Integer> log = new ArrayList<>();
            for (ClassroomCheck check : monthSet) {
                final Calendar checkDay = Calendar.getInstance();
                checkDay.setTimeInMillis(check.getAddTime());
                if (!log.contains(checkDay.get(Calendar.DATE))) {
                    log.add(checkDay.get(Calendar.DATE));
                    days = days + 1;

                    // 非今天且不晚于课程结束日的打卡抵扣一天
                    if (!isSameDay(checkDay, now)
                            && (checkDay.before(end) || isSameDay(checkDay, end))) {
                        // status never drops below zero. Example: 11 course days so far and checks
                        // on days 3, 3 and 5, all before today, give days = 2 and status = 9.
                        if (status > 0) {
                            status = status - 1;
                        }
                    }
                }
            }
            if (view != null) {
                view.setCheckCount(days);
                view.setCheckStatus(status);
                view.showChecks(checks);
            }
        } else {
            // 未获取到记录
            view.setCheckStatus(status);
            // This branch runs only with a view attached, since a null view takes the first
            // branch; the status sent is the full course-day count with nothing deducted.
            view.setCheckCount(0);
            view.showChecks(checks);
        }
    }

    /**
     * Counts course days in currentMonth from day 1 through currentMonth's own day. Example: a
     * course on days 10 to 20 of a past month, shown at that month's last day, gives 11 (day 10 as
     * start, 11 to 19 as between, 20 as end).
     */
    private int countCheckedDays() {
        int count = 0;
        final Calendar start = Calendar.getInstance();
        start.setTimeInMillis(classroomData.getClassroom().getCourseStartTime());
        final Calendar end = Calendar.getInstance();
        end.setTimeInMillis(classroomData.getClassroom().getCourseEndTime());
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(TimeUtils.getServerTime());
        final Calendar iter = Calendar.getInstance();
        iter.setTimeInMillis(currentMonth.getTimeInMillis());
        iter.set(Calendar.DATE, 1);
        // The loop ends at the first day equal to today, so today and later days are never
        // counted; when currentMonth is today, counting stops the day before.
        while ((iter.before(currentMonth) || isSameDay(iter, currentMonth))
                && monthIndex(currentMonth) == monthIndex(iter)
                && !isSameDay(iter, now)) {
            if (isSameDay(iter, end)) {
                count = count + 1;
                // The end day is counted and the loop stops, since no later day can be a course
                // day.
                break;
            } else if (isSameDay(iter, start)) {
                count = count + 1;
                iter.add(Calendar.DAY_OF_MONTH, 1);
            } else if (iter.after(start) && iter.before(end)) {
                count = count + 1;
                iter.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                iter.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return count;
    }

    @Override
    public void updateSetting(long classroomId, long memberId) {
        // Loads only while nothing is cached; once handleClassroom has stored the classroom, later
        // calls do nothing.
        if (classroomData == null && checks == null) {
            model.getClassroom(classroomId, ClassroomCheckCallback.create(
                    this, classroomId, memberId));
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        if (recreated) {
            view.setCheckTime(TimeUtils.getServerTime());
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void startPlaying() {
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(TimeUtils.getServerTime());
        final Calendar start = Calendar.getInstance();
        start.setTimeInMillis(classroomData.getClassroom().getCourseStartTime());

        // Steps back only while the shown month is after the course start month.
        if (monthIndex(currentMonth) > monthIndex(start)) {
            // The day is set to 1 before the month changes so a day such as 31 cannot roll into
            // the next month, then set to the new month's last day so the whole month is counted.
            // January wraps to December of the previous year.
            if (currentMonth.get(Calendar.MONTH) == 0) {
                currentMonth.set(Calendar.DAY_OF_MONTH, 1);
                currentMonth.set(Calendar.YEAR, currentMonth.get(Calendar.YEAR) - 1);
                currentMonth.set(Calendar.MONTH, 11);
                currentMonth.set(Calendar.DAY_OF_MONTH, currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                currentMonth.set(Calendar.DAY_OF_MONTH, 1);
                currentMonth.set(Calendar.MONTH, currentMonth.get(Calendar.MONTH) - 1);
                currentMonth.set(Calendar.DAY_OF_MONTH, currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            refreshCalendar();
        }
    }

    @Override
    public void stopPlaying() {
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(TimeUtils.getServerTime());
        final Calendar start = Calendar.getInstance();
        start.setTimeInMillis(classroomData.getClassroom().getCourseStartTime());
        // Steps forward only while the shown month is before the current month.
        if (monthIndex(currentMonth) < monthIndex(now)) {
            if (monthIndex(currentMonth) + 1 == monthIndex(now)) {
                // Landing on the current month shows today itself, so counting stops before today;
                // earlier months go to their last day, and December wraps to January of the next
                // year.
                currentMonth = now;
            } else {
                if (currentMonth.get(Calendar.MONTH) == 11) {
                    currentMonth.set(Calendar.DAY_OF_MONTH, 1);
                    currentMonth.set(Calendar.YEAR, currentMonth.get(Calendar.YEAR) + 1);
                    currentMonth.set(Calendar.MONTH, 0);
                    currentMonth.set(Calendar.DAY_OF_MONTH, currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
                } else {
                    currentMonth.set(Calendar.DAY_OF_MONTH, 1);
                    currentMonth.set(Calendar.MONTH, currentMonth.get(Calendar.MONTH) + 1);
                    currentMonth.set(Calendar.DAY_OF_MONTH, currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
            refreshCalendar();
        }
    }

    @Override
    public void stop() {
        super.stop();
    }
}
