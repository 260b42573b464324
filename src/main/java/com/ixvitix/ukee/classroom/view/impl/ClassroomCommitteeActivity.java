/*
 * Shows a classroom's committee screen: the member list, the state of the current monitor campaign
 * or vote, and the offline venue with a map launcher. The presenter, started in onStart, calls
 * back through the MonitorVoteView setters and show methods. Those callbacks store the place,
 * coordinates, role and mode flags in fields, and the click handlers read them later.
 * showCampaign, showVoting and showMonitor each overwrite all three mode flags, so whichever ran
 * last decides what the main button does.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baoyz.actionsheet.ActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.classroom.adapter.ClassroomCommitteeAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomCommitteeComponentImpl;
import com.ixvitix.ukee.classroom.di.ClassroomCommitteeModule;
import com.ixvitix.ukee.classroom.presenter.FollowPresenter;
import com.ixvitix.ukee.classroom.view.MonitorVoteView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.MapNavigator;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.List;

/**
 * 班委页面
 */
public final class ClassroomCommitteeActivity extends BaseActivity<FollowPresenter, MonitorVoteView> implements MonitorVoteView {
    @BindView(R.id.btnJoinCampaignOrVote)
    Button btnJoinCampaignOrVote;
    @BindView(R.id.flNavigate)
    FrameLayout flNavigate;
    @BindView(R.id.clCampaign)
    View clCampaign;
    @BindView(R.id.ivMonitorUnknown)
    ImageView ivMonitorUnknown;
    @BindView(R.id.ivMonitorAvatar)
    SimpleDraweeView ivMonitorAvatar;
    @BindView(R.id.ivMonitorVoteStatus)
    ImageView ivMonitorVoteStatus;
    @BindView(R.id.rvCommittee)
    RecyclerView rvCommittee;
    @BindView(R.id.tvCampaignLabel)
    TextView tvCampaignLabel;
    @BindView(R.id.tvPlace)
    TextView tvPlace;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Returned unchanged from createPresenterProvider, which is how the base class obtains the
     * presenter.
     */
    PresenterProvider<FollowPresenter> presenterProvider;
    private ClassroomCommitteeAdapter adapter;
    private long classroomId;
    /**
     * After any show call, at most one of these three flags is true. Until the presenter reports a
     * state, all three are false and the main button does nothing.
     */
    private boolean isCampaigning;
    private boolean isVoting;
    private boolean isVoteResultShown;
    private boolean hasJoinedCampaign;
    private boolean hasVoted;
    /**
     * Read only in onJoinCampaignOrVote, where any value above 1 blocks joining the campaign.
     */
    private int memberRole;
    private String place;
    /**
     * A zero in either coordinate counts as no location when a map app is picked.
     */
    private double longitude;
    private double latitude;

    @Override
    protected String getTitleText() {
        return "班委";
    }

    @Override
    protected String getLoadingMessage() {
        return "获取班委信息中...";
    }

    @Override
    public void setLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    @Override
    public void showMonitor(ClassroomMemberVO monitor, boolean campaignFinished) {
        // Clearing the campaign and voting modes sends the next button tap to the vote-result
        // screen.
        isCampaigning = false;
        isVoting = false;
        isVoteResultShown = true;
        ivMonitorVoteStatus.setVisibility(View.VISIBLE);
        ivMonitorVoteStatus.setImageResource(R.drawable.classroom_monitor_vote_finish);

        // When the campaign is not finished, only the status icon changes. Card visibility, label,
        // avatar and button text keep whatever an earlier show call set.
        if (campaignFinished) {
            clCampaign.setVisibility(View.VISIBLE);
            tvCampaignLabel.setText("班长竞选公示");
            ivMonitorUnknown.setVisibility(View.GONE);
            ivMonitorAvatar.setVisibility(View.VISIBLE);
            // monitor is dereferenced only in this branch, so it must be non-null whenever
            // campaignFinished is true.
            ImageLoader.displayImage(ivMonitorAvatar, monitor.getHeadPortrait());
            btnJoinCampaignOrVote.setText("查看竞选结果");
        }
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        ClassroomCommitteeComponentImpl.builder()
                .setComponent(userProvider)
                .setModule(new ClassroomCommitteeModule())
                .build()
                .inject(this);
    }

    @Override
    public void setPlace(String address) {
        place = address;
        // A null or an empty place hides the navigate frame, and the label then shows the fallback
        // text instead of an address.
        flNavigate.setVisibility(!TextUtils.isEmpty(place) ? View.VISIBLE : View.GONE);
        tvPlace.setText("场地：" + (TextUtils.isEmpty(address) ? "暂未设置场地" : address));
    }

    @Override
    public void showCandidates(List<ClassroomMemberVO> candidates) {
        // The adapter is created in onCreate, so this callback must not arrive before onCreate has
        // run.
        adapter.setNewData(candidates);
    }

    @Override
    public void showCampaign(boolean joined) {
        // Stored so the click handler skips the campaign route once the user has joined. The
        // button text reflects the same flag.
        this.hasJoinedCampaign = joined;
        isCampaigning = true;
        isVoting = false;
        isVoteResultShown = false;
        clCampaign.setVisibility(View.VISIBLE);
        tvCampaignLabel.setText("班长竞选开始啦");
        ivMonitorUnknown.setVisibility(View.VISIBLE);
        ivMonitorAvatar.setVisibility(View.GONE);
        btnJoinCampaignOrVote.setText(joined ? "您已参与竞选，等待投票中" : "参与竞选");
        ivMonitorVoteStatus.setVisibility(View.VISIBLE);
        ivMonitorVoteStatus.setImageResource(R.drawable.classroom_monitor_campaigning);
    }

    @Override
    public void setAddress(String address) {
        tvAddress.setText(TextUtils.isEmpty(address) ? "暂无地址" : address);
    }

    @Override
    public void showVoting(boolean voted) {
        isCampaigning = false;
        isVoting = true;
        isVoteResultShown = false;
        // hasVoted only chooses the button text. A tap opens the same vote route whether or not
        // the user has voted.
        hasVoted = voted;
        clCampaign.setVisibility(View.VISIBLE);
        tvCampaignLabel.setText("班长投票开始啦");
        ivMonitorUnknown.setVisibility(View.VISIBLE);
        ivMonitorAvatar.setVisibility(View.GONE);
        btnJoinCampaignOrVote.setText(voted ? "已投票，查看投票情况" : "去投票");
        ivMonitorVoteStatus.setVisibility(View.VISIBLE);
        ivMonitorVoteStatus.setImageResource(R.drawable.classroom_monitor_voting);
    }

    @Override
    public void showVoteClosed() {
        // Hides the card but leaves the mode flags as they were, so the button handler still
        // follows the last mode.
        clCampaign.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_committee);
        ButterKnife.bind(this);
        // The id arrives as a string extra. A missing or non-numeric value makes parseLong throw,
        // and creation fails.
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));

        // Starts with no data; showCandidates fills it in later.
        adapter = new ClassroomCommitteeAdapter(null);
        rvCommittee.setAdapter(adapter);
    }

    @OnClick
    public void onJoinCampaignOrVote() {
        // Order matters. If the user has already joined the campaign, the check falls through.
        // showCampaign has cleared the other two flags, so the tap then does nothing.
        if (isCampaigning && !hasJoinedCampaign) {
            // Example: with an open campaign, memberRole 2 shows the toast, while 0 or 1 opens
            // classroom/committee/campaign/{id}.
            if (memberRole > 1) {
                ToastUtils.show("您已经是班委，不能参与竞选班长");
            } else {
                AppRouter.open(this, "classroom/committee/campaign/" + classroomId);
            }
        } else if (isVoting) {
            // 参与投票 || 查看投票
            AppRouter.open(this, "classroom/monitor/vote/" + classroomId);
        } else if (isVoteResultShown) {
            // 查看投票统计
            AppRouter.open(this, "classroom/monitor/voteResult/" + classroomId);
        }
    }

    @OnClick
    public void onNavigateToPlace() {
        // Does exactly what tapping the address does.
        onShowMap();
    }

    @OnClick
    public void onShowMap() {
        // Checked first, so the installed map apps are not queried when no venue is set.
        if (TextUtils.isEmpty(place)) {
            ToastUtils.show("暂未设置线下场地");
        } else {
            String[] mapApps = MapNavigator.getInstalledMapApps();
            // An empty array means none of the map apps were found, so the sheet is not shown.
            if (mapApps.length == 0) {
                ToastUtils.show("未安装任何地图软件");
            } else {
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(mapApps)
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int whichButton) {
                                // Read when an entry is picked, so the place and coordinates used
                                // are the ones current at that moment, not when the sheet was
                                // built.
                                String location = place;
                                // Example: latitude 31.2 with longitude 0 gives a null LatLng, so
                                // the map app receives only the place text.
                                LatLng latLng = (latitude == 0 || longitude == 0) ? null : new LatLng(latitude, longitude);
                                // whichButton indexes mapApps directly, because the sheet titles
                                // were built from the same array. A title matching none of the
                                // three labels does nothing.
                                if (mapApps[whichButton].equals("百度地图")) {
                                    MapNavigator.openBaiduMap(actionSheet.getContext(), latLng, location);
                                } else if (mapApps[whichButton].equals("高德地图")) {
                                    MapNavigator.openAmap(actionSheet.getContext(), latLng, location);
                                } else if (mapApps[whichButton].equals("谷歌地图")) {
                                    MapNavigator.openGoogleMap(actionSheet.getContext(), latLng, location);
                                }
                            }

                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean cancel) {
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the campaign, vote or result screens reloads
        // the classroom and its members. The loads are skipped while presenter is still null.
        if (presenter != null) {
            presenter.loadClassroom(classroomId);
            presenter.loadCommitteeMembers(classroomId);
        }
    }

    @NonNull
    @Override
    protected PresenterProvider<FollowPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
