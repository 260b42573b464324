/*
 * Main-thread stats view contract that extends ProgressView with setters for text, numeric and
 * time values and a tag list, plus onLoadComplete to signal the end of loading.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.ui.ProgressView;

import java.util.List;

@UiThread
public interface ClassroomStatsView extends ProgressView {

    void onLoadComplete();

    void showTags(List<String> tags);

    void setStatus(String status);

    void setRating(double rating);

    void setCount(int count);

    void setRange(int adapterPosition, int itemCount);

    void setDuration(long duration);

    void setTimeSpan(long startTime, long endTime);

    void setSummary(String summary);

    void setScore(double score);

    void setLevel(int level);

    void setNote(String note);
}
