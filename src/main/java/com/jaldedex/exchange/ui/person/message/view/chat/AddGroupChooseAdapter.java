/*
 * Adapter for choosing groups in the add-group dialog, with one row per ChatAddGroupBean showing a
 * name and a selection icon. Selection state comes from BaseSelectAdapter and is passed into each
 * row when it is bound. getSelectedId turns the selected positions into a comma-separated id list.
 */
package com.jaldedex.exchange.ui.person.message.view.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.landavo.base.widgets.recyclerview.adapter.BaseSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;

import java.util.List;

/**
 * 添加群组适配器
 */

public class AddGroupChooseAdapter extends BaseSelectAdapter<ChatAddGroupBean, AddGroupChooseAdapter.ViewHolder> {


    public AddGroupChooseAdapter(Context context, List<ChatAddGroupBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_add_group_choose, parent, false), getOnItemClickListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position), isSelect(position));
    }


    class ViewHolder extends ClickableViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public ViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view, onItemClickListener);
            // Binds tvName and ivSelected from the inflated row; bindData relies on both being
            // set.
            ButterKnife.bind(this, view);
        }

        void bindData(ChatAddGroupBean info, boolean isSelected) {
            tvName.setText(info.getName());
            // Items that cannot be added always show the unselectable icon, whatever their
            // selection state.
            if (!info.isCanAdd()) {
                ivSelected.setImageResource(R.mipmap.icon_chat_group_unselectable);
            } else {
                ivSelected.setImageResource(isSelected ? R.mipmap.icon_chat_group_select : R.mipmap.icon_chat_group_unselect);
            }
        }
    }

    /**
     * Joins the category ids of the selected items in the order getSelection returns them, and
     * returns an empty string when nothing is selected. For example, positions [0, 2] whose ids
     * are 5 and 9 give "5,9".
     */
    public String getSelectedId() {
        List<Integer> selections = getSelection();
        if (selections.size() == 0) return "";

        StringBuilder builder = new StringBuilder();
        builder.setLength(0);

        for (int i = 0, size = selections.size(); i < size; i++) {
            ChatAddGroupBean category = getItem(selections.get(i));
            builder.append(category.getChatCategoryId());

            // A comma follows every id except the last, so a single selection gives just its id
            // with no separator.
            if (i != selections.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
