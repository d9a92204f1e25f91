/*
 * Binds title and content pairs into list rows. A copy icon appears only for items that ask for
 * it. Tapping the icon puts that row's content on the clipboard and shows a long success toast.
 */
package com.jaldedex.exchange.adapter.charge;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.ListBean;

import java.util.List;

public class AuditOrderInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {


    public AuditOrderInfoAdapter(List<ListBean> data) {
        super(R.layout.item_audit_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_order_title, item.getTitle());
        helper.setText(R.id.tv_order_content, item.getContent());
        // The else branch hides the icon again, because a recycled holder can still show it from
        // an earlier copyable row. The listener is set again on each bind, so it always copies the
        // current item's content.
        if (item.isShowCopy()) {
            helper.setVisible(R.id.iv_copy, true);
            helper.findView(R.id.iv_copy).setOnClickListener(v -> {
                ClipboardUtils.copyText(item.getContent());
                ToastUtils.showLong(R.string.Msg_CopySuccess);
            });
        } else {
            helper.setVisible(R.id.iv_copy, false);
        }
    }
}
