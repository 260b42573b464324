/*
 * Callback that shows the list it was built with as saved on the given motion presenter's view,
 * provided a view is attached when the result arrives.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserConfig;

import java.util.List;

final class UserConfigCallback implements ValueCallback<Object> {
    private final ClassroomMotionPresenter presenter;
    private final List list;

    private UserConfigCallback(ClassroomMotionPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    public static ValueCallback<Object> create(ClassroomMotionPresenter presenter, List list) {
        return new UserConfigCallback(presenter, list);
    }

    @Override
    public void accept(Object result) {
        UserConfig config = (UserConfig) result;
        // Reads the presenter's view field directly, so the check reflects whether a view is
        // attached at the moment the result arrives.
        if (presenter.view != null) {
            presenter.view.showMotionsSaved(list);
        }
    }
}
