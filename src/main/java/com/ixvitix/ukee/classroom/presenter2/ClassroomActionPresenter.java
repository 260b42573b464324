/*
 * Presenter that sends a classroom id and remark text through the QR API's code-generation call.
 * Once that call reports back, it asks the attached view to refresh; the other lifecycle overrides
 * only forward to the base presenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.classroom.api.ClassroomQrApi;
import com.ixvitix.ukee.classroom.presenter.CommentPresenter;
import com.ixvitix.ukee.classroom.view.RefreshView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomActionPresenter extends BasePresenter<RefreshView> implements CommentPresenter {
    @NonNull
    private final ClassroomQrApi classroomService;

    public ClassroomActionPresenter(@NonNull ClassroomQrApi apiService) {
        this.classroomService = apiService;
    }

    @Override
    public void sendComment(long classroomId, String remark) {
        // The returned string is ignored. Only the callback's arrival matters, and the view check
        // covers a view detached while the request was in flight.
        classroomService.generateCode(classroomId, remark, new ValueCallback<String>() {
            @Override
            public void accept(String s) {
                if (view != null) {
                    view.refresh();
                }
            }
        });
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
