/*
 * Adapter for the chat list, where each row is a ChatListView built in code and filled with a
 * ChatListBean and its selection state. BaseSelectAdapter's item click and long-click listeners
 * are passed to each holder. getSelectedId joins the chat ids of the selected rows.
 */
package com.jaldedex.exchange.ui.person.message.view.chat;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.landavo.base.widgets.recyclerview.adapter.BaseSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;
import com.landavo.base.widgets.recyclerview.clickable.OnItemLongClickListener;

import java.util.List;

/**
 * Function: 消息列表
 */
public class ChatListAdapter extends BaseSelectAdapter<ChatListBean, ChatListAdapter.ViewHolder> {

    private Context mContext;
    public ChatListAdapter(Context context, List<? extends ChatListBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatListView listView = new ChatListView(mContext);
        // The row is not inflated against a parent, so RecyclerView layout params are set here to
        // make it fill the list width and fit its content height.
        listView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(listView, getOnItemClickListener(), getOnItemLongClickListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position), isSelect(position));
    }

    class ViewHolder extends ClickableViewHolder {
        ChatListView chatListView;
        public ViewHolder(ChatListView view, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
            super(view, onItemClickListener, onItemLongClickListener);
            this.chatListView = view;
        }

        /**
         * Drawing is delegated to ChatListView, which receives the bean and whether the row is
         * selected.
         */
        void bindData(ChatListBean info, boolean isSelected) {
            chatListView.bindData(info, isSelected);
        }
    }

    /**
     * Builds a comma-separated list of chat ids in selection order, or an empty string when
     * nothing is selected. For example, selected rows with ids 12 and 40 give "12,40".
     */
    public String getSelectedId() {
        List<Integer> selections = getSelection();
        if (selections.size() == 0) return "";

        StringBuilder builder = new StringBuilder();
        builder.setLength(0);

        for (int i = 0, size = selections.size(); i < size; i++) {
            ChatListBean category = getItem(selections.get(i));
            builder.append(category.getChatId());

            if (i != selections.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

}
