/*
 * Row provider for a display row of type 7 in the withdrawal form: the bean's hint is both the
 * label text and the info field's placeholder, and the content, when present, fills the info
 * field.
 */
package com.jaldedex.exchange.adapter.charge.item;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemIDInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;

    private int code;

    public ItemIDInfo(WithdrawPresenter mPresenter, int code) {
        this.mPresenter = mPresenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_id_info;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        helper.setText(R.id.tv_withdraw_hint, item.getHint());
        ((TextView)helper.getView(R.id.tv_withdraw_info)).setHint(item.getHint());
        // BaseViewHolder.setVisible hides with INVISIBLE, so the label keeps its space in the row
        // when content is empty and only the field's hint is seen.
        helper.setVisible(R.id.tv_withdraw_hint, !StringUtils.isEmpty(item.getContent()));
        if(!StringUtils.isEmpty(item.getContent())){
            helper.setText(R.id.tv_withdraw_info, item.getContent());
        }
    }
}
