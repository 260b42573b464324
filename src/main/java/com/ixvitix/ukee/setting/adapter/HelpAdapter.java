/*
 * Lists CommonQuestionDO items with the item_help layout, writing each question into tvHelp.
 * convert only delegates to bindItem, so a subclass can change how a row is filled by overriding
 * bindItem.
 */
package com.ixvitix.ukee.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.CommonQuestionDO;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<CommonQuestionDO, BaseViewHolder> {

    public HelpAdapter(List<CommonQuestionDO> data) {
        super(R.layout.item_help,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommonQuestionDO item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CommonQuestionDO item){
        helper
                .setText(R.id.tvHelp, item.getQuestion());

    }
}
