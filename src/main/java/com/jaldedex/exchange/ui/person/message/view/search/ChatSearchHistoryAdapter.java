/*
 * Renders matching chat messages in the search-row layout, showing the sender's avatar, nickname,
 * message content and send time. The nickname and content are tinted where they contain the
 * keyword stored by setKeywords. The keyword is read at bind time, so it must be set before the
 * data is bound.
 */
package com.jaldedex.exchange.ui.person.message.view.search;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.landavo.base.utils.string.SpannableUtil;

import java.util.List;

public class ChatSearchHistoryAdapter extends BaseQuickAdapter<ChatIMMsgInfo, BaseViewHolder> {

    private String keywords;

    public ChatSearchHistoryAdapter(List<ChatIMMsgInfo> data) {
        super(R.layout.item_chat_search_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatIMMsgInfo item) {
        // Hides the divider only at the final position; unlike the sectioned search adapter, this
        // adapter makes no adjustment for a footer.
        helper.setVisible(R.id.view_line, helper.getBindingAdapterPosition() != getItemCount() - 1);
        helper.setText(R.id.tv_time, DateFormatUtils.getDateMMddHHmm(item.sendTime));

        GlideUtils.getInstance().imageRoundData(item.imUserFromProfilePhoto, helper.getView(R.id.iv_avatar));

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvContent = helper.getView(R.id.tv_content);

        setKeywordColor(tvName, item.imUserFromNickname);
        setKeywordColor(tvContent, item.content);
    }


    private void setKeywordColor(TextView tv, String content) {
        if (isContainKeywords(content)) {
            SpannableString colorSpan = SpannableUtil.colorSpanLU(content, ContextCompat.getColor(getContext(), R.color.main_color), keywords);
            tv.setText(colorSpan);
        } else {
            tv.setText(content);
        }
    }

    /**
     * Same rule as the sectioned adapter: the match is false if either string is empty and is
     * otherwise case-insensitive.
     */
    private boolean isContainKeywords(String content) {
        if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(content)) {
            if (content.toLowerCase().contains(keywords.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
