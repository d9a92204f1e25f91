/*
 * Lets a group member pick others for removal. Taps toggle every entry with the same imUserId,
 * except the signed-in user's own entry. allSelectedData ticks all rows at once. Each change
 * redraws the list and posts a SelectedItemEvent.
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
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupMemberDeleteAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {


    public GroupMemberDeleteAdapter(List<ChatBean> list) {
        super(R.layout.item_group_member_delete, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        helper.setText(R.id.tv_chat_name, StringUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        ((CheckBox) helper.getView(R.id.cb_check_box)).setChecked(item.getSelect());
        // Avatars load through imageLoadData, while the admin-delete list uses imageRoundData.
        GlideUtils.getInstance().imageLoadData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_chat_icon));

        helper.getView(R.id.cl_select_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the current user cannot select themselves
                if (!item.getImUserId().equals(AccountManager.getInstance().getUser().getImUserId())) {
                    refreshSelectedData(item);
                    EventBus.getDefault().post(new SelectedItemEvent(item, null));
                }
            }
        });
    }

    /**
     * Ticks every row and posts one event with a null item and the full data list, so listeners
     * get the whole selection at once.
     */
    public void allSelectedData() {
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).getSelect()) {
                getData().get(i).setSelect(true);
            }
        }
        notifyDataSetChanged();
        EventBus.getDefault().post(new SelectedItemEvent(null, getData()));
    }

    private void refreshSelectedData(ChatBean item) {
        // The new value comes from the tapped item before the loop, so every entry for the same
        // imUserId ends up the same.
        boolean selected = !item.getSelect();
        for (int i = 0; i < getData().size(); i++) {
            if (item.getImUserId().equals(getData().get(i).getImUserId())) {
                getData().get(i).setSelect(selected);
            }
        }
        notifyDataSetChanged();
    }

    private void refreshFolderData(ChatBean item) {
        boolean folder = !item.isUnfold();
        for (int i = 0; i < getData().size(); i++) {
            if (item.getStatusType().equals(getData().get(i).getStatusType())) {
                getData().get(i).setUnfold(folder);
            }
        }
        notifyDataSetChanged();
    }


}
