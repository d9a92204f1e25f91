/*
 * Supplies the item_mass_chat_list layout for each MassChatBean; convert sets no views, so every
 * row shows the layout exactly as inflated.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.MassChatBean;

import java.util.List;

public class MassChatListAdapter extends BaseQuickAdapter<MassChatBean , BaseViewHolder> {
    public MassChatListAdapter(List<MassChatBean> data) {
        super(R.layout.item_mass_chat_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MassChatBean item ) {

    }
}
