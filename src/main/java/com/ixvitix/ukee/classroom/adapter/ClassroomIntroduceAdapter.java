/*
 * Shows introduction images one per row; each data element must be a String URL, which is loaded
 * into the row's ImageView after its maximum size is capped.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class ClassroomIntroduceAdapter extends BaseQuickAdapter {
    public ClassroomIntroduceAdapter(List data) {
        super(R.layout.item_classroom_introduce, data);
    }


    protected void bindImage(BaseViewHolder baseViewHolder, String imageUrl) {
        ((ImageView) baseViewHolder.getView(R.id.ivClassroomIntroduce)).setMaxWidth(RequestCodes.requestCode);
        ((ImageView) baseViewHolder.getView(R.id.ivClassroomIntroduce)).setMaxHeight(RequestCodes.notificationCode * 10);
        // No suffix is appended here, unlike the avatar and cover adapters; the URL is loaded
        // exactly as given.
        ImageLoader.displayImage((ImageView) baseViewHolder.getView(R.id.ivClassroomIntroduce), imageUrl);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindImage(baseViewHolder, (String) o);
    }
}
