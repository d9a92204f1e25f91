/*
 * Renders one row per industry in a shares-type selection list. The industry name is always shown.
 * The selection styling (text colour, background and check icon) follows getSelect only when the
 * bean has a non-empty industry code. Rows without a code always get the plain unselected look.
 */
package com.jaldedex.exchange.adapter.quotes;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.SharesTypeBean;

import java.util.List;

public class SharesTypeAdapter extends BaseQuickAdapter<SharesTypeBean, BaseViewHolder> {

    public SharesTypeAdapter(List<SharesTypeBean> data) {
        super(R.layout.item_shares_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharesTypeBean item) {
        helper.setText(R.id.tv_shares_type, item.getIndustryName());
        // StringUtils.isEmpty is true for null or zero length, so such a row never looks selected
        // even if getSelect is true.
        if (!StringUtils.isEmpty(item.getIndustryCode())) {
            // Selected rows use main_color text on type_selected_bg, and unselected rows use
            // tab_text_selected_color on white.
            helper.setTextColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(), item.getSelect() ? R.color.main_color : R.color.tab_text_selected_color));
            helper.setBackgroundColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(), item.getSelect() ? R.color.type_selected_bg : R.color.white));
            helper.setVisible(R.id.iv_shares_selected, item.getSelect());
        } else {
            helper.setTextColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(), R.color.tab_text_selected_color));
            helper.setBackgroundColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(), R.color.white));
            helper.setVisible(R.id.iv_shares_selected, false);
        }
    }
}
