/*
 * Renders a display-only withdrawal row: a single TextView shows the bean's hint and, when
 * present, its content.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemTextStringView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.tv_withdraw_info)
    TextView tvWithdrawInfo;

    private WithdrawPresenter mPresenter;
    private int code;

    public ItemTextStringView(Context context) {
        this(context, null);
    }

    public ItemTextStringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTextStringView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_textstring_info;
    }

    /**
     * Stores the presenter and code; unlike the edit rows, no listeners are registered and no
     * error events are handled here.
     */
    public void setParams(WithdrawPresenter rechargePresenter, int code) {
        this.mPresenter = rechargePresenter;
        this.code = code;
    }

    @Override
    protected void setView(WithdrawItemBean item) {

        try {
            // The hint is reset on every bind, while empty content leaves the previous text in
            // place rather than clearing it; any exception, such as from a null item, is only
            // logged.
            tvWithdrawInfo.setHint(item.getHint());
            if (!StringUtils.isEmpty(item.getContent()))
                tvWithdrawInfo.setText(item.getContent());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

}
