/*
 * Shows the final vote ranking for one classroom together with a winner avatar and name. onStart
 * asks the StudentPresenter to load data for the classroom id taken from the "id" extra.
 * Candidates come back through showCandidates and are sorted by vote count before they reach the
 * adapter. The showError and showWarning callbacks of MonitorCandidateView fill the winner's
 * avatar image and name label instead of showing messages.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.classroom.adapter.VoteResultAdapter;
import com.ixvitix.ukee.classroom.di.DaggerMonitorVoteResultComponent;
import com.ixvitix.ukee.classroom.di.MonitorVoteModule;
import com.ixvitix.ukee.classroom.presenter.StudentPresenter;
import com.ixvitix.ukee.classroom.view.MonitorCandidateView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class MonitorVoteResultActivity extends BaseActivity<StudentPresenter,
        MonitorCandidateView> implements MonitorCandidateView {

    @Inject
    PresenterProvider<StudentPresenter> presenterProvider;


    @BindView(R.id.rvVoteResult)
    RecyclerView rvVoteResult;

    @BindView(R.id.ivWinnerAvatar)
    SimpleDraweeView ivWinnerAvatar;

    @BindView(R.id.tvMonitorName)
    TextView tvMonitorName;

    /**
     * Created in onCreate with no data, and filled only by showCandidates.
     */
    private VoteResultAdapter adapter;

    /**
     * Read from the "id" extra in onCreate and used by each load in onStart.
     */
    private long classroomId;


    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        DaggerMonitorVoteResultComponent.builder()
                .setUserModule(currentUserProvider)
                .setVoteResultPresenterModule(new MonitorVoteModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<StudentPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_vote_result);
        // Binding must follow setContentView so that the three views exist to be found.
        ButterKnife.bind(this);

        // Set before onStart, which loads with it; a missing or non-numeric extra makes
        // Long.parseLong throw.
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));
        adapter = new VoteResultAdapter(null);
        rvVoteResult.setAdapter(adapter);
    }

    @Override
    public void showCandidates(List<MonitorCandidateVO> candidates) {
        // A null list skips sorting and clears the adapter; for example, counts 2, 9, 4 are shown
        // as 9, 4, 2.
        if (candidates != null) {
            // 按得票数从高到低排序
            Collections.sort(candidates, (first, second) ->
                    second.getCandidate().getVoteCount() - first.getCandidate().getVoteCount());
        }
        adapter.setNewData(candidates);
    }

    @Override
    public void showError(String errorMessage) {
        // The string is used as an image address, with the !240x240 suffix added, and loaded into
        // the winner avatar.
        ImageLoader.displayImage(ivWinnerAvatar, errorMessage + "!240x240");
    }

    @Override
    public void showWarning(String warningMessage) {
        // The string is shown after a fixed label as the monitor's name.
        tvMonitorName.setText("班长: " + warningMessage);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.loadStudent(classroomId);
        }
    }

    @Override
    protected boolean isStatusBarDark() {
        // Paired with the black colour below for the status bar of this screen.
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }
}
