/*
 * Binds group member rows. Each row shows the name, an owner or admin badge, a divider except on
 * the last row, an optional alphabetical section title and a removal checkbox. The isSort and
 * deleteAble flags control the title and the checkbox.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;

import java.util.List;

public class GroupMemberListAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {


    /**
     * False until setDeleteAble is called. The setter does not rebind rows, so a change appears on
     * the next bind or notify.
     */
    private boolean deleteAble;
    private boolean isSort;

    public GroupMemberListAdapter(List<ChatBean> list) {
        // The one-argument constructor turns section titles on.
        this(list, true);
    }

    public GroupMemberListAdapter(List<ChatBean> list, boolean isSort) {
        super(R.layout.item_group_member_list, list);
        this.isSort = isSort;
    }

    public void setDeleteAble(boolean deleteAble) {
        this.deleteAble = deleteAble;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        helper.setText(R.id.tv_chat_name, StringUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        helper.setVisible(R.id.iv_member_admin, item.isAdmin() || item.isOwner());
        // Owner wins over admin for the badge. The 0 resource for plain members goes on a view
        // already made invisible by the previous line.
        helper.setImageResource(R.id.iv_member_admin, item.isOwner() ? R.mipmap.ic_owner : item.isAdmin() ? R.mipmap.ic_admin : 0);
        helper.setVisible(R.id.tv_chat_owner, item.isOwner());
        // setVisible hides the divider on the last row but keeps its space.
        helper.setVisible(R.id.view_line, getItemPosition(item) != getData().size() - 1);

        // With isSort false the title's visibility is left untouched, though its text is still set
        // below.
        if (isSort) {
            helper.setGone(R.id.tv_sort_title, isSortGone(item));
        }


        helper.setText(R.id.tv_sort_title, item.getSortTitle());

        // The checkbox is gone unless deletion is enabled, and always gone for the owner.
        helper.setGone(R.id.cb_check_box, !deleteAble || item.isOwner());
        ((CheckBox) helper.getView(R.id.cb_check_box)).setChecked(item.getSelect());
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_chat_icon));
    }

    // the sort title is shown only on the first item of each title group
    private boolean isSortGone(ChatBean item) {
        // For titles A, A, B at positions 0, 1 and 2, the title shows at 0, is gone at 1 and shows
        // at 2. A row with an empty title never shows one.
        if (StringUtils.isEmpty(item.getSortTitle())) {
            return true;
        } else {
            int itemPosition = getItemPosition(item);
            if (itemPosition == 0) {
                return false;
            } else {
                return item.getSortTitle().equals(getData().get(itemPosition - 1).getSortTitle());
            }
        }
    }


}
