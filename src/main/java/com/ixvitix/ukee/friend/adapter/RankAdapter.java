/*
 * Binds ranking rows of four kinds: energy with likes, energy without likes, training time and
 * training count. Each kind uses its own layout, registered by item type in the constructor. Every
 * row shows the rank number, avatar, badge, nickname and like state. A switch on the item type
 * then casts the Rank to its subclass for the kind-specific value and sets how the like area
 * shows. Avatar and like taps go to the package-visible listener.
 */
package com.ixvitix.ukee.friend.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.friend.rank.RankSlot;
import com.ixvitix.ukee.model.EnergyRank;
import com.ixvitix.ukee.model.Rank;
import com.ixvitix.ukee.model.TimeRank;
import com.ixvitix.ukee.model.TimesRank;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ViewUtils;

import java.util.List;

public class RankAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Item type ids returned by RankSlot.getItemType; bindRank casts the Rank to the subclass that
     * matches each id.
     */
    public static final int TYPE_ENERGY_RANK_WITH_LIKE = 0;
    public static final int TYPE_ENERGY_RANK_WITHOUT_LIKE = 1;
    public static final int TYPE_TIME_RANK_WITHOUT_LIKE = 2;
    public static final int TYPE_TIMES_RANK_WITHOUT_LIKE = 3;

    /**
     * Read when a tap happens, by both the avatar handler and RankClickListener; while it is null,
     * both taps do nothing.
     */
    RankListener listener;


    public RankAdapter(List data) {
        super(data);
        addItemType(TYPE_ENERGY_RANK_WITH_LIKE, R.layout.item_energy_rank_with_like);
        addItemType(TYPE_ENERGY_RANK_WITHOUT_LIKE, R.layout.item_energy_rank_without_like);
        addItemType(TYPE_TIME_RANK_WITHOUT_LIKE, R.layout.item_time_rank);
        addItemType(TYPE_TIMES_RANK_WITHOUT_LIKE, R.layout.item_times_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRank(helper, (RankSlot) item);
    }

    protected void bindRank(BaseViewHolder helper, RankSlot item) {
        // The position is fixed at bind time and passed to both tap handlers unchanged; it is -1
        // if the item is not found in the data.
        final int position = getData().indexOf(item);
        final Rank rank = item.getRank();
        helper.setText(R.id.tvRank, String.valueOf(rank.getRank()));
        // Ranks 1 to 3 each get their own text colour; every other value, including zero or
        // negative, uses the default colour.
        switch (rank.getRank()) {
            case 1:
                helper.setTextColor(R.id.tvRank, Color.parseColor("#e8be2b"));
                break;
            case 2:
                helper.setTextColor(R.id.tvRank, helper.itemView.getResources().getColor(R.color.colorTintGray));
                break;
            case 3:
                helper.setTextColor(R.id.tvRank, Color.parseColor("#eda93a"));
                break;
            default:
                helper.setTextColor(R.id.tvRank, Color.parseColor("#ddd7dc"));
                break;
        }
        ImageLoader.displayImage((ImageView) helper.getView(R.id.ivAvatar), rank.getUser().getHeadPortrait() + "!120x120");
        ViewUtils.setIdentityIcon((ImageView) helper.getView(R.id.ivIdentity), rank.getUser().getIdentity(), rank.getUser().getSlevel());
        helper.getView(R.id.ivAvatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAvatarClick(position, rank);
                }
            }
        });
        helper.setText(R.id.tvNickname, rank.getUser().getNickname());
        helper.setText(R.id.tvLikeNum, String.valueOf(rank.getLikeNum()));
        helper.getView(R.id.tvLike).setSelected(rank.isLiked());
        // The liked flag drives both the selected state and which icon-font glyph is shown.
        helper.setText(R.id.tvLike, rank.isLiked() ? R.string.iconfont_train_praise : R.string.iconfont_train_praise_normal);

        switch (item.getItemType()) {
            case TYPE_ENERGY_RANK_WITH_LIKE:
                helper.setText(R.id.tvEnergy, String.valueOf(((EnergyRank) rank).getEnergy()));
                // For a top row the like area is INVISIBLE and keeps its space; the energy type
                // without likes uses GONE, so the area takes no space.
                helper.getView(R.id.llLike).setVisibility(rank.isTop() ? View.INVISIBLE : View.VISIBLE);
                break;
            case TYPE_ENERGY_RANK_WITHOUT_LIKE:
                helper.setText(R.id.tvEnergy, String.valueOf(((EnergyRank) rank).getEnergy()));
                helper.getView(R.id.llLike).setVisibility(View.GONE);
                break;
            case TYPE_TIME_RANK_WITHOUT_LIKE:
                // Seconds are shown as whole minutes by integer division, for example 150 seconds
                // shows 2.
                helper.setText(R.id.tvTrainTime, String.valueOf(((TimeRank) rank).getSeconds() / 60));
                helper.getView(R.id.llLike).setVisibility(rank.isTop() ? View.INVISIBLE : View.VISIBLE);
                break;
            case TYPE_TIMES_RANK_WITHOUT_LIKE:
                helper.setText(R.id.tvTrainTimes, String.valueOf(((TimesRank) rank).getTimes()));
                helper.getView(R.id.llLike).setVisibility(rank.isTop() ? View.INVISIBLE : View.VISIBLE);
                break;
        }

        helper.setVisible(R.id.bottom, rank.isTop());

        // The like handler gets the Rank and the position captured at bind time.
        helper.getView(R.id.llLike).setOnClickListener(RankClickListener.create(this, rank, position));
    }

    public void setListener(RankListener listener) {
        this.listener = listener;
    }


    public interface RankListener {
        void onAvatarClick(int position, Rank rank);

        void onLike(int position, Rank rank);

        void onUnlike(int position, Rank rank);
    }

}
