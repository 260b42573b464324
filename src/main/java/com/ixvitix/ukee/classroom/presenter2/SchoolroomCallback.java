/*
 * Shows a loaded ClassroomSchoolroom on SchoolroomPresenterImpl's SelectionView: name as title,
 * cover as subtitle, lecturer as filter, and its image-and-text JSON as options.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.text.TextUtils;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;

import java.util.List;

final class SchoolroomCallback implements ValueCallback {

    private final SchoolroomPresenterImpl presenter;

    private SchoolroomCallback(SchoolroomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(SchoolroomPresenterImpl presenter) {
        return new SchoolroomCallback(presenter);
    }

    @Override public void accept(Object object) {
        ClassroomSchoolroom schoolroom = (ClassroomSchoolroom) object;

        if (presenter.view != null) {
            presenter.view.setTitle(schoolroom.getName());
            presenter.view.setSubtitle(schoolroom.getCover());
            presenter.view.setFilter(schoolroom.getLecturer());
            // TextUtils.isEmpty is true for null or empty text, which clears options with null;
            // otherwise fastjson parses a JSON string array, e.g. ["a","b"] becomes a two-item
            // list.
            if (!TextUtils.isEmpty(schoolroom.getImageAndText())) {
                presenter.view.setOptions(
                        com.alibaba.fastjson.JSON.parseArray(schoolroom.getImageAndText(), String.class));
            } else {
                presenter.view.setOptions((List<String>) null);
            }
        }
    }
}
