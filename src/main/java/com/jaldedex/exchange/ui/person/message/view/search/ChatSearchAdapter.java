/*
 * Binds search results into rows of one shared layout, choosing which fields fill the name,
 * content and note views by the section type given at construction. The host calls setKeywords
 * before setList, so that each bind tints case-insensitive keyword matches through SpannableUtil;
 * text with no match, or any text when no keyword is set, is shown plain. Each row's divider is
 * hidden on the last data row, with an offset when a footer is attached. History rows with several
 * matches in one chat collapse into a count line.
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
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.landavo.base.utils.string.SpannableUtil;

import java.util.List;

public class ChatSearchAdapter extends BaseQuickAdapter<ChatSearchBean, BaseViewHolder> {

    /**
     * Section types: the constructor stores one and convert switches on it, so any other value
     * binds only the divider.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_HISTORY = 2;
    private int type;
    private String keywords;

    public ChatSearchAdapter(int type) {
        super(R.layout.item_chat_search_info);
        this.type = type;
    }

    public ChatSearchAdapter(List<ChatSearchBean> data, int type) {
        super(R.layout.item_chat_search_info, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatSearchBean item) {

        // With a footer, the last data row sits one position before the end
        if (hasFooterLayout()) {
            // Example: three data rows plus a footer give an item count of 4, so the row at
            // position 2 hides its divider.
            helper.setVisible(R.id.view_line, helper.getBindingAdapterPosition() != getItemCount() - 2);
        } else {
            helper.setVisible(R.id.view_line, helper.getBindingAdapterPosition() != getItemCount() - 1);
        }

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvNote = helper.getView(R.id.tv_note);

        switch (type) {
            case TYPE_USER:
                setKeywordColor(tvName, item.getNickname());
                // The mobile number is shown only when it matches the keyword; otherwise the
                // content line falls back to a labelled IM user id, which is still tinted if it
                // matches.
                if (isContainKeywords(item.getMobile())) {
                    setKeywordColor(tvContent, item.getMobile());
                } else {
                    setKeywordColor(tvContent,getContext().getString(R.string.Open_Data_Certificate) + ":" + item.getImUserId());
                }

                // The note view is hidden when there is no remark name, but its text is still
                // reset so that a recycled view never keeps an earlier row's note.
                helper.setGone(R.id.tv_note, TextUtils.isEmpty(item.getRemarkName()));
                setKeywordColor(tvNote, item.getRemarkName());
                GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), helper.getView(R.id.iv_avatar));

                break;
            case TYPE_GROUP:
                setKeywordColor(tvName, item.getGroupName());
                setKeywordColor(tvContent, item.getNickname());
                GlideUtils.getInstance().imageRoundData(item.getGroupProfilePhoto(), helper.getView(R.id.iv_avatar));

                break;
            case TYPE_HISTORY:
                helper.setText(R.id.tv_name, item.getName());
                // A count above 1 means several matching messages in one chat: the row shows a
                // count string and hides the time. A single match shows its tinted content and
                // formatted send time. Both branches set tv_time's visibility because row views
                // are recycled.
                if (item.getCount() > 1) {
                    helper.setText(R.id.tv_content, getContext().getString(R.string.Chat_Search_Histroy, String.valueOf(item.getCount())));
                    helper.setGone(R.id.tv_time, true);
                } else {
                    setKeywordColor(tvContent, item.getContent());
                    helper.setVisible(R.id.tv_time, true);
                    helper.setText(R.id.tv_time, DateFormatUtils.getDateMMddHHmm(item.getSendTime()));
                }

                GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), helper.getView(R.id.iv_avatar));

                break;
        }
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
     * Case-insensitive substring test that is false when either the keyword or the content is
     * empty; for example, keyword "Ab" matches "xaBy".
     */
    private boolean isContainKeywords(String content) {
        if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(content)) {
            if (content.toLowerCase().contains(keywords.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only stores the keyword. Rows pick it up the next time they bind, so it must be set before
     * setList.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
