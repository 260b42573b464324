/*
 * Binds the training home list by mapping six item types to layouts and filling four of them. Type
 * 0 shows training stats, type 1 the label row with an edit-sort link, type 2 one of the user's
 * trainings, and type 5 a recommended training. Types 3 and 4 have layouts but no binding, so they
 * show their layouts as inflated. The library calls convert for each row, which delegates to
 * bindItem.
 */
package com.ixvitix.ukee.home.train;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.home.training.TrainingBase;
import com.ixvitix.ukee.home.training.TrainingDetail;
import com.ixvitix.ukee.home.training.TrainingItem;
import com.ixvitix.ukee.home.training.TrainingStats;
import com.ixvitix.ukee.data.MotionVideoCleaner;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class TrainAdapter extends BaseMultiItemQuickAdapter<TrainingBase, BaseViewHolder> {

    public TrainAdapter(List<TrainingBase> data) {
        super(data);
        addItemType(0, R.layout.item_home_train_data);
        addItemType(1, R.layout.item_home_train_my_train_label);
        addItemType(2, R.layout.item_home_train_my_train);
        addItemType(3, R.layout.item_home_train_add_train);
        addItemType(4, R.layout.item_home_train_recommend_train_label);
        addItemType(5, R.layout.item_home_train_recommend_train);
    }

    protected void bindItem(BaseViewHolder holder, TrainingBase data) {
        // Each cast below relies on the item type matching its class; a mismatch throws
        // ClassCastException.
        switch (data.getItemType()) {
            case 0:
                TrainingStats stats = (TrainingStats) data;
                holder.setText(R.id.tvDuration, String.valueOf(stats.getDuration()));
                holder.setText(R.id.tvCompleteTimes, String.valueOf(stats.getCount()));
                holder.setText(R.id.tvCompleteDays, String.valueOf(stats.getTrainingDays()));
                holder.setText(R.id.tvEnergy, String.valueOf(stats.getEnergyPoint()));
                break;
            case 1:
                // The link shows only when the whole list has more than three entries. For
                // example, stats, label and two trainings make four and show it.
                holder.setVisible(R.id.tvTrainEditSort, getData().size() > 3);
                holder.getView(R.id.tvTrainEditSort).setOnClickListener(EditSortClickListener.getInstance());
                break;
            case 2:
                TrainingItem item = (TrainingItem) data;
                holder.setText(R.id.tvTitle, item.getTraining().getTraining().getTrainingName());
                // The completed-count string resource is used as a format pattern and filled with
                // the training's times value.
                holder.setText(R.id.tvCount, String.format(holder.convertView.getResources().getString(R.string.home_train_completed_count), item.getTraining().getTrainingTimes()));
                // Appending an empty string turns a null cover into the text null before the
                // !1440x600 suffix is added.
                ImageLoader.displayImage((ImageView) holder.getView(R.id.ivCover), (item.getTraining().getTraining().getCover() + "") + "!1440x600");
                // The downloaded badge follows the boolean returned by deleteMotionVideos, called
                // with the training's motions and true.
                holder.setVisible(R.id.tvDownloaded, MotionVideoCleaner.deleteMotionVideos(item.getTraining().getMotions(), true));
                break;
            case 5:
                TrainingDetail detail = (TrainingDetail) data;
                holder.setText(R.id.tvTitle, detail.getTraining().getTraining().getTrainingName());
                // Total time is divided by 60 with integer division, so 150 becomes 2 in the
                // duration text.
                holder.setText(R.id.tvDuration, String.format(holder.convertView.getResources().getString(R.string.home_train_duration), detail.getTraining().getTraining().getTotalTime() / 60));
                holder.setText(R.id.tvJoinCount, String.format(holder.convertView.getResources().getString(R.string.home_train_joined_count), detail.getTraining().getJoinNum()));
                // As with type 2, a null cover becomes the text null before the size suffix is
                // added.
                ImageLoader.displayImage((ImageView) holder.getView(R.id.ivCover), (detail.getTraining().getTraining().getCover() + "") + "!1440x600");
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainingBase data) {
        bindItem(holder, data);
    }

}
