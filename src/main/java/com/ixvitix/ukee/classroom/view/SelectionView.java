/*
 * Main-thread selection contract taking a list of string options plus title, subtitle, filter,
 * placeholder and current value strings.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import java.util.List;

@UiThread
public interface SelectionView {

    void setOptions(List<String> options);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setFilter(String filter);

    void setPlaceholder(String placeholder);

    void setValue(String value);
}
