/*
 * Binds MonitorCandidateVO items as ranked vote results, taking each rank from the item's list
 * position rather than its vote count, so the list must already be in display order. The first
 * row's rank uses colorYellow and the others use colorTintGray, and the last row hides its bottom
 * divider. Row taps get a listener from MonitorCandidateClickListener.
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

public class VoteResultAdapter extends BaseQuickAdapter {
    public VoteResultAdapter(List data) {
        super(R.layout.item_classroom_monitor_vote_result, data);
    }

    protected void bindItem(BaseViewHolder holder, MonitorCandidateVO item) {
        // Found with equals; with four items, the one at index 3 shows rank 4 and no divider.
        int index = getData().indexOf(item);

        // Bind rank
        holder.setText(R.id.tvRank, String.valueOf(index + 1));
        holder.setTextColor(R.id.tvRank, holder.itemView.getResources().getColor(index == 0 ? R.color.colorYellow : R.color.colorTintGray));

        // Bind avatar
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), item.getUser().getHeadPortrait() + "!120x120");

        // Bind candidate Name
        if (item.getStudentIdentity() != null && !TextUtils.isEmpty(item.getStudentIdentity().getName())) {
            holder.setText(R.id.tvRealName, item.getStudentIdentity().getName());
        } else {
            holder.setText(R.id.tvRealName, item.getUser().getNickname());
        }

        // Bind vote count
        holder.setText(R.id.tvVoteNum, item.getCandidate().getVoteCount() + "票");

        // Bind divider
        holder.setVisible(R.id.dividerBottom, index < getData().size() - 1);

        holder.itemView.setOnClickListener(MonitorCandidateClickListener.create(item));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MonitorCandidateVO) item);
    }
}
