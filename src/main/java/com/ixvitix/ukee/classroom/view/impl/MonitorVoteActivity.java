/*
 * Lists the monitor candidates of one classroom and lets the user vote for one after confirming in
 * a dialog. The MonitorPresenter loads the candidates each time the activity starts and on
 * pull-to-refresh. showCandidates sorts them by vote count once any candidate is marked voted,
 * then hands them to the adapter. A vote tap from the adapter reaches onVote, which opens a dialog
 * whose accept listener is built from this activity and the chosen candidate. showSelected then
 * shows a toast and reloads the list behind a progress message.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.classroom.adapter.MonitorVoteAdapter;
import com.ixvitix.ukee.classroom.di.DaggerMonitorVoteComponent;
import com.ixvitix.ukee.classroom.di.SkillEvaluateResultModule;
import com.ixvitix.ukee.classroom.presenter.MonitorPresenter;
import com.ixvitix.ukee.classroom.view.CandidateSelectView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;
import com.ixvitix.ukee.view.dialog.UAlertDialog;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class MonitorVoteActivity extends RecyclerViewActivity<MonitorPresenter, CandidateSelectView>
        implements CandidateSelectView, MonitorVoteAdapter.OnVoteListener {

    @Inject
    PresenterProvider<MonitorPresenter> presenterProvider;

    /**
     * Parsed from the "id" string extra in onCreate and used for every candidate load.
     */
    private long classroomId;

    private MonitorVoteAdapter adapter;


    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        DaggerMonitorVoteComponent.builder()
                .setUserModule(currentUserProvider)
                .setSkillEvaluateResultModule(new SkillEvaluateResultModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<MonitorPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected String getTitleText() {
        return "班长投票";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be parsed before onStart, which loads candidates with it.
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));

        adapter = new MonitorVoteAdapter(null);
        // The adapter reports vote taps back to this activity, and onDestroy clears this listener
        // again.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCandidates(List<MonitorCandidateVO> candidates) {
        // Closes the progress that showSelected shows while the list reloads.
        hideProgress2();
        // The list is sorted only when at least one candidate is marked voted; otherwise the order
        // received is kept.
        boolean voted = false;
        if (candidates != null) {
            for (MonitorCandidateVO candidate : candidates) {
                if (candidate.isVoted()) {
                    voted = true;
                    break;
                }
            }
        }
        // voted can only be true when candidates is non-null, so the sort never gets a null list;
        // for example, counts 3, 7, 5 become 7, 5, 3.
        if (voted) {
            // 按得票数从高到低排序
            Collections.sort(candidates, (first, second) ->
                    second.getCandidate().getVoteCount() - first.getCandidate().getVoteCount());
        }
        adapter.setNewData(candidates);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSelected(MonitorCandidateVO selected) {
        ToastUtils.show("投票成功");
        // 刷新列表
        if (presenter != null) {
            // The progress stays up until showCandidates hides it after the reload.
            showProgressWithMessage("正在刷新投票情况...");
            presenter.loadCandidates(classroomId);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the adapter's reference to this activity before destruction.
        adapter.setListener(null);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the candidates.
        if (presenter != null) {
            presenter.loadCandidates(classroomId);
        }
    }

    @Override
    public void onVote(MonitorCandidateVO vo) {
        UAlertDialog dialog = new UAlertDialog(this);
        dialog.setTitleText("竞选投票");
        // The confirmation message names the candidate by nickname.
        dialog.setMessageText("您确定要投票给 " + vo.getUser().getNickname() + " 吗？");
        dialog.setAcceptText("确定");
        dialog.setCancelText("取消");
        dialog.setAcceptListener(MonitorVoteClickListener.create(this, vo));
        dialog.show();
    }

    /**
     * Static helper that takes the activity and the chosen candidate explicitly and passes the
     * candidate to presenter.showCandidate; it does nothing without a presenter, and the view
     * argument is not used.
     */
    static void onVoteClick(MonitorVoteActivity activity, MonitorCandidateVO vo, View view) {
        if (activity.presenter != null) {
            activity.presenter.showCandidate(vo);
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadCandidates(classroomId);
    }
}
