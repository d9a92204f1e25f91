/*
 * Lets the user tick group members to set as admins, with at most adminAddMaxCount ticked at once.
 * Each accepted tap toggles every entry sharing the tapped imUserId, redraws the list and posts a
 * SelectedItemEvent for that item.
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

public class GroupAdminDeleteAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    /**
     * Upper bound on ticked rows, checked before each new selection.
     */
    private int adminAddMaxCount;

    public GroupAdminDeleteAdapter(List<ChatBean> list, int adminAddMaxCount) {
        super(R.layout.item_group_member_delete, list);
        this.adminAddMaxCount = adminAddMaxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        helper.setText(R.id.tv_chat_name, StringUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        ((CheckBox) helper.getView(R.id.cb_check_box)).setChecked(item.getSelect());
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_chat_icon));


        helper.getView(R.id.cl_select_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selecting is capped at adminAddMaxCount, deselecting is always allowed
                if (getSelectedCount() < adminAddMaxCount || item.getSelect()) {
                    refreshSelectedData(item);
                    EventBus.getDefault().post(new SelectedItemEvent(item, null));
                }
            }
        });
    }


    /**
     * Recounts by scanning the whole list on each tap. Two entries for one user that are both
     * ticked count as 2.
     */
    private int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSelect()) {
                count++;
            }
        }
        return count;
    }


    private void refreshSelectedData(ChatBean item) {
        // The new value is computed once from the tapped item, so every matching entry gets the
        // same state, even if they differed before.
        boolean selected = !item.getSelect();
        for (int i = 0; i < getData().size(); i++) {
            if (item.getImUserId().equals(getData().get(i).getImUserId())) {
                getData().get(i).setSelect(selected);
            }
        }
        notifyDataSetChanged();
    }

}
