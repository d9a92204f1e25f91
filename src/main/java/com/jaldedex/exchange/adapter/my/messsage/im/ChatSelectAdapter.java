/*
 * Lists chat contacts with a checkbox for picking people. Each tap flips the item's select flag in
 * place, redraws the list and posts a SelectedItemEvent for the single item.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.event.im.SelectedItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatSelectAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    /**
     * Stays false with the one-argument constructor, which makes every row toggleable.
     */
    private boolean existInGroupEnable;

    public ChatSelectAdapter(List<ChatBean> data) {
        super(R.layout.item_chat_select, data);
    }

    public ChatSelectAdapter(List<ChatBean> data, boolean existInGroupEnable) {
        super(R.layout.item_chat_select, data);
        this.existInGroupEnable = existInGroupEnable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        ((CheckBox) helper.getView(R.id.cb_check_box)).setChecked(item.getSelect());
        // A non-empty remark takes precedence over the nickname.
        helper.setText(R.id.tv_chat_name, StringUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        GlideUtils.getInstance().imageLoadData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_chat_icon));


        helper.getView(R.id.cl_select_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // members already in the group cannot be toggled when existInGroupEnable is set
                if (existInGroupEnable) {
                    if (!item.isExistInGroup()) {
                        item.setSelect(!item.getSelect());
                        // notifyDataSetChanged rebinds all rows, which is how the flipped flag
                        // reaches the checkbox.
                        notifyDataSetChanged();
                        // The event's list argument is null because only one item changed.
                        EventBus.getDefault().post(new SelectedItemEvent(item, null));
                    }
                } else {
                    item.setSelect(!item.getSelect());
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new SelectedItemEvent(item, null));
                }


            }
        });
    }


}
