/*
 * Renders selectable chats for a batch send, each row showing a name, a rounded avatar and a
 * checkbox. Selection state lives in BaseSelectAdapter and is read through isSelect(position) when
 * a row is bound. A tap on the row passes that same position to toggleSelect. The inflated layout
 * is chosen in onCreateViewHolder rather than by a layout id given to the superclass.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.batch;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.landavo.base.widgets.recyclerview.adapter.BaseSelectAdapter;

import java.util.List;

public class ChatBatchSendChatsAdapter extends BaseSelectAdapter<ChatListBean, BaseViewHolder> {
    public ChatBatchSendChatsAdapter(Context context, List<ChatListBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the item view itself.
        return new BaseViewHolder(getLayoutInflater().inflate(R.layout.item_msg_chat_batch_chats, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChatListBean bean = getItem(position);
        holder.setText(R.id.tv_chat_name, bean.getName());
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), (ImageView) holder.getView(R.id.iv_avatar));
        ((CheckBox) holder.getView(R.id.cb_chat)).setChecked(isSelect(position));
        // The listener captures the position from this bind, so the row is bound again whenever
        // positions shift.
        holder.itemView.setOnClickListener(v -> {
            toggleSelect(position);
        });
    }
}
