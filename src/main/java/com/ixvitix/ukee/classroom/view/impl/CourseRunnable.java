/*
 * Wraps one call to CourseActivity.showDownloadProgress with a fixed index, course id and class
 * id, so that call can be handed around and run later as a plain Runnable.
 */
package com.ixvitix.ukee.classroom.view.impl;

final class CourseRunnable implements Runnable {
    private final CourseActivity activity;

    private final int index;

    private final long courseId;

    private final long classId;

    private CourseRunnable(CourseActivity activity, int index, long courseId, long classId) {
        this.activity = activity;
        this.index = index;
        this.courseId = courseId;
        this.classId = classId;
    }

    /**
     * The constructor is private, so create is the only way to build one, and it returns the
     * Runnable type, which keeps this class hidden from callers.
     */
    public static Runnable create(CourseActivity activity, int index, long courseId, long classId) {
        return new CourseRunnable(activity, index, courseId, classId);
    }

    @Override
    public void run() {
        activity.showDownloadProgress(index, courseId, classId);
    }
}
