/*
 * Binds MonitorCandidateVO rows for a vote screen and routes two kinds of tap. The vote button
 * goes through VoteClickListener to the OnVoteListener set by setListener, and a row tap goes
 * through ProfileClickListener to the candidate's user page. setNewData scans each new list for a
 * voted item and stores the answer in anyVoted, which every bindItem call reads. While no item is
 * voted, vote counts stay hidden and every row shows its vote button. Once one is voted, counts
 * show and only the voted rows keep the button.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class MonitorVoteAdapter extends BaseQuickAdapter {
    /**
     * Package-private so VoteClickListener can read it when a tap happens; while it is null, vote
     * taps do nothing.
     */
    OnVoteListener listener;
    /**
     * Written only in setNewData; true when any item of the list passed there is voted.
     */
    private boolean anyVoted;

    public MonitorVoteAdapter(List data) {
        super(R.layout.item_classroom_monitor_vote, data);
    }

    protected void bindItem(BaseViewHolder holder, MonitorCandidateVO item) {
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), item.getUser().getHeadPortrait() + "!240x240");
        // indexOf matches by equals, so the third item reads 竞选者 3, but equal items all get the
        // number of the first match.
        holder.setText(R.id.tvCampaignerNumber, "竞选者 " + (getData().indexOf(item) + 1));
        holder.setVisible(R.id.tvVoteNum, anyVoted);
        holder.setText(R.id.tvVoteNum, item.getCandidate().getVoteCount() + "票");
        holder.setVisible(R.id.tvVote, item.isVoted() || !anyVoted);
        holder.setText(R.id.tvVote, item.isVoted() ? "已投票" : "给ta投票");

        holder.setText(R.id.tvNickname, "昵称：" + item.getUser().getNickname());
        holder.setText(R.id.tvCity, "地区：浙江杭州");
        holder.setText(R.id.tvEnergy, "能量值：" + item.getEnergyPoint());
        if (!TextUtils.isEmpty(item.getCityName())) {
            holder.setText(R.id.tvCity, "地区：" + item.getCityName());
        } else {
            holder.setText(R.id.tvCity, "地区：-");
        }
        if (item.getStudentIdentity() != null) {
            holder.setText(R.id.tvBallAge, "球龄：" + item.getStudentIdentity().getBallAge() + "年");
            holder.setText(R.id.tvRealName, item.getStudentIdentity().getName());
        } else {
            holder.setText(R.id.tvBallAge, "球龄：-");
            holder.setText(R.id.tvRealName, item.getUser().getNickname());
        }

        holder.setText(R.id.tvIntroduce, "竞选宣言：" + item.getCandidate().getManifesto());
        // New listeners are made on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.getView(R.id.tvVote).setOnClickListener(VoteClickListener.create(this, item));
        holder.itemView.setOnClickListener(ProfileClickListener.create(item));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MonitorCandidateVO) item);
    }

    public void setListener(OnVoteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNewData(List data) {
        // Reset first, so a list with no voted item, or a null list, clears the flag left by an
        // earlier list.
        anyVoted = false;
        if (data != null) {
            for (Object item : data) {
                if (((MonitorCandidateVO) item).isVoted()) {
                    anyVoted = true;
                    break;
                }
            }
        }
        super.setNewData(data);
    }

    public interface OnVoteListener {
        void onVote(MonitorCandidateVO candidate);
    }
}
