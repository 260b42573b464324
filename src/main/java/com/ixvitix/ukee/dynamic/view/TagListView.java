/*
 * A main-thread view that displays a list of tag strings.
 */
package com.ixvitix.ukee.dynamic.view;

import android.support.annotation.UiThread;

import java.util.List;

@UiThread
public interface TagListView {
    void showTags(List<String> tags);
}
