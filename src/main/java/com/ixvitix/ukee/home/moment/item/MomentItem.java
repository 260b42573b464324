/*
 * Model list entry wrapping a moment, with item type 3 by default and 4 when its training pictures
 * hold more than one image. Moments of type 1 read pictures from the training history and type 3
 * from the classroom training history. The pictures are a JSON string array parsed with fastjson.
 */
package com.ixvitix.ukee.home.moment.item;

import com.alibaba.fastjson.JSON;
import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

public class MomentItem extends ModelItem {

    private MomentVO moment;

    public MomentItem(MomentVO moment) {
        super(3);
        this.moment = moment;

        // More than one attached picture switches to the multi-image layout
        if (moment != null && moment.getType() == 1 && moment.getTrainingHistory().getHistory().getTrainingPictures() != null){
            List<String> images = JSON.parseArray(moment.getTrainingHistory().getHistory().getTrainingPictures(), String.class);
            if (images != null && images.size() > 1) {
                // For example, ["a","b"] parses to two entries and picks type 4, while ["a"] keeps
                // type 3.
                itemType = 4;
            }
        }

        if (moment != null && moment.getType() == 3 && moment.getClassroomTrainingHistory().getHistory().getTrainingPictures() != null){
            List<String> images = JSON.parseArray(moment.getClassroomTrainingHistory().getHistory().getTrainingPictures(), String.class);
            if (images != null && images.size() > 1) {
                itemType = 4;
            }
        }
    }

    public MomentVO getMoment() {
        return moment;
    }
}
