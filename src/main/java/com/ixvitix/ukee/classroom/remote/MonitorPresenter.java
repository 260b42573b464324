/*
 * Lists a classroom's monitor candidates and casts the held user's vote for one candidate through
 * the classroom service, forwarding each successful list or string to the caller; both methods
 * read user at call time, so it must already be assigned, as MonitorPresenterInjector does.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.MonitorCandidateApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class MonitorPresenter implements MonitorCandidateApi {
  WebApiClient requester;
  ClassroomService classroomService;
  UserDO user;

  public MonitorPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

    /**
     * Makes the same request as MonitorCandidatePresenter.listCandidates: classroomId, then the
     * held user's id.
     */
    @Override
    public void listCandidates(long classroomId, @NonNull final ValueCallback<List<MonitorCandidateVO>> callback) {
        requester.subscribe(classroomService.getMonitorCandidates(classroomId, user.getUserId()),
                new ApiSubscriber<List<MonitorCandidateVO>>() {
                    @Override
                    public void onSuccess(List<MonitorCandidateVO> value) {
                        callback.accept(value);
                    }
                });
    }

    /**
     * candidateId names a candidate, not a classroom; each call starts its own vote request, and
     * only a successful reply reaches callback.
     */
    @Override
    public void nominateMonitor(long candidateId, @NonNull final ValueCallback<String> callback) {
        requester.subscribe(classroomService.voteMonitorCandidate(candidateId, user.getUserId()),
                new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String value) {
                        callback.accept(value);
                    }
                });
    }
}
