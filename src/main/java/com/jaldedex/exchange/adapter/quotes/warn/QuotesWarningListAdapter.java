/*
 * Lists individual price warnings with an on/off switch per row. The global App.isWarnAll flag
 * decides whether the switch works: while it is set, a click sends the row's id and the switch's
 * checked state to QuotesWarnPresenter. While it is clear, an image covers the switch, and tapping
 * it shows a notification tip toast.
 */
package com.jaldedex.exchange.adapter.quotes.warn;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.databinding.ItemQuotesWarnInfoBinding;
import com.jaldedex.exchange.ui.quotes.presenter.QuotesWarnPresenter;

import java.util.List;

public class QuotesWarningListAdapter extends BaseQuickAdapter<QuotesWarnBean, BaseDataBindingHolder<ItemQuotesWarnInfoBinding>> {
    private QuotesWarnPresenter mPresenter;

    public QuotesWarningListAdapter(List<QuotesWarnBean> data, QuotesWarnPresenter mPresenter) {
        super(R.layout.item_quotes_warn_info,data);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQuotesWarnInfoBinding> helper, QuotesWarnBean item) {
        ItemQuotesWarnInfoBinding dataBinding = helper.getDataBinding();
        if (dataBinding!=null){
            dataBinding.setItemBean(item);
            dataBinding.executePendingBindings();

            // The cover image is shown only while App.isWarnAll is false, so taps land on it
            // instead of on the switch.
            dataBinding.imgSwitchBg.setVisibility(App.isWarnAll ? View.GONE : View.VISIBLE);
            // A new listener is set on every bind, so a recycled row always sends the id of the
            // item it currently shows.
            dataBinding.swichWarn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (App.isWarnAll) {
                        // The flag is checked again at click time. The state is sent as the string
                        // "true" or "false", read from the switch when the click happens.
                        mPresenter.requestItemWarnSwitch(item.getId(), dataBinding.swichWarn.isChecked() + "");
                    }
                }
            });
            dataBinding.imgSwitchBg.setOnClickListener(v -> ToastUtils.showShort(R.string.Deal_Warning_Notification_Tip));
        }
    }
}
