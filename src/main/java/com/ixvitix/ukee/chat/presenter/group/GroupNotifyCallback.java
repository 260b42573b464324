/*
 * Remembers which group and group type a config save was for. When the repository answers, it asks
 * the presenter's view to show that group and ignores the result value itself.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.callback.ValueCallback;

final class GroupNotifyCallback implements ValueCallback {

    private final GroupListPresenter2 presenter;
    private final EMGroup group;
    private final int type;

    private GroupNotifyCallback(GroupListPresenter2 presenter, EMGroup group, int type) {
        this.presenter = presenter;
        this.group = group;
        this.type = type;
    }

    public static ValueCallback create(GroupListPresenter2 presenter,EMGroup group,int type) {
        return new GroupNotifyCallback(presenter,group,type);
    }

    @Override
    public void accept(Object o) {
        // Nothing is shown if the view has been detached by the time the callback runs.
        if (presenter.view !=null){
            presenter.view.showGroupUser(group,  type);
        }
    }
}
