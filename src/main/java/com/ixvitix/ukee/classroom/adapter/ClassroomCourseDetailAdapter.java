/*
 * Renders course detail content as a mixed list of text rows and image rows, choosing the layout
 * from each item's type. The constructor registers type 0 with the text layout and type 1 with the
 * image layout.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.classroom.item.ClassroomHeaderItem;
import com.ixvitix.ukee.classroom.item.ClassroomItem;
import com.ixvitix.ukee.classroom.item.ClassroomLabelItem;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class ClassroomCourseDetailAdapter extends BaseMultiItemQuickAdapter {

    public ClassroomCourseDetailAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_classroom_course_detail_text);
        addItemType(1, R.layout.item_classroom_course_detail_image);
    }

    protected void bindDetail(BaseViewHolder baseViewHolder, ClassroomItem detail) {
        // Type 0 items are cast to ClassroomHeaderItem and type 1 items to ClassroomLabelItem; an
        // item whose class doesn't match its type throws ClassCastException, and any other type
        // binds nothing.
        switch (detail.getItemType()) {
            case 0:
                baseViewHolder.setText(R.id.tvClassroomCourseDetailText, ((ClassroomHeaderItem) detail).getText());
                break;
            case 1:
                ((ImageView) baseViewHolder.getView(R.id.ivClassroomCourseDetailImage)).setMaxWidth(RequestCodes.requestCode);
                ((ImageView) baseViewHolder.getView(R.id.ivClassroomCourseDetailImage)).setMaxHeight(RequestCodes.notificationCode * 10);
                // For image rows the item's text is used as the image URL and passed to
                // ImageLoader unchanged.
                ImageLoader.displayImage((ImageView) baseViewHolder.getView(R.id.ivClassroomCourseDetailImage), ((ClassroomLabelItem) detail).getText());
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindDetail(baseViewHolder, (ClassroomItem) o);
    }
}
